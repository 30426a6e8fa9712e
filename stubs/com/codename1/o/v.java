package com.codename1.o;

import com.codename1.ui.Image;
import com.codename1.ui.Label;

/**
 * Stand-in for the renamed Codename One class Label: hands each call on to the real
 * com.codename1.ui.Label it holds.
 */
public class v extends j_2 {
    private final Label label;

    public v() {
        this(new Label());
    }

    public v(String text) {
        this(new Label(text));
    }

    protected v(Label label) {
        super(label);
        this.label = label;
    }

    public void b(String text) {
        label.setText(text);
    }

    public void e(Image icon) {
        label.setIcon(icon);
    }

    public void s(int position) {
        label.setTextPosition(position);
    }
}
