/*
 * Action listener that points its owning QuestionBrowser's HTML view at that browser's master
 * question list, then calls start on that view.
 */
package qrg.simgen.gui.widgets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MasterListListener implements ActionListener 
{ 
  final QuestionBrowser owner;
  
  MasterListListener(QuestionBrowser owner) 
  {
    this.owner = owner;
  }
  
  public void actionPerformed(ActionEvent e) 
  {
    owner.htmlBrowser.setDocumentString(owner.masterList);
    owner.htmlBrowser.start();
    }
}
