/*
 * Tests the rocket sim from its data files: loading, initial values, and whole runs cut off at a
 * chosen time. loadSim reads the prefs resource and then the strex, props and question files it
 * names. loadTanks writes tank masses into a History's initial values, and runUntil installs an
 * aborting monitor and runs it. Each run needs its own History, since runUntil leaves an abort
 * monitor installed on the one it is given.
 */
package qrg.simgen.sims.Propulsion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import org.junit.Test;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Thunk;
import qrg.simgen.runtime.props.NumericPropConstraint;
import qrg.simgen.runtime.props.PropConstraint;
import qrg.simgen.runtime.props.PropSet;
import qrg.simgen.runtime.questions.QuestionFileParser;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;

public class PropulsionTest {

    /**
     * The name is resolved against Propulsion's package, as the prefs file gives it.
     */
    private static BufferedReader resource(String name) {
        return new BufferedReader(new InputStreamReader(Propulsion.class.getResourceAsStream(name)));
    }

    /** The sim with the strex strings, props and questions its prefs file names, as Loader reads them. */
    private static Propulsion loadSim() throws Exception {
        Properties prefs = new Properties();
        prefs.load(Propulsion.class.getResourceAsStream("Propulsion.sim"));
        // The prefs file names the class to make; the cast fails if it names a class other than
        // Propulsion.
        Propulsion sim = (Propulsion) Class.forName(prefs.getProperty("ClassName")).newInstance();
        // The question file is parsed last, after the strexes and props it attaches to have been
        // read.
        sim.readStrexFile(resource(prefs.getProperty("Strexes")));
        sim.readPropsFile(resource(prefs.getProperty("Props")));
        QuestionFileParser.parseQuestionFile(resource(prefs.getProperty("Questions")), sim);
        return sim;
    }

    private static SimgenNumberStrex number(Propulsion sim, String form) {
        return (SimgenNumberStrex) sim.getStrexFromDatabase(form);
    }

    /** The tank loads set through the props' numeric constraints, as the setup panel does. */
    private static void loadTanks(History h, double kgA, double kgB) {
        double[] kg = { kgA, kgB };
        for (int i = 0; i < kg.length; i++) {
            // The first prop set holds the tanks: prop 0 takes kgA and prop 1 takes kgB, and only
            // the numeric constraints get the mass, so boolean ones keep their defaults.
            PropConstraint[] constraints = h.getPropSets()[0].getProp(i).getConstraints();
            for (int j = 0; j < constraints.length; j++)
                if (constraints[j] instanceof NumericPropConstraint)
                    h.setInitialValue((NumericPropConstraint) constraints[j], kg[i]);
        }
    }

    /** Runs h until the given time and returns the state reached then. */
    private static State runUntil(History h, double time) {
        // The Thunk fires when the history reaches the given time and aborts it; without it,
        // runHistoryOut would not stop there, and getFinalState would not be the state at that
        // time.
        h.installMonitor(new Thunk(h, time) {
            public void runThunk(State s) {
                history.abort();
            }
        });
        h.runHistoryOut();
        return h.getFinalState();
    }

    @Test
    public void dataFilesLoad() throws Exception {
        Propulsion sim = loadSim();
        // Every strex must be articulable, meaning the strex file gave each one its strings.
        for (int i = 0; i < sim.getNumStrexes(); i++)
            assertTrue("strex " + i + " has strings", sim.getStrex(i).isArticulable());
        PropSet tanks = sim.getPropSets()[0];
        assertEquals(2, tanks.getNumProps());
        History h = new History(sim);
        // Bringing prop 1 (tank B) on stage sets its defaults on the initial state, so tank B
        // starts at 25000.
        h.bringPropOnStage(tanks.getProp(1));
        assertEquals(25000.0, h.getInitialState().getValue(number(sim, "(A (MASS-IN TANK-B))")), 0.0);
        // The question mode is set before getQuestions so that the question file's entries for
        // tank A's mass are returned.
        ExplanationContext.setQAMode(ExplanationContext.ALL_QS_MODE);
        assertTrue(sim.getStrexFromDatabase("(A (MASS-IN TANK-A))")
                   .getQuestions(new ExplanationContext(h)).size() > 0);
    }

