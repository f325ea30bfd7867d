/*
 * Builds an applet made of readout panels, each a canvas above a caption label and a start button.
 * Each panel's constructor creates its own worker thread, stores it in a field of the Readout, and
 * wires its button to start that thread once. The thread walks the label through the panel's
 * string array with a fixed pause, then ends with a visual change on the canvas. MICAS ends by
 * drawing a loaded image, while AUTONAV and PEPE brighten an "Active" caption. init places the
 * MICAS and PEPE panels side by side, start and stop resume or suspend their threads, and main
 * shows the applet in a Frame.
 */
package qrg.ui.controls.readout;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.ImageLoader;
import qrg.util.cons.TaggedActionAdapter;

/**
 * Readout.java<br>
 *
 * MICAS and PEPE readouts.
 */
public class Readout extends Applet {
	
	public static final String[] MICAS_READOUT_STRINGS = {
		"The image that will be displayed...",
		"In just a moment...",
		"Should actually be a starfield.",
		"(But this picture is entirely too nifty)",
		"Go!"
		};
	/**
	 * Five strings give four pauses of this length, 7000 ms before the image is shown.
	 */
	public static final int MICAS_READOUT_DELAY = 1750;
	
	public static final String[] AUTONAV_READOUT_STRINGS = {
		"AUTONAV ist meine freund.",
		"Kenst du AUTONAV...?",
		"Jetzst!"
		};
	/**
	 * Three strings give two pauses, 2500 ms before the AUTONAV fade.
	 */
	public static final int AUTONAV_READOUT_DELAY = 1250;
	
	public static final String[] PEPE_READOUT_STRINGS = {
		"Setting up some groovin' tunes...",
		"Sweatin' to tha' oldies...",
		"Go!"
		};
	/**
	 * Three strings give two pauses, 1500 ms before the PEPE fade.
	 */
	public static final int PEPE_READOUT_DELAY = 750;
	
	
	protected MicasReadout micasReadout;
	protected PepeReadout pepeReadout;
	/**
	 * micasThread, pepeThread and autoThread are each assigned by the constructor of the matching
	 * panel.
	 */
	protected Thread micasThread;
	protected Thread pepeThread;
	protected Thread autoThread;
	
	
	/**
	 * Runs the MICAS sequence: it steps through MICAS_READOUT_STRINGS and then switches its canvas
	 * from a plain fill to the loaded image.
	 */
	static class MicasReadout extends Panel implements Runnable {
		
		static class MicasReadoutCanvas extends DoubleBufferedCanvas {
			
			final MicasReadout panel;
			
			public void doubleBufferedPaint(Graphics g) {
				int width = getSize().width,
				    height = getSize().height;
				
				// Until the sequence ends, the canvas is only filled with the panel background.
				// Afterwards the image is scaled to the full canvas, with the panel passed as the
				// ImageObserver. The border is drawn in both cases.
				if (panel.showStarfield)
					g.drawImage(panel.starfieldImage, 0, 0, width, height, panel);
					
				else {
					g.setColor( panel.getBackground() );
					g.fillRect(0, 0, width, height);
				}
				
				g.setColor(Color.darkGray);
				g.drawRect(0, 0, width-1, height-1);
			}
			
			public MicasReadoutCanvas(MicasReadout panel) {
				this.panel = panel;
			}
		}
		
		
		final Readout readout;
		protected Image starfieldImage;
		/**
		 * Set to true only by the last step of run and read by the canvas on every paint.
		 */
		protected boolean showStarfield;
		
		protected MicasReadoutCanvas micasReadoutCanvas;
		protected Label micasReadoutLabel;
		protected Button micasReadoutButton;
		
