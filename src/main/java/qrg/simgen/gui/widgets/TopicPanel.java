/*
 * A hyper-information panel that prompts for a topic, shows a message when there are no topics,
 * and adds each hyper object through the superclass with the flag false.
 */
package qrg.simgen.gui.widgets;

import java.awt.Font;

import qrg.simgen.runtime.strexes.SimHyperObject;

public class TopicPanel extends HyperInformationPanel {

    public TopicPanel(HyperInformationPanel questionPanel) {
        super("Please select a topic", "No topics available", new Font("SansSerif", Font.PLAIN, 12),
                                                              questionPanel);
    }

    public void addHyperObject(SimHyperObject hyperObject) {
        super.addHyperObject(hyperObject, false);
    }
}
