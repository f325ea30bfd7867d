/*
 * A trellis branch into a state from its predecessor prev, carrying the encoder input and output
 * bits for that step. Its metric is prev's metric plus one filter value per received symbol.
 */
package solrefen.code.convolutional;

class Path {

  private final ConvolutionalDecoder decoder;

  final State prev;

  final int input, output;

  int metric;

  Path (ConvolutionalDecoder decoder, State prev, int input, int output) {
    this.decoder = decoder;
    this.prev = prev;
    this.input = input;
    this.output = output;
  };

  void update_metric (int q []) {
    metric = prev.metric;
    // An unreachable predecessor passes MIN_VALUE on unchanged, which keeps such paths from ever
    // winning and keeps the sum from wrapping.
    if (metric == Integer.MIN_VALUE)
      return;
    for (int i = 0, m = output; i < q.length; i++) {
      // For example, output 2 (binary 10) with q = {3, 0} adds filter_0[3] + filter_1[0].
      if ((m & 1) == 1)
        metric += decoder.filter_1[q[i]];
      else
        metric += decoder.filter_0[q[i]];
      m >>>= 1;
    }
  }
}