		protected int currentReadoutString; // index into the readout strings array
		
		
		public MicasReadout(Readout readout) {
			super();
			this.readout = readout;
			// Loaded once per panel through ImageLoader, but drawn only after the last string has
			// been shown.
			starfieldImage = ImageLoader.loadImage("starfield.jpg", this);
			showStarfield = false;
			currentReadoutString = 0;
			
			setBackground(Color.black);
			setLayout(new GridBagLayout());
			
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			// The canvas spans rows 0 to 3 with weight 25, so it takes most of the spare space.
			// The label in row 4 stretches across the width, while the button in row 5 keeps its
			// preferred size with 10 px below it.
			gbc.gridheight = 4;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 25;
			gbc.weighty = 25;
			add(micasReadoutCanvas = new MicasReadoutCanvas(this), gbc);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1;
			gbc.weighty = 1;
			add(micasReadoutLabel = new Label("", Label.CENTER), gbc);
			micasReadoutLabel.setFont(new Font("Serif", Font.BOLD, 16));
			micasReadoutLabel.setForeground(Color.white);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 5;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.insets = new Insets(0, 0, 10, 0);
			add(micasReadoutButton = new Button("Start MICAS"), gbc);
			
			// Create the thread so we can associate it with the button
			this.readout.micasThread = new Thread(this);
			
			// The button carries this exact thread, and a click starts it if it was never started.
			micasReadoutButton.addActionListener(new TaggedActionAdapter(this.readout.micasThread) {
				// The NEW check lets only the first click start the thread, since a thread cannot
				// be started twice.
				public void actionPerformed(ActionEvent e) {
					Thread micasThread = (Thread)getTag();
					if (micasThread.getState() == Thread.State.NEW)
						micasThread.start();
				}
			} );
		}
		
		/**
		 * Uses the same recursive scheme as the other panels: show a string, advance the index,
		 * then sleep and recurse. On the last string it sets showStarfield and repaints instead of
		 * fading.
		 */
		public void run() {
			micasReadoutLabel.setText( MICAS_READOUT_STRINGS[currentReadoutString] );
			
			currentReadoutString++;
			if (currentReadoutString >= MICAS_READOUT_STRINGS.length) {
				showStarfield = true;
				micasReadoutCanvas.repaint();
				return;
			}
			
			// Wait before showing the next string
			try {
				// An interrupt only shortens the pause; the next string still follows.
				Thread.sleep(MICAS_READOUT_DELAY);
			}
			catch (InterruptedException x) {
			}
			
			run();
		}
	}
	
	
	/**
	 * Runs the AUTONAV sequence and stores its worker in the Readout's autoThread field.
	 */
	static class AutoNavReadout extends Panel implements Runnable {
		
		static class AutoNavReadoutCanvas extends DoubleBufferedCanvas {
			
			final AutoNavReadout panel;
			
			public void doubleBufferedPaint(Graphics g) {
				int width = getSize().width,
				    height = getSize().height;
				
				g.setColor( panel.getBackground() );
				g.fillRect(0, 0, width, height);
				
				g.setColor(Color.white);
				// The box is half the canvas in each direction, drawn twice 4 px apart. For a
				// 400x200 canvas the rectangles start at (98,48) and (102,52), each 200x100.
				g.drawRect(width/4-2, height/4-2, width/2, height/2);
				
				g.setColor(Color.lightGray);
				g.drawRect(width/4+2, height/4+2, width/2, height/2);
				
				g.setColor(panel.autoNavActiveColor);
				
				Font font = new Font("SansSerif", Font.BOLD, 28);
				FontMetrics fontMetrics = panel.getFontMetrics(font);
				g.setFont(font);
				
				// Centered using the measured string width, with the second line one font height
				// below mid-height.
				g.drawString("AUTONAV",
				             (width - fontMetrics.stringWidth("AUTONAV"))/2,
				             height/2);
				g.drawString("Active",
				             (width - fontMetrics.stringWidth("Active"))/2,
				             height/2 + fontMetrics.getHeight() );
				
				g.setColor(Color.darkGray);
				g.drawRect(0, 0, width-1, height-1);
			}
			
			public AutoNavReadoutCanvas(AutoNavReadout panel) {
				this.panel = panel;
			}
		}
		
		
		final Readout readout;
		protected AutoNavReadoutCanvas autoNavReadoutCanvas;
		protected Color autoNavActiveColor;
		
		protected Label autoNavReadoutLabel;
		protected Button autoNavReadoutButton;
		
