package qrg.simgen.runtime;

import com.objectspace.jgl.SList;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import qrg.simgen.runtime.props.BooleanPropConstraint;
import qrg.simgen.runtime.props.NumericPropConstraint;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropSet;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.SimgenAnswer;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.runtime.strexes.SimgenStrex;

/**
   One run of a simulator: its parameters, the initial state the setup
   edits, the run itself and what was recorded during it.  The run goes on
   the caller's thread (runHistoryOut); pause, resume, abort and the
   controllers may be called from any other thread.
*/
public class History {

    /**
       Creates a history for sim with the sim's preferred parameters, an
       initial state holding the strexes' defaults and the first prop of
       each prop set, and registers it with the sim.
    */
    public History(SelfExplanatorySimulator new_sim) {
        // The parameters start at the sim's preferences; setInitialParameters or
        // loadInitialParameters replace them.
        sim = new_sim;
        dt = sim.getPreferredDT();
        initialTime = sim.getPreferredInitialTime();
        finalTime = sim.getPreferredFinalTime();
        timeFuzz = sim.getPreferredTimeFuzz();
        tolerance = sim.getPreferredTolerance();
        maxIterations = sim.getPreferredMaxIterations();
        integrationMethod = sim.getPreferredIntegrationMethod();
        dataSampleRate = sim.getPreferredDataSampleRate();
        currentTime = initialTime;

        initialState = new State(sim, this, "initial state", initialTime);
        currentState = initialState;
        // Each strex's initializer runs right after its own default is set, so it sees the
        // defaults of strexes seeded earlier in this order, but not of later ones.
        seedDefaults(sim.dynamicNumberStrexes);
        seedDefaults(sim.staticNumberStrexes);
        seedDefaults(sim.dynamicBooleanStrexes);
        seedDefaults(sim.staticBooleanStrexes);

        // Props come after the defaults so their defaults win; propagation runs after both.
        PropSet[] prop_sets = getPropSets();
        for (int i = 0; i < prop_sets.length; i++) {
            bringPropOnStage(prop_sets[i].getProp(0));
        }
        monitorDefaultsOnly();
        propagateWithinState();
        // Registered before the count is read, so the count includes this history.
        sim.addHistory(this);
        // Numbered as the setup panel numbers a new run, so the first is #1.
        name = "Simulation #" + sim.getNumHistories();
    }

    /**
     * Whatever is not a number strex is taken to be a boolean strex.
     */
    private void seedDefaults(SimgenStrex[] strexes) {
        for (int i = 0; i < strexes.length; i++) {
            if (strexes[i].isNumberStrex()) {
                SimgenNumberStrex strex = (SimgenNumberStrex) strexes[i];
                initialState.setValue(strex, strex.getDefaultValue());
            } else {
                SimgenBooleanStrex strex = (SimgenBooleanStrex) strexes[i];
                initialState.setValue(strex, strex.getDefaultValue());
            }
            sim.initializer(strexes[i], initialState, tolerance);
        }
    }

    //-----------------------------------------------------------------
    // Parameters
    //-----------------------------------------------------------------

    public String getName() {
        return name;
    }

    public void setName(String new_name) {
        name = new_name;
    }

    public SelfExplanatorySimulator getSim() {
        return sim;
    }

    public double getDT() {
        return dt;
    }

    public double getInitialTime() {
        return initialTime;
    }

    public double getFinalTime() {
        return finalTime;
    }

    public double getTimeFuzz() {
        return timeFuzz;
    }

    public double getTolerance() {
        return tolerance;
    }

    public int getMaxIterations() {
        return maxIterations;
    }

    public int getIntegrationMethod() {
        return integrationMethod;
    }

    public double getDataSampleRate() {
        return dataSampleRate;
    }

    public double getDuration() {
        return finalTime - initialTime;
    }

    public int getDurationMajorTime() {
        return (int) sim.getMajorMinorFromBase(getDuration())[0];
    }

    public double getDurationMinorTime() {
        return sim.getMajorMinorFromBase(getDuration())[1];
    }

    /** Sets the run length in the sim's major and minor units. */
    public void setDuration(int major, double minor) {
        finalTime = initialTime + sim.getBaseFromMajorMinor(major, minor);
    }

