package lava.util;

import java.io.IOException;
import java.io.Writer;

import lava.array.ArrayCaster;
import lava.clib.Stdio;
import lava.clib.stdio.PrintfFormatString;

/**
 * Writes two or more columns side by side to a Writer. Text given 
 * for each column is split into pieces of the column width and queued 
 * in a FifoQueue per column; whenever every column has queued pieces, 
 * lines are written with a printf format via Stdio.fprintf. 
 */
public class ParallelColumnsWriter {
    // the underlying output 
    private Writer writer;
    // widths of the columns 
    private int[] widths;
    // number of columns total 
    private int cols;
    // queued pieces, one queue per column 
    private FifoQueue[] queues;
    // output format of a line 
    private PrintfFormatString fmt;

    /**
     * @param writer output Writer destination 
     * @param col_widths width of each column; first column is 
     * col_widths[0], etc. 
     * @exception IllegalArgumentException if fewer than two columns 
     * or a column width below 1 was requested. 
     */
    public ParallelColumnsWriter(Writer writer,
            int[] col_widths) {
        this.writer = writer;
        cols = col_widths.length;
        // At least two columns are required. col_widths is not kept; its values are copied into
        // widths.
        if (cols < 2) {
            throw new IllegalArgumentException("col_widths.length=" + cols);
        }
        widths = new int[cols];
        queues = new FifoQueue[cols];
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < cols; i++) {
            int col_width = col_widths[i];
            // Each column becomes "%-w.ws", padded and cut to w characters, and columns are joined
            // by " | ". Example: width 5 gives "%-5.5s". The format is built before the width
            // check, but a bad width still throws.
            if (i > 0)
                sb.append(" | ");
            // left justify, only max w characters. 
            sb.append("%-").append(col_width).append(
                    '.').append(col_width).append('s');
            if (col_width < 1) {
                throw new IllegalArgumentException("col_widths[" + i + "]=" +
                        col_width);
            }
            widths[i] = col_width;
            queues[i] = new FifoQueue();
        }
        sb.append("%\n");
        fmt = new PrintfFormatString(sb.toString());
    }

    /**
     * Queue one string per column, split into pieces of the column 
     * width, and write all lines for which every column has a piece. 
     *
     * @param items the text for each column; the array is modified 
     */
    public void writeln(String items[]) throws IOException {
        // go[i] stays true while column i still has text to split, and is cleared once its last
        // piece is queued.
        boolean go[] = ArrayCaster.toBooleans(items);
        // Aligning first makes the new text start on the same line in every marked column.
        align(go);
        while (true) {
            boolean more_to_write = false;
            // Ends as the smallest queue size over all columns, which is the number of complete
            // lines that can be written.
            int queue_size_max = Integer.MAX_VALUE;
            for (int i = 0; i < cols; i++) {
                int queue_size = queues[i].size();

                String elem;
                if (go[i]) {
                    // Example: width 4 and "abcdefghij" queue "abcd", "efgh" and "ij" over three
                    // passes, and items[i] ends as null.
                    if (items[i].length() > widths[i]) {
                        elem = items[i].substring(0, widths[i]);
                        items[i] = items[i].substring(widths[i]);
                        more_to_write = true;
                    } else {
                        elem = items[i];
                        items[i] = null;
                        go[i] = false;
                    }
                    queues[i].addElement(elem);
                    queue_size++;
                }
                if (queue_size < queue_size_max) {
                    queue_size_max = queue_size;
                }
            }
            // Writes only complete lines; pieces beyond the shortest queue wait for later calls.
            output(queue_size_max);
            if (!more_to_write)
                break;
        }
    }

    /**
     * Pad the selected columns with empty strings up to the longest 
     * selected queue, writing out lines as all columns fill up. 
     */
    public void align(boolean go[]) throws IOException {
        // The target is the longest queue among the marked columns.
        int queue_size_max = 0;
        for (int i = 0; i < cols; i++) {
            if (!go[i])
                continue;
            int queue_size = queues[i].size();
            if (queue_size > queue_size_max)
                queue_size_max = queue_size;
        }
        while (true) {
            boolean more_to_pad = false;
            // The shortest queue over all columns, marked or not, limits how many lines can be
            // written.
            int squish = Integer.MAX_VALUE;
            for (int i = 0; i < cols; i++) {
                int size = queues[i].size();
                // Only marked columns get empty padding; unmarked columns keep their queues as
                // they are.
                if (go[i] && size < queue_size_max) {
                    queues[i].addElement("");
                    size++;
                    more_to_pad = true;
                }
                if (size < squish) {
                    squish = size;
                }
            }
            output(squish);
            // Writing squish lines shortened every queue by squish, so the target drops by the
            // same amount.
            queue_size_max -= squish;
            if (!more_to_pad)
                break;
        }

    }

    private void output(int reps) throws IOException {
        // reps must not exceed the shortest queue, or nextElement throws NoSuchElementException.
        for (int i = 0; i < reps; i++) {
            Object args[] = new Object[cols];
            for (int j = 0; j < cols; j++) {
                args[j] = queues[j].nextElement();
            }
            Stdio.fprintf(writer, fmt, args);
        }
    }

    private void output(Object items[]) throws IOException {
        Stdio.fprintf(writer, fmt, items);
    }

    /**
     * Write out all remaining queued pieces, using empty strings for 
     * columns that have run out, and close the underlying Writer. 
     */
    public void close() throws IOException {
        // Lines are written until every queue is empty, with "" filling columns that have run out.
        while (true) {
            boolean left = false;
            Object args[] = new Object[cols];
            for (int j = 0; j < cols; j++) {
                FifoQueue q = queues[j];
                if (q.hasMoreElements()) {
                    left = true;
                    args[j] = q.nextElement();
                } else {
                    args[j] = "";
                }
            }
            if (!left)
                break;
            Stdio.fprintf(writer, fmt, args);
        }
        writer.close();
    }
}
