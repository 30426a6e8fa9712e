package com.codename1.o.j;

import com.codename1.ui.Image;
import com.codename1.ui.util.Resources;

import java.io.IOException;

/**
 * Stand-in for the renamed Codename One class Resources: hands each call on to the real
 * com.codename1.ui.util.Resources it holds.
 */
public class d {
    private final Resources resources;

    private d(Resources resources) {
        this.resources = resources;
    }

    public static d d(String name) throws IOException {
        return new d(Resources.open(name));
    }

    public static d c(String name) throws IOException {
        return new d(Resources.openLayered(name));
    }

    public Image e(String name) {
        return resources.getImage(name);
    }
}
