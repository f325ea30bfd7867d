/*
 * Builds History objects directly on sims loaded by Sims.load, with no GUI, and steers them the
 * way the panels do. The tests pause and resume runHistoryOut on another thread, abort it from a
 * monitor Thunk or from outside, switch a BooleanController mid-run, bring props on stage and copy
 * one history's setup into another. The last tests parse a question file and ask questions through
 * an ExplanationContext, whose QA mode is a static setting. Strexes are looked up by form, which
 * works because Sims.load names every strex after its form.
 */
package qrg.simgen.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import org.junit.Test;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.props.PropSet;
import qrg.simgen.runtime.questions.QuestionFileParser;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.runtime.strexes.SimgenQuestion;

/** Setting a history up, steering its run and asking about it. */
public class HistoryTest {

    /**
     * Defines one prop set, launch, with two props. near sets the distance to 1.2e11, lets it vary
     * from 1.0e11 to 3.0e11 and turns SMALL-RTG on; far fixes the distance at 2.5e11. The tests
     * expect near at index 0, acting as the default, and far at index 1.
     */
    static final String PROPS =
        "(PROP-SET launch :phrase \"Launch\" :description \"Where DS-1 starts\" :image-file \"launch\"\n"
        + "  :parameters ((DISTANCE-FROM-SUN DS-1) (IS-ON SMALL-RTG)))\n"
        + "(PROP near launch :phrase \"Near the sun\" :image-file \"near\"\n"
        + "  :constraints (((DISTANCE-FROM-SUN DS-1) 1.2e11 :vary :min 1.0e11 :max 3.0e11)\n"
        + "                ((IS-ON SMALL-RTG) T :vary)))\n"
        + "(PROP far launch :constraints (((DISTANCE-FROM-SUN DS-1) 2.5e11 :fixed)))\n";

    private static SimgenNumberStrex number(SelfExplanatorySimulator sim, String form) {
        return (SimgenNumberStrex) Sims.strex(sim, form);
    }

