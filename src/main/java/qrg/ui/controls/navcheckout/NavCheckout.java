package qrg.ui.controls.navcheckout;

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

/***********************************************************
Remote Agent animation/simulation class. all public data is
static
***********************************************************/
public class NavCheckout extends Applet implements Runnable
{
	/*******************************************
	** Static Fields
	*******************************************/
	public static final int READOUT_DELAY = 2250;
	/**
	 * Messages shown in order by run; the two messages that run sets directly are not in this
	 * array.
	 */
	public static final String[] READOUT_STRINGS =
	{
		"NAV: Coming on-line.",
		"NAV: MICAS, take a picture.",
		"MICAS: Picture taken.",
		"MICAS: NAV, here is the image.",
		"NAV: ACS, change spacecraft orientation.",
		"ACS: NAV, task completed.",
		"NAV: IPS, start thrust.",
		"IPS: NAV, task completed.",
		"NAV: Checkout complete.",
	};
	/**
	 * Any value above zero makes the readout canvas draw the link line; disconnect sets it back to
	 * 0.
	 */
	int systemConnected;
	int spx, spy;
	int epx, epy;
	/**
	 * spx and spy are the link's start point and epx and epy its end, in readout canvas pixels;
	 * dotx and doty are the moving dot.
	 */
	int dotx, doty;

	/**
	 * These values index messageColors and choose the link in setEndpoints; NAV must stay 0
	 * because setEndpoints treats 0 as the NAV end.
	 */
	public static final int NAV_VAL = 0;
	public static final int MICAS_VAL = 2;
	public static final int ACS_VAL = 3;
	public static final int IPS_VAL = 1;

	/**
	 * Static, so every instance shares these flags; init resets showingMICAS but not dotshowing.
	 */
	public static boolean showingMICAS = false;

	public static boolean dotshowing = false;

	// Graphical interface stuff
	protected ReadoutCanvas readoutCanvas;
	protected PictureCanvas pictureCanvas;
	protected Color[] messageColors;
	protected Image backgroundImage;
	protected Label readoutLabel;
	protected Button readoutButton;
	// Readout stuff
	protected int currentReadoutString;
	// The thread that will control this
	protected Thread remoteAgentThread;

	/*******************************************
	** Methods
	*******************************************/
	public void animateMessage(int fromSystem, int toSystem)
	{
		readoutCanvas.setEndpoints(fromSystem, toSystem);
		doAnimation();
	}

	public void setConnected(int fromSystem, int toSystem)
	{
		systemConnected = Math.max(fromSystem, toSystem);
		readoutCanvas.setEndpoints(fromSystem, toSystem);
		// The canvas is painted directly, not through repaint, because run blocks in sleeps and
		// each frame has to show right away.
		readoutCanvas.paint(readoutCanvas.getGraphics());
		try	{ Thread.sleep(55); Thread.yield(); }
		catch (InterruptedException x) {/*They're not so bad*/}
	}

	public void disconnect()
	{
		systemConnected = 0;
		readoutCanvas.paint(readoutCanvas.getGraphics());
		try	{ Thread.sleep(55); Thread.yield(); }
		catch (InterruptedException x) {/*They're not so bad*/}
	}

	public void showDot()
	{
		dotshowing = true;
	}

	public void doAnimation()
	{
		// Let's set up the packet animation
		showDot();

		// The number of steps for this animation is really fixed
		for (int i = 0; i < 100; i++)
		{
			// Integer steps from the start point to 99/100 of the way; the dot never reaches the
			// end point before it is hidden.
			setDotPosition(spx + (epx - spx) * i / 100,
						   spy + (epy - spy) * i / 100);
			readoutCanvas.paint(readoutCanvas.getGraphics());
			try
			{
				// 100 steps of 10 ms each make the dot take about one second.
				Thread.sleep(10);
				Thread.yield();
			}
			catch (InterruptedException x) {}
		}
		hideDot();
	}

	public static final void main(String[] args)
	{
		Frame f = new Frame("RemoteAgent Test");
		f.setLayout(new BorderLayout());
		NavCheckout ra;
		f.add(ra = new NavCheckout(), BorderLayout.CENTER);
		ra.init();
		f.setSize(640, 480);
		f.show();
	}

	public void hideDot()
	{
		dotshowing = false;
	}
	/**
	 * Sleeps only while currentReadoutString is within the string array; nothing in these classes
	 * changes it from 0.
	 */
	public void pause()
	{
		// Wait for a few seconds
		if (currentReadoutString < READOUT_STRINGS.length)
		{
			try	{ Thread.sleep(READOUT_DELAY); }
			catch (InterruptedException x) {/*They're not so bad*/}
		}
	}

