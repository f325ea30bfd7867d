/*
 * Shows one panel whose canvas draws a boxed "AUTONAV Active" caption, with a text label and a
 * start button below it. The panel's constructor creates a single worker thread and stores it in
 * the applet's autoThread field, and the button starts that thread the first time it is clicked.
 * The thread shows each entry of AUTONAV_READOUT_STRINGS in the label, pausing between them, and
 * then brightens the caption color over 25 repaints. The applet's start and stop resume or suspend
 * whatever thread autoThread holds, and main hosts the applet in a Frame for testing.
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
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.cons.TaggedActionAdapter;

/**
 * Autonav.java<br>
 *
 * An AutoNav readout.
 */
public class Autonav extends Applet {
	
	
	public static final String[] AUTONAV_READOUT_STRINGS = {
		"AUTONAV ist meine freund.",
		"Kenst du AUTONAV...?",
		"Jetzst!"
		};
	/**
	 * Milliseconds the worker sleeps between two strings. With three strings there are two pauses,
	 * 2500 ms in all, before the fade begins.
	 */
	public static final int AUTONAV_READOUT_DELAY = 1250;
	
	
	protected AutoNavReadout autoNavReadout;
	protected Thread autoThread;
	
	
	static class AutoNavReadout extends Panel implements Runnable {
		
		static class AutoNavReadoutCanvas extends DoubleBufferedCanvas {
			
			final AutoNavReadout panel;
			
			public void doubleBufferedPaint(Graphics g) {
				int width = getSize().width,
				    height = getSize().height;
				
				g.setColor( panel.getBackground() );
				g.fillRect(0, 0, width, height);
				
				g.setColor(Color.white);
				// The two half-size rectangles are drawn 4 px apart to give a shadowed box. For a
				// 400x200 canvas the white one sits at (98,48) and the gray one at (102,52), both
				// 200x100.
				g.drawRect(width/4-2, height/4-2, width/2, height/2);
				
				g.setColor(Color.lightGray);
				g.drawRect(width/4+2, height/4+2, width/2, height/2);
				
				g.setColor(panel.autoNavActiveColor);
				
				Font font = new Font("SansSerif", Font.BOLD, 28);
				FontMetrics fontMetrics = panel.getFontMetrics(font);
				g.setFont(font);
				
				// Each word is centered horizontally using its measured width. The first baseline
				// is at mid-height and the second is one font height lower.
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
		
		
		final Autonav autonav;
		protected AutoNavReadoutCanvas autoNavReadoutCanvas;
		protected Color autoNavActiveColor;
		
		protected Label autoNavReadoutLabel;
		protected Button autoNavReadoutButton;
		
		protected int currentReadoutString; // index into the readout strings array
		
		
		public AutoNavReadout(final Autonav autonav) {
			super();
			this.autonav = autonav;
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
			this.autonav.autoThread = new Thread(this);
			
			// The button is tagged with this exact thread, and a click starts it if it was never
			// started.
			autoNavReadoutButton.addActionListener(new TaggedActionAdapter(this.autonav.autoThread) {
				// Checking for NEW makes every later click do nothing, because calling start on a
				// thread that has already run throws IllegalThreadStateException.
				public void actionPerformed(ActionEvent e) {
					Thread autoThread = (Thread)getTag();
					if (autoThread.getState() == Thread.State.NEW)
						autoThread.start();
				} } );
		}
		
		/**
		 * Multiplies each channel by 1.15, rounds it and caps it at 255. From (25,25,75), blue
		 * goes 86, 99, 114 and so on and caps on the ninth call, while red and green cap on the
		 * seventeenth, so all 25 calls end on white. A channel at 0 would stay at 0.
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
		 * Each call shows the string at currentReadoutString, advances the index, and then either
		 * fades or sleeps and calls itself. The recursion therefore goes one level deeper per
		 * string. The index is never reset, so the sequence plays once per panel.
		 */
		public void run() {
			autoNavReadoutLabel.setText( AUTONAV_READOUT_STRINGS[currentReadoutString] );
			
			currentReadoutString++;
			if (currentReadoutString >= AUTONAV_READOUT_STRINGS.length) {
				// Twenty-five steps of 25 ms give a fade of about 625 ms. Because repaint only
				// schedules a redraw, the canvas paints whatever color is newest when it runs.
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
				// An interrupt only cuts this pause short, and the sequence carries on to the next
				// string.
				Thread.sleep(AUTONAV_READOUT_DELAY);
			}
			catch (InterruptedException x) {
			}
			
			run();
		}
	}
	
	
	public void init() {
		// A GridLayout with a nonzero row count ignores the column count, so the single panel
		// fills the whole applet.
		setLayout(new GridLayout(1, 3));
		
		add(autoNavReadout = new AutoNavReadout(this));
		autoThread = null;
	}
	
	public void start() {
		// Acts only when autoThread holds a thread.
		if (autoThread != null) autoThread.resume();
	}
	
	public void stop() {
		if (autoThread != null) autoThread.suspend();
	}
	
	
	//--[Testing]----------------------------------------------------------------------------------
	
	
	public static final void main(String[] args) {
		// No applet viewer is involved here, so init is called by hand after the applet is added
		// to the Frame.
		Frame f = new Frame("Autonav Test");
		
		f.setLayout(new BorderLayout());
		Autonav autonav;
		f.add(autonav = new Autonav(), "Center");
		
		autonav.init();
		
		f.setSize(1024, 480);
		f.show();
	}
}
