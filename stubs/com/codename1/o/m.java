package com.codename1.o;

import com.codename1.ui.Dialog;

/**
 * Stand-in for the renamed Codename One class Dialog: n.x() gives one for a showing
 * com.codename1.ui.Dialog.
 */
public class m extends r {

    m(Dialog dialog) {
        super(dialog);
    }

    public static boolean a(String title, String text, String ok, String cancel) {
        return Dialog.show(title, text, ok, cancel);
    }
}
