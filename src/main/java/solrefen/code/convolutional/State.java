/*
 * One trellis node holding its incoming branches and, after each update, the best of them as
 * survivor, which the decoder follows backward through prev.
 */
package solrefen.code.convolutional;

class State {

  private final ConvolutionalDecoder decoder;

  Path paths [];

  Path survivor;

  /**
   * MIN_VALUE marks a state not yet reachable.
   */
  int metric = Integer . MIN_VALUE;

  private int paths_allocated;

  State (ConvolutionalDecoder decoder) {
    this.decoder = decoder;
    paths = new Path [decoder . n_paths];
  };

  void link (State p,int input, int output) {
    // The branches fill the array in link order. update_metric reads every slot, so each state
    // must receive n_paths links before decoding starts.
    paths[paths_allocated++] = new Path (decoder, p, input, output);
  };

  void update_metric (int q [])
  {for (int i = 0; i < paths . length; i++) paths[i] . update_metric (q);
   // The highest branch metric wins, and ties keep the earliest-linked branch.
   survivor = paths [0];for (int i = 1; i < paths . length; i++) if (paths[i].metric > survivor.metric) survivor = paths[i];
   metric = survivor . metric;};

  /**
   * Clearing survivor and the metric makes the state unreachable until a reachable predecessor
   * updates it.
   */
  void reset () {this.metric = Integer . MIN_VALUE; survivor = null;}
}
