/*
 * Setup-phase panel that holds only the property editor. activate builds a PropsPanel from the
 * History and fills the panel with it. deactivate confirms every parameter editor's values, then
 * returns the props panel's own confirmation.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;

public class StandardPropsPanel extends PhasePanel {
  protected PropsPanel propsPanel;

  public boolean deactivate() {
    PropSetPanel[] propsetpanels = propsPanel.getPropSetPanels();
    for (int i=0; i<propsetpanels.length; i++) {
      StrexPanel[] strexpanels =
          propsetpanels[i].getPropParameterPanel().getStrexPanels();
      for (int j=0; j<strexpanels.length; j++) {
        strexpanels[j].confirmValues();
      }
    }
    return propsPanel.confirmValues();
  }

  public void activate(SimDirector director, History history) {
    removeAll();

    ResourceFetcher fetcher = ResourceFetcher.getResourceFetcher();
    String intro = fetcher.getProperty("Intro");
    String introTab = fetcher.getProperty("IntroTab");
    String basePath = fetcher.getProperty("StaticLinkDir");
    String introPath = fetcher.getProperty("Path");

    // StaticLinkDir is prepended to the intro only when a Path property exists.
    if ((introPath != null) && (intro != null))
      intro = basePath+intro;

    propsPanel = new PropsPanel(history, true, intro, introTab);

    setLayout(new BorderLayout());
    add("Center", propsPanel);
  }
}//public class StandardPropsPanel
