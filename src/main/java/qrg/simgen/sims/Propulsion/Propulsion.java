/*
 * Models a rocket whose chamber drains two propellant tanks, advancing it one time step at a time
 * and describing it as a table of 65 strexes. evolver makes three passes over a before and an
 * after State: directInfluenceUpdater advances velocity, position and both tank masses by an Euler
 * step, indirectInfluenceUpdater derives thrust, rocket mass and acceleration from those new
 * values, and booleanUpdater decides whether the chamber burns. transitionFinder then compares
 * each tank mass before and after the step against zero and either reports limit hypotheses or
 * returns SKIP. The passes share data only through the State arrays, whose slot numbers are the
 * dynamicNumberStrexes indices set up in resetStrexes.
 */
package qrg.simgen.sims.Propulsion;

import java.io.File;

import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.OneDTable;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimBoolean;
import qrg.simgen.runtime.SimMath;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.expressions.AndExpression;
import qrg.simgen.runtime.expressions.BooleanExpression;
import qrg.simgen.runtime.expressions.GreaterThanExpression;
import qrg.simgen.runtime.expressions.NumericExpression;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenEntityStrex;
import qrg.simgen.runtime.strexes.SimgenEquationStrex;
import qrg.simgen.runtime.strexes.SimgenInfluenceStrex;
import qrg.simgen.runtime.strexes.SimgenLHStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.runtime.strexes.SimgenProcessStrex;
import qrg.simgen.runtime.strexes.SimgenQuantityStrex;
import qrg.simgen.runtime.strexes.SimgenStrex;

// Simulation class for the Propulsion model: a rocket standing on a planet of radius
// 6.4E6 m, whose combustion chamber burns the propellant of tanks A and B.