    @Test
    public void fullTanksLiftOffAndClimbWhileTheTanksDrain() throws Exception {
        Propulsion sim = loadSim();
        History h = new History(sim);
        SimgenNumberStrex position = number(sim, "(A (POSITION-OF ROCKET-A))");
        SimgenNumberStrex tankA = number(sim, "(A (MASS-IN TANK-A))");
        SimgenNumberStrex tankB = number(sim, "(A (MASS-IN TANK-B))");
        SimgenNumberStrex thrust = number(sim, "(A (THRUST-OF CHAMBER-A))");
        State start = h.getInitialState();
        // The rocket starts at position 6.4e6 with tank A full at 25000, and thrust is already
        // above PropMonitor's tolerance.
        assertEquals(6.4e6, start.getValue(position), 0.0);
        assertEquals(25000.0, start.getValue(tankA), 0.0);
        assertTrue(start.getValue(thrust) > PropMonitor.TOLERANCE);

        // Too heavy at first, the rocket lifts off once it has burned enough.
        State burning = runUntil(h, 700);
        assertTrue(burning.getValue(position) > 6.4e6);
        // At 700 tank A is partly drained, and both tanks hold the same mass to within 1e-6, so
        // they drain together.
        assertTrue(burning.getValue(tankA) < 25000 && burning.getValue(tankA) > 0);
        assertEquals(burning.getValue(tankA), burning.getValue(tankB), 1e-6);

        // A fresh History for the second run, because h was aborted at 700.
        h = new History(sim);
        State burnt = runUntil(h, 1100);
        // By 1100 tank A is empty to within the history's own tolerance, thrust is exactly zero,
        // and the rocket is higher than it was at 700.
        assertEquals(0.0, burnt.getValue(tankA), h.getTolerance());
        assertEquals(0.0, burnt.getValue(thrust), 0.0);
        assertTrue(burnt.getValue(position) > burning.getValue(position));
    }

    @Test
    public void emptyTanksDoNotTakeOff() throws Exception {
        Propulsion sim = loadSim();
        SimgenNumberStrex position = number(sim, "(A (POSITION-OF ROCKET-A))");
        SimgenNumberStrex thrust = number(sim, "(A (THRUST-OF CHAMBER-A))");
        History h = new History(sim);
        // With both tanks empty there is no thrust, and the position stays exactly at its start.
        loadTanks(h, 0, 0);
        State end = runUntil(h, 600);
        assertEquals(6.4e6, end.getValue(position), 0.0);
        assertEquals(0.0, end.getValue(thrust), 0.0);

        // Too heavy to lift until tank B runs dry: it burns on the ground, then stops there.
        h = new History(sim);
        loadTanks(h, 25000, 1000);
        // Thrust above tolerance at the start shows the engine does fire with this load, so the
        // unchanged position below comes from weight, not from an idle engine.
        assertTrue(h.getInitialState().getValue(thrust) > PropMonitor.TOLERANCE);
        end = runUntil(h, 600);
        assertEquals(6.4e6, end.getValue(position), 0.0);
        assertEquals(0.0, end.getValue(thrust), 0.0);
    }

    @Test
    public void aLittlePropellantLiftsOffAndFallsBackToTheGround() throws Exception {
        Propulsion sim = loadSim();
        History h = new History(sim);
        // 1000 kg in each tank, run to 1600.
        loadTanks(h, 1000, 1000);
        State end = runUntil(h, 1600);
        // PropMonitor's crash test: under 3 km above the ground and falling.
        assertTrue(end.getValue(number(sim, "(A (POSITION-OF ROCKET-A))")) < 6403000);
        assertTrue(end.getValue(number(sim, "(A (VELOCITY-OF ROCKET-A))")) < 0);
    }
}
