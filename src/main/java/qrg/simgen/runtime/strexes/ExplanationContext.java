/*
 * Bundles a simulator with an optional history and time that scope explanation questions. A
 * missing history is null and a missing time is NaN. Time counts as specified only when a history
 * is also present. A process-wide question mode, shared by every instance, selects NERF_MODE or
 * ALL_QS_MODE.
 */
package qrg.simgen.runtime.strexes;

import qrg.simgen.runtime.Assert;
import qrg.simgen.runtime.History;
import qrg.simgen.runtime.SelfExplanatorySimulator;

public class ExplanationContext {

	public static final int NERF_MODE = 0;
   public static final int ALL_QS_MODE = 1;
	
	/**
	 * Static, so a call to setQAMode changes the mode seen by every context, and getQAMode reads
	 * it through any instance.
	 */
	private static int questionMode = NERF_MODE;

	//own variables
	private SelfExplanatorySimulator sim;
	private History history;
	private double time;
	
	public boolean isHistorySpecified() {
		if(history==null)
			return false;
		return true;
	}

	//---constructors---
	public ExplanationContext(SelfExplanatorySimulator sim) {
		this(sim,null,Double.NaN);

	}
	
	public ExplanationContext(History history) {
		this(history.getSim(),history,Double.NaN);

	}
	
	public ExplanationContext(History history,double time) {
		this(history.getSim(),history,time);

	}	
	
	public ExplanationContext(SelfExplanatorySimulator sim,History history,double time) {
		this.sim=sim;
		this.history=history;
		this.time=time;
	}

    public boolean isTimeSpecified () {
    	return (this.isHistorySpecified()&& !Double.isNaN(time));		
	}


	public History getHistory() {
		return history;
	}

	public double getTime() {
		return time;
	}
	
	public void setHistory(History h) {
		history=h;
	}
	
	public void setTime(double t) {
		time=t;
	}
	
	//---static setter/getter for questionMode---
	public static void setQAMode (int qa_mode) {
		
		Assert.notFalse((qa_mode == NERF_MODE) || 
							 (qa_mode == ALL_QS_MODE), 
							 "Bad QA-mode sent to Explanation Context: " + qa_mode);

		questionMode = qa_mode;

  	}

	public int getQAMode() { return questionMode; }
	
	/**
	 * Treats two NaN times as equal, which == alone would not do, and does not compare histories.
	 * For example, NaN against 3.0 differs, NaN against NaN matches, and 3.0 against 3.0 matches.
	 */
	public boolean isSameTime(ExplanationContext context) {
		//if one is NaN and the other isn't 
		if(Double.isNaN(context.time)^Double.isNaN(time)) return false;
		//while both are not NaN
		if(!Double.isNaN(time) && context.time!=time) return false;
		//they are the same
		return true;
	}
	
	public boolean equals(Object other_obj) {
		if(! (other_obj instanceof ExplanationContext))
			return false;
		ExplanationContext c=(ExplanationContext)other_obj;
		
		// Compares sim and history by identity. Times also match when neither context has a
		// specified time, so two contexts without a history are equal whatever their time fields
		// hold.
		if(sim==c.sim &&
				   history==c.history &&
				   ( ((!isTimeSpecified() && !c.isTimeSpecified()) ||
                time==c.time)
                  )
			) 
			return true;
		else
			return false;
	}

	public SelfExplanatorySimulator getSim() {
		return sim;
	}

	public boolean isSameHistory(ExplanationContext context) {
		if(this.history!= context.history)
			return false;
		return true;
	}

	public ExplanationContext copy() {
		return new ExplanationContext(this.sim,this.history,this.time);
	}

	/**
	 * Puts back NaN, the marker that isTimeSpecified reads as no time.
	 */
	public void unspecifyTime() {
		this.time=Double.NaN;	
	}
	
			
}// ExplanationContext
