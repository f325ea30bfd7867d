package qrg.simgen.runtime;

import qrg.simgen.runtime.strexes.SimgenNumberStrex;

/**
 * Records time-series data for a single numeric quantity.
 * 
 *  
 */
public class NumericRecorder extends Probe {

    /**
     * Increase used when the extendable data set runs out of space.
     */
    protected final static int DEFAULT_INCREASE_SIZE = 20;

    /**
     * Contains data points recorded via the runThunk() method
     */
    protected DataSet data;

    /**
     * Returns Y-axis data at a specific point in time
     * 
     * @param time
     *            The time-point where Y-axis data should be found.
     * @returns the Y-axis value of the point found at that time
     */
    public double getYDataAt(double time) {
        return getDataAt(time)[1];
    }

    /**
     * Creates a NumericRecorder which is responsible for storing values of a
     * specific SimgenNumberStrex as time passes. It needs to be scheduled and
     * told how often to wake up to check for a value of interest. <hr>
     * 
     * The size of the series is not limited, so the lists of x- and y-axis
     * numbers will be increased as storage runs out.
     * 
     * @param h
     *            the global time category
     * @param strex
     *            the SimgenNumberStrex expression to follow
     * @param samples_per_second
     *            the expected number of samples/second that the datapoints will
     *            be obtained. Also used in calculating how big the initially
     *            allocated array should be.
     */
    public NumericRecorder(History h, SimgenNumberStrex strex,
            double samples_per_second) {
        this(h, strex, samples_per_second, 0);
    }

    /**
     * Creates a NumericRecorder which is responsible for storing values of a
     * specific SimgenNumberStrex as time passes. <hr>
     * 
     * @param h
     *            the global time category
     * @param strex
     *            the SimgenNumberStrex expression to follow
     * @param samples_per_second
     *            the expected number of samples/second that the datapoints will
     *            be obtained. Also used in calculating how big the initially
     *            allocated array should be.
     * @param max_points
     *            maximum allowed points in the data series; a value of zero or
     *            less means no limit.
     */
    public NumericRecorder(History h, SimgenNumberStrex strex,
            double samples_per_second, int max_points) {
        // The sleep interval is the reciprocal of the rate, so 4 samples per second samples every
        // 0.25; a rate of zero gives an infinite interval.
        super(h, strex, 1.0 / samples_per_second);

        // Either the number of points is known (circular buffer)
        // or not and we need to extend what we allocate
        if (max_points > 0 && max_points != Integer.MAX_VALUE) {
            data = new CircularDataSet(max_points);
        } else {
            // Generate the initial size from the duration and sampling rate;
            // the data set is extended if more points arrive.
            int initial_size = (int) Math
                    .ceil(h.getDuration() * samples_per_second);
            data = new ExtendableDataSet(initial_size, DEFAULT_INCREASE_SIZE);
        }
    }

    /**
     * Clears all recorded data
     */
    public void clearData() {
        data.clear();
    }

    /**
     * Returns the entire data set being collected for external use.
     */
    public DataSet getData() {
        return data;
    }

    protected boolean isReady(State s) {
        // Samples are taken only in transition states.
        return s.isTransition();
    }

    /**
     * Looks up the data point at the specified time, within the history's
     * time fuzz.
     * 
     * @param time
     *            The time value of interest
     * @see DataSet
     * @returns array consisting of (x, y) values for the point found
     */
    public double[] getDataAt(double time) {
        // The point may be matched anywhere within the history's time fuzz, so the x value
        // returned can differ slightly from the time asked for.
        return data.getPointAt(time, history.getTimeFuzz());
    }

    /**
     * Returns X-axis data at a specific point in time
     * 
     * @param time
     *            The time-point where X-axis data should be found.
     * @returns the X-axis value of the point found at that time
     */
    public double getXDataAt(double time) {
        return getDataAt(time)[0];
    }

    /**
     * Grabs the current value of the strex and places it into data array.
     */
    public void runThunk(State state) {
        // Check to see if the strex has become non-applicable.
        // If so, sequence is broken
        if (((SimgenNumberStrex) strex).isRelevant(state, history)) {
            // Have the State conduct the value retrieval
            data.addPoint(history.getCurrentTime(), state
                    .getValue(((SimgenNumberStrex) strex)));
        } else {
            data.breakSequence();
        }
    }
}
