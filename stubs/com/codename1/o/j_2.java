package com.codename1.o;

import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Font;
import com.codename1.ui.plaf.Style;

/**
 * Stand-in for the renamed Codename One class Component: holds the real
 * com.codename1.ui.Component it stands for and hands each call on to it.
 */
public class j_2 {
    protected final Component component;

    protected j_2(Component component) {
        this.component = component;
    }

    public void a_(String uiid) {
        component.setUIID(uiid);
    }

    public void b(boolean visible) {
        component.setVisible(visible);
    }

    public Container af() {
        return component.getParent();
    }

    public void aE() {
        component.repaint();
    }

    public Styles aS() {
        return new Styles(component.getAllStyles());
    }

    /** Stand-in for the Style that getAllStyles returns. */
    public static class Styles {
        private final Style style;

        Styles(Style style) {
            this.style = style;
        }

        public void b(int side, int px) {
            style.setPadding(side, px);
        }

        public void a(Font font) {
            style.setFont(font);
        }
    }
}
