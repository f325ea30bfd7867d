/*
 * A TextArea that keeps the unwrapped text in currentText and re-wraps it to the component's pixel
 * width whenever text is set or appended, or the bounds change. wrapText splits on spaces, tabs
 * and newlines, measures each token with the current font's metrics, and inserts a line break once
 * a line would reach the width less a 25-pixel margin.
 */
package qrg.simgen.gui.widgets;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.TextArea;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class TextBox extends TextArea {

    protected String currentText;

    public TextBox() {
        setFont(new Font("Dialog", Font.PLAIN, 12));
    }

    public TextBox(int rows, int cols) {
        super(rows, cols);
        setFont(new Font("Dialog", Font.PLAIN, 12));
    }

    protected String wrapText(String text) {
        StringTokenizer words;

        try {
            // Delimiters are returned as tokens, so spaces and newlines are measured and copied
            // along with the words.
            words = new StringTokenizer(text, " \t\n", true);
        } catch (java.lang.NullPointerException e) {
            words = new StringTokenizer("This part is what broke", " \t\n",
                                        true);
        }


        int maxLineLength = getBounds().width;

        FontMetrics fm = getFontMetrics(getFont());

        // A width below 1 means the component has not been sized yet, so the text is returned
        // unwrapped. Otherwise, for example, a width of 300 allows lines under 275 pixels.
        if (maxLineLength < 1)
            return text;
        else
            maxLineLength -= 25;


        StringBuffer wrappedText = new StringBuffer("");


        String currentWord;
        try {
            currentWord = words.nextToken();
        } catch (java.util.NoSuchElementException e) {
            return wrappedText.toString();
        }
        while (words.hasMoreTokens()) {


            // Leading spaces and newlines are dropped at the start of each line; tabs are kept.
            while ((currentWord.equals(" ") || currentWord.equals("\n")) && words.hasMoreTokens()) {
                currentWord = words.nextToken();
            }


            // Capping at one below the limit lets a word wider than the line still be placed and
            // the inner loop still run, so the next token goes onto a new line.
            int lineLength = Math.min(fm.stringWidth(currentWord), maxLineLength - 1);

            wrappedText.append(currentWord);

            while (lineLength < maxLineLength) {
                if (words.hasMoreTokens())
                    try {
                        currentWord = words.nextToken();

                        // A line break forces the current line to end
                        if (currentWord.equals("\n")) {
                            // Forcing the length to the limit makes the check below fail, so a
                            // break is written; the newline token itself is skipped on the next
                            // outer pass.
                            lineLength = maxLineLength;
                        }

                        lineLength += fm.stringWidth(currentWord);

                        // A token that fits is appended and cleared. One that does not is held in
                        // currentWord and starts the next line; for example, with a limit of 275,
                        // a line at 260 plus a 20-pixel word gives 280 and wraps.
                        if (lineLength < maxLineLength) {
                            wrappedText.append(currentWord);
                            currentWord = null;

                        } else
                            wrappedText.append("\n");
                    } catch (java.util.NoSuchElementException e) {
                        return wrappedText.toString();
                    } else
                    return wrappedText.toString();
            }
        }

        // This appends a token that was read but not yet written, such as the only token of a
        // one-word text.
        if (currentWord != null) {

            wrappedText.append(currentWord);
        }

        return wrappedText.toString();
    }

    public void setSize(int w, int h) {
        setBounds(getLocation().x, getLocation().y, w, h);
    }

    public int getColumns() {
        FontMetrics fm = getFontMetrics(getFont());
        Double aL = new Double(fm.stringWidth("A"));
        // Estimates columns as the width divided by the width of "A", rounded to the nearest
        // value; for example, 300 / 8 + 0.5 = 38.
        Double cols = new Double(getBounds().width / aL.doubleValue() + .5);
        return cols.intValue();
    }

    /**
     * Every resize re-wraps the stored text, and setSize also comes through here.
     */
    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, y, w, h);
        fixText();
    }


    public void append(String string) {
        // Append joins the raw stored text, treating null as empty, and re-wraps the whole string.
        currentText = (currentText == null ? "" : currentText) + string;
        super.setText(wrapText(currentText));
    }

    public void setText(String string) {
        currentText = string;
        super.setText(wrapText(string));
    }

    protected void fixText() {
        setText(currentText);
    }
}
