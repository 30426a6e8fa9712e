package com.codename1.o;

import com.codename1.ui.Image;
import com.codename1.ui.RadioButton;

/**
 * Stand-in for the renamed Codename One class RadioButton: hands each call on to the real
 * com.codename1.ui.RadioButton it holds.
 */
public class ac extends d_2 {
    final RadioButton radioButton;

    public ac(String text, Image icon) {
        this(new RadioButton(text, icon));
    }

    private ac(RadioButton radioButton) {
        super(radioButton);
        this.radioButton = radioButton;
    }

    public void f(boolean toggle) {
        radioButton.setToggle(toggle);
    }
}
