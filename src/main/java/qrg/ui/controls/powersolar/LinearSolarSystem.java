/*
 * Draws a satellite and a set of bodies on one horizontal bar, each placed by its distance. A
 * position has getNearestPos subtracted and is then multiplied by the width divided by the span up
 * to getFurthestPos, and viewingStyle picks that span. The bar is red left of the satellite and
 * blue right of it; a thruster banner and, when selected, a body's large image sit above it.
 * Setters only store state, so callers other than setView must call repaint themselves.
 */
package qrg.ui.controls.powersolar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.ImageLoader;
import qrg.util.cons.TaggedMouseAdapter;

/**
 * Solar system control that shows the planets and the satellite along a
 * linear scale
 */

public class LinearSolarSystem extends DoubleBufferedCanvas {
	
    protected static int numInstances = 1;
    
    protected Vector satTrail;

    protected Image sunImage;
    protected Image satImage;
    protected Image deathImage;

    protected boolean drawLines;
	
	/**
	 * Satellite position on the same distance scale as Body.distanceFromSun.
	 */
	protected double satX;
    protected double scaling;
    protected boolean drawVector;
    protected boolean bangP;
	
	protected Vector bodies;
    int nowShowingPlanet;
    boolean nowShowingP;
    boolean thrustingP;    
	/**
	 * Added to the far end in views 1 and 2, so the span stays positive even with the satellite at
	 * 0 and no bodies: the far end becomes 10.
	 */
	int fudgefactor;
	/**
	 * 1 ends the scale just past the satellite, 2 at the last added body, and 3 uses a fixed
	 * window around the satellite; see getFurthestPos.
	 */
	int viewingStyle;
        
	public void doubleBufferedPaint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int width = getSize().width;
		int height = getSize().height;
		
		double offset = getNearestPos();
		
		// With the test frame's data, view 1 and width 500, the span is about 1.909E10, so the
		// factor is about 2.62E-8 and the satellite at 1.496E10 lands at x 392.
		double scalingfactor = width/(getFurthestPos()-offset);

	    int lineheight = 2*height/3;
		
		g.setColor(getBackground());
        g.fillRect(0, 0, width, height);

		/* Paint the line: red up to the satellite, blue beyond it */
		g.setColor(new Color(185,0,0));
        g.fillRect(0, lineheight, (int) Math.round((satX-offset)*scalingfactor), 10); 
		
		g.setColor(new Color(0,0,185));
		g.fillRect((int) Math.round((satX-offset)*scalingfactor),
				lineheight, width, 10); 
		
		// The satellite is scaled to a square a tenth of the width wide, while body images keep
		// their own size; both are centred on their x and on the middle of the 10-pixel bar.
		int satWidth = (int)Math.round(width*.1);
		
		// start with line.  satellite will be line + 5 - .5*satWidth
		// first, do planets...
		Enumeration e = bodies.elements();
		while (e.hasMoreElements()) {
			Body b = (Body) e.nextElement();
			g.setColor(b.color);
				
			g.drawImage(b.smallImage, (int) Math.round((b.distanceFromSun - offset)*scalingfactor) - b.smallImage.getWidth(this)/2,
					(lineheight + 5 - b.smallImage.getHeight(this)/2), this);
		}
       
        // then, the satellite, blitted atop others
		g.drawImage(satImage, (int) Math.round((satX - offset)*scalingfactor) - satWidth/2,
				(lineheight + 5 - satWidth/2), satWidth, satWidth, this);
		if (thrustingP) {
			g.setColor(Color.green);
			g.drawString("THRUSTER ON", width/2-fm.stringWidth("THRUSTER ON")/2, width/3);
		} else {
			g.setColor(Color.red);
			g.drawString("THRUSTER OFF", width/2-fm.stringWidth("THRUSTER OFF")/2, width/3);
		}
 			