    /**
     * Resets the current time and the initial state's time, but neither the initial values nor
     * their propagation.
     */
    public void setInitialParameters(String new_name, double new_dt,
                                     double initial_time, double final_time,
                                     double time_fuzz, int max_iterations,
                                     double new_tolerance, double data_sample_rate,
                                     int integration_method) {
        name = new_name;
        dt = new_dt;
        initialTime = initial_time;
        finalTime = final_time;
        timeFuzz = time_fuzz;
        maxIterations = max_iterations;
        tolerance = new_tolerance;
        dataSampleRate = data_sample_rate;
        integrationMethod = integration_method;
        currentTime = initialTime;
        initialState.setTime(initialTime);
    }

    /**
       Caps the points kept per monitored number, the events and the
       episodes; zero or less means no cap.
    */
    public void setResourceLimits(int max_data_points, int max_events, int max_episodes) {
        maxNumDataPoints = max_data_points;
        maxNumEvents = max_events;
        maxNumEpisodes = max_episodes;
    }

    /**
       Copies every setting of other but its name: parameters, limits,
       selected props, monitored numbers and the initial values.  A null
       other leaves this history as it is.
    */
    public void loadInitialParameters(History other) {
        if (other == null) return;
        // Passes this history's own name so it is kept.
        setInitialParameters(name, other.dt, other.initialTime, other.finalTime,
                             other.timeFuzz, other.maxIterations, other.tolerance,
                             other.dataSampleRate, other.integrationMethod);
        setResourceLimits(other.maxNumDataPoints, other.maxNumEvents, other.maxNumEpisodes);
        // Shallow copies: the tables are new, the props and strexes in them are shared.
        selectedProps = (Hashtable) other.selectedProps.clone();
        monitored = (Vector) other.monitored.clone();
        // The props are taken over without imposing their defaults; the values come from other's
        // initial state instead.
        other.initialState.copyDataTo(initialState);
    }

    //-----------------------------------------------------------------
    // States
    //-----------------------------------------------------------------

    public State getInitialState() {
        return initialState;
    }

    /** The state the next step starts from. */
    public State getCurrentState() {
        return currentState;
    }

    public State getFinalState() {
        return finalState;
    }

    public double getFinalValue(SimgenNumberStrex strex) {
        return getFinalState().getValue(strex);
    }

    /** The time of the state last handed to the thunks. */
    public double getCurrentTime() {
        return currentTime;
    }

    public boolean isTimeWithinHistory(double time) {
        // Inclusive within timeFuzz and bounded by the current time, so during a run only the part
        // computed so far counts.
        return SimMath.greaterThanEqual(time, initialTime, timeFuzz)
            && SimMath.lessThanEqual(time, currentTime, timeFuzz);
    }

    public synchronized boolean isFinished() {
        return status == Symbol.DONE;
    }

    /** Brings the derived values of the initial state in line with its inputs. */
    public void propagateWithinState() {
        propagate(initialState);
    }

    /**
       Runs the indirect influences and the booleans within s until nothing
       changes any more, at most maxIterations times.
    */
    protected void propagate(State s) {
        if (scratchState == null)
            scratchState = new State(sim, this, "propagation scratch", initialTime);
        int iterations = 0;
        // At least one pass; it stops when a pass changes nothing or after max(1, maxIterations)
        // passes, e.g. at most 3 when maxIterations is 3.
        do {
            // Snapshot before the pass, to tell whether it changed anything.
            s.copyDataTo(scratchState);
            // s is both source and destination, so the updaters work in place.
            sim.indirectInfluenceUpdater(s, s, 0.0, tolerance);
            sim.booleanUpdater(s, s, 0.0, tolerance);
        } while (!s.hasSameData(scratchState) && ++iterations < maxIterations);
    }

    //-----------------------------------------------------------------
    // Props
    //-----------------------------------------------------------------

    /** The sim's prop sets; none when it read no props file. */
    public PropSet[] getPropSets() {
        if (sim.getPropSets() == null) return new PropSet[0];
        return sim.getPropSets();
    }

    public Prop getCurrentlySelectedProp(PropSet prop_set) {
        Prop prop = (Prop) selectedProps.get(prop_set);
        // Falls back to the first prop, the one the constructor brings on stage.
        if (prop == null) return prop_set.getProp(0);
        return prop;
    }

