/*
 * Paints a side view of a rocket flight: the rocket stays at the canvas centre while the sky
 * colour, stars, ground and readouts change with the altitude passed to setAltitude. setAltitude
 * derives offset, sky colour and star colour and shifts the stars by the change in altitude;
 * doubleBufferedPaint then draws from those fields. A falling rocket slowly tumbles. explode runs
 * a blocking debris animation of up to 50 frames at ground level, after which the rocket is no
 * longer drawn. main runs a sample ascent and fall.
 */
package qrg.ui.controls.rockets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.ImageLoader;

public class Starfield extends DoubleBufferedCanvas {
	/**
	 * Altitude minus half a screen height in metres; a negative value means the ground is in view.
	 */
	float offset;
    float altitude;
    public float velocity;
    public float acceleration;
    Color skycolor;
    Color starcolor;
    int[] starx;
    int[] stary; 
    double[] explosx, explosnx;
    double[] explosy, explosny;
    public static final int DARKHEIGHT = 1000000; // not used
    public static final int STARHEIGHT = 10000; // when stars start to appear in bitmap space
    public static final int MAXSTARS = 20; // max number of stars to draw
    public static final int EXP = 1000; // number of chunks to use for explosion animation
    public double tumble;
    /**
     * Metres per pixel: offset/SCALING gives pixels, and a 900 m step moves the stars 18 px.
     */
    public static final double SCALING = 0.02;
    /**
     * Set once the explosion settles, so the next paint uses the final bang image.
     */
    private boolean lastTime = false;  
    public Rocket rocket;
    /**
     * Altitude change from the last setAltitude call; a negative value means falling and makes the
     * rocket tumble.
     */
    double lastdelta;
    boolean exploding;
    private Image bang = ImageLoader.loadImage("bang1.gif", this);
    private Image bang2 = ImageLoader.loadImage("bang2.gif", this);
    private Image bangEnd = ImageLoader.loadImage("bangend.gif", this);
    private Image currentImg;
    	
	public void doubleBufferedPaint(java.awt.Graphics g) {
		int height = getSize().height;
		int width = getSize().width;
		// Recentres the rocket on every paint.
		rocket.satx = width/2;
		rocket.saty = height/2;
		g.setColor(skycolor);
		g.fillRect(0,0,width,height);
		int i;
		if (altitude > (float)STARHEIGHT) {
		   g.setColor(starcolor);		
		   for (i=0; i<MAXSTARS; i++) {
				g.fillRect(starx[i],stary[i],2,2);
		   }
		}
		// Each paint while falling adds tumble to the rotation and grows tumble by 0.001, up to
		// 0.15 per paint.
		if (lastdelta < 0.0) {
			rocket.rotation += tumble;
			tumble = Math.min(tumble+.001,.15);
		}
		int typeExplosion;
		if (exploding) {
			g.setColor(Color.red);
			for(i = 0; i < EXP; i++) {
				// Values run 0 to 19: 17 to 19 (3 in 20) give a 10 px chunk, 11 to 16 (6 in 20)
				// give 5 px, and the rest give 2 px, chosen anew on every paint.
				typeExplosion = (int)Math.floor(Math.random()*20);
				if (typeExplosion > 16) {
					g.fillRect((int)Math.round(explosx[i]),(int)Math.round(explosy[i]),10,10);					
				}
				else if (typeExplosion > 10) {
					g.fillRect((int)Math.round(explosx[i]),(int)Math.round(explosy[i]),5,5);					
				}
			    else {
			    	g.fillRect((int)Math.round(explosx[i]),(int)Math.round(explosy[i]),2,2);
			    }		    	
		    }
		    
		}
	
		// At altitude 0 on a 480-high canvas offset is -4.8, so the top of the green band is at
		// 480 - 240 + 30 = 270, which is 30 px below the rocket's centre.
		if (offset < 0) {
			g.setColor(Color.green);
			g.fillRect(0,height+(int)Math.round(offset/SCALING)+30,width,height);
			if (exploding) {
			  if (lastTime) {
				currentImg = bangEnd;
			  }
			  else {
			    // The ceiling of a value in [0,1) times 2 is 1 or 2, and 0 only for an exact zero,
			    // which also picks bang2; the two images alternate at random to give a flicker.
			    int whichImage = (int)Math.ceil(Math.random()*2);
			    if (whichImage == 1)
			      currentImg = bang;
			    else 
			      currentImg = bang2;
			  }
  			  g.drawImage(currentImg,width/2 - currentImg.getWidth(this)/2,height+(int)Math.round(offset/SCALING)+28, this);
			}
		}
		// Once exploding is set, the rocket is not drawn again.
		if (exploding == false) 
			rocket.drawRocket(g);
		g.setColor(Color.white);
		g.drawString("Altitude: "+altitude+" meters",10,40);
		g.drawString("Velocity: "+velocity+" meters/sec",10,60);
		g.drawString("Acceleration: "+acceleration+" meters/sec^2",10,80);
    }
    
    public Starfield() {
    	int i;
		starx=new int[MAXSTARS];
		stary=new int[MAXSTARS];
		for (i=0; i<MAXSTARS; i++) {
		  // The first stars assume a 500-pixel square because the canvas has no size yet;
		  // setAltitude later scatters them over the real size.
		  starx[i] = (int)Math.round(500.0*Math.random());
		  stary[i] = (int)Math.round(500.0*Math.random());
		}
		explosx = new double[EXP];
		explosy = new double[EXP];
		explosnx = new double[EXP];
		explosny = new double[EXP];
		rocket = new Rocket();
		// Before layout getSize is zero, so the rocket sits at 0,0 until setSize, setBounds or a
		// paint recentres it.
		rocket.satx = getSize().width/2;
		rocket.saty = getSize().height/2;
		altitude = 0F;
		exploding = false;
		tumble = 0.0;
	}
	
