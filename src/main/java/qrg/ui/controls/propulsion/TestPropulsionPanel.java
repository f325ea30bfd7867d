package qrg.ui.controls.propulsion;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * TestPropulsionPanel
 * A panel used to test the TankPanel and PropulsionDisplayPanel classes.
 **/
public class TestPropulsionPanel extends Applet implements WindowListener {
	
	  /** This is what the simulator does when the window closes.
	   * It will shut itself down using System.exit(0)
	   * @param e The Window Event
	   */
	  public void windowClosing(WindowEvent e) {
	    System.exit(0);
	  }

	  /* WindowListener event handlers */

	  public void windowIconified(WindowEvent e) { }
	  public void windowDeiconified(WindowEvent e) { }
	  public void windowActivated(WindowEvent e) { }
	  public void windowDeactivated(WindowEvent e) { }
	  public void windowOpened(WindowEvent e) {}
	  public void windowClosed(WindowEvent e) {}

	
    public void init()
    {
    	// temporary frame for testing this class
      Frame f = new Frame("Propulsion Display");
      Toolkit toolkit = f.getToolkit();
      int w = toolkit.getScreenSize().width; // get the screen dimensions
      int h = toolkit.getScreenSize().height;
			// The frame takes 80% of the screen and is centered by splitting the leftover margin
			// evenly.
			int wSize = (int)( w * 0.8 );          // set the window size
			int hSize = (int)( h * 0.8 );
			f.setLocation((w-wSize)/2, (h-hSize)/2);
			f.setSize(wSize,hSize);
			
			TankPanel tp = new TankPanel(25000.0,18765.0,Color.blue,Color.cyan);
			PropulsionDisplayPanel pd = new PropulsionDisplayPanel();
			tp.setThrustEfficiency(0.10);
			pd.setReaction(true);
			// The two panels share the frame side by side in equal columns.
			f.setLayout(new GridLayout(1,2));
			f.addWindowListener(this);
			f.add(tp);
			f.add(pd);

      f.show();
        // Get front attention
      f.toFront();
      
      // Runs on the applet init thread and only changes the values. Each step drops both tanks by
      // 100 and raises velocity by 100, so over 20 s tank B reaches -1235, which is drawn as
      // empty.
      for (int i=0; i<200; i++) {
      	tp.setATankRemainder(tp.getATankRemainder() - 100);
      	tp.setBTankRemainder(tp.getBTankRemainder() - 100);
      	pd.setShipVelocity(pd.getShipVelocity() + 100);	
      	try {
            // An interruption is ignored and only shortens that step.
            Thread.sleep(100);
        }
      	catch (InterruptedException e) {}
      }
            
     }

 }
