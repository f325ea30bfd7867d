/*
 * Builds a ring of decoding_depth + 1 columns that the decoder reuses as an endless trellis. Each
 * column holds one State per encoder state. Every state is linked to its predecessors in the
 * previous column by running a real encoder over every state and input pair. Column 0 links back
 * to the last column, so the ring wraps.
 */
package solrefen.code.convolutional;

class CircularTrellis {

  private final ConvolutionalDecoder decoder;

  private Column columns [];

  /**
   * The index is taken modulo the column count, so the decoder can pass its growing block counter;
   * with depth 3 (four columns), index 5 maps to column 1.
   */
  Column columns (int i) {return columns[i % columns . length];}

  CircularTrellis (ConvolutionalDecoder decoder) {
    this.decoder = decoder;
    columns = new Column [decoder.decoding_depth + 1];
    for (int c = 0; c < columns . length; c++)
      columns[c] = new Column (decoder);
    ConvolutionalEncoder encoder = new ConvolutionalEncoder (decoder.code);
    for (int s = 0; s < decoder . n_states; s++)
      for (int p = 0; p < decoder . n_paths; p++) {
        encoder.set_state (s);
        int output = encoder.encode (p);
        int new_state = encoder.get_state ();
        // Running the encoder from state s on input p gives the branch output and the next state;
        // the same branch is then linked between every pair of adjacent columns.
        columns[0].states[new_state].link (columns[columns.length - 1].states[s], p, output);
        for (int c = 1; c < columns . length; c++)
          columns[c].states[new_state].link (columns[c - 1].states[s], p, output);
      };
  }

  void reset () {
    for (int i = 0; i < columns . length; i++) columns[i] . reset ();
  }
}
