/*
 * Holds one State per encoder state for a single time step of the trellis. The decoder updates
 * every state from one received block, then asks for the state with the best metric.
 */
package solrefen.code.convolutional;

class Column {

  private final ConvolutionalDecoder decoder;

  State states [];

  Column (ConvolutionalDecoder decoder) {
    this.decoder = decoder;
    states = new State [decoder . n_states];
    for (int i = 0; i < states . length; i++) states[i] = new State (decoder);
  };

  void update_metrics (int q [])
  {for (int i = 0; i < states . length; i++) states[i] . update_metric (q);};

  State find_best_metric () {
    State best = states[0];
    // The strict comparison keeps the lowest-indexed state on ties.
    for (int i = 1; i < states.length; i++) if (states[i].metric > best.metric) best = states[i];
    return (best);
  }

  void reset () {for (int i = 0; i < states.length; i++) states[i].reset ();}
}