public final class Propulsion
    extends SelfExplanatorySimulator
{

    public void initializer(SimgenStrex p_strex, State p_preState, double p_timeStep)
    {
        p_strex.getTableOffset();
    }


    /**
     * The counts passed to super match what resetStrexes writes: dynamic number slots 0..13,
     * dynamic boolean slot 0, static boolean slots 0..7 and strexTable entries 0..64.
     */
    public Propulsion()
    {
        // 14 dynamic numbers (0..13), no static numbers, 1 dynamic boolean, 8 static booleans
        // (the tank contents) and 65 strexes (0..64).
        super("compiled compiled-propulsion", "Propulsion", "qrg" + File.separator + "simgen" + File.separator + "sims" + File.separator + "Propulsion" + File.separator,
              14, 0, 1, 8, 65, 0);
        // One-second steps: at 25 kg/s per tank, a full 25000 kg tank empties in about 1000 steps.
        preferredDT = 1.0;
        // 21600 s is 6 hours in the major units set below.
        preferredFinalTime = 21600.0;
        preferredTolerance = 1.0E-4;
        preferredTimeFuzz = 1.0E-32;
        // one sample every 10 s
        preferredDataSampleRate = 0.1;
        preferredIntegrationMethod = 300;
        preferredMajorUnits = "hours";
        preferredMinorUnits = "minutes";
        preferredBaseUnits = "seconds";
        preferredMinorDTConversion = 60.0;
        preferredMajorMinorConversion = 60.0;	// hours->minutes
        preferredMinorBaseConversion = 60.0;	// minutes->seconds

        // resetStrexes has to run before resetMonitoredParams, which copies entries out of
        // strexTable and would otherwise not find the strexes.
        resetStrexes();
        resetPropSets();
        resetMonitoredParams();
        resetControlledParams();
        reset1DTables();
    }


    private void resetMonitoredParams()
    {
        // Each monitored entry is an A strex whose slot is the dynamicNumbers index the updaters
        // write: 23 is slot 8, 29 is slot 12, 11 is slot 0, 26 is slot 10, 14 and 17 are slots 2
        // and 4, and 20 is slot 6.
        final int numberOfMonitoredParams = 7;

        monitoredStrexes = new SimgenStrex[numberOfMonitoredParams];
        monitoredStrexes[0] = strexTable[23];	// position of the rocket
        monitoredStrexes[1] = strexTable[29];	// velocity of the rocket
        monitoredStrexes[2] = strexTable[11];	// acceleration of the rocket
        monitoredStrexes[3] = strexTable[26];	// thrust of the chamber
        monitoredStrexes[4] = strexTable[14];	// mass in tank A
        monitoredStrexes[5] = strexTable[17];	// mass in tank B
        monitoredStrexes[6] = strexTable[20];	// mass of the rocket
    }



    /**
     * Recomputes thrust, rocket mass and acceleration from the post-step tank masses and
     * position that directInfluenceUpdater has just written.
     */
    public void indirectInfluenceUpdater(State p_preState, State p_postState,
                                         double p_dt, double p_tolerance)
    {
        // procedural override for indirect influence model
        double preDynamicNumbers[] = p_preState.dynamicNumbers;
        double postDynamicNumbers[] = p_postState.dynamicNumbers;
        double preStaticNumbers[] = p_preState.staticNumbers;
        double postStaticNumbers[] = p_postState.staticNumbers;
        boolean preDynamicBooleans[] = p_preState.dynamicBooleans;
        boolean postDynamicBooleans[] = p_postState.dynamicBooleans;
        boolean preStaticBooleans[] = p_preState.staticBooleans;
        boolean postStaticBooleans[] = p_postState.staticBooleans;
        OneDTable tableCache[] = this.tableCache;
        // The chamber gives its full 2.2E5 N while both tanks hold propellant (the condition of
        // (ACTIVE MF1)), and nothing otherwise.
        postDynamicNumbers[10] = (((SimMath.greaterThan((postDynamicNumbers[2]), 0.0, p_tolerance) && SimMath.greaterThan((postDynamicNumbers[4]), 0.0, p_tolerance)) ? 2.2E5 : 0.0));/* (A (THRUST-OF CHAMBER-A)):  26 */ 
        // D slots of indirect quantities hold the change over the whole step, not a rate: when the
        // last propellant burns, thrust goes from 2.2E5 to 0 and slot 11 becomes -2.2E5 whatever
        // p_dt is.
        postDynamicNumbers[11] = ((postDynamicNumbers[10] - preDynamicNumbers[10]));/* (D (THRUST-OF CHAMBER-A)):  27 */ 
        // The rocket weighs 800 kg dry.
        postDynamicNumbers[6] = (((800.0 + postDynamicNumbers[2] + postDynamicNumbers[4])));/* (A (MASS-OF ROCKET-A)):  20 */ 
        // With both tanks full the mass is 800 + 25000 + 25000 = 50800 kg; one 1 s step at full
        // burn takes 50 kg off, so slot 7 reads -50.
        postDynamicNumbers[7] = ((postDynamicNumbers[6] - preDynamicNumbers[6]));/* (D (MASS-OF ROCKET-A)):  21 */ 
        // Thrust over mass, less the planet's gravity 3.986E14 / r^2 at the rocket's distance
        // from its centre (9.73 m/s^2 on the ground). A rocket resting on the ground (not above
        // 6.4E6 m and not falling) is held up by it, so it does not sink below the surface: with
        // more than about 21800 kg of propellant aboard it burns on the ground until it is light
        // enough to lift off.
        postDynamicNumbers[0] = (((postDynamicNumbers[10] / postDynamicNumbers[6]) - (3.986E14 / (postDynamicNumbers[8] * postDynamicNumbers[8]))));/* (A (ACCELERATION-OF ROCKET-A)):  11 */ 
        // Example with full tanks: 2.2E5 / 50800 = 4.33 m/s^2 against 3.986E14 / (6.4E6)^2 = 9.73
        // m/s^2, so the net -5.40 is replaced by 0. Position and velocity here are the post values
        // directInfluenceUpdater has just written. Lift-off needs a mass below 2.2E5 / 9.73, about
        // 22600 kg, which at 50 kg/s takes about 564 s of burning on the ground.
        if (SimMath.lessThanEqual((postDynamicNumbers[8]), 6.4E6, p_tolerance) && SimMath.greaterThanEqual((postDynamicNumbers[12]), 0.0, p_tolerance) && (postDynamicNumbers[0] < 0.0))
            postDynamicNumbers[0] = 0.0;
        // Runs after the clamp, so the step change is measured from the clamped acceleration.
        postDynamicNumbers[1] = ((postDynamicNumbers[0] - preDynamicNumbers[0]));/* (D (ACCELERATION-OF ROCKET-A)):  12 */ 
    }





    /**
     * Runs last in evolver, so it reads the tank masses already advanced this step. The value it
     * stores becomes preDynamicBooleans[0] for the next step's directInfluenceUpdater, so the
     * drain in any step follows the burn decision made at the end of the step before.
     */
    public void booleanUpdater(State p_preState, State p_postState,
                               double p_dt, double p_tolerance)
    {
// procedural override for boolean propagation model

        double preDynamicNumbers[] = p_preState.dynamicNumbers;
        double postDynamicNumbers[] = p_postState.dynamicNumbers;
        double preStaticNumbers[] = p_preState.staticNumbers;
        double postStaticNumbers[] = p_postState.staticNumbers;
        boolean preDynamicBooleans[] = p_preState.dynamicBooleans;
        boolean postDynamicBooleans[] = p_postState.dynamicBooleans;
        boolean preStaticBooleans[] = p_preState.staticBooleans;
        boolean postStaticBooleans[] = p_postState.staticBooleans;
        OneDTable tableCache[] = this.tableCache;

        // (ACTIVE MF1): the chamber burns while both tanks hold propellant
        {
            // Uses the same two mass tests as the thrust choice in indirectInfluenceUpdater, so
            // the flag and the thrust agree within a step. The static facts 42..44 that strex 32
            // also tests are fixed TRUE and are left out here.
            postDynamicBooleans[0] =  (SimMath.greaterThan((postDynamicNumbers[2]), 0.0, p_tolerance) && SimMath.greaterThan((postDynamicNumbers[4]), 0.0, p_tolerance));
        }
    }


// packs a transition finder result: flag, relation and the occurred limit hypotheses
    private Object[] prepareTFValues(Symbol p_state,
                                     Symbol p_delta,
                                     ListElement p_ruptureSet)
    {
        Object[] values = new Object[3];
        values[0] = p_state;
        values[1] = p_delta;
        // A null rupture set becomes an empty List, so index 2 of the result is never null; a
        // non-null chain is wrapped with its head as the first element.
        if(p_ruptureSet == null)
        {
            values[2] = new List();
        }
        else
            values[2] = new List(p_ruptureSet);
        return values;
    }




    /**
     * Checks the limit hypotheses of the two tank masses against zero between the before and
     * after states: a tank running dry is an event, and a step that drains a tank past zero is
     * skipped so that it can be retaken shorter.
     */
    public Object[] transitionFinder(State p_preState, State p_postState,
                                     double p_tolerance)
    {


        double preDynamicNumbers[] = p_preState.dynamicNumbers;
        double postDynamicNumbers[] = p_postState.dynamicNumbers;
        double preStaticNumbers[] = p_preState.staticNumbers;
        double postStaticNumbers[] = p_postState.staticNumbers;
        boolean preDynamicBooleans[] = p_preState.dynamicBooleans;
        boolean postDynamicBooleans[] = p_postState.dynamicBooleans;
        boolean preStaticBooleans[] = p_preState.staticBooleans;
        boolean postStaticBooleans[] = p_postState.staticBooleans;
        OneDTable tableCache[] = this.tableCache;

        // Collects the indices of the limit-hypothesis strexes 54..61 that fired, each new one
        // linked ahead of those already found, so if both tanks reach zero in one step the chain
        // is 59 then 55.
        ListElement ruptureSet = null;
        Symbol non_trivial = Symbol.SKIP;
        // Stays NIL on the LHS_OCCURRED and QUIET returns; only the SKIP returns carry a relation.
        Symbol changeType = Symbol.NIL;
        Object returnValues[] = new Object[3];
        ruptureSet = null;			// initialize

        // (MASS-IN TANK-A) against ZERO
        if(notNullOrFalse(true))
        {
            // Tank A at zero within p_tolerance before the step: leaving zero upward records 57 (=
            // to >), and any other departure records 56 (= to <).
            if(notNullOrFalse((SimMath.equal ((preDynamicNumbers[2]), 0.0, p_tolerance))))		// was equal
            {
                if(notNullOrFalse(!notNullOrFalse((SimMath.equal ((postDynamicNumbers[2]), 0.0, p_tolerance)))))		// left equality
                {
                    if (notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[2]), 0.0, p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/57, ruptureSet);
                    else
                        ruptureSet = new ListElement(/*seq value*/56, ruptureSet);
                }
            }

            else if(notNullOrFalse((SimMath.greaterThan ((preDynamicNumbers[2]), 0.0, p_tolerance))))		// was greater
                {
                    // From above zero, landing on zero within tolerance records 55. Example: pre
                    // 25 kg and a 1 s step at 25 kg/s gives post 0.
                    if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[2]), 0.0, p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/55, ruptureSet);
                    else
                    {
                        // Overshooting below zero, for example pre 10 kg and post -15 kg, returns
                        // SKIP at once with LESS_THAN and only 55. Anything already gathered is
                        // dropped and tank B is not checked.
                        if(notNullOrFalse(!notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[2]), 0.0, p_tolerance)))))
                        {
                            // went from greater to less, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            return prepareTFValues(Symbol.SKIP, Symbol.LESS_THAN, new ListElement(/*seq value*/55, null));
                        }
                    }
                }
                else if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[2]), 0.0, p_tolerance))))		// was less
                    {
                        // Reached only when the mass started neither at nor above zero; reaching
                        // zero records 54 (< to =).
                        ruptureSet = new ListElement(/*seq value*/54, ruptureSet);
                    }

                    else if(notNullOrFalse(!notNullOrFalse((SimMath.lessThan((postDynamicNumbers[2]), 0.0, p_tolerance)))))
                        {
                            // went from less to greater, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            // Crossing from below zero to above it without stopping at zero is
                            // skipped with GREATER_THAN and 54 alone.
                            return prepareTFValues(Symbol.SKIP, Symbol.GREATER_THAN, new ListElement(/*seq value*/54, null));
                        }
        }

        // (MASS-IN TANK-B) against ZERO
        if(notNullOrFalse(true))
        {
            // The same four cases for tank B in slot 4, using strexes 58..61. This block runs only
            // if tank A did not return SKIP, and its hits are added to tank A's.
            if(notNullOrFalse((SimMath.equal ((preDynamicNumbers[4]), 0.0, p_tolerance))))		// was equal
            {
                if(notNullOrFalse(!notNullOrFalse((SimMath.equal ((postDynamicNumbers[4]), 0.0, p_tolerance)))))		// left equality
                {
                    if (notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[4]), 0.0, p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/61, ruptureSet);
                    else
                        ruptureSet = new ListElement(/*seq value*/60, ruptureSet);
                }
            }

            else if(notNullOrFalse((SimMath.greaterThan ((preDynamicNumbers[4]), 0.0, p_tolerance))))		// was greater
                {
                    if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[4]), 0.0, p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/59, ruptureSet);
                    else
                    {
                        if(notNullOrFalse(!notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[4]), 0.0, p_tolerance)))))
                        {
                            // went from greater to less, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            return prepareTFValues(Symbol.SKIP, Symbol.LESS_THAN, new ListElement(/*seq value*/59, null));
                        }
                    }
                }
                else if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[4]), 0.0, p_tolerance))))		// was less
                    {
                        ruptureSet = new ListElement(/*seq value*/58, ruptureSet);
                    }

                    else if(notNullOrFalse(!notNullOrFalse((SimMath.lessThan((postDynamicNumbers[4]), 0.0, p_tolerance)))))
                        {
                            // went from less to greater, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            return prepareTFValues(Symbol.SKIP, Symbol.GREATER_THAN, new ListElement(/*seq value*/58, null));
                        }
        }

        // Any collected hypothesis makes the step an LHS_OCCURRED event. With the starting values
        // in resetStrexes, both tanks hold 25000 kg and drain at the same rate, so they reach zero
        // in the same step and both 55 and 59 are reported.
        if(notNullOrFalse(ruptureSet))
        {
            return prepareTFValues(Symbol.LHS_OCCURRED, changeType, ruptureSet);
        }
        if(ruptureSet != null)
            ruptureSet = null;
        // No boundary was met: QUIET with NIL and, through prepareTFValues, an empty List.
        return prepareTFValues(Symbol.QUIET, changeType, ruptureSet);
    }


    public List nogoodChecker(State p_toState, double p_tolerance)
