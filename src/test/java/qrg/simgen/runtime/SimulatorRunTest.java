/*
 * Runs the Orbits, LostInSpace and Power sims from their defaults, each on a freshly loaded sim
 * with a single History. runOut checks that the run reached the sim's preferred final time and
 * that the body moved away from the sun. It also checks that the distance recorder holds the start
 * value at time 0 and the end value at the final time, with times strictly rising. The callers
 * then check distance against position, or the boolean changes against sample times.
 */
package qrg.simgen.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import org.junit.Test;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.strexes.SimgenNumberStrex;

/** Each sim run out from its defaults, checked against its own arithmetic. */
public class SimulatorRunTest {

    /** Runs the sim out and checks the distance from the sun grew and was recorded from start to end. */
    private History runOut(SelfExplanatorySimulator sim, SimgenNumberStrex distance) {
        History h = new History(sim);
        // A freshly loaded sim with this one history must count exactly one.
        assertEquals(1, sim.getNumHistories());
        double start = h.getInitialState().getValue(distance);
        h.runHistoryOut();

        assertTrue(h.isFinished());
        assertEquals(sim.getPreferredFinalTime(), h.getCurrentTime(), 1e-6);
        double end = h.getFinalValue(distance);
        assertTrue(end > start);
        DataSet data = h.getDataFor(distance);
        int n = data.getNumPoints();
        // The first sample must lie at time 0 with the initial value, and the last at the final
        // time with the final value.
        assertEquals(0.0, data.getNthPoint(0)[0], 0.0);
        assertEquals(start, data.getNthPoint(0)[1], 0.0);
        assertEquals(h.getCurrentTime(), data.getNthPoint(n - 1)[0], 0.0);
        assertEquals(end, data.getNthPoint(n - 1)[1], 0.0);
        // Strictly rising times rule out any time being recorded twice.
        for (int i = 1; i < n; i++) assertTrue(data.getNthXPoint(i) > data.getNthXPoint(i - 1));
        return h;
    }

    private void assertDistanceIsFromPosition(SelfExplanatorySimulator sim, History h, String body) {
        State s = h.getFinalState();
        double x = s.getValue((SimgenNumberStrex) Sims.strex(sim, "(A (XPOS " + body + "))"));
        double y = s.getValue((SimgenNumberStrex) Sims.strex(sim, "(A (YPOS " + body + "))"));
        SimgenNumberStrex d = (SimgenNumberStrex) Sims.strex(sim, "(A (DISTANCE-FROM-SUN " + body + "))");
        // The distance must equal sqrt(x*x + y*y) to within 1.0, which places the sun at the
        // origin. For example, x = 3e11 and y = 4e11 give 5e11.
        assertEquals(Math.sqrt(x * x + y * y), s.getValue(d), 1.0);
    }

    @Test
    public void orbitsRockDriftsOut() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.ORBITS);
        History h = runOut(sim, (SimgenNumberStrex) Sims.strex(sim, "(A (DISTANCE-FROM-SUN BIG-ROCK))"));
        assertDistanceIsFromPosition(sim, h, "BIG-ROCK");
    }

    @Test
    public void lostInSpaceShipDriftsOut() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.LOST_IN_SPACE);
        History h = runOut(sim, (SimgenNumberStrex) Sims.strex(sim, "(A (DISTANCE-FROM-SUN DS-1))"));
        assertDistanceIsFromPosition(sim, h, "DS-1");
    }

    /** Each change of a boolean falls on a transition state, which the recorders sample. */
    @Test
    public void powerTransitionsAreFoundAndSampled() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.POWER);
        SimgenNumberStrex distance = (SimgenNumberStrex) Sims.strex(sim, "(A (DISTANCE-FROM-SUN DS-1))");
        History h = runOut(sim, distance);
        DataSet data = h.getDataFor(distance);
        SList[] episodes = h.getBooleanEpisodeLists();
        int changes = 0;
        for (int i = 0; i < episodes.length; i++) {
            Enumeration e = episodes[i].elements();
            // The first episode in each list starts with the run and is not a change, so it is
            // skipped.
            e.nextElement();
            while (e.hasMoreElements()) {
                double t = ((BooleanEpisode) e.nextElement()).getInitialTime();
                // Each change time must itself be a recorded sample: the point nearest to it,
                // within the time fuzz, must have exactly that time.
                assertEquals(t, data.getClosestDataPointTo(t, h.getTimeFuzz())[0], 0.0);
                changes++;
            }
        }
        // At least one change must occur, or the loop above would check nothing.
        assertTrue(changes > 0);
    }
}
