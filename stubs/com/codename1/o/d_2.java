package com.codename1.o;

import com.codename1.ui.Button;

/**
 * Stand-in for the renamed Codename One class Button: hands each call on to the real
 * com.codename1.ui.Button it holds.
 */
public class d_2 extends v {
    private final Button button;

    public d_2() {
        this(new Button());
    }

    public d_2(String text) {
        this(new Button(text));
    }

    protected d_2(Button button) {
        super(button);
        this.button = button;
    }

    public void a(com.codename1.o.b.b listener) {
        button.addActionListener(listener);
    }
}
