/*
 * Shows a summary of one item: an image, a read-only description and a TopicPanel holding its
 * hyper objects, linked to the given question panel. The two-argument constructor shows only the
 * topic panel in a BorderLayout. The four-argument one also builds the image and description and
 * lays out all three in a GridBagLayout. changePanel later swaps the shown content in place; its
 * three-argument form needs the image canvas and description box, which only the four-argument
 * constructor creates.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;

import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.runtime.strexes.SimHyperObject;

public class ItemSummaryPanel extends Panel implements Confirmable {

  //-------------------------------------------------------------------
  // Instance variable
  //-------------------------------------------------------------------

  protected String imageName;

  protected Image propImage;

  protected ImageCanvas imageCanvas;

  protected ResourceFetcher resources;

  protected HyperInformationPanel questionPanel;

  protected SimHyperObject[] hyperObjects;

  protected TopicPanel topicPanel;

  protected String description;

  protected TextBox descriptionText;

  //-------------------------------------------------------------------
  // Layout creation routines
  //-------------------------------------------------------------------

  protected void makeImage(String imageName) {
    // Appends ".gif" before loading, so a name of "pump" loads "pump.gif"; the += changes only the
    // parameter, not the imageName field.
    imageCanvas = new ImageCanvas(
                                  resources.getSimImage(this, imageName += ".gif"));
  }

  /**
   * Builds only the topic panel; the image canvas and description box stay null.
   */
  public ItemSummaryPanel(QuestionPanel question_panel, SimHyperObject[] hyper_objects){

    questionPanel = question_panel;
    hyperObjects = hyper_objects;

    resources =  ResourceFetcher.getResourceFetcher();
    makeHyper();

    this.setLayout(new BorderLayout());
    this.add(topicPanel, "Center");

  }

  public ItemSummaryPanel(QuestionPanel question_panel, String imageName, SimHyperObject[] hyper_objects, String description){

      questionPanel = question_panel;
      this.imageName = imageName;
      this.description = description;
      hyperObjects = hyper_objects;

      resources =  ResourceFetcher.getResourceFetcher();
      makeHyper();

      makePanels();
      addItems();
  }


  protected void makeDescription(String description) {
      descriptionText = new TextBox(3, 15);
      descriptionText.setEditable(false);

      descriptionText.append(description);
  }

  protected void makePanels() {

      makeImage (imageName);
      makeDescription(description);
  }

  protected void makeHyper() {

      topicPanel = new TopicPanel(questionPanel);

      // A null array leaves the topic panel empty instead of failing.
      if(hyperObjects == null) return;
      for (int i = 0; i < hyperObjects.length; i++) {
        topicPanel.addHyperObject(hyperObjects[i]);
      }
  }

  //----------------------------------------------------------------------
  // Confirmable routines
  //----------------------------------------------------------------------

  public boolean confirmValues() {
    return true;
  }

  //----------------------------------------------------------------------
  // Change Panel routines
  //----------------------------------------------------------------------

  public void changePanel(String imageName, SimHyperObject[] hyperObject, String s) {

    // Unlike makeImage, this passes the name as given, so the caller supplies any file extension.
    imageCanvas.setImage( resources.getSimImage(this,
                                                    imageName));
    descriptionText.setText(s);

    changePanel(hyperObject);

  }

  public void changePanel(SimHyperObject[] hyperObject) {

    // invalidate before and validate after make the panel lay out the replaced topics once;
    // hyperObject must not be null here, unlike in makeHyper.
    invalidate();

    topicPanel.removeAll();

    for (int i = 0; i < hyperObject.length; i++) {
      topicPanel.addHyperObject(hyperObject[i]);
    }

    validate();

  }

  //----------------------------------------------------------------------
  // Add Items to the Panel
  //----------------------------------------------------------------------

  protected void addItems() {

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets =  new Insets( 3, 3, 3, 3);
    this.setLayout(gbl);

    //Add Material Image component
    gbc.gridheight = GridBagConstraints.REMAINDER;
    // The image gets all remaining rows; because gbc is reused, its settings carry over to later
    // components unless reset.
    gbl.setConstraints(imageCanvas, gbc);
    add(imageCanvas);

    //Add Topic Panel component
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // gridheight goes back to 1, and the gridwidth REMAINDER set above makes the topic panel end
    // its row.
    gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbl.setConstraints(topicPanel, gbc);
    add(topicPanel);

    //Add desc Description Box
    gbc.weightx = .5;
    gbc.weighty = .5;
    gbl.setConstraints(descriptionText, gbc);
    add(descriptionText);


  }

}
