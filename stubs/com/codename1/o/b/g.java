package com.codename1.o.b;

import com.codename1.ui.events.SelectionListener;

/**
 * Stand-in for the renamed Codename One interface SelectionListener: the real component holds it
 * and its selectionChanged calls the renamed b.
 */
public interface g extends SelectionListener {

    void b(int oldSelected, int newSelected);

    @Override
    default void selectionChanged(int oldSelected, int newSelected) {
        b(oldSelected, newSelected);
    }
}