		protected int currentReadoutString; // index into the readout strings array
		
		
		public AutoNavReadout(Readout readout) {
			super();
			this.readout = readout;
			currentReadoutString = 0;
			autoNavActiveColor = new Color(25, 25, 75);
			
			setBackground(Color.black);
			setLayout(new GridBagLayout());
			
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 4;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 25;
			gbc.weighty = 25;
			add(autoNavReadoutCanvas = new AutoNavReadoutCanvas(this), gbc);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1;
			gbc.weighty = 1;
			add(autoNavReadoutLabel = new Label("", Label.CENTER), gbc);
			autoNavReadoutLabel.setFont(new Font("Serif", Font.BOLD, 16));
			autoNavReadoutLabel.setForeground(Color.white);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 5;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.insets = new Insets(0, 0, 10, 0);
			add(autoNavReadoutButton = new Button("Start AUTONAV"), gbc);
			
			// Create the thread so we can associate it with the button
			this.readout.autoThread = new Thread(this);
			
			// A click starts the tagged thread only while it is still NEW.
			autoNavReadoutButton.addActionListener(new TaggedActionAdapter(this.readout.autoThread) {
				public void actionPerformed(ActionEvent e) {
					Thread autoThread = (Thread)getTag();
					if (autoThread.getState() == Thread.State.NEW)
						autoThread.start();
				} } );
		}
		
		/**
		 * Grows each channel by 15% with rounding and a cap at 255. From (25,25,75), blue caps on
		 * the ninth call and red and green on the seventeenth, so the caption reaches white before
		 * the 25 steps end.
		 */
		private void incrementAutoNavActiveColor() {
			int r = autoNavActiveColor.getRed(),
			    g = autoNavActiveColor.getGreen(),
			    b = autoNavActiveColor.getBlue();
			r = (int)Math.round((double)r * 1.15);
			g = (int)Math.round((double)g * 1.15);
			b = (int)Math.round((double)b * 1.15);
			if ( r > 255 ) r = 255;
			if ( g > 255 ) g = 255;
			if ( b > 255 ) b = 255;
			autoNavActiveColor = new Color(r, g, b);
		}
		
		/**
		 * Recurses once per string. After the last one it runs a fade of 25 steps of 25 ms,
		 * repainting the canvas after each color change.
		 */
		public void run() {
			autoNavReadoutLabel.setText( AUTONAV_READOUT_STRINGS[currentReadoutString] );
			
			currentReadoutString++;
			if (currentReadoutString >= AUTONAV_READOUT_STRINGS.length) {
				for (int i = 0; i < 25; i++) {
					incrementAutoNavActiveColor();
					autoNavReadoutCanvas.repaint();
					try {
						Thread.sleep(25);
					}
					catch (InterruptedException x) {
					}
				}
				return;
			}
			
			// Wait before showing the next string
			try {
				Thread.sleep(AUTONAV_READOUT_DELAY);
			}
			catch (InterruptedException x) {
			}
			
			run();
		}
	}
	
	
	static class PepeReadout extends Panel implements Runnable {
		
		static class PepeReadoutCanvas extends DoubleBufferedCanvas {
			
			final PepeReadout panel;
			
			/**
			 * Paints the same shadowed box and centered two-line caption as the AUTONAV canvas,
			 * but reads pepeActiveColor and shows "PEPE".
			 */
			public void doubleBufferedPaint(Graphics g) {
				int width = getSize().width,
				    height = getSize().height;
				
				g.setColor( panel.getBackground() );
				g.fillRect(0, 0, width, height);
				
				g.setColor(Color.white);
				g.drawRect(width/4-2, height/4-2, width/2, height/2);
				
				g.setColor(Color.lightGray);
				g.drawRect(width/4+2, height/4+2, width/2, height/2);
				
				g.setColor(panel.pepeActiveColor);
				
				Font font = new Font("SansSerif", Font.BOLD, 28);
				FontMetrics fontMetrics = panel.getFontMetrics(font);
				g.setFont(font);
				
				g.drawString("PEPE",
				             (width - fontMetrics.stringWidth("PEPE"))/2,
				             height/2);
				g.drawString("Active",
				             (width - fontMetrics.stringWidth("Active"))/2,
				             height/2 + fontMetrics.getHeight() );
				
				g.setColor(Color.darkGray);
				g.drawRect(0, 0, width-1, height-1);
			}
			
			public PepeReadoutCanvas(PepeReadout panel) {
				this.panel = panel;
			}
		}
		
		
		final Readout readout;
		
		protected PepeReadoutCanvas pepeReadoutCanvas;
		protected Color pepeActiveColor;
		
		protected Label pepeReadoutLabel;
		protected Button pepeReadoutButton;
		
