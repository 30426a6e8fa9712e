package com.codename1.o.e;

import com.codename1.ui.layouts.FlowLayout;

/**
 * Stand-in for the renamed Codename One class FlowLayout.
 */
public class c extends FlowLayout {
}
