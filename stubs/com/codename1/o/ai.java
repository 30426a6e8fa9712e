package com.codename1.o;

import com.codename1.ui.TextField;

/**
 * Stand-in for the renamed Codename One class TextField: hands each call on to the real
 * com.codename1.ui.TextField it holds.
 */
public class ai extends j_2 {
    private final TextField field;

    public ai() {
        this(new TextField());
    }

    private ai(TextField field) {
        super(field);
        this.field = field;
    }

    public void e(int constraint) {
        field.setConstraint(constraint);
    }

    public void r(int maxSize) {
        field.setMaxSize(maxSize);
    }

    public void s(int columns) {
        field.setColumns(columns);
    }

    public String q() {
        return field.getText();
    }

    public void b(String text) {
        field.setText(text);
    }

    public void a(com.codename1.o.b.b listener) {
        field.addActionListener(listener);
    }

    public void b(com.codename1.o.b.d listener) {
        field.addDataChangedListener(listener);
    }

    public void c(com.codename1.o.b.d listener) {
        field.removeDataChangedListener(listener);
    }
}
