/*
 * Checks the propulsion panel in two ways: getFuelColor maps the substance a tank contains to a
 * colour, and the full UI, run with tank B empty, reaches its end dialog. The first test writes
 * CONTAINS facts straight into the initial state of the History the panel holds, then reads
 * colours back. The second drives a SimUI through its inventory browser, run panel and unpause,
 * and closes it in finally.
 */
package qrg.simgen.sims.Propulsion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import IB.InventoryBrowser;

import java.awt.Color;

import org.junit.Test;

import qrg.simgen.gui.SimUI;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

public class PropPanelTest {

    /**
     * Index i here pairs with colours[i] below: LOX white, LIH cyan, RPONE green, UDMH red.
     */
    private static final String[] SUBSTANCES = { "LOX", "LIH", "RPONE", "UDMH" };

    @Test
    public void eachTankIsColouredByItsFuel() {
        Propulsion sim = new Propulsion();
        PropPanel panel = new PropPanel();
        panel.history = new History(sim);
        State s = panel.history.getInitialState();
        // One more colour than substances: when fuel reaches 4, no i equals fuel, so every
        // CONTAINS fact is false and an empty tank must show yellow.
        Color[] colours = { Color.white, Color.cyan, Color.green, Color.red, Color.yellow };
        // Tank A holds each substance in turn, then none.
        for (int fuel = 0; fuel < colours.length; fuel++) {
            // Every substance is set each round, true only for the current one, so the fact left
            // over from the round before is cleared.
            for (int i = 0; i < SUBSTANCES.length; i++)
                s.setValue((SimgenBooleanStrex) sim.getStrexFromDatabase
                           ("(CONTAINS TANK-A SUBSTANCE-" + SUBSTANCES[i] + ")"), i == fuel);
            assertEquals(colours[fuel], panel.getFuelColor("TANK-A"));
        }
        // Tank B is never touched here, so this checks the colour its initial state gives.
        assertEquals(Color.green, panel.getFuelColor("TANK-B"));
    }

    @Test
    public void sesMainRunsARocketWithAnEmptyTankToTheEndDialog() throws Exception {
        SimUI ui = new SimUI("qrg.simgen.sims.Propulsion.Propulsion");
        try {
            // The setup's inventory: tank A full, tank B empty.
            InventoryBrowser tanks = SimUI.find(ui.frame(), InventoryBrowser.class, null);
            tanks.getElement(0).setValue(25000);
            tanks.getElement(1).setValue(0);
            // The run panel is selected on the event dispatch thread through SimUI.edt, and only
            // then is the sim unpaused.
            SimUI.edt(() -> ui.director().selectRunPanel());
            ui.director().unpauseSim();
            assertNotNull("the end dialog", ui.waitForDialog("Golly."));
        } finally {
            // Closing in finally keeps the UI from outliving a failed assertion.
            ui.close();
        }
    }
}
