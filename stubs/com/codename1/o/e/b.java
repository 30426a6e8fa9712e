package com.codename1.o.e;

import com.codename1.ui.layouts.BoxLayout;

/**
 * Stand-in for the renamed Codename One class BoxLayout.
 */
public class b extends BoxLayout {

    public b(int axis) {
        super(axis);
    }
}
