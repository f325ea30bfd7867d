/*
 * Wires an input, two flip-flops sharing one clock, and an Adder, then reads the adder's output
 * before each clock cycle.
 */
package solrefen.digital_logic;

import static org.junit.Assert.*;

import org.junit.Test;

public class DigitalLogicTest {

    @Test
    public void clockedShiftRegisterAndAdder() {
        // in -> ff1 -> ff2; out = in XOR ff2
        Clock clock = new Clock();
        InputSource in = new InputSource();
        FlipFlop ff1 = new FlipFlop(), ff2 = new FlipFlop();
        ff1.input = in;
        ff2.input = ff1;
        ff1.set_clock(clock);
        ff2.set_clock(clock);
        Adder out = new Adder();
        out.add_input(in);
        out.add_input(ff2);
        boolean[] input = { true, false, true, true, false };
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < input.length; i++) {
            in.value = input[i];
            // The output is the input XOR the input two cycles earlier, taken as 0 before the
            // start. For inputs 1 0 1 1 0 that is 1^0, 0^0, 1^1, 1^0, 0^1 = 10011.
            sb.append(out.get_output() ? '1' : '0');
            clock.cycle();
        }
        assertEquals("10011", sb.toString());
        assertTrue(ff1.get_output() == false && ff2.get_output() == true);
    }
}
