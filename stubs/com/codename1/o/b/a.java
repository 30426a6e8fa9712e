package com.codename1.o.b;

import com.codename1.ui.events.ActionEvent;

/**
 * Stand-in for the renamed Codename One class ActionEvent: wraps the real event.
 */
public class a extends ActionEvent {

    public a(ActionEvent event) {
        super(event.getSource());
    }
}