	public void setDotPosition(int x, int y)
	{
		dotx = x; doty = y;
	}

	/**
	 * Runs once on remoteAgentThread; each step sets the text, changes the link or highlight, then
	 * pauses so the reader can follow.
	 */
	public void run()
	{
		//  -> "NAV: Coming on-line.",
		readoutLabel.setText(READOUT_STRINGS[0]);
		turnOnText(NAV_VAL);
		pause();
		//  -> "NAV: MICAS, take a picture.",
		readoutLabel.setText(READOUT_STRINGS[1]);
		// The link is set before animateMessage so the dot has a drawn line to travel along.
		setConnected(NAV_VAL, MICAS_VAL);
		turnOnText(MICAS_VAL);
		animateMessage(NAV_VAL, MICAS_VAL);
		pause();
		//  -> "MICAS: Picture taken.",
		readoutLabel.setText(READOUT_STRINGS[2]);
		disconnect();
		showingMICAS = true;
		pictureCanvas.paint(pictureCanvas.getGraphics());
		pause();
		//  -> "MICAS: NAV, here is the image.",
		readoutLabel.setText(READOUT_STRINGS[3]);
		setConnected(MICAS_VAL, NAV_VAL);
		animateMessage(MICAS_VAL, NAV_VAL);
		turnOffText(MICAS_VAL);
		pause();
		//  -> "NAV: ACS, change spacecraft orientation.",
		readoutLabel.setText(READOUT_STRINGS[4]);
		setConnected(NAV_VAL, ACS_VAL);
		turnOnText(ACS_VAL);
		animateMessage(NAV_VAL, ACS_VAL);
		pause();
		//  ->"ACS: Completing manuever.",
		readoutLabel.setText("ACS: Completing manuever.");
		disconnect();
		pause();
		//  -> "ACS: NAV, task completed.",
		readoutLabel.setText(READOUT_STRINGS[5]);
		setConnected(ACS_VAL, NAV_VAL);
		animateMessage(ACS_VAL, NAV_VAL);
		turnOffText(ACS_VAL);
		pause();
		//  -> "NAV: IPS, start thrust.",
		readoutLabel.setText(READOUT_STRINGS[6]);
		setConnected(NAV_VAL, IPS_VAL);
		turnOnText(IPS_VAL);
		animateMessage(NAV_VAL, IPS_VAL);
		pause();
		//  ->"IPS: Starting thrust.",
		readoutLabel.setText("IPS: Starting thrust.");
		disconnect();
		pause();
		//  -> "IPS: NAV, task completed.",
		readoutLabel.setText(READOUT_STRINGS[7]);
		// Both calls pass NAV first, so the line and the dot run in the same direction.
		setConnected(NAV_VAL, IPS_VAL);
		animateMessage(IPS_VAL, NAV_VAL);
		pause();
		disconnect();
		//  -> "NAV: Checkout complete."
		readoutLabel.setText(READOUT_STRINGS[8]);
		turnOffText(NAV_VAL);
	}

