/*
 * Models a convolutional encoder as a circuit of flip-flops and adders. Each input drives a chain
 * of m(i) flip-flops, and each output adder gathers the input and flip-flop taps selected by the
 * generator bits. encode applies one block of input bits, reads the outputs, then clocks the
 * registers forward. The state is all flip-flop values packed into an int, which lets the trellis
 * builder set any state and read the next one.
 */
package solrefen.code.convolutional;

import solrefen.digital_logic.Adder;
import solrefen.digital_logic.Clock;
import solrefen.digital_logic.FlipFlop;
import solrefen.digital_logic.InputSource;

public class ConvolutionalEncoder {

  private final InputSource inputs[];

  private final FlipFlop flipflops[][];

  private final FlipFlop memory[];

  private final Adder outputs[];

  public ConvolutionalEncoder(ConvolutionalCode code) {
    inputs = new InputSource[code.k];
    flipflops = new FlipFlop[code . k][];
    memory = new FlipFlop[code . M];
    // The counter m runs across all inputs, so memory holds input 0's chain first, then input 1's,
    // and state bit positions follow that order.
    for (int i = 0, m = 0; i < code . k; i++){
      inputs[i] = new InputSource();
      int m_i = code . m (i);
      flipflops[i] = new FlipFlop [m_i];
      for (int j = 0; j < m_i; j++){
        FlipFlop D = new FlipFlop();
	memory[m++] = D;
	// The first flip-flop takes the input and each later one takes its predecessor, forming a
	// delay line.
	if (j == 0) D.input = inputs[i];
	else D.input = flipflops[i][j - 1];
	flipflops[i][j] = D;
      };
    };
    // All flip-flops share one clock.
    set_clock(new Clock());
    outputs = new Adder[code.n];
    for (int j = 0; j < code.n; j++){
      Adder A = new Adder();
      for (int i = 0; i < code . k; i++){
	int g = code. G(i, j);
	// k starts at -1 so that generator bit 0 taps the input itself and bit b taps
	// flipflops[i][b-1]; for example, g = 5 (binary 101) taps the input and flipflops[i][1].
	int k = -1;
	while (g != 0) {
	  if ((g & 1) != 0){
	    if (k == -1) A.add_input(inputs[i]);
	    else A.add_input(flipflops[i][k]);
	  };
	  k++; g >>>= 1;
	};
      };
      outputs[j] = A;
    };
  };

  private void set_clock (Clock clock) {
    for (int i = 0; i < memory.length; i++)
      memory[i].set_clock (clock);
  };

  private void latch () {for (int i = 0; i < flipflops . length; i++) for (int j = 0; j < flipflops[i].length; j++) flipflops[i][j].latch ();};
  private void commit () {for (int i = 0; i < flipflops . length; i++)
    for (int j = 0; j < flipflops[i] . length; j++) flipflops[i][j] . commit ();};

  public void set_memory (int i, int j, boolean B)
   { flipflops [i][j].set_memory (B); };

  public void set_state (int state) {
    for (int i = 0; i < memory.length; i++) {
      // State bit i sets memory[i], matching the packing in get_state.
      memory[i].set_memory ((state & 1) == 1); state >>>= 1;}};

  public void set_input (int q)
  {for (int i = 0; i < inputs . length; i++) {inputs[i].value = (q & 1) == 1; q >>>= 1;}};
  public boolean get_output (int i) {return (outputs[i].get_output ());};
  public int get_output() {
    int q = 0;
    for (int i = 0; i < outputs.length; i++)
      if (get_output(i)) q |= (1 << i);
    return (q);
  };

  public int get_state () {
    int q = 0;
    for (int i = 0; i < memory.length; i++)
      if (memory[i].get_output()) q |= (1 << i);
    return (q);
  };

  public int encode (int q) {
    set_input (q);
    // The output is read before clocking, so it reflects the new input together with the old
    // register contents.
    int r = get_output ();
    // Every flip-flop is latched in one pass before any is committed in a second pass.
    latch();
    commit();
    return (r);
  };
}
