/*
 * Decodes a convolutional code one received block at a time by keeping, for each trellis state,
 * the best-scoring path into it. The filters turn each quantized symbol into branch-metric points.
 * After decoding_depth blocks, each decode call traces back from the best state and returns the
 * input from decoding_depth - 1 blocks earlier. decode_remainder flushes the inputs still held in
 * the trellis and resets the decoder.
 */
package solrefen.code.convolutional;

public class ConvolutionalDecoder {

  final ConvolutionalCode code;

  final int n_states, n_paths, filter_0 [], filter_1 [], decoding_depth;

  private CircularTrellis trellis;

  private int blocks_processed;

  /**
   * Returned by decode while fewer than decoding_depth blocks have arrived.
   */
  public final static int NOTHING_YET = Integer.MIN_VALUE;

  public ConvolutionalDecoder (ConvolutionalCode code, int decoding_depth, int filter_0 [], int filter_1 []) {
    this.code = code;
    n_states = 1 << code . M;
    n_paths = 1 << code . k;
    this.decoding_depth = decoding_depth;
    int s_q = filter_0.length;
    if (s_q != filter_1.length) throw new
      IllegalArgumentException ("filter_0 . length != filter_1 . length");
    this.filter_0 = new int [s_q];

    System.arraycopy (filter_0, 0, this.filter_0, 0, s_q);
    this.filter_1 =new int [s_q];
    System.arraycopy (filter_1, 0, this.filter_1, 0, s_q);
    trellis = new CircularTrellis (this);
    // Only state 0 starts with a usable metric; every other state stays unreachable at MIN_VALUE,
    // so decoding assumes the encoder starts from state 0.
    trellis.columns (0).states [0].metric = 0;
  }

  public int decode (int qmfos []) {
    if (qmfos.length != code.n) throw new
      IllegalArgumentException ("qmfos . length != code . n");
    blocks_processed++;
    // Block t updates ring column t; column 0 holds only the starting metrics.
    trellis.columns (blocks_processed).update_metrics (qmfos);
    // With depth 4, the first three calls return NOTHING_YET.
    if (blocks_processed < decoding_depth)
      return (NOTHING_YET);
    State best_state = trellis.columns (blocks_processed).find_best_metric ();
    // Following decoding_depth - 1 survivor links from column t reaches the branch for block t -
    // decoding_depth + 1; with depth 4 at t = 4, that is block 1.
    for (int i = 1; i < decoding_depth; i++)
      best_state = best_state.survivor.prev;
    return (best_state.survivor.input);
  }

  public int [] decode_remainder () {
    // Starting at state 0 relies on the encoder having been driven back to state 0 by m_max tail
    // blocks, which the first loop then skips.
    State state = trellis.columns (blocks_processed).states [0];
    for (int i = 0; i < code.m_max; i++)
      state = state.survivor.prev;
    // Depth 5 after 20 blocks: decode has emitted blocks 1 to 16, leaving min(4, 20) = 4; with
    // m_max 2, blocks 17 and 18 are returned. Fewer than depth blocks means none were emitted, so
    // all t remain.
    int b [] = new int [Math.min (decoding_depth - 1, blocks_processed) - code.m_max];
    for (int i = b.length - 1; i >= 0; i--) {
      b [i] = state.survivor.input;
      state = state.survivor.prev;
    };
    reset ();
    return (b);
  }

  public void reset () {
    blocks_processed = 0;
    trellis.reset ();
    trellis.columns (0).states [0].metric = 0;
  }
}