	public void init()
	{
		showingMICAS = false;
		systemConnected = 0;
		currentReadoutString = 0;
		// The same dim blue for every system until turnOnText brightens it; the index is a system
		// value.
		messageColors = new Color[] {new Color(25, 25, 75),
									 new Color(25, 25, 75),
									 new Color(25, 25, 75),
									 new Color(25, 25, 75)};
		backgroundImage = ImageLoader.loadImage("starfield.gif", this);

		// Change the Applet's background color to white
		setBackground(Color.white);

		// Set the layout for the applet. We're using GridBagLayout in this
		// example.
		this.setLayout(new GridBagLayout());

		/***********************************************
		** Readout Canvas
		***********************************************/
		// Reset our constraint object for every use.
		GridBagConstraints gbc = new GridBagConstraints();
		// This is the readout stuff.
		// Start with the readout canvas in the 0,0 cell.
		gbc.gridx = 0; gbc.gridy = 0;
		// We take up four columns, and four rows
		gbc.gridwidth = 4; gbc.gridheight = 4;
		// Fill the whole cell
		gbc.fill = GridBagConstraints.BOTH;
		// Give this a great deal of the extra weight
		gbc.weightx = 75; gbc.weighty = 75;
		// Now we create the canvas and add it to the applet with the settings
		// we've detailed above. Just the one command
		this.add(readoutCanvas = new ReadoutCanvas(this),
				 gbc);

		/***********************************************
		** Picture Canvas
		***********************************************/
		gbc = new GridBagConstraints();
		gbc.gridx = 4; gbc.gridy = 0;
		// We take up two columns, and four rows
		gbc.gridwidth = 2; gbc.gridheight = 4;
		// Fill the whole cell
		gbc.fill = GridBagConstraints.BOTH;
		// Give this some of the extra weight
		gbc.weightx = 25; gbc.weighty = 25;
		// Now we create the picture canvas with the above constraints
		this.add(pictureCanvas = new PictureCanvas(this),
				 gbc);

		/***********************************************
		** Label Text
		***********************************************/
		// Reset our constraint object for the text display
		gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = 4;
		gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1;
		// Fill the whole cell
		gbc.fill = GridBagConstraints.BOTH;

		gbc.weightx = 1; gbc.weighty = 1;

		// Go ahead and create the label, set its font correctly, and add it to
		// the applet
		this.add(readoutLabel = new Label("", Label.CENTER), gbc);
		readoutLabel.setFont(new Font("Serif", Font.BOLD, 16));


		/***********************************************
		** Readout Button
		***********************************************/
		// Reset our constraint object for the button
		gbc = new GridBagConstraints();
		gbc.gridx = 0; gbc.gridy = 5;
		gbc.gridwidth = GridBagConstraints.REMAINDER; gbc.gridheight = 1;
		// Give the button the least weight possible, so it gets it's minimum
		// size. For similar reasons, I'm using NONE as the fill mechanism
		// No filling is needed
		gbc.weightx = 1; gbc.weighty = 1;
		// Now just leave a little bit of room around the button
		gbc.insets = new Insets(0, 0, 10, 0);

		// Go ahead and create the button, add the necessary event listener, and
		// add it to the applet
		this.add(readoutButton = new Button("Start NAV Checkout"), gbc);

		// Thread.start can run only once, so a click starts the thread only if it was never
		// started.
		remoteAgentThread = new Thread(this);
		// Connect up the defined action listener
		readoutButton.addActionListener(new TaggedActionAdapter(remoteAgentThread)
		{
			public void actionPerformed(ActionEvent e)
			{
				// Grab the thread and start it
				Thread remoteAgentThread = (Thread) getTag();
				if (remoteAgentThread.getState() == Thread.State.NEW)
					remoteAgentThread.start();
			}
		});
	}

	public void turnOffText(int whichMessage)
	{
		// Five darker steps 25 ms apart; darker and brighter each scale by a fixed factor, so off
		// after on does not give back the exact colour.
		for (int i = 0; i < 5; i++)
		{
			messageColors[whichMessage] = messageColors[whichMessage].darker();
			readoutCanvas.repaint();
			try {Thread.sleep(25);}
			catch(InterruptedException x){}
		}
	}

	public void turnOnText(int whichMessage)
	{
		for (int i = 0; i < 5; i++)
		{
			// brighter on a colour with all components low raises each to a minimum first, so the
			// dim blue does brighten.
			messageColors[whichMessage] = messageColors[whichMessage].brighter();
			readoutCanvas.repaint();
			try {Thread.sleep(25);}
			catch(InterruptedException x){}
		}
	}


	static class ReadoutCanvas extends DoubleBufferedCanvas
	{
		final NavCheckout navCheckout;

