/*
 * Shows each non-static boolean episode list of a history as one row of a timetable, with each
 * episode drawn as an interval carrying its value. Clicking an interval rebuilds a shared popup
 * menu with a disabled header and the questions its strex offers at the episode's midpoint.
 * Choosing a question passes it to the question panel. One ExplanationContext is shared by all
 * clicks and has its time reset on each click.
 */
package qrg.simgen.gui.widgets;

import com.objectspace.jgl.SList;
import com.objectspace.jgl.SListIterator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.util.Enumeration;

import qrg.simgen.runtime.BooleanEpisode;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimHyperObject;
import qrg.simgen.runtime.strexes.SimgenStrex;
import qrg.ui.timetable.DataPanel;
import qrg.ui.timetable.DataPanelEvent;
import qrg.ui.timetable.DataPanelListener;
import qrg.ui.timetable.TimetablePanel;
import qrg.util.cons.TaggedActionAdapter;

/** The Timetable shows a timetable of all non-static events
 *  In a history of a simulation.
 **/
public class Timetable extends Panel {

    protected History history;
    protected ExplanationContext context;
    protected TimetablePanel timetablePanel;
    protected QuestionPanel questionPanel;
    protected PopupMenu popupMenu;

    /**
     * Creates the popup menus for events
     **/
    public void doPopupMenu(final DataPanelEvent e) {
        // Create the menu with the boolean episode
        // at which the user clicked...
        popupMenu.removeAll();
        // The clicked increment's data is the BooleanEpisode stored with it in makeTimetable.
        SimgenStrex strex
            = ((BooleanEpisode)e.getData().getObject()).getStrex();
        System.out.println("Strex = " + strex);
        // Setting the shared context's time to the episode midpoint makes the questions refer to
        // that moment; each click overwrites the previous time.
        context.setTime(((BooleanEpisode)e.getData().getObject()).getMidPoint());
        SList questions = strex.getQuestions(context);

        // The header repeats the event title and is disabled so it cannot be chosen.
        MenuItem headerMenuItem = new MenuItem(strex.getOutputString());
        headerMenuItem.setEnabled(false);
        headerMenuItem.setFont(new Font("SansSerif", Font.BOLD, 14));
        popupMenu.add(headerMenuItem);

        Enumeration enumeration = questions.elements();
        while (enumeration.hasMoreElements()) {
                SimHyperObject question = (SimHyperObject) enumeration.nextElement();

                MenuItem tmpMenuItem = new MenuItem(question.getText());
                // The question travels as the adapter's tag, so each menu item hands its own
                // question to the question panel.
                tmpMenuItem.addActionListener(new TaggedActionAdapter(question) {
                    public void actionPerformed(ActionEvent e) {
                        questionPanel.addHyperObject((SimHyperObject) this.getTag());
                    }
                });
                popupMenu.add(tmpMenuItem);
        }
        // The menu opens at the click point, relative to the component that fired the event.
        popupMenu.show((Component)e.getSource(),
                       e.getMouseEvent().getX(),
                       e.getMouseEvent().getY());
    }

    /**
     * The context must exist before makeTimetable, because the row listeners use it when clicked.
     */
    public Timetable(QuestionPanel question_panel, History history) {
        this.history = history;
        this.context = new ExplanationContext(history);
        questionPanel = question_panel;
        makeTimetable();
        setLayout(new BorderLayout());
        add("Center", timetablePanel);
    }

    /**
     * Creates and adds in a timetable panel with data from
     * the history to be represented.  Will not add elements
     * from the History that are either static or have
     * empty output strexes.
     **/
    protected void makeTimetable() {


        timetablePanel = new TimetablePanel();
        SList[] episodes = history.getBooleanEpisodeLists();
        for (int i = 0; i < episodes.length; i++) {
            // The row title and the filter are taken from the first episode in each list, so every
            // list must be non-empty.
            SimgenStrex strex
                = ((BooleanEpisode)episodes[i].begin().get()).getStrex();
            String title = strex.getOutputString();
            // Lists with an empty title or a static strex get no row.
            if (   (!title.equals(""))
                && (!strex.isStatic())){
                    DataPanel dp = new DataPanel(title);
                    SListIterator j = episodes[i].begin();
                    // JGL iterators walk from begin() until they equal end().
                    while (!j.equals(episodes[i].end())) {
                        BooleanEpisode episode = (BooleanEpisode) j.get();
                        // The episode itself is stored as the increment's data, so doPopupMenu can
                        // recover it.
                        dp.addIncrement(episode.getInitialTime(), episode.getFinalTime(),episode.getValue(), episode);
                        j.advance();
                    }
                    timetablePanel.addPanel(dp, new DataPanelListener() {
                        public void incrementClicked(DataPanelEvent e) {
                            doPopupMenu(e);
                        }
                    });
                }
        }
        // The popup is attached to the timetable panel so it can be shown over that panel; it is
        // created here, before any click can reach doPopupMenu.
        popupMenu = new PopupMenu();
        timetablePanel.add(popupMenu);
    }
}
