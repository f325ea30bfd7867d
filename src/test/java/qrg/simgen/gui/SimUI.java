package qrg.simgen.gui;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.function.BooleanSupplier;

import qrg.simgen.gui.widgets.ResultsPanel;
import qrg.simgen.runtime.History;

/**
 * Starts a sim as SesMain does and works its window as a user would: finds components, presses
 * buttons and answers dialogs, on the event thread.
 */
public class SimUI {

    public final SesMain ses;

    public SimUI(final String simClass) throws Exception {
        // Its help window would only cover the frame.
        ResultsPanel.shownHelpYet = true;
        ses = new SesMain();
        // startSes runs on the event thread, and the constructor returns only once it has
        // finished.
        edt(() -> ses.startSes(simClass));
    }

    public SimDirector director() {
        return ses.director;
    }

    public Frame frame() {
        return ses.frame;
    }

    public PhasePanel phase() {
        return ses.director.currentPanel;
    }

    public History history() {
        return ses.director.getHistory();
    }

    /** Waits for the phase panel of the given class. */
    public <T extends PhasePanel> T waitForPhase(final Class<T> type) {
        // The panel can be current before it is showing.
        waitFor(() -> type.isInstance(phase()) && phase().isShowing(), type.getSimpleName());
        return type.cast(phase());
    }

    /** The first component of the type in the frame and its dialogs whose label is label (any, if null). */
    public <T extends Component> T find(Class<T> type, String label) {
        for (Window w : Window.getWindows()) {
            // getWindows also returns hidden and disposed windows.
            if (w.isShowing()) {
                T found = find(w, type, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends Component> T find(Component c, Class<T> type, String label) {
        // Depth-first search, so the first match in component order wins.
        if (type.isInstance(c) && (label == null || label.equals(label(c)))) return type.cast(c);
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type, label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String label(Component c) {
        if (c instanceof Button) return ((Button) c).getLabel();
        if (c instanceof Checkbox) return ((Checkbox) c).getLabel();
        if (c instanceof Dialog) return ((Dialog) c).getTitle();
        if (c instanceof Frame) return ((Frame) c).getTitle();
        // Other components match by their name.
        return c.getName();
    }

    /** Presses the showing button with the label; a modal dialog it opens does not block the caller. */
    public void press(String label) throws Exception {
        // The toolbar may still be changing phase on the event thread.
        waitFor(() -> find(Button.class, label) != null, "button " + label);
        press(find(Button.class, label));
    }

    public static void press(final Button button) throws Exception {
        // Posted with invokeLater, so a modal dialog the action opens blocks the event thread, not
        // the caller.
        EventQueue.invokeLater(() -> button.dispatchEvent(
            new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getActionCommand())));
        // Returns once the events queued before it, including the press, have been handled.
        edt(() -> { });
    }

    /** Waits for the showing dialog with the title. */
    public Dialog waitForDialog(final String title) {
        final Dialog[] dialog = new Dialog[1];
        // The array carries the lambda's find out to the caller.
        waitFor(() -> (dialog[0] = find(Dialog.class, title)) != null, "dialog " + title);
        return dialog[0];
    }

    public static void edt(Runnable r) throws Exception {
        EventQueue.invokeAndWait(r);
    }

    public static void waitFor(BooleanSupplier condition, String what) {
        // Gives up after 30 s with an AssertionError naming what was awaited.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Ends a run still going and closes every window. */
    public void close() throws Exception {
        // The history may be null; abort ends a run still going before the windows close.
        if (history() != null) history().abort();
        edt(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }
}