    /**
       Selects prop in its set and imposes its defaults on the initial state;
       the prop already selected keeps its values (copied or seeded settings).
    */
    public void bringPropOnStage(Prop prop) {
        if (selectedProps.get(prop.getPropSet()) == prop) return;
        selectedProps.put(prop.getPropSet(), prop);
        // Defaults are imposed without propagation; the caller runs propagateWithinState, as the
        // constructor does.
        prop.imposeDefaults(initialState);
    }

    public double getInitialValue(NumericPropConstraint constraint) {
        return initialState.getValue(constraint.getAmountStrex());
    }

    public boolean getInitialValue(BooleanPropConstraint constraint) {
        return initialState.getValue(constraint.getBooleanStrex());
    }

    public void setInitialValue(NumericPropConstraint constraint, double value) {
        SimgenNumberStrex strex = constraint.getAmountStrex();
        initialState.setValue(strex, value);
        // The initializer runs before propagation, as after each default in the constructor.
        sim.initializer(strex, initialState, tolerance);
        propagateWithinState();
    }

    public void setInitialValue(BooleanPropConstraint constraint, boolean value) {
        SimgenBooleanStrex strex = constraint.getBooleanStrex();
        initialState.setValue(strex, value);
        sim.initializer(strex, initialState, tolerance);
        propagateWithinState();
    }

    //-----------------------------------------------------------------
    // Monitoring and results
    //-----------------------------------------------------------------

    public void monitor(SimgenNumberStrex strex) {
        // No duplicates; the order of first addition is kept.
        if (!monitored.contains(strex)) monitored.addElement(strex);
    }

    public void unmonitor(SimgenNumberStrex strex) {
        monitored.removeElement(strex);
    }

    public boolean isMonitored(SimgenNumberStrex strex) {
        return monitored.contains(strex);
    }

    /** Monitors just the numbers the sim monitors by default. */
    public void monitorDefaultsOnly() {
        monitored.removeAllElements();
        for (int i = 0; i < sim.monitoredStrexes.length; i++) {
            // The cast requires sim.monitoredStrexes to hold only number strexes.
            monitor((SimgenNumberStrex) sim.monitoredStrexes[i]);
        }
    }

    public SList getCurrentlyMonitored() {
        // A new list, so changing it leaves the monitored set alone.
        SList result = new SList();
        for (int i = 0; i < monitored.size(); i++) {
            result.add(monitored.elementAt(i));
        }
        return result;
    }

    /** The recorder of strex in the run, or null if it was not monitored. */
    public NumericRecorder getNumericRecorder(SimgenNumberStrex strex) {
        // Recorders are rebuilt at each run's start, so this is null before the first run as well.
        return (NumericRecorder) numericRecorders.get(strex);
    }

    public DataSet getDataFor(SimgenNumberStrex strex) {
        NumericRecorder recorder = getNumericRecorder(strex);
        if (recorder == null) return null;
        return recorder.getData();
    }

    public SList[] getBooleanEpisodeLists() {
        // Needs a started run; booleanRecorder is first set in runHistoryOut.
        return booleanRecorder.getEpisodeLists();
    }

    /** The episodes of strex in the run; empty if it was not recorded. */
    public SList getBooleanEpisodesFor(SimgenBooleanStrex strex) {
        SList episodes = null;
        if (booleanRecorder != null) episodes = booleanRecorder.getEpisodesFor(strex);
        if (episodes == null) return new SList();
        return episodes;
    }

    /** What became true and stopped being true when, once the run is over. */
    public SList getHyperTextEventSummary() {
        SList result = new SList();
        MCS mcs = (booleanRecorder == null) ? null : booleanRecorder.getMCS();
        if (mcs != null) {
            SimgenAnswer[] answers = mcs.getHyperTextGlobalSummary(new ExplanationContext(this));
            for (int i = 0; answers != null && i < answers.length; i++) {
                result.add(answers[i]);
            }
        }
        return result;
    }

    /** Adds a thunk to run on each new state of the run. */
    public void installMonitor(Thunk thunk) {
        thunks.addElement(thunk);
    }

