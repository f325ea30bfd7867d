/*
 * Loads the bundled simulators and checks what the question machinery answers. The QA mode is
 * static state of ExplanationContext, so each test sets it before building its context and asking
 * for questions. Search tests throw an AssertionError when no matching question or process turns
 * up, so they cannot pass without checking anything.
 */
package qrg.simgen.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimgenAnswer;
import qrg.simgen.runtime.strexes.SimgenProcessStrex;
import qrg.simgen.runtime.strexes.SimgenPropositionStrex;
import qrg.simgen.runtime.strexes.SimgenQuestion;
import qrg.simgen.runtime.strexes.SimgenStrex;
import qrg.util.Formatter;

/** Values, lists and texts that the runtime gives back: interpolation, the question lists, long
    formatted text and the description of a recorded point. */
public class RuntimeResultsTest {

    @Test
    public void valueBetweenSamplesIsInterpolated() {
        DataSet data = new ExtendableDataSet(2);
        data.addPoint(0.0, 100.0);
        data.addPoint(10.0, 200.0);
        // Linear interpolation: 2.5 is a quarter of the way from 0 to 10, so the value is 100 +
        // 0.25 × (200 − 100) = 125.
        assertEquals(125.0, data.getPointAt(2.5, 1e-9)[1], 1e-9);
    }

    @Test
    public void propositionsAreListed() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.ORBITS);
        ExplanationContext.setQAMode(ExplanationContext.ALL_QS_MODE);
        SList questions = sim.getQuestions(new ExplanationContext(new History(sim)));
        for (Enumeration e = questions.elements(); e.hasMoreElements();) {
            SimgenQuestion q = (SimgenQuestion) e.nextElement();
            if (q.getType() != SimgenQuestion.LIST_BOOLEANS) continue;
            SimgenAnswer first = (SimgenAnswer) q.findAnswers().front();
            // The first answer of the first proposition-listing question must read as the first
            // boolean strex's output string.
            assertEquals(((SimgenStrex) sim.getAllBooleanStrexes().front()).getOutputString(), first.getText());
            return;
        }
        throw new AssertionError("no question lists the propositions");
    }

    @Test
    public void longFormattedTextIsReturned() {
        Vector args = new Vector();
        // A single string argument longer than the format itself must come through sprintf whole.
        args.addElement("the distance of DS-1 from the sun, in meters, at the end");
        assertEquals("At last: the distance of DS-1 from the sun, in meters, at the end",
                     Formatter.sprintf("At last: %s", args));
    }

    @Test
    public void oneRecordedPointIsDescribed() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.ORBITS);
        History history = new History(sim);
        // With the duration set to 0, the run is expected to record only the starting point, so
        // the value answer must describe time 0.
        history.setDuration(0, 0);
        history.runHistoryOut();
        ExplanationContext.setQAMode(ExplanationContext.NERF_MODE);
        SList questions = Sims.strex(sim, "(DISTANCE-FROM-PLANET EARTH BIG-ROCK)")
            .getQuestions(new ExplanationContext(history));
        for (Enumeration e = questions.elements(); e.hasMoreElements();) {
            SimgenQuestion q = (SimgenQuestion) e.nextElement();
            // Null entries in the question list are skipped before their type is read.
            if (q == null || q.getType() != SimgenQuestion.NVALUE_BEFORE_AFTER) continue;
            // The answer at position 1 is the one checked; the assertion message shows its text
            // when it does not start with "At 0".
            SimgenAnswer value = (SimgenAnswer) q.findAnswers().at(1);
            assertTrue(value.getText(), value.getText().startsWith("At 0"));
            return;
        }
        throw new AssertionError("no question asks how the value changed");
    }

    @Test
    public void conditionsOfAProcessPrintItsAntecedent() throws Exception {
        SelfExplanatorySimulator sim = Sims.load(Sims.POWER);
        ExplanationContext.setQAMode(ExplanationContext.NERF_MODE);
        ExplanationContext context = new ExplanationContext(new History(sim));
        for (Enumeration e = sim.getAllProcessStrexes().elements(); e.hasMoreElements();) {
            SimgenProcessStrex process = (SimgenProcessStrex) e.nextElement();
            SimgenPropositionStrex active = process.getActivePropositionStrex();
            // Processes whose active proposition is static are skipped; the test needs one that
            // acts only some of the time.
            if (active.isStatic()) continue;
            SList answers = new SimgenQuestion(context, SimgenQuestion.CONDITIONS_OF, process,
                                               "When?", false, false).findAnswers();
            assertEquals(active.getAntecedent().prettyPrint(sim), ((SimgenAnswer) answers.front()).getText());
            return;
        }
        throw new AssertionError("no process acts only at times");
    }
}
