package qrg.ui.controls.ionchart;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import qrg.ui.controls.DoubleBufferedCanvas;
import qrg.ui.controls.ionchart.IonChart;

/**
 * Same drawing as IonChart.IonOutputCanvas, except that the colour changes above 300, not
 * WHITE_VALUE.
 */
class PowerOutputCanvas extends DoubleBufferedCanvas
{
	final IonChart ionChart;

	public PowerOutputCanvas(IonChart ionChart)
	{
		this.ionChart = ionChart;
	}

	public void doubleBufferedPaint(Graphics g)
	{
		// Pick up the size of our canvas
		int width = getSize().width;
		int height = getSize().height;

		// Erase the back of the canvas
		g.setColor(ionChart.getBackground());
		g.fillRect(0, 0, width, height);

		// Set the clipping rect to the canvas area
		g.setClip(0, 0, width, height);

		// Start up our line drawing
		int previous = ionChart.getGraphValue(0);
		// Each segment joins sample i - 1 to sample i, so 100 samples make 99 segments.
		for (int i = 1; i < IonChart.RESOLUTION; ++i)
		{
			// Grab the value
			int value = ionChart.getGraphValue(i);
			// If we're still fading in with no value, don't draw a line
			if (previous != IonChart.NO_VALUE)
			{
				// Values above 300 are drawn white and the rest red.
				if (value > 300)
						g.setColor(Color.white);
				else
					g.setColor(Color.red);
				// The x position is width / RESOLUTION
				int x1 = (int) Math.round(width / (double) IonChart.RESOLUTION * (i-1));
				// The y position is determined by the output vs its maximum
				int y1 = (int) Math.round(height - height *
										  (previous / (double) IonChart.MAX_VALUE));
				// The second point's a valid point, so draw that as well
				int x2 = (int) Math.round(width / (double) IonChart.RESOLUTION * i);
				// Y position 2
				int y2 = (int) Math.round(height - height *
										  (value / (double) IonChart.MAX_VALUE));
				// Make sure that we don't assume a range greater than our
				// component
				if (y1 >= height) y1 = height - IonChart.BUFFER;
				// A value of 0 gives y = height, which is off the canvas, so it is moved up BUFFER
				// pixels.
				if (y2 >= height) y2 = height - IonChart.BUFFER;
				// This can also happen on the top side of the range
				if (y1 < 0) y1 = 0;
				// Values above MAX_VALUE give a negative y and are clamped to the top.
				if (y2 < 0) y2 = 0;
				// Now just draw the line segment
				g.drawLine(x1, y1, x2, y2);
			}
			// Reset our previous value
			previous = value;
		}

		// Draw our indicators to the readout canvas
		// Grab the font and it's metric
		Font f = new Font("SansSerif", Font.PLAIN, 12);
		FontMetrics fm = getFontMetrics(f);
		// Set that to be our font
		g.setFont(f);

		// Draw the max, middle and zero indicator lines
		g.setColor(Color.darkGray);
		g.drawLine(0, fm.getHeight(), width, fm.getHeight());
		g.drawLine(0, (height + fm.getHeight()) / 2,
					  width, (height + fm.getHeight()) / 2);
		// The zero line is one pixel above the bottom so it falls inside the canvas.
		g.drawLine(0, height - 1, width, height - 1);

		g.setColor(Color.white);
		g.drawString(Integer.toString(IonChart.MAX_VALUE) + " mN",
					 width - fm.stringWidth(Integer.toString(IonChart.MAX_VALUE) + " mN") - 5,
					 fm.getHeight());
		g.drawString(Integer.toString(IonChart.MAX_VALUE / 2) + " mN",
					 width - fm.stringWidth(Integer.toString(IonChart.MAX_VALUE / 2) + " mN") - 5,
					 (height + fm.getHeight()) / 2);
		g.drawString("0 mN",
					 width - fm.stringWidth("0 mN") - 5,
					 height);
	}
}