    /** As the interactive panels run it: open-ended, paused at the start, ended by a monitor. */
    @Test
    public void pausedRunResumesAndStopsFromAMonitor() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.LOST_IN_SPACE);
        final History h = new History(sim);
        // A duration of Integer.MAX_VALUE major units leaves the run open-ended, so only the
        // monitor's abort ends it.
        h.setDuration(Integer.MAX_VALUE, 0.0);
        // The later check that between 1 and 5 points were recorded depends on these limits.
        h.setResourceLimits(5, 25, 25);
        final double stop = 1.0e7;
        h.installMonitor(new Thunk(h) {
            public void runThunk(State s) {
                // The monitor aborts on the first state at or past 1.0e7, so the run stops before
                // 1.0e7 plus one time step.
                if (s.getTime() >= stop) history.abort();
            }
        });
        // The history is paused before runHistoryOut starts, so after a 300 ms join the thread is
        // still alive and the time is still 0.
        h.pauseSimulation();
        Thread run = new Thread() {
            public void run() { h.runHistoryOut(); }
        };
        run.start();
        run.join(300);
        assertTrue(run.isAlive());
        assertEquals(0.0, h.getCurrentTime(), 0.0);

        h.resumeSimulation();
        run.join(10000);
        assertFalse(run.isAlive());
        assertTrue(h.isFinished());
        assertTrue(h.getCurrentTime() >= stop && h.getCurrentTime() < stop + h.getDT());
        DataSet data = h.getDataFor(number(sim, "(A (DISTANCE-FROM-SUN DS-1))"));
        int n = data.getNumPoints();
        assertTrue(n > 0 && n <= 5);
        // The last recorded point, read both by index and from the X array, must be at the time
        // the run stopped.
        assertEquals(h.getCurrentTime(), data.getNthXPoint(n - 1), 0.0);
        assertEquals(h.getCurrentTime(), data.getXValues()[n - 1], 0.0);
    }

    /** The Inspect button aborts a paused run. */
    @Test
    public void abortEndsAPausedRun() throws Exception {
        final History h = new History(Sims.load(Sims.ORBITS));
        h.pauseSimulation();
        Thread run = new Thread() {
            public void run() { h.runHistoryOut(); }
        };
        run.start();
        // abort may reach the history before or after the thread enters runHistoryOut. Either way
        // the run must end with its final state at time 0.
        h.abort();
        run.join(10000);
        assertFalse(run.isAlive());
        assertTrue(h.isFinished());
        assertEquals(0.0, h.getFinalState().getTime(), 0.0);
    }

    /** Switching the distributor off mid-run cuts the thrust from then on. */
    @Test
    public void controllerSwitchesMidRun() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.LOST_IN_SPACE);
        History h = new History(sim);
        SimgenBooleanStrex distributor = (SimgenBooleanStrex) Sims.strex(sim, "(IS-ON MY-DISTRIBUTOR)");
        SimgenNumberStrex thrust = number(sim, "(A (THRUST IPS-THRUSTER))");
        final BooleanController control = new BooleanController(h, distributor);
        h.installMonitor(new Thunk(h) {
            public void runThunk(State s) {
                // The switch happens once: after 2.0e7, the control.getValue guard keeps the
                // monitor from setting false again on every later state.
                if (s.getTime() > 2.0e7 && control.getValue()) control.setValue(false);
            }
        });
        assertTrue(h.getInitialState().getValue(thrust) > 0.0);
        h.runHistoryOut();

        assertFalse(h.getFinalState().getValue(distributor));
        assertEquals(0.0, h.getFinalState().getValue(thrust), 0.0);
        SList episodes = h.getBooleanEpisodesFor(distributor);
        // There must be two episodes, on from the start and then off. The off episode must begin
        // after 2.0e7 and within two time steps of it.
        assertEquals(2, episodes.size());
        BooleanEpisode off = (BooleanEpisode) episodes.back();
        assertFalse(off.getValue());
        assertTrue(off.getInitialTime() > 2.0e7 && off.getInitialTime() <= 2.0e7 + 2 * h.getDT());
    }

    /** A prop brought on stage sets the initial state and what follows from it. */
    @Test
    public void propsSetTheInitialState() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.POWER);
        sim.readPropsFile(Sims.reader(PROPS));
        SimgenNumberStrex distance = number(sim, "(A (DISTANCE-FROM-SUN DS-1))");
        SimgenNumberStrex power = number(sim, "(A (POWER-OUTPUT BIG-SOLAR-ARRAY))");
        History h = new History(sim);
        PropSet launch = h.getPropSets()[0];
        // Before any prop is brought on stage, the first prop, near, already supplies 1.2e11.
        assertEquals(1.2e11, h.getInitialState().getValue(distance), 0.0);
        double near_power = h.getInitialState().getValue(power);

        h.bringPropOnStage(launch.getProp(1));
        assertSame(launch.getProp(1), h.getCurrentlySelectedProp(launch));
        assertEquals(2.5e11, h.getInitialState().getValue(distance), 0.0);
        // Moving the distance from 1.2e11 out to 2.5e11 must lower the solar array's initial power
        // output.
        assertTrue(h.getInitialState().getValue(power) < near_power);
        h.runHistoryOut();
        assertEquals(2.5e11, h.getDataFor(distance).getNthPoint(0)[1], 0.0);
    }

    /** Copy Settings: a new history takes over an earlier one's setup, but not its name. */
    @Test
    public void newHistoryCopiesSettings() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.POWER);
        sim.readPropsFile(Sims.reader(PROPS));
        SimgenNumberStrex distance = number(sim, "(A (DISTANCE-FROM-SUN DS-1))");
        History first = new History(sim);
        first.bringPropOnStage(first.getPropSets()[0].getProp(1));
        first.setDuration(10, 0.0);
        first.unmonitor(distance);

        History second = new History(sim);
        // Called first with null and then with the earlier history. The checks below test only the
        // result of the second call.
        second.loadInitialParameters(null);
        second.loadInitialParameters(first);
        // The newest history comes first in getHistories and is registered as Simulation #2.
        assertSame(second, sim.getHistories()[0]);
        assertSame(second, sim.getHistory("Simulation #2"));
        assertEquals(2.5e11, second.getInitialState().getValue(distance), 0.0);
        assertEquals(10, second.getDurationMajorTime());
        // The copy carries over the far prop's 2.5e11, the duration of 10 and the unmonitored
        // distance, but not the name.
        assertFalse(second.isMonitored(distance));
        assertNotSame(first.getName(), second.getName());
    }

    /** A question file adds a question that links to a page. */
    @Test
    public void questionFileAttachesQuestion() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.POWER);
        // After the QUESTIONS header, the file gives one item per line: the strex form, the
        // question text and the page the question links to.
        QuestionFileParser.parseQuestionFile(Sims.reader(
            "QUESTIONS\n(A (DISTANCE-FROM-SUN DS-1))\nWhy is DS-1 so far out?\ndistance.html\n"), sim);
        History h = new History(sim);
        // The QA mode is static, so it stays set for every test that runs after this one.
        ExplanationContext.setQAMode(ExplanationContext.NERF_MODE);
        SList questions = Sims.strex(sim, "(A (DISTANCE-FROM-SUN DS-1))")
            .getQuestions(new ExplanationContext(h));
        // The question from the file is expected last, after the questions the sim supplies
        // itself.
        SimgenQuestion added = (SimgenQuestion) questions.back();
        assertEquals("Why is DS-1 so far out?", added.getText());
        assertEquals("distance.html", added.getLinkTarget());
        assertTrue(added.isStaticLink());
    }

    /** Questions asked at a time within the run are answered from what was recorded. */
    @Test
    public void explainsATimeWithinTheRun() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.POWER);
        History h = new History(sim);
        h.runHistoryOut();
        ExplanationContext.setQAMode(ExplanationContext.NERF_MODE);
        // Asks about time 2.0e7, which lies inside the run that has just been recorded.
        ExplanationContext at = new ExplanationContext(h, 2.0e7);
        SList questions = Sims.strex(sim, "(A (DISTANCE-FROM-SUN DS-1))").getQuestions(at);
        StringBuffer answers = new StringBuffer();
        for (Enumeration e = questions.elements(); e.hasMoreElements();) {
            SimgenQuestion q = (SimgenQuestion) e.nextElement();
            for (Enumeration a = q.findAnswers().elements(); a.hasMoreElements();)
                answers.append(a.nextElement() + "\n");
        }
        // The answers must name the history as In <name>:. The lower-case outward-velocity form
        // comes from the strings Sims.load wrote for each strex.
        assertTrue(answers.toString(), answers.indexOf("In " + h.getName() + ":") >= 0);
        assertTrue(answers.toString(), answers.indexOf("(outward-velocity ds-1)") >= 0);
        assertTrue(h.getHyperTextEventSummary().size() > 0);
    }
}