		if (nowShowingP) {
			// nowShowingPlanet must index an added body, or elementAt throws.
			Image myimage = ((Body) bodies.elementAt(nowShowingPlanet)).largeImage;
			int imageWidth = myimage.getWidth(this);
			g.drawImage(myimage, width/2 - imageWidth/2, 20, this);
		}
	}

    /**
     * Constructs the control with the satellite at the given position and
     * the given satellite and explosion images.
     */

    public LinearSolarSystem(double satx, String satImageName,
            String deathImageName) {
    	satImage = ImageLoader.loadImage(satImageName, this);
    	deathImage = ImageLoader.loadImage(deathImageName, this);
		satX = satx ;
		setName("SolarSystem");
		setBackground(Color.black);
		setFont(new Font("SansSerif", Font.BOLD, 20));
        
		bodies = new Vector();
	    fudgefactor = 10;
	    viewingStyle = 1; 
    }
    
    public LinearSolarSystem() {
        this(1.496E10, "sat.gif", "bang.gif");
    }

    /**
     * Views 1 and 2 start the scale at 0; any other view starts it 1.496E11 before the satellite.
     */
    protected double getNearestPos() {
        double nearest = satX - 1.496E11;
        if (viewingStyle == 1 || viewingStyle == 2) {
			nearest = 0.0;
		}
        return nearest;
    }
    
    public void setThrustingP(boolean thrustingP) {
    	this.thrustingP = thrustingP;
    }
    
	public static void main(String[] args) {
		Frame frame = new Frame("SolarSystem Test Frame");
		frame.setLayout(new BorderLayout());

		LinearSolarSystem solarSystem = new LinearSolarSystem();
		solarSystem.addBody(new Body("bang.gif","earth-small.gif",new Color(255,0,0), 
				2.25E10,8,solarSystem));
		solarSystem.addBody(new Body("bang.gif","mars-small.gif",new Color(255,0,0), 
				4.25E10, 8, solarSystem));
		solarSystem.addMouseListener(new TaggedMouseAdapter(solarSystem) {
				double counter = 0.075;
				public void mousePressed(MouseEvent e) {
					LinearSolarSystem ss = (LinearSolarSystem)getTag(); 
			        // Each click moves the satellite 2E8 further out and repaints, since setSatX
			        // alone does not.
			        ss.setSatX(ss.getSatX()+100.0*1000.0*2000.0);
					ss.repaint();
				}
			});
		

		frame.add(solarSystem,BorderLayout.CENTER);
		frame.setSize(500, 500);
		solarSystem.repaint();
		frame.show();
	}	
	  
	
	public synchronized void setSatX(double pos) {
		satX = pos;
	}
	
	
	public double getSatX() {
		return satX;
	}

	public void setView(int viewingStyle) {
		this.viewingStyle = viewingStyle;
		repaint();
	}
    
    public Dimension getPreferredSize() {
        return new Dimension(175,175);
    }
    
    public void addBody(Body mybody) {
    	bodies.addElement(mybody);
    }
    
    /**
     * Stores which body's large image to show; it appears on the next repaint.
     */
    public synchronized void setShowingPlanet(int num, boolean showp) {
    	nowShowingPlanet = num;
    	nowShowingP = showp;
    }
    
    /**
     * In view 1 the end lies 15% of the way from the satellite toward the last added body: with
     * the satellite at 1.496E10 and that body at 4.25E10, it is about 1.909E10. View 2 ends at
     * that body. Both are raised to at least satX and then get fudgefactor added. View 3 ends
     * 1.49E11 past the satellite, and any other view returns 0.
     */
    protected double getFurthestPos() {
        double farthest = 0.0;
        if (viewingStyle == 1) {
        	if (bodies.size() > 0) {
				farthest=  satX + 0.15 *
						Math.abs(((Body)bodies.lastElement()).distanceFromSun
								- satX);
			} else {
				System.out.println("No bodies. . .");
			}
        	// at least see satellite. . .
        	if (farthest < satX) {
				farthest = satX;
			}
        	farthest += fudgefactor; 
        } 
        if (viewingStyle==2) {
			if (bodies.size() > 0) {
				farthest= ((Body)bodies.lastElement()).distanceFromSun;
			} else {
				System.out.println("No bodies. . .");
			}
        	// at least see satellite. . .
        	if (farthest < satX) {
				farthest = satX;
			}
        	farthest += fudgefactor; 
        } 
        else if (viewingStyle == 3) {
			farthest = satX + 1.49E11;
		}
        return farthest;
    }   
}