	public void updateOffset() {
		int height = getSize().height;
		// Same offset rule as setAltitude, reused when only the height changes.
		offset = altitude - (float)(SCALING*height/2.0);	
	}	
	
	public void addNotify() {
		super.addNotify();		
	}

    public static void main(String []argv) {
        Starfield field = new Starfield();
    	Frame frame = new Frame("SolarSystem Test Frame");
        frame.setLayout(new BorderLayout());
        frame.add(field, BorderLayout.CENTER);
        frame.setSize(500, 500);
        field.repaint();
        frame.show();    
        field.setAltitude(0F);
        try {
			Thread.sleep(1000);
        } catch (InterruptedException e) {}        
        float upveloc = 900F;
        // Each 40 ms step adds upveloc metres and lowers upveloc by 5, so the climb peaks after
        // 180 steps; the thrust then goes off as upveloc turns negative, and setAltitude clamps
        // the fall at 0.
        for (int i=0; i<2500; i++) {
        	upveloc -= 5F;
        	if (upveloc < 0F) { 
            	field.rocket.thrustP = false; 
        	}
        	field.setAltitude(field.altitude+upveloc);
        	field.repaint();
        	Thread.yield();
    		try {
			    Thread.sleep(40);
    		} catch (InterruptedException e) {}  
        }
    }
    
    public void setAltitude(float alt) {
    	int i;
		int width = getSize().width;
		lastdelta = alt - altitude;
    	// Stars move by the altitude change in pixels, downward while climbing, which makes the
    	// rocket appear to rise.
    	int offsetdelta = (int)Math.round(SCALING*lastdelta);
		altitude = alt;
		int height = getSize().height;
		offset = altitude - (float)(SCALING*height/2.0);  		
		// Below ground the altitude is held at 0 and offset is recomputed, while lastdelta keeps
		// the unclamped change.
		if (alt < 0F) {
			altitude = 0F;
			offset = altitude - (float)(SCALING*height/2.0);  					
		}
        if (altitude > 1000000F) {
		    skycolor = new Color(0,0,0);
        }
        else {
  		    // Blue fades linearly from 1 at the ground to 0 at 1,000,000 m, for example 0.5 at
  		    // 500,000 m.
  		    skycolor = new Color(0F,0F,(1F-altitude/1000000F));
        }
        setBackground(skycolor);
		for (i=0; i<MAXSTARS; i++) {
			stary[i]+=offsetdelta;
			// A star that leaves the top or bottom edge is moved to a random spot anywhere in the
			// canvas.
			if (stary[i]>height) {
				starx[i] = (int)Math.round(width*Math.random());
				stary[i] = (int)Math.round(height*Math.random());
			}
			else if (stary[i]<0) {							
				starx[i] = (int)Math.round(width*Math.random());
				stary[i] = (int)Math.round(height*Math.random());
			}					   
		}
		// Star brightness is 0 at STARHEIGHT and rises by 1 per 500 m, reaching 255 at about
		// 137,500 m.
		int color = Math.min(255,Math.max(0,(int)(Math.round((altitude-STARHEIGHT)*0.002))));
		starcolor = new Color(color,color,color);		
    }
    
    public void setSize(int width, int height) {
		super.setSize(width,height);
		rocket.satx = width/2;
		rocket.saty = height/2;
    }
    
    public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x,y,width,height);
		rocket.satx = width/2;
		rocket.saty = height/2;
		// A new height changes how many metres half the canvas spans, so offset is recomputed.
		updateOffset();
    }        
    
    public void endSim(double lastdelta) {
    	// Only a last change below 10, which includes any fall, ends in an explosion.
    	if (lastdelta < 10) {
    		explode(lastdelta);
    	}
    }
    	
	/**
	 * Blocks the calling thread, sleeping 50 ms per frame for up to 2.5 s while it requests
	 * repaints.
	 */
	public void explode(double lastdelta) {
		System.out.println("Bang! "+lastdelta);
		altitude = 0F;
		lastdelta = Math.abs(lastdelta*SCALING);
		exploding = true;
		// Ground level in pixels, 29 below the centre, close to the top of the green band at
		// altitude 0.
		int sealevel = getSize().height/2+29;
		int i;
		for (i=0; i<EXP; i++) {
			// Chunks start within 5 px of the centre and up to 30 px above the ground, with an x
			// speed in [-20, 20) and an upward y speed of up to 10 px per frame.
			explosx[i] = (getSize().width/2+1000.0*Math.random()/100.0-5.0);
			explosy[i] = (sealevel-3000.0*Math.random()/100.0);
			explosnx[i] = (40000.0*Math.random()/1000.0-20.0);
			explosny[i] = (10000.0*Math.random()/1000.0-10.0);
		}
		boolean stop;
		for (int j=0; j<50; j++) {
			stop = true;
			try {
				repaint();
			    Thread.sleep(50);
		    } catch (InterruptedException ie) { }			
		    for (i=0; i<EXP; i++) {
		    	explosx[i] += explosnx[i];
		    	explosy[i] += explosny[i];
		      	// Gravity adds 0.5 px per frame to each y speed; a chunk that reaches the ground
		      	// is pinned there with no sideways speed.
		      	explosny[i] += 0.5;
  			    if (explosy[i] > sealevel) {
					explosy[i] = sealevel;
					explosnx[i] = 0.0;
				}
				else {
					stop = false;
				}
		    }
		    // Stops early once every chunk rests on the ground.
		    if (stop) break;
		}
		lastTime = true;
		repaint();
	}   
}
