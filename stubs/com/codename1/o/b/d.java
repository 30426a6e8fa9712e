package com.codename1.o.b;

import com.codename1.ui.events.DataChangedListener;

/**
 * Stand-in for the renamed Codename One interface DataChangedListener: the real component holds
 * it and its dataChanged calls the renamed a.
 */
public interface d extends DataChangedListener {

    void a(int type, int index);

    @Override
    default void dataChanged(int type, int index) {
        a(type, index);
    }
}
