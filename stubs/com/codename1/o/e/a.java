package com.codename1.o.e;

import com.codename1.ui.layouts.BorderLayout;

/**
 * Stand-in for the renamed Codename One class BorderLayout.
 */
public class a extends BorderLayout {
}
