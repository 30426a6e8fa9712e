package com.codename1.o.b;

import com.codename1.ui.events.ActionEvent;
import com.codename1.ui.events.ActionListener;

/**
 * Stand-in for the renamed Codename One interface ActionListener: the real component holds it
 * and its actionPerformed calls the renamed a.
 */
public interface b extends ActionListener<ActionEvent> {

    void a(com.codename1.o.b.a evt);

    @Override
    default void actionPerformed(ActionEvent evt) {
        a(new com.codename1.o.b.a(evt));
    }
}
