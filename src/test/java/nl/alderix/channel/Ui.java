package nl.alderix.channel;

import com.codename1.ui.Button;
import com.codename1.ui.Component;
import com.codename1.ui.Container;
import com.codename1.ui.Dialog;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.codename1.ui.Label;
import com.codename1.ui.TextArea;
import com.codename1.ui.events.ActionEvent;
import com.codename1.ui.events.ActionListener;
import com.codename1.ui.spinner.Picker;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Drives the real Codename One display for the screen tests: finds widgets, acts on them as a user
 * does on the EDT, and reads what the form shows.
 */
final class Ui {
    private static boolean started;

    static synchronized void init() {
        if (!started) {
            Display.init(null);
            new Frequencies().init(null);
            started = true;
        }
    }

    static <T> T edt(Callable<T> work) {
        Object[] result = new Object[1];
        RuntimeException[] error = new RuntimeException[1];
        Display.getInstance().callSeriallyAndWait(() -> {
            try {
                result[0] = work.call();
            } catch (Exception e) {
                error[0] = new RuntimeException(e);
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    static void run(Runnable work) {
        edt(() -> {
            work.run();
            return null;
        });
    }

    static Form form() {
        return edt(() -> Display.getInstance().getCurrent());
    }

    /** Every component of the type below root, in layout order. */
    static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < root.getComponentCount(); i++) {
            Component c = root.getComponentAt(i);
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    /** The texts of all labels, buttons and text areas below root, in layout order. */
    static List<String> texts(Container root) {
        return edt(() -> {
            List<String> texts = new ArrayList<>();
            for (Component c : all(root, Component.class)) {
                if (c instanceof Label) {
                    texts.add(((Label) c).getText());
                } else if (c instanceof TextArea) {
                    texts.add(((TextArea) c).getText());
                }
            }
            return texts;
        });
    }

    static void type(TextArea field, String text) {
        run(() -> field.setText(text));
    }

    /** The field's own action, as when the user ends editing. */
    static void enter(TextArea field) {
        run(() -> {
            try {
                Method fire = TextArea.class.getDeclaredMethod("fireActionEvent");
                fire.setAccessible(true);
                fire.invoke(field);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static void press(Button button) {
        run(button::released);
    }

    /** Chooses a value as the user does: the app's listeners run, the popup does not open. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void choose(Picker picker, String value) {
        run(() -> {
            picker.setSelectedString(value);
            for (ActionListener l : new ArrayList<>(picker.getListeners())) {
                if (!l.getClass().getName().startsWith(Picker.class.getName() + "$")) {
                    l.actionPerformed(new ActionEvent(picker));
                }
            }
        });
    }

    /** Waits for the error dialog, closes it and returns its title and its message texts. */
    static List<String> dialog() {
        await(() -> Display.getInstance().getCurrent() instanceof Dialog);
        Dialog dialog = (Dialog) form();
        List<String> texts = texts(dialog.getDialogComponent());
        texts.add(0, dialog.getTitle());
        run(dialog::dispose);
        return texts;
    }

    /** Resizes the simulator window and waits until the display has that orientation. */
    static void resize(int width, int height) throws Exception {
        SwingUtilities.invokeAndWait(() -> Frame.getFrames()[0].setSize(width, height));
        await(() -> Display.getInstance().isPortrait() == height > width);
    }

    /** Waits, checking on the EDT, until the condition holds; fails after five seconds. */
    static void await(Callable<Boolean> condition) {
        for (int i = 0; i < 200; i++) {
            if (edt(condition)) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("waited in vain");
    }
}