    //-----------------------------------------------------------------
    // Controllers
    //-----------------------------------------------------------------

    /** Queues controller to run before the next step. */
    public void addControllerToQueue(Controller controller) {
        // Vector is synchronized, so any thread may add; the queue drains before the next step.
        controllerQueue.addElement(controller);
    }

    public void setCurrentValue(SimgenNumberStrex strex, double value) {
        // During a run currentState is the run's working state, so the change carries into the
        // next step.
        currentState.setValue(strex, value);
        propagate(currentState);
    }

    public void setCurrentValue(SimgenBooleanStrex strex, boolean value) {
        currentState.setValue(strex, value);
        propagate(currentState);
    }

    private void runControllers() {
        // First in, first out; a controller queued while draining runs in the same pass.
        while (!controllerQueue.isEmpty()) {
            Controller controller = (Controller) controllerQueue.firstElement();
            controllerQueue.removeElementAt(0);
            controller.runController();
        }
    }

    //-----------------------------------------------------------------
    // Run control
    //-----------------------------------------------------------------

    /** Stops the run at the next step; a run paused before it starts starts paused. */
    public synchronized void pauseSimulation() {
        // runHistoryOut only moves READY to RUNNING, so a pause before the start holds the run
        // before its first step.
        if (status == Symbol.READY || status == Symbol.RUNNING) status = Symbol.PAUSED;
    }

    public synchronized void resumeSimulation() {
        if (status == Symbol.PAUSED) status = Symbol.RUNNING;
        // Notifies even when not paused; a waiter rechecks the status.
        notifyAll();
    }

    /** Ends the run at the next step; it does not wait for that. */
    public synchronized void abort() {
        // An abort before the start ends the loop at its first test; the run still records the
        // initial state and ends DONE.
        if (status != Symbol.DONE) status = Symbol.ABORT;
        notifyAll();
    }

