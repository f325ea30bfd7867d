package qrg.simgen.sims.Orbits;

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
import qrg.simgen.runtime.expressions.LessThanExpression;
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

// Simulation class for the Orbits model: a rock moving under the sun's gravity,
// with Earth and Mars on circular orbits.

public final class Orbits
    extends SelfExplanatorySimulator
{

    /**
     * Reads p_strex's table offset and drops the result; p_preState and p_timeStep are not
     * touched, so no State array changes here, and a null p_strex would throw a
     * NullPointerException.
     */
    public void initializer(SimgenStrex p_strex, State p_preState, double p_timeStep)
    {
        p_strex.getTableOffset();
    }


    public Orbits()
    {
        // The path is built with File.separator, so on a slash-separated system it reads
        // qrg/simgen/sims/Orbits/ with a trailing separator. The counts 30, 6, 2 and 140 match
        // what resetStrexes fills: dynamicNumberStrexes[0..29], staticNumberStrexes[0..5],
        // dynamicBooleanStrexes[0..1] and strexTable[0..139]. Adding a quantity or record means
        // keeping these figures in step with that method.
        super("compiled compiled-orbits", "Orbits", "qrg" + File.separator + "simgen" + File.separator + "sims" + File.separator + "Orbits" + File.separator,
              30, 6, 2, 0, 140, 0);
        // Step size in base units, seconds: 14200 s is about 3.94 hours, so a run to the preferred
        // final time below takes about 3407 steps.
        preferredDT = 14200.0;
        // 4.8384E7 s is 560 days, which is 80 weeks, using the 7 days per week and 86400 seconds
        // per day conversions set below.
        preferredFinalTime = 4.8384E7;
        preferredTolerance = 1.0E-4;
        preferredTimeFuzz = 1.0E-32;
        preferredDataSampleRate = 1.0E-6;
        preferredIntegrationMethod = 300;
        // Major, minor and base units form a chain that the two conversion factors below link:
        // weeks to days, then days to seconds.
        preferredMajorUnits = "weeks";
        preferredMinorUnits = "days";
        preferredBaseUnits = "seconds";
        preferredMinorDTConversion = 1.0E6;
        preferredMajorMinorConversion = 7.0;	// weeks->days
        // 1440 minutes times 60 gives 86400 seconds per day; times 7 gives 604800 seconds per
        // week.
        preferredMinorBaseConversion = 1440.0 * 60.0;	// days-> seconds

        // resetStrexes must run first because resetMonitoredParams reads strexTable[14], [17],
        // [20] and [29], which would otherwise still be unset. This class writes into strexTable
        // and the number and boolean strex arrays without allocating them, so those arrays must
        // already exist once the superclass constructor returns.
        resetStrexes();
        resetPropSets();
        resetMonitoredParams();
        // No parameters are controlled and no tables are defined, so both arrays are set to length
        // zero rather than left null.
        resetControlledParams();
        reset1DTables();
    }


    /**
     * Chooses four amount records to watch: the magnitude of the pull toward the origin and the
     * rock's distances from the origin, from Earth and from Mars. Each entry is the amount record,
     * not the quantity record, because the amount record is the one bound to a dynamicNumbers slot
     * (slots 10, 8, 4 and 6 here).
     */
    private void resetMonitoredParams()
    {
        // Must equal the number of assignments below: a larger count leaves null entries at the
        // end, a smaller one throws ArrayIndexOutOfBoundsException.
        final int numberOfMonitoredParams = 4;

        monitoredStrexes = new SimgenStrex[numberOfMonitoredParams];
        monitoredStrexes[0] = strexTable[29];	// accel Sun on Big Rock
        monitoredStrexes[1] = strexTable[20];	// distance to Sun Big Rock
        monitoredStrexes[2] = strexTable[14]; // distance earth big rock
        monitoredStrexes[3] = strexTable[17]; // distance mars big rock
    }



    /**
     * Recomputes every derived dynamic number from values already in p_postState, so within a step
     * it must follow directInfluenceUpdater. Even slots hold amounts and the next odd slot holds
     * the change from p_preState to p_postState, a plain difference that is not divided by p_dt.
     * Only the number arrays are read or written.
     */
    public void indirectInfluenceUpdater(State p_preState, State p_postState,
                                         double p_dt, double p_tolerance)
    {
        // procedural override for indirect influence model
        double preDynamicNumbers[] = p_preState.dynamicNumbers;
        // These locals alias the State arrays, so each write to postDynamicNumbers changes
        // p_postState directly.
        double postDynamicNumbers[] = p_postState.dynamicNumbers;
        double preStaticNumbers[] = p_preState.staticNumbers;
        double postStaticNumbers[] = p_postState.staticNumbers;
        boolean preDynamicBooleans[] = p_preState.dynamicBooleans;
        boolean postDynamicBooleans[] = p_postState.dynamicBooleans;
        boolean preStaticBooleans[] = p_preState.staticBooleans;
        boolean postStaticBooleans[] = p_postState.staticBooleans;
        OneDTable tableCache[] = this.tableCache;
        // Angular velocity is orbital speed divided by orbital radius, both read from the post
        // static slots: with the figures in resetStrexes this is 29785.36 / 1.496E11, about
        // 1.991E-7 rad/s.
        postDynamicNumbers[0] = ((postStaticNumbers[2] / postStaticNumbers[0]));/* (A (ANGULAR-VELOCITY EARTH)):  8 */ 
        // The operands are static, so this difference is zero whenever the pre slot already held
        // the same quotient, and it equals the full quotient if the pre slot still holds 0.0.
        postDynamicNumbers[1] = ((postDynamicNumbers[0] - preDynamicNumbers[0]));/* (D (ANGULAR-VELOCITY EARTH)):  9 */ 
        // The same quotient for Mars: 24123.215 / 2.279E11 is about 1.0585E-7 rad/s.
        postDynamicNumbers[2] = ((postStaticNumbers[3] / postStaticNumbers[1]));/* (A (ANGULAR-VELOCITY MARS)):  11 */ 
        postDynamicNumbers[3] = ((postDynamicNumbers[2] - preDynamicNumbers[2]));/* (D (ANGULAR-VELOCITY MARS)):  12 */ 
        // atan2(y, x) gives the rock's angle about the origin, in the range from -π to π; at the
        // starting position x = -2E11, y = 0.0 it is π. This slot must be set before slots 18 and
        // 24 below, which take its cosine and sine.
        postDynamicNumbers[12] = (((Math.atan2(postDynamicNumbers[26], postDynamicNumbers[20]))));/* (A (LONGITUDE BIG-ROCK)):  32 */ 
        // atan2 wraps at the negative x axis, so this difference jumps by about 2π on the step
        // where the rock crosses that axis.
        postDynamicNumbers[13] = ((postDynamicNumbers[12] - preDynamicNumbers[12]));/* (D (LONGITUDE BIG-ROCK)):  33 */ 
        // Distance from the origin; at the starting position this is 2E11 m.
        postDynamicNumbers[8] = (((Math.sqrt((postDynamicNumbers[20] * postDynamicNumbers[20]) + (postDynamicNumbers[26] * postDynamicNumbers[26])))));/* (A (DISTANCE-FROM-SUN BIG-ROCK)):  20 */ 
        postDynamicNumbers[9] = ((postDynamicNumbers[8] - preDynamicNumbers[8]));/* (D (DISTANCE-FROM-SUN BIG-ROCK)):  21 */ 
        // Inverse-square magnitude, 1.327927E20 / r². At r = 2E11 m this gives 1.327927E20 / 4E22,
        // about 3.32E-3 m/s². If the rock sat exactly at the origin the divisor would be zero and
        // double arithmetic would give Infinity.
        postDynamicNumbers[10] = (((1.327927E20 / ((postDynamicNumbers[20] * postDynamicNumbers[20]) + (postDynamicNumbers[26] * postDynamicNumbers[26])))));/* (A (GRAVITATIONAL-ACCEL SOL)):  29 */ 
        postDynamicNumbers[11] = ((postDynamicNumbers[10] - preDynamicNumbers[10]));/* (D (GRAVITATIONAL-ACCEL SOL)):  30 */ 
        {
            // Distance from the rock to Earth placed at (r cos θ, r sin θ), with r from
            // staticNumbers[0] and θ the longitude that directInfluenceUpdater has already written
            // to post slot 14. With θ = 0 Earth sits at (1.496E11, 0), so the rock at (-2E11, 0)
            // is 3.496E11 m away.
            postDynamicNumbers[4] = (((Math.sqrt(((postDynamicNumbers[20] - (Math.cos(postDynamicNumbers[14]) * postStaticNumbers[0])) * (postDynamicNumbers[20] - (Math.cos(postDynamicNumbers[14]) * postStaticNumbers[0]))) + ((postDynamicNumbers[26] - (Math.sin(postDynamicNumbers[14]) * postStaticNumbers[0])) * (postDynamicNumbers[26] - (Math.sin(postDynamicNumbers[14]) * postStaticNumbers[0])))))));/* (A (DISTANCE-FROM-PLANET EARTH BIG-ROCK)):  14 */ 
            postDynamicNumbers[5] = ((postDynamicNumbers[4] - preDynamicNumbers[4]));/* (D (DISTANCE-FROM-PLANET EARTH BIG-ROCK)):  15 */ 
            // The same construction for Mars, with r from staticNumbers[1] and the longitude from
            // post slot 16, whose record carries 1.75 rad rather than 0.
            postDynamicNumbers[6] = (((Math.sqrt(((postDynamicNumbers[20] - (Math.cos(postDynamicNumbers[16]) * postStaticNumbers[1])) * (postDynamicNumbers[20] - (Math.cos(postDynamicNumbers[16]) * postStaticNumbers[1]))) + ((postDynamicNumbers[26] - (Math.sin(postDynamicNumbers[16]) * postStaticNumbers[1])) * (postDynamicNumbers[26] - (Math.sin(postDynamicNumbers[16]) * postStaticNumbers[1])))))));/* (A (DISTANCE-FROM-PLANET MARS BIG-ROCK)):  17 */ 
            postDynamicNumbers[7] = ((postDynamicNumbers[6] - preDynamicNumbers[6]));/* (D (DISTANCE-FROM-PLANET MARS BIG-ROCK)):  18 */ 
            // The x component of the pull is cos(longitude) times magnitude, positive away from
            // the origin. At the start cos(π) = -1, so slot 18 is about -3.32E-3;
            // directInfluenceUpdater negates it, giving the rock +3.32E-3 m/s² toward the origin.
            postDynamicNumbers[18] = (((Math.cos(postDynamicNumbers[12]) * postDynamicNumbers[10])));/* (A (XGRAVITATIONAL-ACCEL SOL)):  53 */ 
            postDynamicNumbers[19] = ((postDynamicNumbers[18] - preDynamicNumbers[18]));/* (D (XGRAVITATIONAL-ACCEL SOL)):  54 */ 
            // The y component uses sin(longitude); it is 0 at the start because the rock lies on
            // the x axis.
            postDynamicNumbers[24] = (((Math.sin(postDynamicNumbers[12]) * postDynamicNumbers[10])));/* (A (YGRAVITATIONAL-ACCEL SOL)):  62 */ 
            postDynamicNumbers[25] = ((postDynamicNumbers[24] - preDynamicNumbers[24]));/* (D (YGRAVITATIONAL-ACCEL SOL)):  63 */ 
        }

    }





    /**
     * Sets the two dynamic booleans from the rock's distances to Earth and Mars in p_postState, so
     * indirectInfluenceUpdater must already have filled post slots 4 and 6. Only
     * dynamicBooleans[0] and [1] are written; every other value in the state stays as it was.
     */
    public void booleanUpdater(State p_preState, State p_postState,
                               double p_dt, double p_tolerance)
    {
// procedural override for boolean propagation model

        double preDynamicNumbers[] = p_preState.dynamicNumbers;
        // Below, only post distance slots 4 and 6 and post static slots 4 and 5 are read.
        double postDynamicNumbers[] = p_postState.dynamicNumbers;
        double preStaticNumbers[] = p_preState.staticNumbers;
        double postStaticNumbers[] = p_postState.staticNumbers;
        boolean preDynamicBooleans[] = p_preState.dynamicBooleans;
        boolean postDynamicBooleans[] = p_postState.dynamicBooleans;
        boolean preStaticBooleans[] = p_preState.staticBooleans;
        boolean postStaticBooleans[] = p_postState.staticBooleans;
        OneDTable tableCache[] = this.tableCache;

        // (ACTIVE MF6): rock inside the radius of influence of Mars
        {
            // Compares the Mars distance with staticNumbers[5], the 5.781E9 m figure in
            // resetStrexes, using SimMath's tolerance rule. This is the same comparison as the
            // LessThanExpression over records 17 and 50 in strexTable[76].
            postDynamicBooleans[1] =  (SimMath.lessThan((postDynamicNumbers[6]), (postStaticNumbers[5]), p_tolerance));
        }
        // (ACTIVE MF5): rock inside the radius of influence of Earth
        {
            // The same test for Earth against staticNumbers[4], 9.254E9 m. At the starting
            // position the Earth distance is 3.496E11 m, far above that radius, so the flag is
            // false there.
            postDynamicBooleans[0] =  (SimMath.lessThan((postDynamicNumbers[4]), (postStaticNumbers[4]), p_tolerance));
        }
    }


// packs a transition finder result: flag, relation and the occurred limit hypotheses
    private Object[] prepareTFValues(Symbol p_state,
                                     Symbol p_delta,
                                     ListElement p_ruptureSet)
    {
        // Every return from transitionFinder has this layout: [0] a status symbol, [1] a relation
        // symbol, [2] a List of strexTable indices of limit-hypothesis records.
        Object[] values = new Object[3];
        values[0] = p_state;
        values[1] = p_delta;
        // A null chain becomes an empty List, so slot 2 of the result is never null.
        if(p_ruptureSet == null)
        {
            values[2] = new List();
        }
        else
            values[2] = new List(p_ruptureSet);
        return values;
    }




    /**
     * Checks the limit hypotheses of the two planet distances of the rock against
     * the planets' radii of influence between the before and after states.
     */
    public Object[] transitionFinder(State p_preState, State p_postState,
                                     double p_tolerance)
    {


        // As in the updaters, these locals alias the two States; here they are only read.
        double preDynamicNumbers[] = p_preState.dynamicNumbers;
        double postDynamicNumbers[] = p_postState.dynamicNumbers;
        double preStaticNumbers[] = p_preState.staticNumbers;
        double postStaticNumbers[] = p_postState.staticNumbers;
        boolean preDynamicBooleans[] = p_preState.dynamicBooleans;
        boolean postDynamicBooleans[] = p_postState.dynamicBooleans;
        boolean preStaticBooleans[] = p_preState.staticBooleans;
        boolean postStaticBooleans[] = p_postState.staticBooleans;
        OneDTable tableCache[] = this.tableCache;

        // Hypothesis indices are collected by prepending. If both blocks below add one, the Mars
        // entry ends up ahead of the Earth entry.
        ListElement ruptureSet = null;
        Symbol non_trivial = Symbol.SKIP;
        // changeType is never reassigned, so every return that reaches the end carries NIL; only
        // the early SKIP returns carry LESS_THAN or GREATER_THAN.
        Symbol changeType = Symbol.NIL;
        Object returnValues[] = new Object[3];
        ruptureSet = null;			// initialize

        // (DISTANCE-FROM-PLANET EARTH BIG-ROCK) against (RADIUS-OF-INFLUENCE EARTH)
        if(notNullOrFalse(true))
        {
            // Earth block: distance slot 4 against staticNumbers[4] (9.254E9 m). The pre-state
            // relation chooses the branch: equal, greater, or, falling through to the last two
            // branches, less. If the distance stays strictly on one side, nothing is recorded.
            if(notNullOrFalse((SimMath.equal ((preDynamicNumbers[4]), (preStaticNumbers[4]), p_tolerance))))		// was equal
            {
                // Leaving equality records one hypothesis and carries on to the Mars block.
                if(notNullOrFalse(!notNullOrFalse((SimMath.equal ((postDynamicNumbers[4]), (postStaticNumbers[4]), p_tolerance)))))		// left equality
                {
                    // Above the radius after the step gives 130 (equal to greater); otherwise 129
                    // (equal to less).
                    if (notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[4]), (postStaticNumbers[4]), p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/130, ruptureSet);
                    else
                        ruptureSet = new ListElement(/*seq value*/129, ruptureSet);
                }
            }

            else if(notNullOrFalse((SimMath.greaterThan ((preDynamicNumbers[4]), (preStaticNumbers[4]), p_tolerance))))		// was greater
                {
                    // Greater before and equal after records 128 (greater to equal) and continues.
                    if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[4]), (postStaticNumbers[4]), p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/128, ruptureSet);
                    else
                    {
                        // Neither equal nor greater after the step means the distance went from
                        // above the radius to below it within one step. For example, a pre
                        // distance well above 9.254E9 m and a post distance well below it ends up
                        // here.
                        if(notNullOrFalse(!notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[4]), (postStaticNumbers[4]), p_tolerance)))))
                        {
                            // went from greater to less, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            // Returns at once with SKIP, LESS_THAN and hypothesis 128 alone.
                            // Anything already collected is dropped and the Mars block is never
                            // checked.
                            return prepareTFValues(Symbol.SKIP, Symbol.LESS_THAN, new ListElement(/*seq value*/128, null));
                        }
                    }
                }
                else if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[4]), (postStaticNumbers[4]), p_tolerance))))		// was less
                    {
                        // Reached only when the pre distance was neither equal to nor above the
                        // radius (that is, below it) and the post distance is equal: records 127
                        // (less to equal).
                        ruptureSet = new ListElement(/*seq value*/127, ruptureSet);
                    }

                    else if(notNullOrFalse(!notNullOrFalse((SimMath.lessThan((postDynamicNumbers[4]), (postStaticNumbers[4]), p_tolerance)))))
                        {
                            // went from less to greater, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            // Below before and neither below nor equal after: the distance went
                            // above the radius within one step. Returns SKIP with GREATER_THAN and
                            // hypothesis 127 alone, again without checking Mars.
                            return prepareTFValues(Symbol.SKIP, Symbol.GREATER_THAN, new ListElement(/*seq value*/127, null));
                        }
        }

        // (DISTANCE-FROM-PLANET MARS BIG-ROCK) against (RADIUS-OF-INFLUENCE MARS)
        if(notNullOrFalse(true))
        {
            // Mars block: the same logic on distance slot 6 against staticNumbers[5] (5.781E9 m),
            // with 126, 125, 124 and 123 in place of 130, 129, 128 and 127. It can still add to an
            // Earth hypothesis collected above.
            if(notNullOrFalse((SimMath.equal ((preDynamicNumbers[6]), (preStaticNumbers[5]), p_tolerance))))		// was equal
            {
                // Leaving equality records one hypothesis and falls through to the final result.
                if(notNullOrFalse(!notNullOrFalse((SimMath.equal ((postDynamicNumbers[6]), (postStaticNumbers[5]), p_tolerance)))))		// left equality
                {
                    // Above the radius after the step gives 126 (equal to greater); otherwise 125
                    // (equal to less).
                    if (notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[6]), (postStaticNumbers[5]), p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/126, ruptureSet);
                    else
                        ruptureSet = new ListElement(/*seq value*/125, ruptureSet);
                }
            }

            else if(notNullOrFalse((SimMath.greaterThan ((preDynamicNumbers[6]), (preStaticNumbers[5]), p_tolerance))))		// was greater
                {
                    // Greater before and equal after records 124 (greater to equal).
                    if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[6]), (postStaticNumbers[5]), p_tolerance))))
                        ruptureSet = new ListElement(/*seq value*/124, ruptureSet);
                    else
                    {
                        // A jump from above to below within one step: the result is SKIP,
                        // LESS_THAN and 124 alone. Any Earth hypothesis collected so far is
                        // dropped.
                        if(notNullOrFalse(!notNullOrFalse((SimMath.greaterThan ((postDynamicNumbers[6]), (postStaticNumbers[5]), p_tolerance)))))
                        {
                            // went from greater to less, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            // The returned list holds only 124, built fresh, so it never includes
                            // the Earth entry.
                            return prepareTFValues(Symbol.SKIP, Symbol.LESS_THAN, new ListElement(/*seq value*/124, null));
                        }
                    }
                }
                else if(notNullOrFalse((SimMath.equal ((postDynamicNumbers[6]), (postStaticNumbers[5]), p_tolerance))))		// was less
                    {
                        // Below before and equal after records 123 (less to equal).
                        ruptureSet = new ListElement(/*seq value*/123, ruptureSet);
                    }

                    else if(notNullOrFalse(!notNullOrFalse((SimMath.lessThan((postDynamicNumbers[6]), (postStaticNumbers[5]), p_tolerance)))))
                        {
                            // went from less to greater, skipping equality
                            if(ruptureSet != null)
                                ruptureSet = null;
                            // A jump from below to above within one step returns SKIP,
                            // GREATER_THAN and 123 alone.
                            return prepareTFValues(Symbol.SKIP, Symbol.GREATER_THAN, new ListElement(/*seq value*/123, null));
                        }
        }

        // A collected chain, from either block or both, is reported with status LHS_OCCURRED and
        // relation NIL.
        if(notNullOrFalse(ruptureSet))
        {
            return prepareTFValues(Symbol.LHS_OCCURRED, changeType, ruptureSet);
        }
        if(ruptureSet != null)
            ruptureSet = null;
        // No crossing in either block: status QUIET, relation NIL, and an empty List, because
        // ruptureSet is null at this point.
        return prepareTFValues(Symbol.QUIET, changeType, ruptureSet);
    }


    public List nogoodChecker(State p_toState, double p_tolerance)