		public void doubleBufferedPaint(Graphics g)
		{
			// Pick up the size of our canvas
			int width = getSize().width;
			int height = getSize().height;

			// Set the clipping rect to the canvas area
			g.setClip(0, 0, width, height);

			// Erase the back of the canvas
			g.setColor(Color.black);
			g.fillRect(0, 0, width, height);

			// Grab the font and it's metric
			Font f = new Font("SansSerif", Font.BOLD, 20);
			FontMetrics fm = getFontMetrics(f);
			// Set that to be our font
			g.setFont(f);
			// "NAV"
			int tx;
			g.setColor(navCheckout.messageColors[NAV_VAL]);
			tx = width / 4 - fm.stringWidth("NAV") / 2;
			g.drawString("NAV", tx, height / 4);
			// Box is 80 px wide around the label's centre, with a height that shrinks as the font
			// gets taller.
			g.drawRect(width / 4 - 40, height / 4 - 30,
							 80, 60 - fm.getHeight() / 2);
			// IPS
			g.setColor(navCheckout.messageColors[IPS_VAL]);
			tx = width / 4 - fm.stringWidth("IPS") / 2;
			g.drawString("IPS", tx,
						 height / 4 * 3);
			g.drawRect(width / 4 - 40, height / 4 * 3 - 30,
							 80, 60 - fm.getHeight() / 2);
			// MICAS
			g.setColor(navCheckout.messageColors[MICAS_VAL]);
			tx = width / 4 * 3 - fm.stringWidth("MICAS") / 2;
			g.drawString("MICAS", tx,
						 height / 4);
			g.drawRect(width / 4 * 3 - 40, height / 4 - 30,
							 80, 60 - fm.getHeight() / 2);
			// ACS
			g.setColor(navCheckout.messageColors[ACS_VAL]);
			tx = (width / 4) * 3 - fm.stringWidth("ACS") / 2;
			g.drawString("ACS", tx,
						 height / 4 * 3);
			g.drawRect(width / 4 * 3 - 40, height / 4 * 3 - 30,
							 80, 60 - fm.getHeight() / 2);
			// If a system is connected, then we'll draw a line between the two
			// components
			if (navCheckout.systemConnected > 0)
			{
				// Red for now
				g.setColor(Color.red);
				// Draw the line
				g.drawLine(navCheckout.spx, navCheckout.spy,
						   navCheckout.epx, navCheckout.epy);
				// If a message is travelling along the line, draw its dot as
				// well
				if (NavCheckout.dotshowing)
				{
					// A 5-px dot centred on the current position.
					g.fillOval(navCheckout.dotx - 2,
							   navCheckout.doty - 2, 5, 5);
				}
			}
		}

		public ReadoutCanvas(NavCheckout navCheckout)
		{
			this.navCheckout = navCheckout;
		}

		/**
		 * Only one argument should be NAV_VAL (0); the other picks the geometry: 1 vertical to
		 * IPS, 2 across to MICAS, 3 diagonal to ACS.
		 */
		public void setEndpoints(int start, int stop)
		{
			int system = start;
			int width = getSize().width;
			int height = getSize().height;
			// Grab the font and it's metric
			Font f = new Font("SansSerif", Font.BOLD, 20);
			FontMetrics fm = getFontMetrics(f);
			// Only one number would be zero (no system)
			if (start == 0) system = stop;
			if (system == 1)
			{
				navCheckout.spx = width / 4;
				navCheckout.spy = height / 4 - fm.getHeight() / 2 + 30;
				navCheckout.epx = width / 4;
				navCheckout.epy = height / 4 * 3 - 30;
			}
			if (system == 3)
			{
				navCheckout.spx = width / 4 + 40;
				navCheckout.spy = height / 4 - fm.getHeight() / 2 + 30;
				navCheckout.epx = width / 4 * 3 - 40;
				navCheckout.epy = height / 4 * 3 - 30;
			}
			if (system == 2 )
			{
				navCheckout.spx = width / 4 + 40;
				navCheckout.spy = height / 4 - fm.getHeight() / 4;
				navCheckout.epx = width / 4 * 3 - 40;
				navCheckout.epy = height / 4 - fm.getHeight() / 4;
			}
			// The geometry runs from NAV toward the other system, so the ends swap when the
			// message starts at the other system.
			if (start != 0)
			{
				// We set the start and stop coordinates exactly backwards
				// from above
				int swapx = navCheckout.spx;
				int swapy = navCheckout.spy;
				navCheckout.spx = navCheckout.epx;
				navCheckout.spy = navCheckout.epy;
				navCheckout.epx = swapx;
				navCheckout.epy = swapy;
			}
		}
	}

	static class PictureCanvas extends DoubleBufferedCanvas
	{
		final NavCheckout navCheckout;

		public void doubleBufferedPaint(Graphics g)
		{
			// Pick up the size of our canvas
			int width = getSize().width;
			int height = getSize().height;

			// Set the clipping rect to the canvas area
			g.setClip(0, 0, width, height);

			// Show the picture once taken, otherwise erase the canvas
			if (NavCheckout.showingMICAS)
			{
				g.drawImage(navCheckout.backgroundImage,
							0, 0, width, height, this);
			}
			else
			{
				g.setColor(Color.black);
				g.fillRect(0, 0, width, height);
			}
		}

		public PictureCanvas(NavCheckout navCheckout)
		{
			this.navCheckout = navCheckout;
		}
	}
}