    /** Waits while paused; returns false once the run is aborted. */
    private synchronized boolean waitUntilRunning() {
        while (status == Symbol.PAUSED) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt counts as an abort; the loop then exits since the status is no
                // longer PAUSED.
                status = Symbol.ABORT;
            }
        }
        return status != Symbol.ABORT;
    }

    /**
       Runs the sim from the initial state until the final time or an abort,
       recording the monitored numbers, the boolean episodes and the events,
       and handing each new state to the installed thunks.
    */
    public void runHistoryOut() {
        synchronized (this) {
            if (status == Symbol.READY) status = Symbol.RUNNING;
        }
        // A run always starts from the initial state, not from wherever currentState was.
        double t = initialTime;
        double step_dt = dt;
        currentTime = t;
        // Two states swap roles each step, so no state is made per step.
        State current = new State(sim, this, "current state", t);
        State next = new State(sim, this, "next state", t);
        State swap;
        initialState.copyDataTo(current);
        currentState = current;

        // A new run drops the previous run's recorded data.
        numericRecorders.clear();
        for (int i = 0; i < monitored.size(); i++) {
            SimgenNumberStrex strex = (SimgenNumberStrex) monitored.elementAt(i);
            NumericRecorder recorder =
                new NumericRecorder(this, strex, dataSampleRate, maxNumDataPoints);
            numericRecorders.put(strex, recorder);
            // The first point of each curve is the initial state.
            recorder.runThunk(current);
        }
        int num_dynamic = sim.dynamicBooleanStrexes.length;
        SimgenBooleanStrex[] booleans =
            new SimgenBooleanStrex[num_dynamic + sim.staticBooleanStrexes.length];
        System.arraycopy(sim.dynamicBooleanStrexes, 0, booleans, 0, num_dynamic);
        System.arraycopy(sim.staticBooleanStrexes, 0, booleans, num_dynamic,
                         sim.staticBooleanStrexes.length);
        booleanRecorder = new BooleanRecorder(this, booleans, current, maxNumEpisodes);

        // Time is tested first, so a run that has reached finalTime ends without waiting on a
        // pause.
        while (SimMath.lessThan(t, finalTime, timeFuzz) && waitUntilRunning()) {
            runControllers();
            // The last step is cut to land on finalTime: at t = 9.5 with dt 1 and final time 10,
            // it is 0.5.
            double step = Math.min(step_dt, finalTime - t);
            Object[] transitions;
            int retries = 0;
            // A limit jumped over within the step: halve the step until it is met.
            while (true) {
                // next is reset from current on every try, so a rejected try leaves nothing
                // behind.
                current.copyDataTo(next);
                sim.evolverWrapper(integrationMethod, current, next, step, tolerance);
                transitions = sim.transitionFinder(current, next, tolerance);
                // After maxIterations halvings the step is taken anyway: with 10, the smallest try
                // is a 1024th of the first.
                if (transitions[0] != Symbol.SKIP || retries++ >= maxIterations) break;
                step = 0.5 * step;
            }
            // With ARK4 the sim reports the step it really took and proposes the next one.
            if (integrationMethod == SelfExplanatorySimulator.EVOLVE_ARK4) {
                step = sim.getActualDT();
                step_dt = sim.getNextDT();
            }

            t += step;
            next.setTime(t);
            next.hasTransitionOccurred = (transitions[0] == Symbol.LHS_OCCURRED);
            if (next.hasTransitionOccurred) {
                // When full, the oldest event goes: with a cap of 100, the 101st drops the first.
                if (maxNumEvents > 0 && events.size() >= maxNumEvents) events.popFront();
                events.add(new SimgenEvent(t, (List) transitions[2], sim));
            }
            // Nogoods are only reported; the run goes on.
            if (!sim.nogoodChecker(next, tolerance).isEmpty())
                System.out.println("Nogoods found at " + t + " in " + this);

            swap = current;
            current = next;
            next = swap;
            // currentState must follow the swap, or controllers and setCurrentValue would edit the
            // state about to be overwritten.
            currentState = current;
            currentTime = t;

            Enumeration recorders = numericRecorders.elements();
            while (recorders.hasMoreElements()) {
                ((NumericRecorder) recorders.nextElement()).runIfReady(current);
            }
            booleanRecorder.runThunk(current);
            for (int i = 0; i < thunks.size(); i++) {
                ((Thunk) thunks.elementAt(i)).runIfReady(current);
            }
        }

        // The curves end at the last state, as they start at the first.
        Enumeration recorders = numericRecorders.elements();
        while (recorders.hasMoreElements()) {
            NumericRecorder recorder = (NumericRecorder) recorders.nextElement();
            DataSet data = recorder.getData();
            if (data.getNumPoints() == 0 || data.getNthXPoint(data.getNumPoints() - 1) < t)
                recorder.runThunk(current);
        }
        finalState = new State(sim, this, "final state", t);
        current.copyDataTo(finalState);
        booleanRecorder.cleanUpEpisodes(t);
        synchronized (this) {
            // DONE even after an abort, so isFinished is true for an aborted run too.
            status = Symbol.DONE;
        }
    }

    public String toString() {
        return "<History " + name + " of " + sim + ">";
    }

    // Fields

    protected SelfExplanatorySimulator sim;
    protected String name;
    protected double dt;
    protected double initialTime;
    protected double finalTime;
    protected double timeFuzz;
    protected double tolerance;
    protected int maxIterations;
    protected int integrationMethod;
    protected double dataSampleRate;
    protected int maxNumDataPoints = 0;     // zero or less: no limit
    protected int maxNumEvents = 0;
    protected int maxNumEpisodes = 0;

    protected double currentTime;
    protected Symbol status = Symbol.READY; // READY, RUNNING, PAUSED, ABORT or DONE

    // every state made for this history
    SList stateList = new SList();
    protected State initialState;
    protected State currentState;
    protected State finalState;
    /**
     * Made on the first propagation and reused after.
     */
    protected State scratchState;

    protected Hashtable selectedProps = new Hashtable(); // PropSet -> Prop
    protected Vector monitored = new Vector();           // SimgenNumberStrex
    protected Hashtable numericRecorders = new Hashtable(); // SimgenNumberStrex -> NumericRecorder
    protected BooleanRecorder booleanRecorder;
    protected SList events = new SList();                 // SimgenEvent
    protected Vector thunks = new Vector();
    /**
     * Controllers, run first in first out before each step.
     */
    protected Vector controllerQueue = new Vector();
} // class History
