package qrg.simgen.runtime;

/** Work that runs once its appointment time is reached or it reports itself ready.
*/  

public abstract class Thunk {
    //  The time the thunk next applies
    protected double appointmentTime;
    protected History history;           
    private double sleepTime;
    

    protected boolean isReady(State s) {
        // By default only the appointment time triggers a run
        return(false);
    }
    
    public Thunk(History h) {
        this(h, 0);
    }

    public Thunk(History h, double sleep_time) {
        // A negative sleep time would put the first appointment in the past.
        Assert.notFalse(sleep_time >= 0);
        sleepTime = sleep_time;
        history = h;
        // The first appointment is counted from the history's current time, so a thunk made at 5.0
        // with sleep 2.0 first runs at 7.0.
        appointmentTime = h.getCurrentTime() + sleepTime;
    }

    /** Set the default delay time to be sleep_time */
    public void setSleepTime(double sleep_time) {
        // The negative check made in the constructor is not repeated here.
        sleepTime = sleep_time;
        appointmentTime = history.getCurrentTime() + sleepTime;
    }

    public void runIfReady (State s) {
        if (s.getTime() >= appointmentTime  ||  isReady(s)) {
            runThunk(s);
            // The next appointment is counted from the state's time when the thunk ran, not from
            // the old appointment, so late runs push every later run back.
            appointmentTime = s.getTime() + sleepTime;
        }
    }

    public abstract void  runThunk (State s);
}
