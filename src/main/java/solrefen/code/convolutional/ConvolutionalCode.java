/*
 * Describes a convolutional code by its k-by-n generator matrix and derives its memory sizes and
 * state count. Generators can be given as octal strings, either directly through
 * convert_oct_string_matrix or typed row by row at the console through create_by_query. The
 * encoder and decoder read k, n, M, m(i), m_max and G from this object.
 */
package solrefen.code.convolutional;

import java.io.IOException;
import java.util.Vector;

import lava.clib.Stdio;
import lava.io.ConsoleDialog;
import lava.string.StringConverter;
import lava.util.BitTwiddler;

public class ConvolutionalCode {

  /**
   * Bit 0 of G[i][j] taps input i itself, and bit b taps the flip-flop b steps down input i's
   * delay chain, when feeding output j.
   */
  private final int G[][];
  public final int G (int i, int j) {return G [i][j];};

  public final int k;

  public final int n;

  /**
   * The largest of the per-input memories; K is this plus one.
   */
  public final int m_max;

  /**
   * Per-input memory: the number of flip-flops the encoder chains behind input i.
   */
  private final int m [];
  public int m (int i) {return m [i];};

  public final int K;

  /**
   * The total memory over all inputs, which sets the number of encoder state bits.
   */
  public final int M;

  public final int n_states;

  /** The following table maps octal digits to the integer value
   *  which which they represent after reversing bit order.
   */
  private static char octal_bit_reverse_table [] =
    {'0', '4', '2', '6', '1', '5', '3', '7'};

  /**
   * Reads each string from its last digit to its first and bit-reverses every digit through the
   * table, so the whole string's bit order flips. For example, "64" (110100) becomes "13"
   * (001011), and the string's leftmost bit ends up as bit 0.
   */
  public static int [][] convert_oct_string_matrix (String oct []  []) {
    int b  [][] = new int  [oct.length][];
    for (int i = 0; i < oct.length; i++) {
      b [i] = new int [oct [i] . length];
      for (int j = 0; j < oct [i] . length; j++) {
        StringBuffer reverse_bit_order_octal_digits = new StringBuffer ();
        for (int k = oct [i] [j] . length () - 1; k >= 0; k--) {
          char c = oct [i] [j] . charAt (k);
          int d = Character . digit (c, 8);
          // Any character that is not an octal digit rejects the whole matrix, and the message
          // gives its position and character code.
          if (d < 0) throw new IllegalArgumentException (
           "oct_matrix ["+i+"] ["+j+"] . charAt ("+k+")" +
           " == "+(int) c);
          reverse_bit_order_octal_digits.append (
           octal_bit_reverse_table [d]);
        };
        Integer i_temp = StringConverter . toSignedInt (
         reverse_bit_order_octal_digits . toString (), 8);
        b[i][j] = i_temp;
      };
    };
    return (b);
  };

  /**
   * The outer loop starts a fresh matrix after "restart". The inner loop reads one row per prompt.
   * Only a lone "done" after at least one row builds the code, after echoing the matrix.
   */
  public static ConvolutionalCode create_by_query () throws IOException {
    Stdio . printf ("Enter the generator matrix one row at a time.\n", null);
    Stdio.printf("Use spaces to separates elements within each row.\n", null);
    Stdio.printf("When you are finished, type \"done\" on a line all by itself.\n", null);
    Stdio.printf("If you make a mistake and want to start over, type \"restart\".\n", null);
    ConsoleDialog dialog = new ConsoleDialog ();
    while (true) {
      Vector g = new Vector ();
      int n_elements_per_row = 0;
      int n_rows = 0, oct_string_length = 0;
      while (true) {
        String S [] = dialog.queryWords (new StringBuffer ("row "). append (n_rows).append (": " ). toString (), "");
        // A single word that is neither keyword falls through and is treated as a one-element row.
        if (S.length == 1) {
          if (S[0] . equals ("done")) {
            if (n_rows == 0) {
	      Stdio.printf("You can't be done.  You haven't entered any rows yet.\n", null); 
	      continue;
            } else {
              String q [][] = new String [n_rows][n_elements_per_row];
              for (int i = 0; i < n_rows; i++) {
                // Labels the middle row "g =" so the printed matrix reads as one assignment.
                if (i == n_rows / 2) {
		  Stdio.printf("g = [ ", null);
                } else {
		  Stdio.printf("    [ ", null);
                };
                String row_i [] = (String[]) (g.elementAt (i));
                for (int j = 0; j < n_elements_per_row; j++) {
                  q[i][j] = row_i[j];
		  Stdio.printf("%5s ", new Object[]{row_i[j]});
                };
		Stdio.printf("]\n", null);
              };
              return (new ConvolutionalCode (convert_oct_string_matrix (q)));
            }
          } else if (S[0] . equals ("restart")) {
            // Leaves the inner loop, which discards the rows gathered so far.
            break;
          };
        };
        // The first non-empty row fixes the element count and the digit length; every later row is
        // checked against both.
        if (n_rows == 0) {
          // Blank lines are skipped only before the first row; later they fail the element-count
          // check.
          if (S . length == 0) continue;
          n_elements_per_row = S . length;
          oct_string_length = S[0] . length ();
        } else {
          if (S . length != n_elements_per_row) {
            Stdio.printf("Each row must have %d elements.  " + "Please reenter the row.\n", new Object[]{new Integer(n_elements_per_row)});
            continue;
          };
        };
        boolean this_row_acceptable = true;
        for (int j = 0; j < n_elements_per_row; j++) {
          String octal_string = S[j];
          Integer my_int = StringConverter.toUnsignedInt (octal_string,8);
          if (my_int == null) {
            this_row_acceptable = false;
            Stdio.printf("\"%s\" is not a valid element because it is not an octal string.\n", new Object[]{octal_string});
            Stdio.printf("Please reenter the row.\n", null);

            break;
          };
          // Every element must have the same number of digits as the first element of the first
          // row.
          if (octal_string . length () != oct_string_length) {
            this_row_acceptable = false;
            Stdio.printf("\"%s\" is not a valid element because it is not %d digits long.\n", 
			  new Object[]{octal_string, new Integer(oct_string_length)});
            Stdio.printf("Please reenter the row.\n", null);
            break;
          };
        };
        if (this_row_acceptable) {
          g . addElement (S);
          n_rows++;

        };
      };
    }
  };

  /**
   * The rows of G are the k inputs and the columns are the n outputs; the first row fixes n. The
   * entries are copied into a new array.
   */
  public ConvolutionalCode (int G[][]) {
    k = G.length;
    n = G[0].length;
    this.G =new int [k] [n];
    m =new int [k];
    int m_max_temp = 0, M_temp = 0;
    for (int i = 0; i < k; i++) {
      if (G [i] . length != n) throw new
        IllegalArgumentException ("generator is not rectangular");
      m[i] = 0;
      for (int j = 0; j < n; j++) {
        int h = G[i][j];
        // The encoder builds m(i) flip-flops for input i and taps flipflops[i][b-1] for each set
        // bit b above 0. m[i] must therefore reach the highest set-bit position of the row's
        // entries.
        int l = BitTwiddler.mostSignificant(h, true);
        if (l > m[i]) m[i] = l;
        this.G[i][j] = h;
      };
      if (m[i] > m_max_temp) m_max_temp = m[i];
      M_temp += m[i];
    };
    m_max = m_max_temp;
    M = M_temp;
    // For example, m = {2, 1} gives M = 3, 8 states, m_max = 2 and K = 3.
    n_states = 1 << M_temp;
    K = m_max_temp + 1;
  };
}
