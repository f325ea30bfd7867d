/*
 * Shows an applet with a picture of four labelled modules and a start button; a click starts a
 * background thread that steps through five messages, one every READOUT_DELAY ms. Each message is
 * written into the label under the picture, and the colour of the matching module label on the
 * canvas is brightened. init builds the layout, the colours and the single thread. run advances
 * currentReadoutString and calls itself until every string has been shown. ReadoutCanvas reads the
 * applet's messageColors and backgroundImage each time it paints. main wraps the applet in a Frame
 * and calls init by hand, as an applet host would.
 */
package qrg.ui.controls.remoteagent;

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
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.util.ImageLoader;
import qrg.util.cons.TaggedActionAdapter;

public class RemoteAgent extends Applet
										  implements Runnable {
													  
	/**
	 * Pause in milliseconds between one message and the next, so the remaining four messages
	 * follow the first over about five seconds.
	 */
	public final static int READOUT_DELAY = 1250;
	
	/**
	 * Entry i pairs with messageColors[i]; the fifth entry has no colour, so only the label text
	 * changes for it.
	 */
	public final static String READOUT_STRINGS[] = {"This is the Mission Manager startup message.",
													"This is the Planner / Scheduler startup message.",
													"This is the Smart Executive startup message.",
													"This is the Mode ID and Reconfig startup message.",
													"This can be any number of other startup messages..."}; 
													  
	protected ReadoutCanvas readoutCanvas;
	/**
	 * Text colours of the four module labels, in the order Mission Manager, Planner / Scheduler,
	 * Smart Executive, Mode ID and Reconfig; run replaces entries in place and the canvas reads
	 * them on each paint.
	 */
	protected Color[] messageColors;
	protected Image backgroundImage;
	protected Label readoutLabel;
	protected Button readoutButton;
	
	/**
	 * Index of the next message to show; it rises from 0 to READOUT_STRINGS.length and is only
	 * reset by init.
	 */
	protected int currentReadoutString;
	protected Thread remoteAgentThread;
												  
    public static final void main(String args[]) {
        Frame f = new Frame("RemoteAgent Test");
        f.setLayout(new BorderLayout());
		RemoteAgent ra;
        f.add(ra = new RemoteAgent(), BorderLayout.CENTER);
        // A Frame does not call init the way an applet host does, so it is called here after the
        // applet is added.
        ra.init();
        f.setSize(640, 480);
        f.show();
    }
	
	// Shows each readout message in turn, brightening the matching label on the canvas.
	public void run() {
		readoutLabel.setText(READOUT_STRINGS[currentReadoutString]);
		
		// This guard skips the brightening for the fifth message, since only four colours exist.
		if (currentReadoutString < messageColors.length) {
			// Five brighter() steps 25 ms apart fade the label up; each step divides the
			// components by 0.7, capped at 255, so a 75 component goes 107, 152, 217, 255, 255
			// while 25 reaches 144.
			for (int i = 0; i < 5; ++i) {
				messageColors[currentReadoutString] = 
					messageColors[currentReadoutString].brighter();
				// repaint only queues a paint, so the sleep below gives the canvas time to show
				// each step.
				readoutCanvas.repaint();
				try {
					Thread.sleep(25);
				} catch (InterruptedException ie) { }
			}
		}

		++currentReadoutString;

		if (currentReadoutString < READOUT_STRINGS.length) {		
			try {
				Thread.sleep(READOUT_DELAY);
			} catch (InterruptedException ie) { }
			// Each message recurses once more instead of looping, so the call depth grows with the
			// number of messages, five here.
			run();
		}
	}
	
	public void init() {
		currentReadoutString = 0;
		// Dim shades of blue, green, red and purple, one for each label painted by ReadoutCanvas.
		messageColors = new Color[4];
		messageColors[0] = new Color(25, 25, 75);
		messageColors[1] = new Color(25, 75, 25);
		messageColors[2] = new Color(75, 25, 25);
		messageColors[3] = new Color(75, 25, 75);
		backgroundImage = ImageLoader.loadImage("remoteagent.gif", this);
		
		setBackground(Color.white);
		setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 4;
		gbc.fill = GridBagConstraints.BOTH;
		// A weight of 25 against 1 for the label and the button gives the canvas most of the spare
		// room.
		gbc.weightx = 25.0;
		gbc.weighty = 25.0;
		add(readoutCanvas = new ReadoutCanvas(this), gbc);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Starts empty; run fills it with the current message.
		add(readoutLabel = new Label("", Label.CENTER), gbc);
		readoutLabel.setFont(new Font("Serif", Font.BOLD, 16));
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Only a 10-pixel bottom inset and no fill, so the button keeps its preferred size below
		// the label.
		gbc.insets = new Insets(0, 0, 10, 0);
		add(readoutButton = new Button("Start Remote Agent"), gbc);
		
		// A single thread is made here, so the button can only start it once; a later click does
		// nothing.
		remoteAgentThread = new Thread(this);
		
		readoutButton.addActionListener(new TaggedActionAdapter(remoteAgentThread) {
			public void actionPerformed(ActionEvent e) {
				Thread remoteAgentThread = (Thread)getTag();
				// Thread.start throws on a thread that has already been started, which is why the
				// NEW check guards it.
				if (remoteAgentThread.getState() == Thread.State.NEW)
					remoteAgentThread.start();
			}
		});
	}
	
	/**
	 * Draws the background picture stretched to the canvas size, then four two-line labels centred
	 * in its quadrants and coloured from the owning applet's messageColors.
	 */
	static class ReadoutCanvas extends DoubleBufferedCanvas {
		final RemoteAgent remoteAgent;
		public ReadoutCanvas(RemoteAgent remoteAgent) {
			this.remoteAgent = remoteAgent;
		}
		
		public void doubleBufferedPaint(Graphics g) {
			int width = getSize().width;
			int height = getSize().height;
			
			g.setClip(0, 0, width, height);
			// Stretched to fill the whole canvas, so the image's aspect ratio is not kept.
			g.drawImage(remoteAgent.backgroundImage, 0, 0, width, height, this);
			 
			Font font = new Font("SansSerif", Font.BOLD, 20);
			FontMetrics fm = getFontMetrics(font);
			
			g.setFont(font);
			
			g.setColor(remoteAgent.messageColors[0]);
			// Each line is centred on a quarter point by subtracting half its width; on a 640-wide
			// canvas the left labels centre at x 160 and the right ones at 480.
			g.drawString("Mission", width / 4 - fm.stringWidth("Mission") / 2, height / 4);
			// The second line sits one font height below the first baseline.
			g.drawString("Manager", width / 4 - fm.stringWidth("Manager") / 2, height / 4 + 
				fm.getHeight());
			
			// Bottom-left quadrant, with the baseline at three quarters of the height.
			g.setColor(remoteAgent.messageColors[1]);
			g.drawString("Planner /", width / 4 - fm.stringWidth("Planner /") / 2, height / 4 * 3);
			g.drawString("Scheduler", width / 4 - fm.stringWidth("Scheduler") / 2, 
				height / 4 * 3 + fm.getHeight());
			
			g.setColor(remoteAgent.messageColors[2]);
			g.drawString("Smart", width / 4 * 3 - fm.stringWidth("Smart") / 2, height / 4);
			g.drawString("Executive", width / 4 * 3 - fm.stringWidth("Executive") / 2, height / 4 + 
				fm.getHeight());
			
			g.setColor(remoteAgent.messageColors[3]);
			g.drawString("Mode ID and", width / 4 * 3 - fm.stringWidth("Mode ID and") / 2, height / 4 * 3);
			g.drawString("Reconfig", width / 4 * 3 - fm.stringWidth("Reconfig") / 2, 
				height / 4 * 3 + fm.getHeight());
		}
	}
}