		protected int currentReadoutString; // index into the readout strings array
		
		
		public PepeReadout(Readout readout) {
			super();
			this.readout = readout;
			currentReadoutString = 0;
			// Starts red-heavy. With the 1.15 growth, red caps at 255 on the ninth call and green
			// and blue on the seventeenth.
			pepeActiveColor = new Color(75, 25, 25);
			
			setBackground(Color.black);
			setLayout(new GridBagLayout());
			
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 4;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 25;
			gbc.weighty = 25;
			add(pepeReadoutCanvas = new PepeReadoutCanvas(this), gbc);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 4;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1;
			gbc.weighty = 1;
			add(pepeReadoutLabel = new Label("", Label.CENTER), gbc);
			pepeReadoutLabel.setFont(new Font("Serif", Font.BOLD, 16));
			pepeReadoutLabel.setForeground(Color.white);
			
			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.gridy = 5;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = 1;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.insets = new Insets(0, 0, 10, 0);
			add(pepeReadoutButton = new Button("Start PEPE"), gbc);
			
			// Create the thread so we can associate it with the button
			this.readout.pepeThread = new Thread(this);
			
			pepeReadoutButton.addActionListener(new TaggedActionAdapter(this.readout.pepeThread) {
				public void actionPerformed(ActionEvent e) {
					Thread pepeThread = (Thread)getTag();
					if (pepeThread.getState() == Thread.State.NEW)
						pepeThread.start();
				}
			} );
		}
		
		/**
		 * Multiplies each channel by 1.15, rounds it and caps it at 255, so repeated calls climb
		 * toward white. A channel at 0 stays at 0.
		 */
		private void incrementPepeActiveColor() {
			int r = pepeActiveColor.getRed(),
			    g = pepeActiveColor.getGreen(),
			    b = pepeActiveColor.getBlue();
			r = (int)Math.round((double)r * 1.15);
			g = (int)Math.round((double)g * 1.15);
			b = (int)Math.round((double)b * 1.15);
			if ( r > 255 ) r = 255;
			if ( g > 255 ) g = 255;
			if ( b > 255 ) b = 255;
			pepeActiveColor = new Color(r, g, b);
		}
		
		/**
		 * Shows one string per recursion level with PEPE_READOUT_DELAY between them. After the
		 * third string it fades the caption over 25 repaints spaced 25 ms apart.
		 */
		public void run() {
			pepeReadoutLabel.setText( PEPE_READOUT_STRINGS[currentReadoutString] );
			
			currentReadoutString++;
			if (currentReadoutString >= PEPE_READOUT_STRINGS.length) {
				for (int i = 0; i < 25; i++) {
					incrementPepeActiveColor();
					pepeReadoutCanvas.repaint();
					try {
						Thread.sleep(25);
					}
					catch (InterruptedException x) {
					}
				}
				return;
			}
			
			// Wait before showing the next string
			try {
				// An interrupt only ends the pause early; the sequence continues.
				Thread.sleep(PEPE_READOUT_DELAY);
			}
			catch (InterruptedException x) {
			}
			
			run();
		}
	}
	
	
	public void init() {
		// With a nonzero row count GridLayout ignores the column count, so the two panels added
		// here share the width in two equal columns.
		setLayout(new GridLayout(1, 3));
		
		add(micasReadout = new MicasReadout(this));
		add(pepeReadout = new PepeReadout(this));
		micasThread = null;
		pepeThread = null;
	}
	
	public void start() {
		// Each thread is resumed only when its field is non-null.
		if (micasThread != null) micasThread.resume();
		if (pepeThread != null) pepeThread.resume();
	}
	
	public void stop() {
		// Each thread is suspended only when its field is non-null.
		if (micasThread != null) micasThread.suspend();
		if (pepeThread != null) pepeThread.suspend();
	}
	
	
	//--[Testing]----------------------------------------------------------------------------------
	
	
	public static final void main(String[] args) {
		// No applet viewer is involved here, so init is called directly once the applet is placed
		// in the Frame's center.
		Frame f = new Frame("Readout Test");
		
		f.setLayout(new BorderLayout());
		Readout readout;
		f.add(readout = new Readout(), "Center");
		
		readout.init();
		
		f.setSize(1024, 480);
		f.show();
	}
}
