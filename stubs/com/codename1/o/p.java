package com.codename1.o;

import com.codename1.ui.Font;

/**
 * Stand-in for the renamed Codename One class Font: hands on to com.codename1.ui.Font.
 */
public class p {

    public static Font a(int face, int style, int size) {
        return Font.createSystemFont(face, style, size);
    }
}
