package com.codename1.o.h;

import com.codename1.ui.spinner.Picker;

/**
 * Stand-in for the renamed Codename One class Picker: hands each call on to the real
 * com.codename1.ui.spinner.Picker it holds.
 */
public class f extends com.codename1.o.d_2 {
    private final Picker picker;

    public f() {
        this(new Picker());
    }

    private f(Picker picker) {
        super(picker);
        this.picker = picker;
    }

    public void w(int type) {
        picker.setType(type);
    }

    public void a(String[] strings) {
        picker.setStrings(strings);
    }

    public void c(String selected) {
        picker.setSelectedString(selected);
    }

    public String bR() {
        return picker.getSelectedString();
    }

    public void b(Object prototype) {
        picker.setRenderingPrototype(prototype);
    }
}
