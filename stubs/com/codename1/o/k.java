package com.codename1.o;

import com.codename1.ui.Container;
import com.codename1.ui.layouts.Layout;

/**
 * Stand-in for the renamed Codename One class Container: hands each call on to the real
 * com.codename1.ui.Container it holds.
 */
public class k extends j_2 {
    private final Container container;

    public k() {
        this(new Container());
    }

    public k(Layout layout) {
        this(new Container(layout));
    }

    protected k(Container container) {
        super(container);
        this.container = container;
    }

    public void a(Layout layout) {
        container.setLayout(layout);
    }

    public void a(j_2 child) {
        container.addComponent(child.component);
    }

    public void a(Object constraint, j_2 child) {
        container.addComponent(constraint, child.component);
    }

    public void a(int index, j_2 child) {
        container.addComponent(index, child.component);
    }

    public void b(j_2 child) {
        container.removeComponent(child.component);
    }

    public void b_() {
        container.removeAll();
    }

    public void f(boolean scrollable) {
        container.setScrollableX(scrollable);
    }

    public void g(boolean scrollable) {
        container.setScrollableY(scrollable);
    }

    public int p(j_2 child) {
        return container.getComponentIndex(child.component);
    }

    public boolean q(j_2 child) {
        return container.contains(child.component);
    }

    public void r(j_2 child) {
        container.scrollComponentToVisible(child.component);
    }

    public int I() {
        return container.getComponentCount();
    }

    public void C() {
        container.revalidate();
    }
}
