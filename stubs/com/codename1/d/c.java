package com.codename1.d;

import com.codename1.components.SpanLabel;

/**
 * Stand-in for the renamed Codename One class SpanLabel.
 */
public class c extends com.codename1.o.k {

    public c(String text) {
        super(new SpanLabel(text));
    }
}
