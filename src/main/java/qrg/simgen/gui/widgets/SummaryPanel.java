/*
 * Shows a history as a tabbed folder: one tab per prop set, named after that set's currently
 * selected prop, then a "Physical Processes" tab and an "Events" tab. makeFolder builds the item
 * panels into infoPanels, creates the folder and places it in the panel's center. changeHistory
 * clears the panel and runs the same build for a new history.
 */
package qrg.simgen.gui.widgets;

import ValbeDex.QRGTabFolder;

import com.objectspace.jgl.SList;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.util.Enumeration;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropSet;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimHyperObject;
import qrg.simgen.runtime.strexes.SimgenAnswer;
import qrg.simgen.runtime.strexes.SimgenStrex;

/** The SummaryPanel class is a Panel
 *  which presents all the information
 *  in a History in a list, allowing the
 *  user to choose an item, and see a more
 *  detailed explanation of it.
 **/
public class SummaryPanel extends Panel {

    /**
     * Prop panels fill indices 0 to n-1, where n is the prop set count; the process panel sits at
     * n and the events panel at n+1.
     */
    protected ItemSummaryPanel[] infoPanels;
    protected QuestionPanel questionPanel;
    protected History history;
    protected QRGTabFolder folder;

    public SummaryPanel(QuestionPanel question_panel, History history) {
        questionPanel = question_panel;
        this.history = history;
        makeFolder();
    }

    /**
     * The old folder is removed before rebuilding. The invalidate/validate pair around the rebuild
     * makes AWT lay out the new folder.
     */
    public void changeHistory(History history) {
        removeAll();
        invalidate();
        this.history = history;
        makeFolder();
        validate();
    }

    protected void makeFolder() {
        PropSet[] propset = history.getPropSets();

        // Two extra slots hold the process and events panels; for example, 3 prop sets give an
        // array of 5 with processes at 3 and events at 4.
        infoPanels = new ItemSummaryPanel[propset.length + 2];

        // The folder is created inside makePropSetPanels when there are prop sets; with zero prop
        // sets the process panel opens a new folder below.
        if (propset.length > 0)
            makePropSetPanels(propset);


        infoPanels[propset.length + 0]
            = makeProcessPanel();

        infoPanels[propset.length + 1]
            = makeEventSummaryInfoPanel();

        // When there are no prop sets, no folder was created above, so the process panel must
        // start a new folder before the events tab can be added.
        if (propset.length > 0)
            folder.addTab("Physical Processes", infoPanels[propset.length]);
        else
            folder = new QRGTabFolder("Physical Processes", infoPanels[propset.length]);
        folder.addTab("Events", infoPanels[propset.length + 1]);

        addItems();
    }

    protected ItemSummaryPanel makeEventSummaryInfoPanel() {
        SList list = history.getHyperTextEventSummary();
        int count = 0;
        // The array is sized to the list, and items keep the list's enumeration order.
        SimHyperObject[] summary_info = new SimHyperObject[list.size()];
        Enumeration e = list.elements();
        while (e.hasMoreElements()) {
            summary_info[count++] = (SimHyperObject) e.nextElement();
        }

        return new ItemSummaryPanel(questionPanel, summary_info);
    }


    protected void makePropSetPanels(PropSet[] propset) {
        // The folder constructor needs a first tab, so the first prop set's selected prop creates
        // it. The caller must pass a non-empty array.
        Prop prop1 = history.getCurrentlySelectedProp(propset[0]);
        infoPanels[0] = makePropPanel(prop1);

        folder = new QRGTabFolder(prop1.getName(), infoPanels[0]);

        for (int i = 1; i < propset.length; i++) {

            Prop prop = history.getCurrentlySelectedProp(propset[i]);
            infoPanels[i] = makePropPanel(prop);
            folder.addTab(prop.getName(), infoPanels[i]);
        }
    }

    protected ItemSummaryPanel makePropPanel(Prop prop) {
        String image = prop.getImageString();
        SimgenStrex[] strex = prop.getClientConstraintStrexes();
        SimgenAnswer[] topics = new SimgenAnswer[strex.length];

        // Each constraint strex becomes a topic with its own ExplanationContext over the current
        // history, shown by its output string.
        for (int j = 0; j < topics.length; j++)
            topics[j] = new SimgenAnswer(new ExplanationContext(history),
                                         strex[j],
                                         strex[j].getOutputString());
        return new ItemSummaryPanel(questionPanel,
                                    image,
                                    topics,
                                    prop.getDescription());
    }


    protected ItemSummaryPanel makeProcessPanel() {
        // Topics are read by index with at(i), so they follow the order of the simulator's process
        // strex list.
        SList strex = history.getSim().getAllProcessStrexes();
        SimgenAnswer[] topics = new SimgenAnswer[strex.size()];
        for (int i = 0; i < topics.length; i++)
            topics[i] = new SimgenAnswer(new ExplanationContext(history),
                                         (SimgenStrex)strex.at(i),
                                         ((SimgenStrex)strex.at(i)).
                                         getOutputString());

        return new ItemSummaryPanel(questionPanel, topics);

    }


    protected void addItems() {
        // The layout is set here because this runs after each rebuild.
        setLayout(new BorderLayout());
        add(folder, "Center");

    }
}
