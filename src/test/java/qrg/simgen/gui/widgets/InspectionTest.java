/*
 * Tests the ResultsPanel reached after a simulation run, through its graph, information and
 * timeline views, the Questions and Answers list and the question browser that a linked question
 * opens. Each test starts a sim through SimUI, runs it and waits for the results phase, then
 * drives AWT components by dispatching mouse, item and action events on the event thread. It then
 * checks that choosing a popup menu item adds that item's label to the question list. The ui field
 * lets one test run a sim twice in the same window, and the After method closes whatever was
 * opened.
 */
package qrg.simgen.gui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.List;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

import qrg.simgen.gui.SimUI;
import qrg.simgen.runtime.DataSet;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.ui.timetable.DataPanel;

/** The ResultsPanel after a run: graph, information, timeline and the questions. */
public class InspectionTest {

    /**
     * Created on the first run and reused by later runs in the same test.
     */
    SimUI ui;
    /**
     * The results phase panel of the latest run.
     */
    ResultsPanel results;

    @After
    public void close() throws Exception {
        if (ui != null) ui.close();
    }

    void run(String sim) throws Exception {
        // Later calls go back through Simulation Setup instead of starting a new SimUI, so the
        // history keeps the earlier run.
        if (ui == null) ui = new SimUI(sim);
        else ui.press("Simulation Setup");
        // The setup phase may still be building its toolbar, so Run is waited for before it is
        // pressed.
        SimUI.waitFor(() -> ui.find(java.awt.Button.class, "Run") != null, "Run");
        ui.press("Run");
        // Returns once the ResultsPanel is the current phase and is showing.
        results = ui.waitForPhase(ResultsPanel.class);
    }

