package lava.awt;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;

/**
 * Runs Terminal in a framed window
 */
class FramedTerminal extends Frame
{
    /*
     * The java.awt.Component which acts like a terminal
     */
    Terminal	terminal;

    /*
     * Creates a new <code>FramedTerminal</code> instance and shows it.
     *
     * @param title the title
     * @param rows the number of rows of text to display
     * @param cols the number of columns of text to display
     * @param fontSize the font size
     */
    FramedTerminal (String title, int rows, int cols, int fontSize)
	{
	// setVisible comes last so the window first shows at its packed, fixed size.
	super(title);
	setLayout(new FlowLayout());
	setBackground(Color.white);
	terminal= new Terminal(rows, cols, fontSize);
	terminal.setBackground(Color.white);
	terminal.setTextForeground(Color.black);
	add(terminal);
	pack();
	// The terminal's size is fixed by its rows, columns and font, so resizing is turned off.
	setResizable(false);
	setVisible(true);
	}
    }
