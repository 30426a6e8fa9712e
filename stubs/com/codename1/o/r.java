package com.codename1.o;

import com.codename1.ui.Form;

/**
 * Stand-in for the renamed Codename One class Form: hands each call on to the real
 * com.codename1.ui.Form it holds.
 */
public class r extends k {
    private final Form form;

    public r(String title) {
        this(new Form(title));
    }

    protected r(Form form) {
        super(form);
        this.form = form;
    }

    public k bF() {
        return new k(form.getContentPane());
    }

    public void a_(boolean scrollable) {
        form.setScrollable(scrollable);
    }

    public void bR() {
        form.show();
    }

    public void i(com.codename1.o.b.b listener) {
        form.addOrientationListener(listener);
    }
}
