/*
 * Draws a fixed grid of characters on an AWT canvas, keeping each cell's character in chars, its
 * packed colors in colors, and the text position in cur_row and cur_col. print writes into the
 * grid, wraps and scrolls through _scrollDown, and gathers the changed pixel area with
 * buffer_damage. flush_damage then requests a repaint, and paint redraws the damaged rows in runs
 * of equal color. A daemon thread started by the constructor toggles the caret every 200 ms by
 * swapping the color of the cell under it, and print and scrollDown switch the caret off before
 * changing cells. becomeConsole points System.in, out and err at streams bound to this terminal.
 */
package lava.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import lava.array.ArrayFiller;
import lava.io.LineSeparatorFilter;

public class Terminal extends Canvas implements Runnable
    {
    /**
     * Selects the low 32 bits of a packed color, the foreground half.
     */
    private final static long	INT_MASK=	0x00000000ffffffffl;
    private final static int	TAB_SIZE=	8;

    public final int	rows,cols;

    private final Font	font;
    protected final transient int	char_width,char_height;
    private final transient int	char_descent;
    private final transient Dimension	area;

    protected final char[][]	chars;
    protected final long[][]	colors;  // low - int rgb forground, high - int rgb background
    
    protected int		cur_col,cur_row;

    /**
     * Starts as opaque black foreground with a zero background; alpha 0 makes paint_row skip the
     * fill, so the component background shows through.
     */
    protected long		current_color=	0x00000000ffffffffl&Color.black.getRGB();

    private boolean		reverse_video=	false;
    /**
     * Whether the caret color is currently applied to the cell at the text position.
     */
    private boolean		caret_state=	false;
    /**
     * Packed color of the cell under the caret while it is shown; it is restored when the caret
     * turns off.
     */
    private long		color_under;

    Thread			thread;

    private InputStream		c_in;
    private PrintStream		c_out;
    private PrintStream		c_err;
    private LineSeparatorFilter	lsf= new LineSeparatorFilter("\n");

    public Terminal (int rows, int cols, int font_size)
	{
	if (cols<1) throw new IllegalArgumentException("cols="+cols);
	if (rows<1) throw new IllegalArgumentException("rows="+rows);
	this.rows= rows;
	this.cols= cols;

	font=	new Font("Monospaced",Font.PLAIN,font_size);
	FontMetrics fm= getFontMetrics(font);
	// Width of a space; with a monospaced font the grid uses it for every column.
	char_width=	fm.charWidth(' ');
	char_descent=	fm.getDescent();
	// Cell height is ascent plus descent; the descent is also kept to place the baseline in
	// paint_row.
	char_height=	fm.getAscent()+char_descent;
	area=		new Dimension(cols*char_width,rows*char_height);
	setSize(area);

	chars=		new char[rows][cols];
	colors=		new long[rows][cols];
	// Every cell starts as a space in the initial color.
	for (int cur_row= 0; cur_row<rows; cur_row++)
	    {
	    ArrayFiller.fill(chars[cur_row],' ');
	    ArrayFiller.fill(colors[cur_row],current_color);
	    }

	// A daemon thread, so the blink loop does not keep the JVM running.
	thread=		new Thread(this);
	thread.setDaemon(true);
	thread.start();
	}

    public static Terminal popup (String title, int rows, int cols, int font_size) throws IOException
	{
	// The frame builds, packs and shows itself in its constructor.
	FramedTerminal frame= new FramedTerminal(title,rows,cols,font_size);
	return frame.terminal;
	}

    public static Terminal popup (String title, int rows, int cols) throws IOException
	{
	// Defaults: a 12-point font, then 80 columns, then 25 rows.
	return popup(title,rows,cols,12);
	}

    public static Terminal popup (String title, int rows) throws IOException
	{
	return popup(title,rows,80,12);
	}

    public static Terminal popup (String title) throws IOException
	{
	return popup(title,25,80,12);
	}

    // Runnable implementation: blinks the caret

    public void run ()
	{
	try
	    {
	    // Blinks at 200 ms per phase until interrupted; the finally block leaves the caret off.
	    while (true)
		{
		setCaretState(true);
		Thread.sleep(200L,0);
		setCaretState(false);
		Thread.sleep(200L,0);
		}
	    }
	catch (InterruptedException x)	{}
	finally				{setCaretState(false);}
	}

    public void becomeConsole ()  throws IOException
	{
	// Each stream is created on the first call and reused later. Each has its own TextColor: blue
	// for input, black for output, red for errors.
	if (c_in==null) c_in= new TerminalInputStream(this,new TextColor(Color.blue));
	if (c_out==null) c_out= new PrintStream(new TerminalOutputStream(this,new TextColor(Color.black)));
	if (c_err==null) c_err= new PrintStream(new TerminalOutputStream(this,new TextColor(Color.red)));
	System.setIn(c_in);
	System.setOut(c_out);
	System.setErr(c_err);
	}

    protected void finalize () throws Throwable
	{
	if (thread!=null)
	    {
	    // The blink thread is ended before the console streams are closed.
	    thread.stop();
	    thread=	null;
	    }
	if (c_in!=null)	c_in.close();
	if (c_out!=null) c_out.close();
	if (c_err!=null) c_err.close();
	}

    // Terminal methods

    public synchronized void print (String s)
	{
	s= lsf.filter(s);
	// Turning the caret off restores the color it replaced, so cells that are moved or overwritten
	// do not keep the caret color.
	setCaretState(false);
	getGraphics();
	for (int pos= 0; pos<s.length(); pos++)
	    {
	    char c=	s.charAt(pos);
	    switch (c)
		{
		case '\n':
		    cur_col= 0;
		    cur_row++;
		    break;
		case '\t':
		    // Advances to the next multiple of 8: column 5 goes to 8 and 8 goes to 16. Past the
		    // last column it wraps to the start of the next row.
		    cur_col= (cur_col/TAB_SIZE+1)*TAB_SIZE;
		    if (cur_col>=cols)
			{cur_col= 0;cur_row++;}
		    break;
		case (char)8:
		    // Backspace moves one cell left, or onto the last column of the previous row at a line
		    // start, and stays at row 0 column 0; the cell itself is not cleared.
		    if (--cur_col<0)
			if (cur_row>0)
			    {cur_col= cols-1;cur_row--;}
			else
			    cur_col= 0;
		    c= (char)-1;
		    break;
		default:
		    if (c>=0)
			{
			// A full row leaves cur_col equal to cols, and the wrap waits for the next printable
			// char. A line of exactly cols chars followed by a newline therefore leaves no blank
			// row.
			if (cur_col==cols)
			    {
			    cur_col= 0;
			    cur_row++;
			    // With cur_row equal to rows this scrolls by one line, e.g. rows 25 and cur_row 25
			    // give n = 1.
			    if (cur_row>=rows)	_scrollDown(rows-cur_row+1);
			    }
			chars[cur_row][cur_col]= c;
			colors[cur_row][cur_col]= current_color;
			// Only the written cell is marked; the union of marked cells is repainted once after
			// the loop.
			buffer_damage(new Rectangle(cur_col*char_width,cur_row*char_height,char_width,char_height));
			cur_col++;
			}
		    break;
		}
	    // Newline and tab can also step past the last row, so this scrolls them back into the
	    // grid.
	    if (cur_row>=rows)	_scrollDown(rows-cur_row+1);
	    }
	flush_damage();
	setCaretState(true);
	}

    public synchronized void setTextColor (TextColor tc)
	{
	if (tc==null)		return;
	// Puts the background in the high half and the foreground in the low half, swapping the halves
	// while reverse video is on.
	if (reverse_video)	current_color= ((long)tc.foreground<<32)|(tc.background&INT_MASK);
	else //!reverse_video
	    			current_color= ((long)tc.background<<32)|(tc.foreground&INT_MASK);
	}

    public synchronized void setTextForeground (int rgb_color)
	{
	// Replaces only the half that currently means foreground and keeps the other half.
	if (reverse_video)	current_color= ((long)rgb_color<<32)|(current_color&INT_MASK);
	else //!reverse_video
	    			current_color= (current_color&~INT_MASK)|(rgb_color&INT_MASK);
	}

    public final synchronized void setTextForeground (Color c)
	{
	if (c==null)	return;
	setTextForeground(c.getRGB());
	}

    public synchronized void setTextBackground (int rgb_color)
	{
	if (reverse_video)	current_color= (current_color&~INT_MASK)|(rgb_color&INT_MASK);
	else //!reverse_video
				current_color= ((long)rgb_color<<32)|(current_color&INT_MASK);
	}

    public final synchronized void setTextBackground (Color c)
	{
	if (c==null)	return;
	setTextBackground(c.getRGB());
	}

    public synchronized void setReverseVideo (boolean b)
	{
	if (b==reverse_video)	return;
	// Rotating by 32 swaps the two halves, e.g. fg 0xff000000 with bg 0xffffffff becomes fg
	// 0xffffffff with bg 0xff000000.
	current_color= (current_color>>>32)|(current_color<<32);
	reverse_video= b;
	}

    public synchronized void scrollDown (int n)
	{
	setCaretState(false);
	_scrollDown(n);
	setCaretState(true);
	}

    private void _scrollDown (int n)
	{
	// Negative amounts throw and zero does nothing.
	if (n<0)	throw new IllegalArgumentException("amount="+n);
	if (n==0)	return;
	int i;
	// Moves row references up by n; the last n rows then get fresh arrays, so no row array ends up
	// shared.
	for (i= 0; i<rows-n; i++)
	    {
	    chars[i]=	chars[i+n];
	    colors[i]=	colors[i+n];
	    }
	for (; i<rows; i++)
	    {
	    chars[i]=	new char[cols];
	    ArrayFiller.fill(chars[i],' ');
	    colors[i]=	new long[cols];
	    // New rows take the current foreground with a zero background, which is left unpainted.
	    ArrayFiller.fill(colors[i],current_color&INT_MASK);
	    }
	Graphics g= getGraphics();
	// Moves the existing pixels up instead of repainting them. Pending damage is shifted with
	// them, and only the new bottom rows are marked.
	g.copyArea(0,char_height*n,cols*char_width,(rows-n)*char_height,0,-char_height*n);
	g.dispose();
	if (damage!=null) damage.translate(0,-char_height*n);
	buffer_damage(new Rectangle(0,(rows-n)*char_height,cols*char_width,n*char_height));
	// The text position moves up with the content and stops at row 0.
	cur_row-= n;
	if (cur_row<0)	cur_row= 0;
	}

    protected final synchronized void setCaretState (boolean caret)
	{
	if (caret==caret_state)	return;
	// When cur_col equals cols after a full row, the caret sits on the last column, e.g. cols 80
	// gives column 79.
	int col= (cur_col==cols) ? cur_col-1 : cur_col;
	if (caret)
	    {
	    // The cell's color is saved so that turning the caret off restores it exactly. The current
	    // foreground is shifted into the background half and OR'd with the saved color.
	    color_under= colors[cur_row][col];
	    long current_color_x= current_color<<32;
	    long color_under_x= color_under&~0L;
	    long caret_color= current_color_x|color_under_x;
	    colors[cur_row][col]= caret_color;
	    buffer_damage(new Rectangle(col*char_width,cur_row*char_height,char_width,char_height));
	    caret_state= true;
	    }
	else
	    {
	    colors[cur_row][col]= color_under;
	    buffer_damage(new Rectangle(col*char_width,cur_row*char_height,char_width,char_height));
	    caret_state= false;
	    }
	flush_damage();
	}

    public final synchronized Point getCaretPos ()
	{
	return new Point(cur_col,cur_row);
	}

    public synchronized void setCaretPos (int x, int y)
	{
	cur_row=	y;
	cur_col=	x;
	}

    public synchronized void setCaretPos (Point p)	{cur_row= p.y;cur_col= p.x;}

    private transient Rectangle damage;
    /**
     * Only requests a repaint; damage is cleared in paint, so rectangles keep accumulating until a
     * paint runs.
     */
    private void flush_damage ()
	{
	if (damage==null)	return;
	repaint(damage.x,damage.y,damage.width,damage.height);
	}

    private void buffer_damage (Rectangle d)
	{
	// Grows the pending area to the bounding rectangle of all damaged cells.
	if (damage==null)	{damage=d;return;}
	damage= damage.union(d);
	}

    public synchronized void paint (Graphics g)
	{
	super.paint(g);
	g.setFont(font);
	// Joins the pending damage with the clip, so damage is non-null before it is read.
	buffer_damage(g.getClipBounds());
	Rectangle c=	damage;
	damage=		null;
	// Every row the area touches is redrawn: with char_height 15, y 30 and height 15 the range is
	// 2..3. Rows outside the grid are skipped in paint_row.
	int row_min=	c.y/char_height;
	int row_max=	(c.y+c.height+char_height-1)/char_height;
	for (int y= row_min; y<=row_max; y++)
	    paint_row(g,y);
	}

    private Color choose_color (int rgb)
	{
	// Alpha 0 means nothing is drawn, 0xff draws the color as is, and a partial alpha is blended
	// over the component background.
	switch ((rgb&0xff000000)>>>24)
	    {
	    case    0:	return null;
	    case 0xff:	return new Color(rgb);
	    default:	return new Color(AwtToolbox.blendColors(getBackground().getRGB(),rgb));
	    }
	}
    
    private void paint_row (Graphics g, int y)
	{
	if (y<0||y>=rows)	return;
	int dt=		char_descent+1;
	// Baseline sits one pixel above the descent, measured up from the bottom of row y.
	int top=	char_height*(y+1)-dt;
	int x,z_x;
	long packed_color; // this variable contains int rgb forground in the low bits, and int rgb background in the high bits
	for (x= 0; x<cols; x= z_x)
	    {
	    // Extends z_x over cells with the same packed color, so each run gets one fill and one
	    // drawChars call.
	    for (packed_color=		colors[y][x],z_x= x; z_x<cols && colors[y][z_x]==packed_color; z_x++);
	    int ox=			x*char_width;
	    Color bg=			choose_color((int)(packed_color>>>32));
	    if (bg!=null)
		{
		g.setColor(bg);
		g.fillRect(ox,y*char_height,(z_x-x)*char_width,char_height);
		}
	    Color fg=			choose_color((int)packed_color);
	    if (fg!=null)
		{
		g.setColor(fg);
		g.drawChars(chars[y],x,z_x-x,ox,top);
		}
	    }
	}

    //for Component

    public Dimension	getMinimumSize ()				{return area;}
    /**
     * Minimum and preferred size both equal the pixel size of the full grid.
     */
    public Dimension	getPreferredSize ()				{return area;}
    }
