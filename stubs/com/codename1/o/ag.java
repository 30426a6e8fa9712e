package com.codename1.o;

import com.codename1.ui.Tabs;

/**
 * Stand-in for the renamed Codename One class Tabs: hands each call on to the real
 * com.codename1.ui.Tabs it holds.
 */
public class ag extends k {
    private final Tabs tabs;

    public ag() {
        this(new Tabs());
    }

    private ag(Tabs tabs) {
        super(tabs);
        this.tabs = tabs;
    }

    public void a(String title, j_2 content) {
        tabs.addTab(title, content.component);
    }

    public void a(com.codename1.o.b.g listener) {
        tabs.addSelectionListener(listener);
    }

    public void a(int index, boolean slideToDestination) {
        tabs.setSelectedIndex(index, slideToDestination);
    }

    public void s(int placement) {
        tabs.setTabPlacement(placement);
    }

    public String t(int index) {
        return tabs.getTabTitle(index);
    }

    public int bF() {
        return tabs.getSelectedIndex();
    }

    public k bG() {
        return new k(tabs.getTabsContainer());
    }

    public void bH() {
        tabs.hideTabs();
    }

    public void bI() {
        tabs.showTabs();
    }
}
