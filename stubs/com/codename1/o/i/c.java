package com.codename1.o.i;

import com.codename1.ui.table.TableLayout;

/**
 * Stand-in for the renamed Codename One class TableLayout.
 */
public class c extends TableLayout {

    public c(int rows, int columns) {
        super(rows, columns);
    }
}
