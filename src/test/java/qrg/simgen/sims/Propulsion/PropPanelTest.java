package qrg.simgen.sims.Propulsion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import IB.InventoryBrowser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;

import org.junit.Test;

import qrg.simgen.gui.SesMain;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

public class PropPanelTest {

    private static final String[] SUBSTANCES = { "LOX", "LIH", "RPONE", "UDMH" };

    @Test
    public void eachTankIsColouredByItsFuel() {
        Propulsion sim = new Propulsion();
        PropPanel panel = new PropPanel();
        panel.history = new History(sim);
        State s = panel.history.getInitialState();
        Color[] colours = { Color.white, Color.cyan, Color.green, Color.red, Color.yellow };
        // Tank A holds each substance in turn, then none.
        for (int fuel = 0; fuel < colours.length; fuel++) {
            for (int i = 0; i < SUBSTANCES.length; i++)
                s.setValue((SimgenBooleanStrex) sim.getStrexFromDatabase
                           ("(CONTAINS TANK-A SUBSTANCE-" + SUBSTANCES[i] + ")"), i == fuel);
            assertEquals(colours[fuel], panel.getFuelColor("TANK-A"));
        }
        assertEquals(Color.green, panel.getFuelColor("TANK-B"));
    }

    private static void findAll(Container c, Class type, java.util.List found) {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (type.isInstance(children[i])) found.add(children[i]);
            if (children[i] instanceof Container) findAll((Container) children[i], type, found);
        }
    }

    private static Dialog waitForDialog(String title) throws InterruptedException {
        for (int tries = 0; tries < 300; tries++) {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++)
                if (windows[i] instanceof Dialog && windows[i].isShowing()
                    && title.equals(((Dialog) windows[i]).getTitle()))
                    return (Dialog) windows[i];
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void sesMainRunsARocketWithAnEmptyTankToTheEndDialog() throws Exception {
        new SesMain().startSes("qrg.simgen.sims.Propulsion.Propulsion");
        Frame frame = null;
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++)
            if (frames[i].isShowing()) frame = frames[i];
        java.util.List found = new java.util.ArrayList();
        findAll(frame, SimDirector.class, found);
        final SimDirector director = (SimDirector) found.get(0);
        try {
            // The setup's inventory: tank A full, tank B empty.
            found.clear();
            findAll(frame, InventoryBrowser.class, found);
            InventoryBrowser tanks = (InventoryBrowser) found.get(0);
            tanks.getElement(0).setValue(25000);
            tanks.getElement(1).setValue(0);
            EventQueue.invokeAndWait(new Runnable() {
                public void run() { director.selectRunPanel(); }
            });
            director.unpauseSim();
            Dialog end = waitForDialog("Golly.");
            assertNotNull("the end dialog", end);
            end.dispose();
        } finally {
            frame.dispose();
        }
    }
}
