package com.codename1.o;

import com.codename1.ui.ButtonGroup;

/**
 * Stand-in for the renamed Codename One class ButtonGroup: hands each call on to the real
 * com.codename1.ui.ButtonGroup it holds.
 */
public class e_2 {
    private final ButtonGroup group = new ButtonGroup();

    public void a(ac button) {
        group.add(button.radioButton);
    }

    public void a(int index) {
        group.setSelected(index);
    }
}