// no nogood checks are generated for this model
    {
        // Each call therefore returns a new, empty List, never null; neither argument affects the
        // result.
        ListElement nogoodList = null;

        if(nogoodList != null)
            return new List(nogoodList);
        else
            return new List();
    }


    public void evolver(State preState,
                        State postState,
                        double deltaT,
                        double epsilon
                       )
    {
        // Order matters. The direct step writes positions, velocities and longitudes into the post
        // state; the indirect step derives distances and accelerations from those post values; the
        // boolean step reads the post distances. Run in any other order, a later stage would read
        // whatever the post State held before this call. epsilon is passed as each stage's
        // tolerance.
        directInfluenceUpdater(preState, postState, deltaT, epsilon);
        indirectInfluenceUpdater(preState, postState, deltaT, epsilon);
        booleanUpdater(preState, postState, deltaT, epsilon);
    }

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
            // The YVELOC derivative is minus the y component of the pull, taken from the pre
            // state, so the velocity turns toward the origin.
            postDynamicNumbers[29] = ((((( 0.0)+/*28*/(notNullOrFalse((true)) ? (-1 * (preDynamicNumbers[24])) : 0.0)))));/* (D (YVELOC BIG-ROCK)):  69 */
            // The new velocity is the pre velocity plus p_dt times the derivative just computed;
            // with a zero y pull at the starting position it stays 0.
            postDynamicNumbers[28] = (preDynamicNumbers[28] + (p_dt * postDynamicNumbers[29]));		/* (A (YVELOC BIG-ROCK)):  68 */
        }

        {
            // The same for x: minus pre slot 18. At the start that is about +3.32E-3 m/s², toward
            // the origin.
            postDynamicNumbers[23] = ((((( 0.0)+/*22*/(notNullOrFalse((true)) ? (-1 * (preDynamicNumbers[18])) : 0.0)))));/* (D (XVELOC BIG-ROCK)):  60 */
            // With p_dt = 14200 s, a derivative of 3.32E-3 m/s² changes XVELOC by about 47.1 per
            // step.
            postDynamicNumbers[22] = (preDynamicNumbers[22] + (p_dt * postDynamicNumbers[23]));		/* (A (XVELOC BIG-ROCK)):  59 */
        }

        {
            // Mars longitude advances at the angular velocity in pre slot 2. Once that slot holds
            // 1.0585E-7 rad/s, a 14200 s step adds about 1.503E-3 rad.
            postDynamicNumbers[17] = ((((( 0.0)+/*16*/(notNullOrFalse((true)) ? (+1 * (preDynamicNumbers[2])) : 0.0)))));/* (D (LONGITUDE MARS)):  39 */
            postDynamicNumbers[16] = (preDynamicNumbers[16] + (p_dt * postDynamicNumbers[17]));		/* (A (LONGITUDE MARS)):  38 */
        }

        {
            // Earth longitude advances at pre slot 0; at 1.991E-7 rad/s a 14200 s step adds about
            // 2.83E-3 rad.
            postDynamicNumbers[15] = ((((( 0.0)+/*14*/(notNullOrFalse((true)) ? (+1 * (preDynamicNumbers[0])) : 0.0)))));/* (D (LONGITUDE EARTH)):  36 */
            postDynamicNumbers[14] = (preDynamicNumbers[14] + (p_dt * postDynamicNumbers[15]));		/* (A (LONGITUDE EARTH)):  35 */
        }

        {
            // Y position moves by the pre velocity in slot 28, not the value just written to post
            // slot 28 above, so position and velocity are both advanced from the same pre state.
            // That is also why the order of these blocks does not change the result.
            postDynamicNumbers[27] = ((((( 0.0)+/*26*/(notNullOrFalse((true)) ? (+1 * (preDynamicNumbers[28])) : 0.0)))));/* (D (YPOS BIG-ROCK)):  66 */
            postDynamicNumbers[26] = (preDynamicNumbers[26] + (p_dt * postDynamicNumbers[27]));		/* (A (YPOS BIG-ROCK)):  65 */
        }

        {
            postDynamicNumbers[21] = ((((( 0.0)+/*20*/(notNullOrFalse((true)) ? (+1 * (preDynamicNumbers[22])) : 0.0)))));/* (D (XPOS BIG-ROCK)):  57 */
            // From the starting XVELOC of 500 and p_dt = 14200, x moves by 7.1E6, from -2E11 to
            // -1.999929E11.
            postDynamicNumbers[20] = (preDynamicNumbers[20] + (p_dt * postDynamicNumbers[21]));		/* (A (XPOS BIG-ROCK)):  56 */
        }

    }	// end directinfluences




    /**
     * Records refer to one another by strexTable index, so each index must keep naming the right
     * entry; the updaters and transitionFinder also hard-code the slot numbers given here. In
     * table order the groups are: entities and processes (0–6); quantities, each followed by its
     * amount and derivative records (7–69); booleans (70–98); influences (99–122); limit
     * hypotheses (123–130); and equations (131–139).
     */
    private void resetStrexes() {
        // Entity record for the rock. Its list names the quantity records that involve it: 13, 16,
        // 19, 31, 55, 58, 64 and 67.
        strexTable[0] = new SimgenEntityStrex( this, 0, "BIG-ROCK", null, null, SimBoolean.TRUE, true, null, null, 
		new ListElement(67,new ListElement(64,new ListElement(58,new ListElement(55, 
		new ListElement(31,new ListElement(19,new ListElement(16, 
		new ListElement(13, null)))))))), null ); 
        // Process record whose condition is the conjunction of booleans 93 and 77. The trailing 72
        // is the index of its (ACTIVE MF2) boolean record.
        strexTable[1] = new SimgenProcessStrex( this, 1, "MF2", null, new AndExpression( 
		new ListElement(new BooleanExpression(93), 
             new ListElement(new BooleanExpression(77), null) ) ), 
		SimBoolean.TRUE, true, new ListElement(1,null), new ListElement(1,null), null, null, 72); 
        // The SOL list names the three acceleration quantities 28, 52 and 61.
        strexTable[2] = new SimgenEntityStrex( this, 2, "SOL", null, null, SimBoolean.TRUE, true, null, null, 
		new ListElement(61,new ListElement(52,new ListElement(28, null))), null ); 
        // The Earth and Mars lists each name six quantity records, including the
        // distance-from-planet records 13 and 16 that they share with the rock.
        strexTable[3] = new SimgenEntityStrex( this, 3, "EARTH", null, null, SimBoolean.TRUE, true, null, null, 
		new ListElement(46,new ListElement(40,new ListElement(34, 
		new ListElement(22,new ListElement(13, new ListElement(7, null)))))), null ); 
        strexTable[4] = new SimgenEntityStrex( this, 4, "MARS", null, null, SimBoolean.TRUE, true, null, null, 
		new ListElement(49,new ListElement(43,new ListElement(37, 
		new ListElement(25,new ListElement(16, new ListElement(10, null)))))), null ); 
        // MF3 and MF4 each add a body-specific boolean (95 or 96, and 78 or 79) to the two rock
        // booleans; 73 and 74 are their ACTIVE records.
        strexTable[5] = new SimgenProcessStrex( this, 5, "MF3", null, new AndExpression( 
		new ListElement(new BooleanExpression(95), 
             new ListElement(new BooleanExpression(93), 
             new ListElement(new BooleanExpression(78), 
             new ListElement(new BooleanExpression(77), null) ) ) ) ), 
		SimBoolean.TRUE, true, new ListElement(5,null), new ListElement(5,null), null, null, 73); 
        strexTable[6] = new SimgenProcessStrex( this, 6, "MF4", null, new AndExpression( 
		new ListElement(new BooleanExpression(96), 
             new ListElement(new BooleanExpression(93), 
             new ListElement(new BooleanExpression(79), 
             new ListElement(new BooleanExpression(77), null) ) ) ) ), 
		SimBoolean.TRUE, true, new ListElement(6,null), new ListElement(6,null), null, null, 74); 
        // Quantity record: 8 and 9 point at its amount and derivative records, which come next in
        // the table, and the closing list names the influence records that involve it (108 and
        // 120).
        strexTable[7] = new SimgenQuantityStrex( this, 7, "(ANGULAR-VELOCITY EARTH)", new ListElement(3,null), 
		new BooleanExpression(89), SimBoolean.UNKNOWN, 
		false, 8, 9, new ListElement(3, null), Symbol.INDIRECT,
		new ListElement(108, new ListElement(120, null)));
        // Amount record bound to dynamicNumbers slot 0, the slot indirectInfluenceUpdater writes
        // for this quantity; the 7 points back to its quantity record. Assigning through
        // dynamicNumberStrexes[0] keeps that array in the same order as the slots.
        strexTable[8] = dynamicNumberStrexes[0] = new SimgenNumberStrex( this, 8, "(A (ANGULAR-VELOCITY EARTH))", 
		new ListElement(3,null), "", "", "radians/sec", 7, Symbol.DYNAMIC_NUMBERS, 0, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        // Derivative records take the next odd slot, here 1, which holds the pre-to-post
        // difference computed by indirectInfluenceUpdater.
        strexTable[9] = dynamicNumberStrexes[1] = new SimgenNumberStrex( this, 9, "(D (ANGULAR-VELOCITY EARTH))", 
		new ListElement(3,null), "", "", "radians/sec", 7, Symbol.DYNAMIC_NUMBERS, 1, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[10] = new SimgenQuantityStrex( this, 10, "(ANGULAR-VELOCITY MARS)", new ListElement(4,null), 
		new BooleanExpression(90), SimBoolean.UNKNOWN, 
		false, 11, 12, new ListElement(4, null), Symbol.INDIRECT,
		new ListElement(107, new ListElement(119, null)));	
        strexTable[11] = dynamicNumberStrexes[2] = new SimgenNumberStrex( this, 11, "(A (ANGULAR-VELOCITY MARS))", 
		new ListElement(4,null), "", "", "radians/sec", 10, Symbol.DYNAMIC_NUMBERS, 2, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[12] = dynamicNumberStrexes[3] = new SimgenNumberStrex( this, 12, "(D (ANGULAR-VELOCITY MARS))", 
		new ListElement(4,null), "", "", "radians/sec", 10, Symbol.DYNAMIC_NUMBERS, 3, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        // A quantity that involves two entities lists both participants, 3 and 0. Its closing
        // list, 103–106, holds the four QPROP records that feed it.
        strexTable[13] = new SimgenQuantityStrex( this, 13, "(DISTANCE-FROM-PLANET EARTH BIG-ROCK)", new ListElement(3,new ListElement(0, null)), 
		new BooleanExpression(73), SimBoolean.UNKNOWN, 
		false, 14, 15, new ListElement(0, new ListElement(3, null)), Symbol.INDIRECT,
		new ListElement(103, new ListElement(104, new ListElement(105, new ListElement(106, null))))); 
        strexTable[14] = dynamicNumberStrexes[4] = new SimgenNumberStrex( this, 14, "(A (DISTANCE-FROM-PLANET EARTH BIG-ROCK))", 
		new ListElement(3,new ListElement(0,null)), "", "", "meters", 13, Symbol.DYNAMIC_NUMBERS, 4, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[15] = dynamicNumberStrexes[5] = new SimgenNumberStrex( this, 15, "(D (DISTANCE-FROM-PLANET EARTH BIG-ROCK))", 
		new ListElement(3,new ListElement(0,null)), "", "", "meters", 13, Symbol.DYNAMIC_NUMBERS, 5, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[16] = new SimgenQuantityStrex( this, 16, "(DISTANCE-FROM-PLANET MARS BIG-ROCK)", new ListElement(4,new ListElement(0, null)), 
		new BooleanExpression(74), SimBoolean.UNKNOWN, 
		false, 17, 18, new ListElement(0, new ListElement(4, null)), Symbol.INDIRECT,
		new ListElement(99, new ListElement(100, new ListElement(101, new ListElement(102, null))))); 
        strexTable[17] = dynamicNumberStrexes[6] = new SimgenNumberStrex( this, 17, "(A (DISTANCE-FROM-PLANET MARS BIG-ROCK))", 
		new ListElement(4,new ListElement(0, null)), "", "", "meters", 16, Symbol.DYNAMIC_NUMBERS, 6, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[18] = dynamicNumberStrexes[7] = new SimgenNumberStrex( this, 18, "(D (DISTANCE-FROM-PLANET MARS BIG-ROCK))", 
		new ListElement(4,new ListElement(0, null)), "", "", "meters", 16, Symbol.DYNAMIC_NUMBERS, 7, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[19] = new SimgenQuantityStrex( this, 19, "(DISTANCE-FROM-SUN BIG-ROCK)", new ListElement(0,null), 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		false, 20, 21, new ListElement(0, null), Symbol.INDIRECT,
		new ListElement(109, new ListElement(110, null)));
        strexTable[20] = dynamicNumberStrexes[8] = new SimgenNumberStrex( this, 20, "(A (DISTANCE-FROM-SUN BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 19, Symbol.DYNAMIC_NUMBERS, 8, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT);
        strexTable[21] = dynamicNumberStrexes[9] = new SimgenNumberStrex( this, 21, "(D (DISTANCE-FROM-SUN BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 19, Symbol.DYNAMIC_NUMBERS, 9, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT);
        strexTable[22] = new SimgenQuantityStrex( this, 22, "(DISTANCE-FROM-SUN EARTH)", new ListElement(3,null), 
		new BooleanExpression(89), SimBoolean.UNKNOWN, 
		true, 23, 24, new ListElement(3, null), Symbol.UNINFLUENCED,
		new ListElement(103, null));	
        // Bound to staticNumbers slot 0, the orbital radius read by the Earth angular-velocity and
        // Earth-distance formulas; this record carries 1.496E11.
        strexTable[23] = staticNumberStrexes[0] = new SimgenNumberStrex( this, 23, "(A (DISTANCE-FROM-SUN EARTH))", 
		new ListElement(3,null), "", "", "meters", 22, Symbol.STATIC_NUMBERS, 0, -1.0E12, 1.0E12,
		     1.496E11, Symbol.UNINFLUENCED);
        // Derivative records of constant quantities take Symbol.NONE and slot -1, so no State
        // array holds a derivative for them.
        strexTable[24] = new SimgenNumberStrex( this, 24, "(D (DISTANCE-FROM-SUN EARTH))", 
		new ListElement(3,null), "", "", "meters", 22, Symbol.NONE, -1, -1.0E19, 1.0E19,
		     0.0, Symbol.UNINFLUENCED);
        strexTable[25] = new SimgenQuantityStrex( this, 25, "(DISTANCE-FROM-SUN MARS)", new ListElement(4,null), 
		new BooleanExpression(90), SimBoolean.UNKNOWN, 
		true, 26, 27, new ListElement(4, null), Symbol.UNINFLUENCED,
		new ListElement(99, null));	
        strexTable[26] = staticNumberStrexes[1] = new SimgenNumberStrex( this, 26, "(A (DISTANCE-FROM-SUN MARS))", 
		new ListElement(4,null), "", "", "meters", 25, Symbol.STATIC_NUMBERS, 1, -1.0E12, 1.0E12,
		     2.279E11, Symbol.UNINFLUENCED);
        strexTable[27] = new SimgenNumberStrex( this, 27, "(D (DISTANCE-FROM-SUN MARS))", 
		new ListElement(4,null), "", "", "meters", 25, Symbol.NONE, -1, -1.0E19, 1.0E19,
		     0.0, Symbol.UNINFLUENCED);
        strexTable[28] = new SimgenQuantityStrex( this, 28, "(GRAVITATIONAL-ACCEL SOL)", new ListElement(2,null), 
		new BooleanExpression(97), SimBoolean.UNKNOWN, 
		false, 29, 30, new ListElement(2, null), Symbol.INDIRECT,
		new ListElement(115, new ListElement(116, null)));
        strexTable[29] = dynamicNumberStrexes[10] = new SimgenNumberStrex( this, 29, "(A (GRAVITATIONAL-ACCEL SOL))", 
		new ListElement(2, null), "", "", "m/s^2", 28, Symbol.DYNAMIC_NUMBERS, 10, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[30] = dynamicNumberStrexes[11] = new SimgenNumberStrex( this, 30, "(D (GRAVITATIONAL-ACCEL SOL))", 
		new ListElement(2, null), "", "", "m/s^2", 28, Symbol.DYNAMIC_NUMBERS, 11, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[31] = new SimgenQuantityStrex( this, 31, "(LONGITUDE BIG-ROCK)", new ListElement(0,null), 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		false, 32, 33, new ListElement(0, null), Symbol.INDIRECT,
		new ListElement(111,new ListElement(112,new ListElement(113, 
		new ListElement(114, null))))); 
        strexTable[32] = dynamicNumberStrexes[12] = new SimgenNumberStrex( this, 32, "(A (LONGITUDE BIG-ROCK))", 
		new ListElement(0, null), "", "", "rad", 31, Symbol.DYNAMIC_NUMBERS, 12, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[33] = dynamicNumberStrexes[13] = new SimgenNumberStrex( this, 33, "(D (LONGITUDE BIG-ROCK))", 
		new ListElement(0, null), "", "", "rad", 31, Symbol.DYNAMIC_NUMBERS, 13, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[34] = new SimgenQuantityStrex( this, 34, "(LONGITUDE EARTH)", new ListElement(3,null), 
		new BooleanExpression(89), SimBoolean.UNKNOWN, 
		false, 35, 36, new ListElement(3, null), Symbol.DIRECT,
		new ListElement(104, new ListElement(120, null)));
        strexTable[35] = dynamicNumberStrexes[14] = new SimgenNumberStrex( this, 35, "(A (LONGITUDE EARTH))", 
		new ListElement(3, null), "", "", "rad", 34, Symbol.DYNAMIC_NUMBERS, 14, -1.0E12, 1.0E12,
		     0.0, Symbol.DIRECT); 
        strexTable[36] = dynamicNumberStrexes[15] = new SimgenNumberStrex( this, 36, "(D (LONGITUDE EARTH))", 
		new ListElement(3, null), "", "", "rad", 34, Symbol.DYNAMIC_NUMBERS, 15, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        strexTable[37] = new SimgenQuantityStrex( this, 37, "(LONGITUDE MARS)", new ListElement(4,null), 
		new BooleanExpression(90), SimBoolean.UNKNOWN, 
		false, 38, 39, new ListElement(4, null), Symbol.DIRECT,
		new ListElement(100, new ListElement(119, null)));
        // The only longitude record with a nonzero figure, 1.75, so Mars begins at a different
        // angle from Earth.
        strexTable[38] = dynamicNumberStrexes[16] = new SimgenNumberStrex( this, 38, "(A (LONGITUDE MARS))", 
		new ListElement(4, null), "", "", "rad", 37, Symbol.DYNAMIC_NUMBERS, 16, -1.0E12, 1.0E12,
		     1.75, Symbol.DIRECT); 
        strexTable[39] = dynamicNumberStrexes[17] = new SimgenNumberStrex( this, 39, "(D (LONGITUDE MARS))", 
		new ListElement(4, null), "", "", "rad", 37, Symbol.DYNAMIC_NUMBERS, 17, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        strexTable[40] = new SimgenQuantityStrex( this, 40, "(ORBITAL-SPEED EARTH)", new ListElement(3,null), 
		new BooleanExpression(89), SimBoolean.UNKNOWN, 
		true, 41, 42, new ListElement(3, null), Symbol.UNINFLUENCED,
		new ListElement(108, null)); 
        // Static slots 2 and 3 hold the orbital speeds, the numerators of the two angular-velocity
        // quotients.
        strexTable[41] = staticNumberStrexes[2] = new SimgenNumberStrex( this, 41, "(A (ORBITAL-SPEED EARTH))", 
		new ListElement(3,null), "", "", "meters/sec", 40, Symbol.STATIC_NUMBERS, 2, -1.0E12, 1.0E12,
		     29785.36, Symbol.UNINFLUENCED);
        strexTable[42] = new SimgenNumberStrex( this, 42, "(D (ORBITAL-SPEED EARTH))", 
		new ListElement(3,null), "", "", "meters/sec", 40, Symbol.NONE, -1, -1.0E19, 1.0E19,
		     0.0, Symbol.UNINFLUENCED);
        strexTable[43] = new SimgenQuantityStrex( this, 43, "(ORBITAL-SPEED MARS)", new ListElement(4,null), 
		new BooleanExpression(90), SimBoolean.UNKNOWN, 
		true, 44, 45, new ListElement(4, null), Symbol.UNINFLUENCED,
		new ListElement(107, null));
        strexTable[44] = staticNumberStrexes[3] = new SimgenNumberStrex( this, 44, "(A (ORBITAL-SPEED MARS))", 
		new ListElement(4,null), "", "", "meters/sec", 43, Symbol.STATIC_NUMBERS, 3, -1.0E12, 1.0E12,
		     24123.215, Symbol.UNINFLUENCED);
        strexTable[45] = new SimgenNumberStrex( this, 45, "(D (ORBITAL-SPEED MARS))", 
		new ListElement(4,null), "", "", "meters/sec", 43, Symbol.NONE, -1, -1.0E19, 1.0E19,
		     0.0, Symbol.UNINFLUENCED);
        strexTable[46] = new SimgenQuantityStrex( this, 46, "(RADIUS-OF-INFLUENCE EARTH)", new ListElement(3,null), 
		new BooleanExpression(89), SimBoolean.UNKNOWN, 
		true, 47, 48, new ListElement(3, null), Symbol.UNINFLUENCED,
		null);
        // Static slot 4, 9.254E9, is the Earth radius that booleanUpdater and transitionFinder
        // compare against; slot 5 below, 5.781E9, serves Mars.
        strexTable[47] = staticNumberStrexes[4] = new SimgenNumberStrex( this, 47, "(A (RADIUS-OF-INFLUENCE EARTH))", 
		new ListElement(3,null), "", "", "meters", 46, Symbol.STATIC_NUMBERS, 4, -1.0E12, 1.0E12,
		     9.254E9, Symbol.UNINFLUENCED);
        strexTable[48] = new SimgenNumberStrex( this, 48, "(D (RADIUS-OF-INFLUENCE EARTH))", 
		new ListElement(3,null), "", "", "meters", 46, Symbol.NONE, -1, -1.0E19, 1.0E19,
		     0.0, Symbol.UNINFLUENCED);
        strexTable[49] = new SimgenQuantityStrex( this, 49, "(RADIUS-OF-INFLUENCE MARS)", new ListElement(4,null), 
		new BooleanExpression(90), SimBoolean.UNKNOWN, 
		true, 50, 51, new ListElement(4, null), Symbol.UNINFLUENCED,
		null);
        strexTable[50] = staticNumberStrexes[5] = new SimgenNumberStrex( this, 50, "(A (RADIUS-OF-INFLUENCE MARS))", 
		new ListElement(4,null), "", "", "meters", 49, Symbol.STATIC_NUMBERS, 5, -1.0E12, 1.0E12,
		     5.781E9, Symbol.UNINFLUENCED);
        strexTable[51] = new SimgenNumberStrex( this, 51, "(D (RADIUS-OF-INFLUENCE MARS))", 
		new ListElement(4,null), "", "", "meters", 49, Symbol.NONE, -1, -1.0E19, 1.0E19,
		     0.0, Symbol.UNINFLUENCED);
        strexTable[52] = new SimgenQuantityStrex( this, 52, "(XGRAVITATIONAL-ACCEL SOL)", new ListElement(2,null), 
		new BooleanExpression(97), SimBoolean.UNKNOWN, 
		false, 53, 54, new ListElement(2, null), Symbol.INDIRECT,
		new ListElement(114, new ListElement(118, null)));
        strexTable[53] = dynamicNumberStrexes[18] = new SimgenNumberStrex( this, 53, "(A (XGRAVITATIONAL-ACCEL SOL))", 
		new ListElement(2, null), "", "", "m/s^2", 52, Symbol.DYNAMIC_NUMBERS, 18, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[54] = dynamicNumberStrexes[19] = new SimgenNumberStrex( this, 54, "(D (XGRAVITATIONAL-ACCEL SOL))", 
		new ListElement(2, null), "", "", "m/s^2", 52, Symbol.DYNAMIC_NUMBERS, 19, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[55] = new SimgenQuantityStrex( this, 55, "(XPOS BIG-ROCK)", new ListElement(0,null), 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		false, 56, 57, new ListElement(0, null), Symbol.DIRECT,
		new ListElement(102, new ListElement(106, new ListElement(110, 
		new ListElement(112, new ListElement(116, new ListElement(122, null))))))); 
        // Rock x position in slot 20, carrying -2E11. With XVELOC at 500 and y position and y
        // velocity at 0, these are the starting figures used in the worked examples in the
        // updaters.
        strexTable[56] = dynamicNumberStrexes[20] = new SimgenNumberStrex( this, 56, "(A (XPOS BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 55, Symbol.DYNAMIC_NUMBERS, 20, -1.0E12, 1.0E12,
		     -200000000000.0, Symbol.DIRECT); 
        strexTable[57] = dynamicNumberStrexes[21] = new SimgenNumberStrex( this, 57, "(D (XPOS BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 55, Symbol.DYNAMIC_NUMBERS, 21, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        strexTable[58] = new SimgenQuantityStrex( this, 58, "(XVELOC BIG-ROCK)", new ListElement(0,null), 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		false, 59, 60, new ListElement(0, null), Symbol.DIRECT,
		new ListElement(118, new ListElement(122, null)));
        strexTable[59] = dynamicNumberStrexes[22] = new SimgenNumberStrex( this, 59, "(A (XVELOC BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 58, Symbol.DYNAMIC_NUMBERS, 22, -1.0E12, 1.0E12,
		     500.0, Symbol.DIRECT); 
        strexTable[60] = dynamicNumberStrexes[23] = new SimgenNumberStrex( this, 60, "(D (XVELOC BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 58, Symbol.DYNAMIC_NUMBERS, 23, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        strexTable[61] = new SimgenQuantityStrex( this, 61, "(YGRAVITATIONAL-ACCEL SOL)", new ListElement(2,null), 
		new BooleanExpression(97), SimBoolean.UNKNOWN, 
		false, 62, 63, new ListElement(2, null), Symbol.INDIRECT,
		new ListElement(113, new ListElement(117, null)));
        strexTable[62] = dynamicNumberStrexes[24] = new SimgenNumberStrex( this, 62, "(A (YGRAVITATIONAL-ACCEL SOL))", 
		new ListElement(2, null), "", "", "m/s^2", 61, Symbol.DYNAMIC_NUMBERS, 24, -1.0E12, 1.0E12,
		     0.0, Symbol.INDIRECT); 
        strexTable[63] = dynamicNumberStrexes[25] = new SimgenNumberStrex( this, 63, "(D (YGRAVITATIONAL-ACCEL SOL))", 
		new ListElement(2, null), "", "", "m/s^2", 61, Symbol.DYNAMIC_NUMBERS, 25, -1.0E19, 1.0E19,
		     0.0, Symbol.INDIRECT); 
        strexTable[64] = new SimgenQuantityStrex( this, 64, "(YPOS BIG-ROCK)", new ListElement(0,null), 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		false, 65, 66, new ListElement(0, null), Symbol.DIRECT,
		new ListElement(101, new ListElement(105, new ListElement(109, 
		new ListElement(111, new ListElement(115, new ListElement(121, null))))))); 
        strexTable[65] = dynamicNumberStrexes[26] = new SimgenNumberStrex( this, 65, "(A (YPOS BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 64, Symbol.DYNAMIC_NUMBERS, 26, -1.0E12, 1.0E12,
		     0.0, Symbol.DIRECT); 
        strexTable[66] = dynamicNumberStrexes[27] = new SimgenNumberStrex( this, 66, "(D (YPOS BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters", 64, Symbol.DYNAMIC_NUMBERS, 27, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        strexTable[67] = new SimgenQuantityStrex( this, 67, "(YVELOC BIG-ROCK)", new ListElement(0,null), 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		false, 68, 69, new ListElement(0, null), Symbol.DIRECT,
		new ListElement(117, new ListElement(121, null)));
        strexTable[68] = dynamicNumberStrexes[28] = new SimgenNumberStrex( this, 68, "(A (YVELOC BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters/sec", 67, Symbol.DYNAMIC_NUMBERS, 28, -1.0E12, 1.0E12,
		     0.0, Symbol.DIRECT); 
        strexTable[69] = dynamicNumberStrexes[29] = new SimgenNumberStrex( this, 69, "(D (YVELOC BIG-ROCK))", 
		new ListElement(0, null), "", "", "meters/sec", 67, Symbol.DYNAMIC_NUMBERS, 29, -1.0E19, 1.0E19,
		     0.0, Symbol.DIRECT); 
        // (ACTIVE MF0) and (ACTIVE MF1) have no participants and no expression and take
        // SimBoolean.TRUE. Their last lists name the records they condition: 113–116 and 83 for
        // MF0, and 117, 118 and 98 for MF1.
        strexTable[70] = new SimgenBooleanStrex( this, 70, "(ACTIVE MF0)", null, null,
                              SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, 
                              new ListElement(83, new ListElement(70, null)), /*sc.*/true, 
                              new ListElement(116, new ListElement(115, new ListElement(114, 
		new ListElement(113, new ListElement(83, null))))), /*sc.*/false
		); 
        strexTable[71] = new SimgenBooleanStrex( this, 71, "(ACTIVE MF1)", null, null,
                              SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, 
                              new ListElement(98, new ListElement(71, null)), /*sc.*/true, 
                              new ListElement(118, new ListElement(117, new ListElement(98, null))), /*sc.*/false
		); 
        // (ACTIVE MF2) depends on (EXISTS MF2), record 80. Its last list names the records
        // conditioned on 72: influences 121 and 122, plus 94 and 86.
        strexTable[72] = new SimgenBooleanStrex( this, 72, "(ACTIVE MF2)",new ListElement(1, null), new BooleanExpression(80), 
                              SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(80, new ListElement(86, new ListElement(72, 
		new ListElement(94, null)))), /*sc.*/true, 
                              new ListElement(122, new ListElement(121, new ListElement(94, 
		new ListElement(86, null)))), /*sc.*/false); 
        // The MF3 list ends with quantity 13 and equation 134, so the Earth-distance records hinge
        // on this boolean; MF4 below does the same for Mars through 16 and 133.
        strexTable[73] = new SimgenBooleanStrex( this, 73, "(ACTIVE MF3)",new ListElement(5, null), new BooleanExpression(81), 
                              SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(81, new ListElement(87, new ListElement(73, 
		new ListElement(91, null)))), /*sc.*/true, 
                              new ListElement(134, new ListElement(106, new ListElement(105, 
		new ListElement(104, new ListElement(103, new ListElement(91, 
		new ListElement(87, new ListElement(13, null)))))))), /*sc.*/false); 
        strexTable[74] = new SimgenBooleanStrex( this, 74, "(ACTIVE MF4)",new ListElement(6, null), new BooleanExpression(82), 
                              SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(82, new ListElement(88, new ListElement(74, 
		new ListElement(92, null)))), /*sc.*/true, 
                              new ListElement(133, new ListElement(102, new ListElement(101, 
		new ListElement(100, new ListElement(99, new ListElement(92, 
		new ListElement(88, new ListElement(16, null)))))))), /*sc.*/false); 
        // First dynamic boolean, dynamicBooleans slot 0. Its LessThanExpression compares amount
        // records 14 and 47, the same Earth distance and radius that booleanUpdater compares
        // procedurally, and it is ANDed with booleans 73 and 89. It takes SimBoolean.MAYBE where
        // the constant booleans take TRUE.
        strexTable[75] = dynamicBooleanStrexes[0] = new SimgenBooleanStrex( this, 75, "(ACTIVE MF5)", null, 
		new AndExpression( 
		new ListElement(new LessThanExpression(new NumericExpression(14), 
             new NumericExpression(47)), 
             new ListElement(new BooleanExpression(73), 
             new ListElement(new BooleanExpression(89), null) ) ) ), 
		SimBoolean.MAYBE, "", "", Symbol.DYNAMIC_BOOLEANS, 0, 
		/*selfcontrib*/true, new ListElement(84, new ListElement(75, null)), /*sc.*/false, 
                              new ListElement(84, null), /*sc.*/false); 
        // Second dynamic boolean, slot 1: amount records 17 and 50 for Mars, ANDed with 74 and 90.
        strexTable[76] = dynamicBooleanStrexes[1] = new SimgenBooleanStrex( this, 76, "(ACTIVE MF6)", null, 
		new AndExpression( 
		new ListElement(new LessThanExpression(new NumericExpression(17), 
             new NumericExpression(50)), 
             new ListElement(new BooleanExpression(74), 
             new ListElement(new BooleanExpression(90), null) ) ) ), 
		SimBoolean.MAYBE, "", "", Symbol.DYNAMIC_BOOLEANS, 1, 
		/*selfcontrib*/true, new ListElement(85, new ListElement(76, null)), /*sc.*/false, 
                              new ListElement(85, null), /*sc.*/false); 
        // The EXISTS records take the constant TRUE and carry no dependency lists.
        strexTable[77] = new SimgenBooleanStrex( this, 77, "(EXISTS BIG-ROCK)", new ListElement(0,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[78] = new SimgenBooleanStrex( this, 78, "(EXISTS EARTH)", new ListElement(3,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[79] = new SimgenBooleanStrex( this, 79, "(EXISTS MARS)", new ListElement(4,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		null, /*sc.*/false); 
        strexTable[80] = new SimgenBooleanStrex( this, 80, "(EXISTS MF2)", new ListElement(1,null), 
		new AndExpression( 
		new ListElement(new BooleanExpression(93), 
             new ListElement(new BooleanExpression(77), null) ) ), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, 
                              new ListElement(80, new ListElement(86, new ListElement(72, 
		new ListElement(94, null)))), /*sc.*/true, 
                              new ListElement(72, null), /*sc.*/false); 
        strexTable[81] = new SimgenBooleanStrex( this, 81, "(EXISTS MF3)", new ListElement(5,null), 
		new AndExpression( 
		new ListElement(new BooleanExpression(95), 
             new ListElement(new BooleanExpression(93), 
             new ListElement(new BooleanExpression(78), 
             new ListElement(new BooleanExpression(77), null) ) ) ) ), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, 
                              new ListElement(81, new ListElement(87, new ListElement(73, 
		new ListElement(91, null)))), /*sc.*/true, 
                              new ListElement(73, null), /*sc.*/false); 
        strexTable[82] = new SimgenBooleanStrex( this, 82, "(EXISTS MF4)", new ListElement(6,null), 
		new AndExpression( 
		new ListElement(new BooleanExpression(96), 
             new ListElement(new BooleanExpression(93), 
             new ListElement(new BooleanExpression(79), 
             new ListElement(new BooleanExpression(77), null) ) ) ) ), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, 
                              new ListElement(82, new ListElement(88, new ListElement(74, 
		new ListElement(92, null)))), /*sc.*/true, 
                              new ListElement(74, null), /*sc.*/false); 
        // Tied to (ACTIVE MF0) through BooleanExpression(70). Records 84–88, 91, 92, 94 and 98
        // follow the same pattern, each with its own ACTIVE record.
        strexTable[83] = new SimgenBooleanStrex( this, 83, "(GRAVITATIONAL-ACCEL MF0)", null, 
		new BooleanExpression(70), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(83, new ListElement(70, null)), /*sc.*/true, 
                              null, /*sc.*/false); 
        strexTable[84] = new SimgenBooleanStrex( this, 84, "(GRAVITY-CAPTURE MF5)", null, 
		new BooleanExpression(75), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(84, new ListElement(75, null)), /*sc.*/true, 
                              null, /*sc.*/false); 
        strexTable[85] = new SimgenBooleanStrex( this, 85, "(GRAVITY-CAPTURE MF6)", null, 
		new BooleanExpression(76), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(85, new ListElement(76, null)), /*sc.*/true, 
                              null, /*sc.*/false); 
        strexTable[86] = new SimgenBooleanStrex( this, 86, "(PHYSICAL-PROCESS MF2)", new ListElement(1,null), 
		new BooleanExpression(72), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(80, new ListElement(86, new ListElement(72, 
		new ListElement(94, null)))), /*sc.*/true, 
                              null, /*sc.*/false); 
        strexTable[87] = new SimgenBooleanStrex( this, 87, "(PHYSICAL-PROCESS MF3)", new ListElement(5,null), 
		new BooleanExpression(73), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(81, new ListElement(87, new ListElement(73, 
		new ListElement(91, null)))), /*sc.*/true, 
                              null, /*sc.*/false); 
        strexTable[88] = new SimgenBooleanStrex( this, 88, "(PHYSICAL-PROCESS MF4)", new ListElement(6,null), 
		new BooleanExpression(74), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(82, new ListElement(88, new ListElement(74, 
		new ListElement(92, null)))), /*sc.*/true, 
                              null, /*sc.*/false); 
        // The closing list of a type boolean such as (PLANET EARTH) names every record whose
        // condition is BooleanExpression(89): quantities 7, 22, 34, 40 and 46.
        strexTable[89] = new SimgenBooleanStrex( this, 89, "(PLANET EARTH)", new ListElement(3,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(46, new ListElement(34, new ListElement(7, 
		new ListElement(40, new ListElement(22, null))))), /*sc.*/false); 
        strexTable[90] = new SimgenBooleanStrex( this, 90, "(PLANET MARS)", new ListElement(4,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(49, new ListElement(37, new ListElement(10, 
		new ListElement(43, new ListElement(25, null))))), /*sc.*/false); 
        strexTable[91] = new SimgenBooleanStrex( this, 91, "(PLANET-GRAVITY-CALCULATION MF3)", new ListElement(5,null), 
		new BooleanExpression(73), SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false,
		new ListElement(81, new ListElement(87, new ListElement(73, 
		new ListElement(91, null)))),/*sc.*/true,
		null, /*sc.*/false);
        strexTable[92] = new SimgenBooleanStrex( this, 92, "(PLANET-GRAVITY-CALCULATION MF4)", new ListElement(6,null), 
		new BooleanExpression(74), SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false,
		new ListElement(82, new ListElement(88, new ListElement(74, 
		new ListElement(92, null)))),/*sc.*/true,
		null, /*sc.*/false);
        // (ROCK BIG-ROCK) conditions the most records: the rock quantities, the QPROPs 109–112 and
        // the equations 131, 132 and 135–137.
        strexTable[93] = new SimgenBooleanStrex( this, 93, "(ROCK BIG-ROCK)", new ListElement(0,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(137,new ListElement(136,new ListElement(135, 
		new ListElement(132,new ListElement(131, new ListElement(112,new ListElement(111, 
		new ListElement(110, new ListElement(109, new ListElement(55,new ListElement(64,new ListElement(58, 
		new ListElement(31, new ListElement(67, new ListElement(19, null))))))))))))))), /*sc.*/false); 
        strexTable[94] = new SimgenBooleanStrex( this, 94, "(ROCK-MOTION MF2)", new ListElement(1,null), 
		new BooleanExpression(72), SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(80, new ListElement(86, new ListElement(72, 
		new ListElement(94, null)))),/*sc.*/true, 
                              null, /*sc.*/false);
        strexTable[95] = new SimgenBooleanStrex( this, 95, "(SOLAR-REVOLVER EARTH)", new ListElement(3,null), null, 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(139, new ListElement(120, 
		new ListElement(108, null))), /*sc.*/false); 
        strexTable[96] = new SimgenBooleanStrex( this, 96, "(SOLAR-REVOLVER MARS)", new ListElement(4,null), null, 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(138, new ListElement(119, 
		new ListElement(107, null))), /*sc.*/false); 
        // Conditions the three acceleration quantities 28, 52 and 61.
        strexTable[97] = new SimgenBooleanStrex( this, 97, "(STAR SOL)", new ListElement(2,null), null, SimBoolean.TRUE, "", "", 
		Symbol.NONE, -1, /*selfcontrib*/true, null, /*sc.*/true,
		new ListElement(28, new ListElement(52, new ListElement(61, null))), /*sc.*/false); 
        strexTable[98] = new SimgenBooleanStrex( this, 98, "(SUN-GRAVITY-1 MF1)", null, 
		new BooleanExpression(71), 
		SimBoolean.TRUE, "", "", Symbol.NONE, -1, /*selfcontrib*/false, 
                              new ListElement(98, new ListElement(71, null)), /*sc.*/true, 
                              null, /*sc.*/false); 
        // Influence record: a list of the first quantity named, the second and the condition, then
        // the condition as an AndExpression, the kind (INDIRECT for QPROP, DIRECT for I+ and I-)
        // and the sign. The trailing three indices give the second quantity, the first and the
        // condition: here 25, 16 and (ACTIVE MF4) 74.
        strexTable[99] = new SimgenInfluenceStrex( this, 99, "(QPROP (DISTANCE-FROM-PLANET MARS BIG-ROCK) (DISTANCE-FROM-SUN MARS))", 
		new ListElement(16, new ListElement(25, new ListElement(74, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(74), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		25, 16, 74); 
        strexTable[100] = new SimgenInfluenceStrex( this, 100, "(QPROP (DISTANCE-FROM-PLANET MARS BIG-ROCK) (LONGITUDE MARS))", 
		new ListElement(16, new ListElement(37, new ListElement(74, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(74), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		37, 16, 74); 
        strexTable[101] = new SimgenInfluenceStrex( this, 101, "(QPROP (DISTANCE-FROM-PLANET MARS BIG-ROCK) (YPOS BIG-ROCK))", 
		new ListElement(16, new ListElement(64, new ListElement(74, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(74), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		64, 16, 74); 
        strexTable[102] = new SimgenInfluenceStrex( this, 102, "(QPROP (DISTANCE-FROM-PLANET MARS BIG-ROCK) (XPOS BIG-ROCK))", 
		new ListElement(16, new ListElement(55, new ListElement(74, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(74), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		55, 16, 74); 
        strexTable[103] = new SimgenInfluenceStrex( this, 103, "(QPROP (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (DISTANCE-FROM-SUN EARTH))", 
		new ListElement(13, new ListElement(22, new ListElement(73, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(73), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		22, 13, 73); 
        strexTable[104] = new SimgenInfluenceStrex( this, 104, "(QPROP (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (LONGITUDE EARTH))", 
		new ListElement(13, new ListElement(34, new ListElement(73, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(73), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		34, 13, 73); 
        strexTable[105] = new SimgenInfluenceStrex( this, 105, "(QPROP (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (YPOS BIG-ROCK))", 
		new ListElement(13, new ListElement(64, new ListElement(73, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(73), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		64, 13, 73); 
        strexTable[106] = new SimgenInfluenceStrex( this, 106, "(QPROP (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (XPOS BIG-ROCK))", 
		new ListElement(13, new ListElement(55, new ListElement(73, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(73), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		55, 13, 73); 
        // The pair 107 and 108 links angular velocity to orbital speed, matching the quotients in
        // slots 0 and 2.
        strexTable[107] = new SimgenInfluenceStrex( this, 107, "(QPROP (ANGULAR-VELOCITY MARS) (ORBITAL-SPEED MARS))", 
		new ListElement(10, new ListElement(43, new ListElement(96, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(96), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		43, 10, 96); 
        strexTable[108] = new SimgenInfluenceStrex( this, 108, "(QPROP (ANGULAR-VELOCITY EARTH) (ORBITAL-SPEED EARTH))", 
		new ListElement(7, new ListElement(40, new ListElement(95, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(95), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		40, 7, 95); 
        strexTable[109] = new SimgenInfluenceStrex( this, 109, "(QPROP (DISTANCE-FROM-SUN BIG-ROCK) (YPOS BIG-ROCK))", 
		new ListElement(19, new ListElement(64, new ListElement(93, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(93), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		64, 19, 93); 
        strexTable[110] = new SimgenInfluenceStrex( this, 110, "(QPROP (DISTANCE-FROM-SUN BIG-ROCK) (XPOS BIG-ROCK))", 
		new ListElement(19, new ListElement(55, new ListElement(93, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(93), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		55, 19, 93); 
        strexTable[111] = new SimgenInfluenceStrex( this, 111, "(QPROP (LONGITUDE BIG-ROCK) (YPOS BIG-ROCK))", 
		new ListElement(31, new ListElement(64, new ListElement(93, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(93), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		64, 31, 93); 
        strexTable[112] = new SimgenInfluenceStrex( this, 112, "(QPROP (LONGITUDE BIG-ROCK) (XPOS BIG-ROCK))", 
		new ListElement(31, new ListElement(55, new ListElement(93, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(93), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		55, 31, 93); 
        strexTable[113] = new SimgenInfluenceStrex( this, 113, "(QPROP (YGRAVITATIONAL-ACCEL SOL) (LONGITUDE BIG-ROCK))", 
		new ListElement(61, new ListElement(31, new ListElement(70, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(70), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		31, 61, 70); 
        strexTable[114] = new SimgenInfluenceStrex( this, 114, "(QPROP (XGRAVITATIONAL-ACCEL SOL) (LONGITUDE BIG-ROCK))", 
		new ListElement(52, new ListElement(31, new ListElement(70, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(70), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		31, 52, 70); 
        // 115 and 116 feed the Sun's pull from x and y position; 113 and 114 feed the two
        // components from the rock's longitude.
        strexTable[115] = new SimgenInfluenceStrex( this, 115, "(QPROP (GRAVITATIONAL-ACCEL SOL) (YPOS BIG-ROCK))", 
		new ListElement(28, new ListElement(64, new ListElement(70, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(70), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		64, 28, 70); 
        strexTable[116] = new SimgenInfluenceStrex( this, 116, "(QPROP (GRAVITATIONAL-ACCEL SOL) (XPOS BIG-ROCK))", 
		new ListElement(28, new ListElement(55, new ListElement(70, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(70), null) ), 
		SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE, 
		55, 28, 70); 
        // Direct negative influence, matching the -1 * preDynamicNumbers[24] term that sets the
        // YVELOC derivative in directInfluenceUpdater; 118 below matches the x term on slot 18.
        strexTable[117] = new SimgenInfluenceStrex( this, 117, "(I- (YVELOC BIG-ROCK) (YGRAVITATIONAL-ACCEL SOL))", 
		new ListElement(67, new ListElement(61, new ListElement(71, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(71), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.NEGATIVE, 
		61, 67, 71); 
        strexTable[118] = new SimgenInfluenceStrex( this, 118, "(I- (XVELOC BIG-ROCK) (XGRAVITATIONAL-ACCEL SOL))", 
		new ListElement(58, new ListElement(52, new ListElement(71, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(71), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.NEGATIVE, 
		52, 58, 71); 
        // Direct positive influences: 119 and 120 match the longitude derivatives taken from pre
        // slots 2 and 0, and 121 and 122 match the position derivatives taken from pre slots 28
        // and 22.
        strexTable[119] = new SimgenInfluenceStrex( this, 119, "(I+ (LONGITUDE MARS) (ANGULAR-VELOCITY MARS))", 
		new ListElement(37, new ListElement(10, new ListElement(96, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(96), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE, 
		10, 37, 96); 
        strexTable[120] = new SimgenInfluenceStrex( this, 120, "(I+ (LONGITUDE EARTH) (ANGULAR-VELOCITY EARTH))", 
		new ListElement(34, new ListElement(7, new ListElement(95, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(95), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE, 
		7, 34, 95); 
        strexTable[121] = new SimgenInfluenceStrex( this, 121, "(I+ (YPOS BIG-ROCK) (YVELOC BIG-ROCK))", 
		new ListElement(64, new ListElement(67, new ListElement(72, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(72), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE, 
		67, 64, 72); 
        strexTable[122] = new SimgenInfluenceStrex( this, 122, "(I+ (XPOS BIG-ROCK) (XVELOC BIG-ROCK))", 
		new ListElement(55, new ListElement(58, new ListElement(72, null))), 
            new AndExpression( 
		new ListElement(new BooleanExpression(72), null) ), 
		SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE, 
		58, 55, 72); 
        // Limit-hypothesis records used by transitionFinder: quantities 16 and 49, their amount
        // records 17 and 50, and the relation before and after the step. 123 is less then equal,
        // 124 greater then equal, 125 equal then less, and 126 equal then greater.
        strexTable[123] = new SimgenLHStrex( this, 123, "(LH (DISTANCE-FROM-PLANET MARS BIG-ROCK) (RADIUS-OF-INFLUENCE MARS) < =)", 
		new ListElement(16, new ListElement(49, null) ), 
		17, 50, Symbol.LESS_THAN, Symbol.EQUAL); 
        strexTable[124] = new SimgenLHStrex( this, 124, "(LH (DISTANCE-FROM-PLANET MARS BIG-ROCK) (RADIUS-OF-INFLUENCE MARS) > =)", 
		new ListElement(16, new ListElement(49, null) ), 
		17, 50, Symbol.GREATER_THAN, Symbol.EQUAL); 
        strexTable[125] = new SimgenLHStrex( this, 125, "(LH (DISTANCE-FROM-PLANET MARS BIG-ROCK) (RADIUS-OF-INFLUENCE MARS) = <)", 
		new ListElement(16, new ListElement(49, null) ), 
		17, 50, Symbol.EQUAL, Symbol.LESS_THAN); 
        strexTable[126] = new SimgenLHStrex( this, 126, "(LH (DISTANCE-FROM-PLANET MARS BIG-ROCK) (RADIUS-OF-INFLUENCE MARS) = >)", 
		new ListElement(16, new ListElement(49, null) ), 
		17, 50, Symbol.EQUAL, Symbol.GREATER_THAN); 
        // 127–130 repeat the same four transitions for Earth, using quantities 13 and 46 and
        // amount records 14 and 47.
        strexTable[127] = new SimgenLHStrex( this, 127, "(LH (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (RADIUS-OF-INFLUENCE EARTH) < =)", 
		new ListElement(13, new ListElement(46, null) ), 
		14, 47, Symbol.LESS_THAN, Symbol.EQUAL); 
        strexTable[128] = new SimgenLHStrex( this, 128, "(LH (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (RADIUS-OF-INFLUENCE EARTH) > =)", 
		new ListElement(13, new ListElement(46, null) ), 
		14, 47, Symbol.GREATER_THAN, Symbol.EQUAL); 
        strexTable[129] = new SimgenLHStrex( this, 129, "(LH (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (RADIUS-OF-INFLUENCE EARTH) = <)", 
		new ListElement(13, new ListElement(46, null) ), 
		14, 47, Symbol.EQUAL, Symbol.LESS_THAN); 
        strexTable[130] = new SimgenLHStrex( this, 130, "(LH (DISTANCE-FROM-PLANET EARTH BIG-ROCK) (RADIUS-OF-INFLUENCE EARTH) = >)", 
		new ListElement(13, new ListElement(46, null) ), 
		14, 47, Symbol.EQUAL, Symbol.GREATER_THAN); 
        // Equation record: the index after SimBoolean.UNKNOWN names the quantity defined, and the
        // list names its inputs. Here YGRAV (61) comes from rock longitude (31) and the pull
        // magnitude (28), matching sin(longitude) times magnitude in indirectInfluenceUpdater.
        strexTable[131] = new SimgenEquationStrex( this, 131, "(YSUN-GRAVITY (?SAT . BIG-ROCK) (?SUN . SOL))", null, 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		61, new ListElement(31,new ListElement(28, null)), null,
		"no comment in equation"); 
        strexTable[132] = new SimgenEquationStrex( this, 132, "(XSUN-GRAVITY (?SAT . BIG-ROCK) (?SUN . SOL))", null, 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		52, new ListElement(31,new ListElement(28, null)), null,
		"no comment in equation"); 
        // Mars distance (16) from x, y, the Mars orbital radius and the Mars longitude: the four
        // inputs of the slot-6 formula.
        strexTable[133] = new SimgenEquationStrex( this, 133, "(PLANET-GRAVITY-EFFECT-DEFINITION (?FRAG . MF4) (?ROCK . BIG-ROCK) (?PLANET . MARS))", null, 
		new BooleanExpression(74), SimBoolean.UNKNOWN, 
		16, new ListElement(55,new ListElement(64, new ListElement(25,new ListElement(37, null)))), null,
		"no comment in equation"); 
        strexTable[134] = new SimgenEquationStrex( this, 134, "(PLANET-GRAVITY-EFFECT-DEFINITION (?FRAG . MF3) (?ROCK . BIG-ROCK) (?PLANET . EARTH))", null, 
		new BooleanExpression(73), SimBoolean.UNKNOWN, 
		13, new ListElement(55,new ListElement(64, new ListElement(22,new ListElement(34, null)))), null,
		"no comment in equation"); 
        // 135–137 take only the rock's x and y (55 and 64), matching the inverse-square, sqrt and
        // atan2 formulas for slots 10, 8 and 12.
        strexTable[135] = new SimgenEquationStrex( this, 135, "(SUN-GRAVITY (?SAT . BIG-ROCK) (?SUN . SOL))", null, 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		28, new ListElement(55,new ListElement(64, null)), null, 
		"no comment in equation"); 
        strexTable[136] = new SimgenEquationStrex( this, 136, "(DISTANCE-FROM-SUN-DEFINITION (?SAT . BIG-ROCK) (?SUN . BIG-ROCK))", null, 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		19, new ListElement(55,new ListElement(64, null)), null, 
		"no comment in equation"); 
        strexTable[137] = new SimgenEquationStrex( this, 137, "(LONGITUDE-DEFINED (?SAT . BIG-ROCK))", null, 
		new BooleanExpression(93), SimBoolean.UNKNOWN, 
		31, new ListElement(55,new ListElement(64, null)), null, 
		"no comment in equation"); 
        // Angular velocity from orbital radius and orbital speed, the two operands of the slot-2
        // quotient; 139 does the same for Earth and slot 0.
        strexTable[138] = new SimgenEquationStrex( this, 138, "(ANGULAR-VELOCITY-DEFINITION (?REVOLVER . MARS))", null, 
		new BooleanExpression(96), SimBoolean.UNKNOWN, 
		10, new ListElement(25,new ListElement(43, null)), null, 
		"no comment in equation"); 
        strexTable[139] = new SimgenEquationStrex( this, 139, "(ANGULAR-VELOCITY-DEFINITION (?REVOLVER . EARTH))", null, 
		new BooleanExpression(95), SimBoolean.UNKNOWN, 
		7, new ListElement(22,new ListElement(40, null)), null, 
		"no comment in equation"); 
    }

    private void resetPropSets() {
    }

    /**
     * No formula in the updaters reads a table, so the cache is sized zero rather than left null.
     */
    private void reset1DTables() {
	//create an array of 1D Tables with length=number of tables present
	tableCache = new OneDTable[0];
    }

    private void resetControlledParams() {
	controlledStrexes = new SimgenStrex[0];
    }

}