    static void mouse(final Component c, final int id, final int x, final int y, final boolean popup)
        throws Exception {
        // One click, no modifiers; popup events use button 3 and set the popup-trigger flag, so
        // the component's popup handling runs.
        SimUI.edt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, x, y, 1, popup,
                                                      popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1)));
    }

    /** The plot once laid out and painted: its data area is known only then. */
    static Component painted(final Component plot) throws Exception {
        // Polls until layout has given the plot a non-zero size.
        SimUI.waitFor(() -> plot.getWidth() > 0 && plot.getHeight() > 0, "the plot to be laid out");
        // Paints once with the plot's own graphics, on the event thread.
        SimUI.edt(() -> plot.paint(plot.getGraphics()));
        return plot;
    }

    /** Chooses the menu item, as a click on it does. */
    static void choose(final MenuItem item) throws Exception {
        SimUI.edt(() -> item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel())));
    }

    /** Selects the row of the list, as a click on it does (the popup opens where the mouse is). */
    static void select(final List list, final int row) throws Exception {
        mouse(list, MouseEvent.MOUSE_MOVED, 20, 10, false);
        SimUI.edt(() -> {
            list.select(row);
            // List.select does not fire an ItemEvent by itself, so the event a user's click would
            // give is dispatched here.
            list.dispatchEvent(new ItemEvent(list, ItemEvent.ITEM_STATE_CHANGED, row, ItemEvent.SELECTED));
        });
    }

    java.util.List<String> questions() {
        // A fixed-size view of the list's current entries.
        return java.util.Arrays.asList(results.questionAnswerPanel.hyperList.getItems());
    }

    /** The graph plots each monitored quantity for the last two runs; a click shows time and value,
        a right-click its questions. */
    @Test
    public void graph() throws Exception {
        run("qrg.simgen.sims.Power.PowerMonitor");
        // The second run gives the graph an earlier history to plot next to the current one.
        run("qrg.simgen.sims.Power.PowerMonitor");
        History h = ui.history();
        GraphPanel graph = (GraphPanel) results.hPanel1.currentPanel;
        // Slot 0 holds the current history and slot 1 the earlier run's.
        assertSame(h, graph.chartPanel.histories[0]);
        assertTrue(graph.chartPanel.histories[1] != null && graph.chartPanel.histories[1] != h);

        SimgenNumberStrex strex = graph.getSelectedStrex();
        assertTrue(h.isMonitored(strex));
        DataSet data = h.getDataFor(strex);
        // Takes the point in the middle of the monitored data.
        int n = data.getNumPoints() / 2;
        // Scales the point's x value by getBaseMajorConversion into the units of the plot's time
        // axis.
        double weeks = data.getNthXPoint(n) * h.getSim().getBaseMajorConversion();
        painted(graph.chartPanel.getPlot());
        // dataToScreenCoords is only meaningful once the plot has painted its data area.
        int[] at = graph.chartPanel.getPlot().dataToScreenCoords(weeks, data.getNthYPoint(n));
        mouse(graph.chartPanel.getPlot(), MouseEvent.MOUSE_CLICKED, at[0], at[1], false);
        String time = graph.chartPanel.timeLabel.getText();
        // The label reads "Time:" followed by the number; 1 percent of the value is allowed for
        // pixel rounding.
        assertEquals(weeks, Double.parseDouble(time.substring("Time:".length()).trim()), 0.01 * weeks);
        assertTrue(graph.chartPanel.valueLabel.getText().startsWith("Value:"));

        mouse(graph.chartPanel.getPlot(), MouseEvent.MOUSE_PRESSED, at[0], at[1], true);
        PopupMenu menu = graph.popupMenu;
        // Item 0 names the quantity and item 1 is its first question.
        assertEquals(strex.getExtendedString(), menu.getItem(0).getLabel());
        choose(menu.getItem(1));
        // The chosen question becomes the first entry of the list.
        assertEquals(menu.getItem(1).getLabel(), questions().get(0));
    }

    /** Information mode: a tab per prop set, Physical Processes and Events; a topic asks its questions. */
    @Test
    public void information() throws Exception {
        run("qrg.simgen.sims.Power.PowerMonitor");
        SummaryPanel summary = (SummaryPanel) results.hPanel2.currentPanel;
        int sets = ui.history().getPropSets().length;
        // One tab per prop set, then Physical Processes at index sets and Events at sets + 1.
        assertEquals(sets + 2, summary.infoPanels.length);
        assertEquals(ui.history().getSim().getAllProcessStrexes().size(),
                     summary.infoPanels[sets].topicPanel.hyperList.getItemCount());
        assertTrue(summary.infoPanels[sets + 1].topicPanel.hyperList.getItem(0).startsWith("Initially"));

        TopicPanel topics = summary.infoPanels[0].topicPanel;
        // A row chosen by keyboard, before the mouse was ever over the list, shows its popup too.
        SimUI.edt(() -> {
            topics.hyperList.select(0);
            topics.hyperList.dispatchEvent(new ItemEvent(topics.hyperList, ItemEvent.ITEM_STATE_CHANGED, 0, ItemEvent.SELECTED));
        });
        // The popup's first item repeats the text of the selected row.
        assertEquals(topics.hyperList.getItem(0), topics.popupMenu.getItem(0).getLabel());
        select(topics.hyperList, 0);
        assertEquals(topics.hyperList.getItem(0), topics.popupMenu.getItem(0).getLabel());
        // Item 1 is the topic's first question.
        choose(topics.popupMenu.getItem(1));
        assertEquals(topics.popupMenu.getItem(1).getLabel(), questions().get(0));
    }

    /** Timeline mode: a click on an episode bar asks the questions of that episode. */
    @Test
    public void timeline() throws Exception {
        run("qrg.simgen.sims.Power.PowerMonitor");
        // Switches the first history panel to the timeline on the event thread.
        SimUI.edt(() -> results.hPanel1.selectTimetable());
        Timetable timetable = (Timetable) results.hPanel1.currentPanel;
        // A click near the end of each row until one hits a bar.
        for (Component c : allOf(timetable.timetablePanel)) {
            // Clicking stops once a popup has items, so only the first bar hit sets the menu.
            if (c instanceof DataPanel && timetable.popupMenu.getItemCount() == 0)
                mouse(c, MouseEvent.MOUSE_PRESSED, c.getWidth() - 10, c.getHeight() / 2, false);
        }
        // The first item is a header, so more than one means there is at least one question.
        assertTrue(timetable.popupMenu.getItemCount() > 1);
        choose(timetable.popupMenu.getItem(1));
        assertEquals(timetable.popupMenu.getItem(1).getLabel(), questions().get(0));
    }

    /**
     * Depth-first list of the component and all of its descendants, the component itself first.
     */
    static java.util.List<Component> allOf(Component c) {
        java.util.List<Component> all = new java.util.ArrayList<Component>();
        all.add(c);
        if (c instanceof java.awt.Container)
            for (Component child : ((java.awt.Container) c).getComponents()) all.addAll(allOf(child));
        return all;
    }

    /** A follow-up in the Questions and Answers list asks its own questions; Clear empties the list. */
    @Test
    public void followUpsAndClear() throws Exception {
        run("qrg.simgen.sims.Power.PowerMonitor");
        GraphPanel graph = (GraphPanel) results.hPanel1.currentPanel;
        Component plot = painted(graph.chartPanel.getPlot());
        // A right press in the middle of the plot opens the graph's question popup.
        mouse(plot, MouseEvent.MOUSE_PRESSED, plot.getWidth() / 2, plot.getHeight() / 2, true);
        choose(graph.popupMenu.getItem(1));
        int followUp = 1;
        while (!questions().get(followUp).startsWith(" * ")) followUp++;
        QuestionPanel answers = results.questionAnswerPanel;
        select(answers.hyperList, followUp);
        // The follow-up's question is appended, so it should land at index before.
        int before = questions().size();
        choose(answers.popupMenu.getItem(1));
        assertTrue(questions().size() > before);
        assertEquals(answers.popupMenu.getItem(1).getLabel(), questions().get(before));
        ui.press("Clear Questions");
        // Clearing leaves only the placeholder entry.
        assertEquals(java.util.Arrays.asList("No questions asked yet."), questions());
    }

    /** A question in italics opens the question browser at its page. */
    @Test
    public void staticLinkQuestionOpensTheBrowser() throws Exception {
        // Orbits is started directly rather than through run(), because it is paused mid-run
        // instead of finishing.
        ui = new SimUI("qrg.simgen.sims.Orbits.Orbits");
        ui.press("Run");
        // Waits for simulated time to pass 1e6 so the plot has data to show.
        SimUI.waitFor(() -> ui.history().getCurrentTime() > 1e6, "the rock to move");
        ui.press("Pause");
        // Inspect Results appears only after the pause.
        SimUI.waitFor(() -> ui.find(java.awt.Button.class, "Inspect Results") != null, "Inspect Results");
        ui.press("Inspect Results");
        results = ui.waitForPhase(ResultsPanel.class);
        final GraphPanel graph = (GraphPanel) results.hPanel1.currentPanel;
        SimUI.edt(() -> {
            graph.paramChoice.select("rock's distance from sun");
            // Choice.select fires no ItemEvent, so the graph is told to change parameter directly.
            graph.changeParameter();
        });
        Component plot = painted(graph.chartPanel.getPlot());
        mouse(plot, MouseEvent.MOUSE_PRESSED, plot.getWidth() / 2, plot.getHeight() / 2, true);
        MenuItem link = null;
        for (int i = 0; i < graph.popupMenu.getItemCount(); i++)
            if (graph.popupMenu.getItem(i).getFont().isItalic()) link = graph.popupMenu.getItem(i);
        choose(link);
        // The question browser opens as a frame with this title.
        SimUI.waitFor(() -> ui.find(Frame.class, "Deep Space One: Principles of Operation Manual") != null,
                      "the question browser");
    }
}