// no nogood checks are generated for this model
    {
        // Never assigned, so an empty List is returned, never null.
        ListElement nogoodList = null;

        if(nogoodList != null)
            return new List(nogoodList);
        else
            return new List();
    }


    /**
     * The order is required: indirectInfluenceUpdater reads the post tank masses, position and
     * velocity that directInfluenceUpdater has just written, and booleanUpdater reads the post
     * masses. In any other order they would read post slots not yet filled for this step.
     */
    public void evolver(State preState,
                        State postState,
                        double deltaT,
                        double epsilon
                       )
    {
        directInfluenceUpdater(preState, postState, deltaT, epsilon);
        indirectInfluenceUpdater(preState, postState, deltaT, epsilon);
        booleanUpdater(preState, postState, deltaT, epsilon);
    }

    /**
     * Explicit Euler step: every derivative reads only preDynamicNumbers.
     */
    public void directInfluenceUpdater(State p_preState, State p_postState,
                                       double p_dt, double p_tolerance)
// Euler step for the directly influenced quantities: each derivative is summed
// from the before state, then the value is advanced by dt.
    {

        double preDynamicNumbers[] = p_preState.dynamicNumbers;
        double postDynamicNumbers[] = p_postState.dynamicNumbers;
        double preStaticNumbers[] = p_preState.staticNumbers;
        double postStaticNumbers[] = p_postState.staticNumbers;
        boolean preDynamicBooleans[] = p_preState.dynamicBooleans;
        boolean postDynamicBooleans[] = p_postState.dynamicBooleans;
        boolean preStaticBooleans[] = p_preState.staticBooleans;
        boolean postStaticBooleans[] = p_postState.staticBooleans;
        OneDTable tableCache[] = this.tableCache;

        {
            // The sum reduces to the acceleration from the before state; the acceleration computed
            // later in this step only affects the next one.
            postDynamicNumbers[13] = ((((( 0.0)+/*12*/(notNullOrFalse((true)) ? (+1 * (preDynamicNumbers[0])) : 0.0)))));/* (D (VELOCITY-OF ROCKET-A)):  30 */
            // Example: velocity 10 m/s, acceleration 2 m/s^2 and dt 1 give 12 m/s.
            postDynamicNumbers[12] = (preDynamicNumbers[12] + (p_dt * postDynamicNumbers[13]));		/* (A (VELOCITY-OF ROCKET-A)):  29 */
        }

        {
            // Reads the before-step velocity, not the value just stored in postDynamicNumbers[12],
            // so the block order does not change the result; at 10 m/s and dt 1 the rocket rises
            // 10 m.
            postDynamicNumbers[9] = ((((( 0.0)+/*8*/(notNullOrFalse((true)) ? (+1 * (preDynamicNumbers[12])) : 0.0)))));/* (D (POSITION-OF ROCKET-A)):  24 */
            postDynamicNumbers[8] = (preDynamicNumbers[8] + (p_dt * postDynamicNumbers[9]));		/* (A (POSITION-OF ROCKET-A)):  23 */
        }

        {
            // The thrust takes its propellant from both tanks alike, at thrust / exhaust velocity
            // (4400 m/s) in all: 2.2E5 N drains each tank by 25 kg/s.
            postDynamicNumbers[3] = ((((( 0.0)+/*2*/(notNullOrFalse((preDynamicBooleans[0])) ? (-1 * (preDynamicNumbers[10] / 8800.0)) : 0.0)))));/* (D (MASS-IN TANK-A)):  15 */
            // The rate is 0 if MF1 was inactive at the start of the step, and it uses the thrust
            // from the before state, so a tank drains only after a step that ended burning.
            // Example: 2.2E5 / 8800 = 25 kg/s, so a dt of 1 takes 25000 kg to 24975 kg.
            postDynamicNumbers[2] = (preDynamicNumbers[2] + (p_dt * postDynamicNumbers[3]));		/* (A (MASS-IN TANK-A)):  14 */
        }

        {
            // Tank B has the same rate as tank A, so equal starting masses stay equal.
            postDynamicNumbers[5] = ((((( 0.0)+/*4*/(notNullOrFalse((preDynamicBooleans[0])) ? (-1 * (preDynamicNumbers[10] / 8800.0)) : 0.0)))));/* (D (MASS-IN TANK-B)):  18 */
            postDynamicNumbers[4] = (preDynamicNumbers[4] + (p_dt * postDynamicNumbers[5]));		/* (A (MASS-IN TANK-B)):  17 */
        }

    }	// end directinfluences




    /**
     * Fills all 65 entries in a fixed layout: 0..7 entities, 8..9 processes, 10..30 quantities
     * each followed by its A and D number strexes, 31..44 booleans, 45..53 influences, 54..61
     * limit hypotheses and 62..64 equations. Entries refer to each other by these integer indices,
     * so renumbering one means changing every list that mentions it and the literal indices in
     * transitionFinder and resetMonitoredParams.
     */
    private void resetStrexes() {
        // ROCKET-A lists process 8, its quantities 10, 19, 22 and 28, and the influences 45, 46,
        // 50 and 51 that involve them.
        strexTable[0] = new SimgenEntityStrex( this, 0, "ROCKET-A", null, null, SimBoolean.TRUE, true, new ListElement(8, null), null, 
		new ListElement(10,new ListElement(19,new ListElement(22,new ListElement(28, null)))), 
		new ListElement(45,new ListElement(46,new ListElement(50,new ListElement(51, null)))) ); 
        // Each tank lists MF1 (9), its mass quantity and the QPROP that links that mass to the
        // rocket mass.
        strexTable[1] = new SimgenEntityStrex( this, 1, "TANK-A", null, null, SimBoolean.TRUE, true, new ListElement(9, null), null, 
		new ListElement(13, null), new ListElement(52, null) ); 
        strexTable[2] = new SimgenEntityStrex( this, 2, "TANK-B", null, null, SimBoolean.TRUE, true, new ListElement(9, null), null, 
		new ListElement(16, null), new ListElement(53, null) ); 
        strexTable[3] = new SimgenEntityStrex( this, 3, "CHAMBER-A", null, null, SimBoolean.TRUE, true, new ListElement(9, null), null, 
		new ListElement(25, null), new ListElement(47,new ListElement(48,new ListElement(49, null))) ); 
        // The four substance entities carry no lists; they appear only as arguments of the
        // CONTAINS facts 33..40.
        strexTable[4] = new SimgenEntityStrex( this, 4, "SUBSTANCE-LOX", null, null, SimBoolean.TRUE, true, null, null, null, null ); 
        strexTable[5] = new SimgenEntityStrex( this, 5, "SUBSTANCE-LIH", null, null, SimBoolean.TRUE, true, null, null, null, null ); 
        strexTable[6] = new SimgenEntityStrex( this, 6, "SUBSTANCE-RPONE", null, null, SimBoolean.TRUE, true, null, null, null, null ); 
        strexTable[7] = new SimgenEntityStrex( this, 7, "SUBSTANCE-UDMH", null, null, SimBoolean.TRUE, true, null, null, null, null ); 
        // MF0 moves the rocket under thrust and gravity; MF1 burns the propellant in the chamber.
        strexTable[8] = new SimgenProcessStrex( this, 8, "MF0", null, new AndExpression( 
		new ListElement(new BooleanExpression(41), null) ), 
		SimBoolean.TRUE, true, null, new ListElement(0,null), null, 
		new ListElement(45,new ListElement(46,new ListElement(49,new ListElement(50, 
		new ListElement(51,new ListElement(52,new ListElement(53, null))))))), 31); 
        // MF1 is conditioned on the three static facts 42, 43 and 44; its activity boolean is 32,
        // which adds the two mass tests.
        strexTable[9] = new SimgenProcessStrex( this, 9, "MF1", null, new AndExpression( 
		new ListElement(new BooleanExpression(42), 
             new ListElement(new BooleanExpression(43), 
             new ListElement(new BooleanExpression(44), null) ) ) ), 
		SimBoolean.TRUE, true, null, new ListElement(1,new ListElement(2,new ListElement(3,null))), null, 
		new ListElement(47,new ListElement(48, null)), 32); 
        // Each quantity strex names its A and D strexes (11 and 12 here) and the influences that
        // mention it; acceleration is INDIRECT, computed in indirectInfluenceUpdater rather than
        // integrated.
        strexTable[10] = new SimgenQuantityStrex( this, 10, "(ACCELERATION-OF ROCKET-A)", new ListElement(0,null), 
		new BooleanExpression(41), SimBoolean.UNKNOWN, 
		false, 11, 12, new ListElement(0, null), Symbol.INDIRECT,
		new ListElement(46, new ListElement(49, new ListElement(50, new ListElement(51, null)))));
        // Number strexes give the units, the owning quantity (10), the array kind and the slot (0
        // here, the postDynamicNumbers[0] the updaters write), and end with the starting value
        // before the kind.
        strexTable[11] = dynamicNumberStrexes[0] = new SimgenNumberStrex( this, 11, "(A (ACCELERATION-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "m/s^2", 10, Symbol.DYNAMIC_NUMBERS, 0, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        // Each D strex takes the slot after its A strex: 1 after 0, 3 after 2, and so on up to 13
        // after 12.
        strexTable[12] = dynamicNumberStrexes[1] = new SimgenNumberStrex( this, 12, "(D (ACCELERATION-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "m/s^2", 10, Symbol.DYNAMIC_NUMBERS, 1, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        // Tank masses are DIRECT: directInfluenceUpdater integrates them from the drain rates in
        // slots 3 and 5.
        strexTable[13] = new SimgenQuantityStrex( this, 13, "(MASS-IN TANK-A)", new ListElement(1,null), 
		new BooleanExpression(43), SimBoolean.UNKNOWN, 
		false, 14, 15, new ListElement(1, null), Symbol.DIRECT,
		new ListElement(47, new ListElement(52, null)));
        // Both tanks start full: 25000 kg each, the full scale of the tank display.
        strexTable[14] = dynamicNumberStrexes[2] = new SimgenNumberStrex( this, 14, "(A (MASS-IN TANK-A))", 
		new ListElement(1,null), "", "", "kg", 13, Symbol.DYNAMIC_NUMBERS, 2, -1.0E12, 1.0E12,
		     25000.0, Symbol.DIRECT); 
        strexTable[15] = dynamicNumberStrexes[3] = new SimgenNumberStrex( this, 15, "(D (MASS-IN TANK-A))", 
		new ListElement(1,null), "", "", "kg", 13, Symbol.DYNAMIC_NUMBERS, 3, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        strexTable[16] = new SimgenQuantityStrex( this, 16, "(MASS-IN TANK-B)", new ListElement(2,null), 
		new BooleanExpression(44), SimBoolean.UNKNOWN, 
		false, 17, 18, new ListElement(2, null), Symbol.DIRECT,
		new ListElement(48, new ListElement(53, null)));
        strexTable[17] = dynamicNumberStrexes[4] = new SimgenNumberStrex( this, 17, "(A (MASS-IN TANK-B))", 
		new ListElement(2,null), "", "", "kg", 16, Symbol.DYNAMIC_NUMBERS, 4, -1.0E12, 1.0E12,
		     25000.0, Symbol.DIRECT); 
        strexTable[18] = dynamicNumberStrexes[5] = new SimgenNumberStrex( this, 18, "(D (MASS-IN TANK-B))", 
		new ListElement(2,null), "", "", "kg", 16, Symbol.DYNAMIC_NUMBERS, 5, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        // Rocket mass is INDIRECT, matching equation 63 and the sum 800 + A + B in
        // indirectInfluenceUpdater.
        strexTable[19] = new SimgenQuantityStrex( this, 19, "(MASS-OF ROCKET-A)", new ListElement(0,null), 
		new BooleanExpression(41), SimBoolean.UNKNOWN, 
		false, 20, 21, new ListElement(0, null), Symbol.INDIRECT,
		new ListElement(50, new ListElement(52, new ListElement(53, null))));
        // Starts at 0.0 rather than 50800 until indirectInfluenceUpdater first writes slot 6.
        strexTable[20] = dynamicNumberStrexes[6] = new SimgenNumberStrex( this, 20, "(A (MASS-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "kg", 19, Symbol.DYNAMIC_NUMBERS, 6, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[21] = dynamicNumberStrexes[7] = new SimgenNumberStrex( this, 21, "(D (MASS-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "kg", 19, Symbol.DYNAMIC_NUMBERS, 7, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[22] = new SimgenQuantityStrex( this, 22, "(POSITION-OF ROCKET-A)", new ListElement(0,null), 
		new BooleanExpression(41), SimBoolean.UNKNOWN, 
		false, 23, 24, new ListElement(0, null), Symbol.DIRECT,
		new ListElement(45, new ListElement(51, null)));
        // The position is the distance from the planet's centre; the rocket starts on the ground.
        strexTable[23] = dynamicNumberStrexes[8] = new SimgenNumberStrex( this, 23, "(A (POSITION-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "meters", 22, Symbol.DYNAMIC_NUMBERS, 8, -1.0E12, 1.0E12,
		     6400000.0, Symbol.DIRECT); 
        strexTable[24] = dynamicNumberStrexes[9] = new SimgenNumberStrex( this, 24, "(D (POSITION-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "meters", 22, Symbol.DYNAMIC_NUMBERS, 9, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        // Thrust is tied to the chamber fact 42 and is INDIRECT, set by indirectInfluenceUpdater.
        strexTable[25] = new SimgenQuantityStrex( this, 25, "(THRUST-OF CHAMBER-A)", new ListElement(3,null), 
		new BooleanExpression(42), SimBoolean.UNKNOWN, 
		false, 26, 27, new ListElement(3, null), Symbol.INDIRECT,
		new ListElement(47, new ListElement(48, new ListElement(49, null))));
        // Starts at 0, so the first step drains nothing whatever preDynamicBooleans[0] holds.
        strexTable[26] = dynamicNumberStrexes[10] = new SimgenNumberStrex( this, 26, "(A (THRUST-OF CHAMBER-A))", 
		new ListElement(3,null), "", "", "newtons", 25, Symbol.DYNAMIC_NUMBERS, 10, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[27] = dynamicNumberStrexes[11] = new SimgenNumberStrex( this, 27, "(D (THRUST-OF CHAMBER-A))", 
		new ListElement(3,null), "", "", "newtons", 25, Symbol.DYNAMIC_NUMBERS, 11, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[28] = new SimgenQuantityStrex( this, 28, "(VELOCITY-OF ROCKET-A)", new ListElement(0,null), 
		new BooleanExpression(41), SimBoolean.UNKNOWN, 
		false, 29, 30, new ListElement(0, null), Symbol.DIRECT,
		new ListElement(45, new ListElement(46, null)));
        // Starts at rest; with zero velocity and the ground clamp, the rocket stays put until
        // thrust exceeds weight.
        strexTable[29] = dynamicNumberStrexes[12] = new SimgenNumberStrex( this, 29, "(A (VELOCITY-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "meters/sec", 28, Symbol.DYNAMIC_NUMBERS, 12, -1.0E12, 1.0E12,
		     0.0, Symbol.DIRECT); 
        strexTable[30] = dynamicNumberStrexes[13] = new SimgenNumberStrex( this, 30, "(D (VELOCITY-OF ROCKET-A))", 
		new ListElement(0,null), "", "", "meters/sec", 28, Symbol.DYNAMIC_NUMBERS, 13, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        // (ACTIVE MF0) is fixed TRUE and has no state slot (Symbol.NONE, -1); influences 45, 46
        // and 49..53 are conditioned on it.
        strexTable[31] = new SimgenBooleanStrex( this, 31, "(ACTIVE MF0)", new ListElement(8, null), null,
                              SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, 
                              new ListElement(31, null), /*sc.*/true, 
                              new ListElement(45, new ListElement(46, new ListElement(49, new ListElement(50, 
		new ListElement(51, new ListElement(52, new ListElement(53, null))))))), /*sc.*/false
		); 
        // MF1 burns while both tanks hold propellant; booleanUpdater computes the same test into
        // dynamic boolean slot 0.
        strexTable[32] = dynamicBooleanStrexes[0] = new SimgenBooleanStrex( this, 32, "(ACTIVE MF1)", new ListElement(9, null), 
		new AndExpression( 
		new ListElement(new GreaterThanExpression(new NumericExpression(14), 
             new NumericExpression(new Double(0.0))), 
             new ListElement(new GreaterThanExpression(new NumericExpression(17), 
             new NumericExpression(new Double(0.0))), 
             new ListElement(new BooleanExpression(42), 
             new ListElement(new BooleanExpression(43), 
             new ListElement(new BooleanExpression(44), null) ) ) ) ) ), 
		SimBoolean.MAYBE, "", "", Symbol.DYNAMIC_BOOLEANS, 0, 
		/*selfcontrib*/true, new ListElement(32, null), /*sc.*/false, 
                              new ListElement(47, new ListElement(48, new ListElement(64, null))), /*sc.*/false); 
        // The tank contents are set up before the run (the default is LOX in tank A and RP-1 in
        // tank B); PropPanel colours each tank by its substance.
        strexTable[33] = staticBooleanStrexes[0] = new SimgenBooleanStrex( this, 33, "(CONTAINS TANK-A SUBSTANCE-LOX)", new ListElement(1,new ListElement(4,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 0, /*selfcontrib*/true, new ListElement(33, null), /*sc.*/true,
		null, /*sc.*/true); 
        // Of the CONTAINS facts, only 33 and 39 pass true in the last flag; the others pass false.
        strexTable[34] = staticBooleanStrexes[1] = new SimgenBooleanStrex( this, 34, "(CONTAINS TANK-A SUBSTANCE-LIH)", new ListElement(1,new ListElement(5,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 1, /*selfcontrib*/true, new ListElement(34, null), /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[35] = staticBooleanStrexes[2] = new SimgenBooleanStrex( this, 35, "(CONTAINS TANK-A SUBSTANCE-RPONE)", new ListElement(1,new ListElement(6,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 2, /*selfcontrib*/true, new ListElement(35, null), /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[36] = staticBooleanStrexes[3] = new SimgenBooleanStrex( this, 36, "(CONTAINS TANK-A SUBSTANCE-UDMH)", new ListElement(1,new ListElement(7,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 3, /*selfcontrib*/true, new ListElement(36, null), /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[37] = staticBooleanStrexes[4] = new SimgenBooleanStrex( this, 37, "(CONTAINS TANK-B SUBSTANCE-LOX)", new ListElement(2,new ListElement(4,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 4, /*selfcontrib*/true, new ListElement(37, null), /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[38] = staticBooleanStrexes[5] = new SimgenBooleanStrex( this, 38, "(CONTAINS TANK-B SUBSTANCE-LIH)", new ListElement(2,new ListElement(5,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 5, /*selfcontrib*/true, new ListElement(38, null), /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[39] = staticBooleanStrexes[6] = new SimgenBooleanStrex( this, 39, "(CONTAINS TANK-B SUBSTANCE-RPONE)", new ListElement(2,new ListElement(6,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 6, /*selfcontrib*/true, new ListElement(39, null), /*sc.*/true,
		null, /*sc.*/true); 
        strexTable[40] = staticBooleanStrexes[7] = new SimgenBooleanStrex( this, 40, "(CONTAINS TANK-B SUBSTANCE-UDMH)", new ListElement(2,new ListElement(7,null)), null, 
		SimBoolean.MAYBE, "", "", Symbol.STATIC_BOOLEANS, 7, /*selfcontrib*/true, new ListElement(40, null), /*sc.*/true,
		null, /*sc.*/false); 
        // Static TRUE fact with no slot; it gates process MF0, the four ROCKET-A quantities and
        // equations 62 and 63.
        strexTable[41] = new SimgenBooleanStrex( this, 41, "(ROCKET ROCKET-A)", new ListElement(0,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(62, new ListElement(63, new ListElement(8, new ListElement(10, 
		new ListElement(19, new ListElement(22, new ListElement(28, null))))))), /*sc.*/false); 
        // Facts 42..44 gate MF1 together with the chamber's thrust quantity and each tank's mass
        // quantity.
        strexTable[42] = new SimgenBooleanStrex( this, 42, "(ROCKET-ENGINE CHAMBER-A)", new ListElement(3,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(9, new ListElement(25, null)), /*sc.*/false); 
        strexTable[43] = new SimgenBooleanStrex( this, 43, "(PROPELLANT-TANK TANK-A)", new ListElement(1,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(9, new ListElement(13, null)), /*sc.*/false); 
        strexTable[44] = new SimgenBooleanStrex( this, 44, "(PROPELLANT-TANK TANK-B)", new ListElement(2,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(9, new ListElement(16, null)), /*sc.*/false); 
        // Influence arguments end with the influencing quantity, the influenced one and the
        // activity boolean: here velocity 28 into position 22 under 31.
        strexTable[45] = new SimgenInfluenceStrex( this, 45, "(I+ (POSITION-OF ROCKET-A) (VELOCITY-OF ROCKET-A))", 
		new ListElement(22, new ListElement(28, new ListElement(31, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(31), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE, 
		28, 22, 31); 
        // Together with 45, this is one of the two DIRECT influences that drive the Euler steps
        // for velocity and position in directInfluenceUpdater.
        strexTable[46] = new SimgenInfluenceStrex( this, 46, "(I+ (VELOCITY-OF ROCKET-A) (ACCELERATION-OF ROCKET-A))", 
		new ListElement(28, new ListElement(10, new ListElement(31, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(31), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE, 
		10, 28, 31); 
        // I- drains the tanks: the -1 factor on the mass derivatives in directInfluenceUpdater.
        strexTable[47] = new SimgenInfluenceStrex( this, 47, "(I- (MASS-IN TANK-A) (THRUST-OF CHAMBER-A))", 
		new ListElement(13, new ListElement(25, new ListElement(32, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(32), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.NEGATIVE, 
		25, 13, 32); 
        // Same as 47 for tank B, also gated by (ACTIVE MF1).
        strexTable[48] = new SimgenInfluenceStrex( this, 48, "(I- (MASS-IN TANK-B) (THRUST-OF CHAMBER-A))", 
		new ListElement(16, new ListElement(25, new ListElement(32, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(32), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.NEGATIVE, 
		25, 16, 32); 
        // The indirect proportionalities follow the acceleration formula: it rises with thrust
        // (49), falls with mass (50) and rises with position (51), because a larger distance
        // shrinks the subtracted 3.986E14 / r^2 term.
        strexTable[49] = new SimgenInfluenceStrex( this, 49, "(QPROP (ACCELERATION-OF ROCKET-A) (THRUST-OF CHAMBER-A))", 
		new ListElement(10, new ListElement(25, new ListElement(31, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(31), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		25, 10, 31); 
        strexTable[50] = new SimgenInfluenceStrex( this, 50, "(QPROP- (ACCELERATION-OF ROCKET-A) (MASS-OF ROCKET-A))", 
		new ListElement(10, new ListElement(19, new ListElement(31, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(31), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.NEGATIVE, 
		19, 10, 31); 
        strexTable[51] = new SimgenInfluenceStrex( this, 51, "(QPROP (ACCELERATION-OF ROCKET-A) (POSITION-OF ROCKET-A))", 
		new ListElement(10, new ListElement(22, new ListElement(31, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(31), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		22, 10, 31); 
        // Each tank mass adds to the rocket mass, as in 800 + A + B.
        strexTable[52] = new SimgenInfluenceStrex( this, 52, "(QPROP (MASS-OF ROCKET-A) (MASS-IN TANK-A))", 
		new ListElement(19, new ListElement(13, new ListElement(31, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(31), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		13, 19, 31); 
        strexTable[53] = new SimgenInfluenceStrex( this, 53, "(QPROP (MASS-OF ROCKET-A) (MASS-IN TANK-B))", 
		new ListElement(19, new ListElement(16, new ListElement(31, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(31), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		16, 19, 31); 
        // The LH entries 54..61 compare the tank mass amounts (14 for tank A, 17 for tank B)
        // with zero (no right strex). transitionFinder emits these indices directly.
        strexTable[54] = new SimgenLHStrex( this, 54, "(LH (MASS-IN TANK-A) ZERO < =)", 
		new ListElement(13, null), 
		14, -1, Symbol.LESS_THAN, Symbol.EQUAL); 
        // The two relations read as before, then after: 55 is > to =, the event of tank A running
        // dry that transitionFinder records.
        strexTable[55] = new SimgenLHStrex( this, 55, "(LH (MASS-IN TANK-A) ZERO > =)", 
		new ListElement(13, null), 
		14, -1, Symbol.GREATER_THAN, Symbol.EQUAL); 
        strexTable[56] = new SimgenLHStrex( this, 56, "(LH (MASS-IN TANK-A) ZERO = <)", 
		new ListElement(13, null), 
		14, -1, Symbol.EQUAL, Symbol.LESS_THAN); 
        strexTable[57] = new SimgenLHStrex( this, 57, "(LH (MASS-IN TANK-A) ZERO = >)", 
		new ListElement(13, null), 
		14, -1, Symbol.EQUAL, Symbol.GREATER_THAN); 
        // 58..61 repeat 54..57 for tank B's amount strex 17.
        strexTable[58] = new SimgenLHStrex( this, 58, "(LH (MASS-IN TANK-B) ZERO < =)", 
		new ListElement(16, null), 
		17, -1, Symbol.LESS_THAN, Symbol.EQUAL); 
        strexTable[59] = new SimgenLHStrex( this, 59, "(LH (MASS-IN TANK-B) ZERO > =)", 
		new ListElement(16, null), 
		17, -1, Symbol.GREATER_THAN, Symbol.EQUAL); 
        strexTable[60] = new SimgenLHStrex( this, 60, "(LH (MASS-IN TANK-B) ZERO = <)", 
		new ListElement(16, null), 
		17, -1, Symbol.EQUAL, Symbol.LESS_THAN); 
        strexTable[61] = new SimgenLHStrex( this, 61, "(LH (MASS-IN TANK-B) ZERO = >)", 
		new ListElement(16, null), 
		17, -1, Symbol.EQUAL, Symbol.GREATER_THAN); 
        // Equation strexes name the quantity they define and its inputs: acceleration from thrust
        // 25, mass 19 and position 22, the terms used in indirectInfluenceUpdater.
        strexTable[62] = new SimgenEquationStrex( this, 62, "(ACCELERATION-DEFINITION (?ROCKET . ROCKET-A) (?ENGINE . CHAMBER-A))", null, 
		new BooleanExpression(41), SimBoolean.UNKNOWN, 
		10, new ListElement(25,new ListElement(19, new ListElement(22, null))), null,
		"no comment in equation"); 
        // Rocket mass from the two tank masses 13 and 16, gated by fact 41.
        strexTable[63] = new SimgenEquationStrex( this, 63, "(ROCKET-MASS-DEFINITION (?ROCKET . ROCKET-A) (?TANK1 . TANK-A) (?TANK2 . TANK-B))", null, 
		new BooleanExpression(41), SimBoolean.UNKNOWN, 
		19, new ListElement(13,new ListElement(16, null)), null,
		"no comment in equation"); 
        // Thrust has no input quantities: it is the constant 2.2E5 while (ACTIVE MF1) holds.
        strexTable[64] = new SimgenEquationStrex( this, 64, "(THRUST-DEFINITION (?FRAG . MF1) (?ENGINE . CHAMBER-A))", null, 
		new BooleanExpression(32), SimBoolean.UNKNOWN, 
		25, null, null,
		"no comment in equation"); 
    }

    private void resetPropSets() {
    }

    /**
     * No 1-D tables, so the tableCache locals in each updater refer to an empty array.
     */
    private void reset1DTables() {
	//create an array of 1D Tables with length=number of tables present
	tableCache = new OneDTable[0];
    }

    private void resetControlledParams() {
	// The controlled list is empty; only the monitored list has entries.
	controlledStrexes = new SimgenStrex[0];
    }

}
