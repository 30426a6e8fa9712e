package com.codename1.o;

import com.codename1.ui.Dialog;
import com.codename1.ui.Display;
import com.codename1.ui.Form;

/**
 * Stand-in for the renamed Codename One class Display: hands each call on to
 * com.codename1.ui.Display.getInstance().
 */
public class n {
    private static final n INSTANCE = new n();

    public static n c() {
        return INSTANCE;
    }

    public boolean Q() {
        return Display.getInstance().isPortrait();
    }

    /** The current form, as an m while a Dialog shows, or null before any form shows. */
    public r x() {
        Form current = Display.getInstance().getCurrent();
        if (current instanceof Dialog) {
            return new m((Dialog) current);
        }
        return current == null ? null : new r(current);
    }

    public void a(Runnable runnable) {
        Display.getInstance().callSerially(runnable);
    }

    public void b(String url) {
        Display.getInstance().execute(url);
    }
}
