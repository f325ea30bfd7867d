/*
 * Builds a tabbed editor for a simulation's numeric starting values and writes the edits back to
 * the History. activate reads paths from the ResourceFetcher properties, keeps the History and
 * calls makePropSetFolder. That method adds an optional intro browser tab, then one IBSubPanel tab
 * per PropSet, which addPropsToIB fills from the History's current initial values. deactivate
 * walks every item of every sub panel and stores its value through setStrex, so activate must run
 * first to create the sub panels.
 */
package qrg.simgen.gui.widgets;

import IB.InventoryBrowser;
import IB.InventoryItem;

import ValbeDex.QRGTabFolder;

import java.awt.BorderLayout;

import qrg.simgen.gui.IntroBrowserBean;
import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.props.NumericPropConstraint;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropConstraint;
import qrg.simgen.runtime.props.PropSet;

import sunw.hotjava.bean.HotJavaBrowserBean;

public class InventoryBrowserPropsPanel extends PhasePanel  {

  //------------------------------------------------------------
  // Instance variables
  //------------------------------------------------------------

  History myhistory;

  /**
   * One sub panel per PropSet, at the same index as in propset.
   */
  IBSubPanel[] ib;

  QRGTabFolder propSetFolder;

  PropSet[] propset;

  protected String introFile;
  protected String introName;

  protected String introPath;

  IntroBrowserBean browser;

  String basePath;

  //------------------------------------------------------------
  // Operating Methods
  //------------------------------------------------------------

  public boolean deactivate() {

    for ( int j = 0; j < ib.length; j++) {
      for (int i = 0; i < ib[j].getInventoryLength(); i++) {
        InventoryItem ii = ib[j].getElement(i);
        // Each item's data is the constraint that addPropsToIB stored with it, so the cast holds
        // for every item created there.
        setStrex((NumericPropConstraint) ii.getData(), ii.getValue());
      }
    }
    return true;
  }

  public void activate (SimDirector director, History history){

    // Clears the tabs of any earlier activation before a new folder is built.
    removeAll();

    ResourceFetcher fetcher = ResourceFetcher.getResourceFetcher();

    String intro = fetcher.getProperty("Intro");
    String introTab = fetcher.getProperty("IntroTab");
    basePath =fetcher.getProperty("StaticLinkDir");
    introPath = fetcher.getProperty("Path");

    // The intro file is set only when both the Path and Intro properties exist; otherwise
    // makePropSetFolder adds no intro tab.
    if (introPath != null && intro != null)
      introFile = basePath + intro;

    introName = introTab;
    browser =  new IntroBrowserBean();

    // Must be set before makePropSetFolder, which reads the PropSets and initial values from it.
    myhistory = history;

    // Make the inventory

    setLayout(new BorderLayout());

    makePropSetFolder();

    add( propSetFolder );

  }

  public void addPropsToIB(PropSet propset, InventoryBrowser ib) {

    int numprops = propset.getNumProps();
    for (int i = 0; i < numprops; i++) {
      Prop prop = propset.getProp(i);

      PropConstraint[] constraints = prop.getConstraints();

      for (int j = 0; j < constraints.length; j++) {

        System.out.println(constraints[j].getClass().getName());
        // Compares the exact class name, so only constraints whose runtime class is
        // NumericPropConstraint become items; subclasses and other constraint types are skipped. A
        // prop with two numeric constraints yields two items with the same name.
        if( constraints[j].getClass().getName().equals("qrg.simgen.runtime.props.NumericPropConstraint"))
          ib.addElement(myhistory.getInitialValue((NumericPropConstraint)constraints[j]), prop.getName(), prop.getDescription(), prop.getImageString() + ".gif", constraints[j]);
      }
    }
    // Called once, after every item of the set has been added.
    ib.populateList();
  }

  protected void makePropSetFolder() {

    propset = myhistory.getPropSets();

        ib = new IBSubPanel[propset.length];

    propSetFolder = new QRGTabFolder();

    BrowserPanel browserPanel = new BrowserPanel();

    browserPanel.setLayout(new BorderLayout());
    browserPanel.add("Center", browser);

    // With no intro file the browser panel is still built but never added as a tab.
    if(introFile != null) {

      ((HotJavaBrowserBean) browser).setDocumentString(introFile);
      propSetFolder.addTab(introName, browserPanel);

    }

    for (int i = 0; i < propset.length; i++){

          ib[i] = new IBSubPanel(basePath);

          this.addPropsToIB(propset[i], ib[i]);

          propSetFolder.addTab(propset[i].getName(), ib[i]);

    }

  }

  /**
   * Stores one item's value as that constraint's initial value in the History.
   */
  protected void setStrex ( NumericPropConstraint constraint, double value ) {
    myhistory.setInitialValue( constraint, value );
  }

}
