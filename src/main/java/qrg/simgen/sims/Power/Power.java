/*
 * Builds a simulator for a spacecraft power and trajectory model that stores all its data in fixed
 * slots. resetStrexes fills strexTable with entities, quantities, booleans, influences, limit
 * hypotheses and equations, and binds each stored value to the dynamic or static number or boolean
 * slot that State arrays index directly. evolver advances one step in a fixed order:
 * directInfluenceUpdater integrates rates from the current state, indirectInfluenceUpdater derives
 * dependent quantities in the next state, and booleanUpdater recomputes conditions from the new
 * numbers. transitionFinder compares two consecutive states against twenty limit relations. The
 * constructor must run resetStrexes before resetMonitoredParams, because the latter copies entries
 * out of strexTable.
 */
package qrg.simgen.sims.Power;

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
import qrg.simgen.runtime.expressions.GreaterThanEqualExpression;
import qrg.simgen.runtime.expressions.GreaterThanExpression;
import qrg.simgen.runtime.expressions.LessThanEqualExpression;
import qrg.simgen.runtime.expressions.LessThanExpression;
import qrg.simgen.runtime.expressions.NotExpression;
import qrg.simgen.runtime.expressions.NumericExpression;
import qrg.simgen.runtime.expressions.OrExpression;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenEntityStrex;
import qrg.simgen.runtime.strexes.SimgenEquationStrex;
import qrg.simgen.runtime.strexes.SimgenInfluenceStrex;
import qrg.simgen.runtime.strexes.SimgenLHStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.runtime.strexes.SimgenProcessStrex;
import qrg.simgen.runtime.strexes.SimgenQuantityStrex;
import qrg.simgen.runtime.strexes.SimgenStrex;

/**
 * Self-explanatory simulator for the DS-1 power model. All state lives in strexTable, filled by
 * resetStrexes. It uses dynamicNumberStrexes slots 0-43, staticNumberStrexes 0-42,
 * dynamicBooleanStrexes 0-37 and staticBooleanStrexes 0-3. Its transitionFinder reports limit
 * crossings between two consecutive states and its evolver advances a state by one time step.
 */
public final class Power extends SelfExplanatorySimulator {

    public void initializer(SimgenStrex realStrex, State state, double tolerance) {
        realStrex.getTableOffset();
    }

    /**
     * Passes the base class the model name, a relative resource directory and the table sizes,
     * then sets the run defaults and fills every table. The counts 44, 43, 38 and 4 equal the
     * dynamic-number, static-number, dynamic-boolean and static-boolean slot ranges that
     * resetStrexes binds, and 483 equals the strexTable size it fills (indices 0 to 482). Adding
     * or removing a quantity or boolean therefore means changing these arguments, the slot
     * assignments in resetStrexes and the hard-coded indices in every updater together.
     */
    public Power() {
        // The directory is assembled with File.separator so it fits the host file system: on Unix
        // the result is qrg/simgen/sims/Power/ with a trailing separator, and on Windows it is the
        // same path with backslashes.
        super("compiled compiled-power",
               "Power",
               new StringBuffer("qrg")
                        .append(File.separator)
                        .append("simgen").append(File.separator)
                        .append("sims").append(File.separator)
                        .append("Power").append(File.separator).toString(),
               44,
               43,
               38,
               4,
               483,
               0
        );


        // The step is given in base units, which are seconds: 72000 s divided by
        // preferredMinorBaseConversion (86400 s per day) is about 0.833 days, that is, 20 hours of
        // model time per step.
        preferredDT                    = 72000.0;
        // 4.8384E7 s is 560 days (divided by 86400) or 80 weeks (divided by 7 again). At
        // preferredDT this is 4.8384E7 / 72000 = 672 steps, the count used in the decay examples
        // further down.
        preferredFinalTime             = 4.8384E7;
        preferredTolerance             = 1.0E-4;
        preferredTimeFuzz              = 1.0E-32;
        preferredDataSampleRate        = 1.0E-6;
        preferredIntegrationMethod     = 300;
        // Units form a chain: seconds are the base unit, days the minor unit and weeks the major
        // unit, with the two conversion factors below linking them.
        preferredMajorUnits            = "weeks";
        preferredMinorUnits            = "days";
        preferredBaseUnits             = "seconds";
        preferredMinorDTConversion = 1000000;
        preferredMajorMinorConversion  = 7.0;
        // Seconds per minor unit. Combined with the major-minor factor of 7, one major unit is 7 ×
        // 86400 = 604800 s.
        preferredMinorBaseConversion   = 86400.0;
        // resetStrexes must run first: resetMonitoredParams copies seven entries out of strexTable
        // and would copy unset entries if the table were not yet filled. The three resets after it
        // do not read each other's results.
        resetStrexes();
        resetPropSets();
        resetMonitoredParams();
        resetControlledParams();
        reset1DTables();
    }

    /**
     * Selects the seven value strexes offered for monitoring. Each index points at an A strex
     * created in resetStrexes, so these indices must change whenever the strexTable layout does.
     */
    private void resetMonitoredParams() {
        monitoredStrexes = new SimgenStrex[7];
        // strexTable[46] is the A strex of DISTANCE-FROM-SUN DS-1 (dynamic slot 18), the position
        // that directInfluenceUpdater integrates each step.
        monitoredStrexes[0] = strexTable[46];
        // strexTable[148] is the A strex of OUTWARD-VELOCITY DS-1 (dynamic slot 24), the rate that
        // drives the sun distance.
        monitoredStrexes[1] = strexTable[148];
        // strexTable[208] is the A strex of THRUST-ACCEL IPS-THRUSTER (dynamic slot 40), derived
        // from the distributor output.
        monitoredStrexes[2] = strexTable[208];
        // strexTable[211] is the A strex of TOTAL-POWER-INPUT MY-DISTRIBUTOR (dynamic slot 42),
        // the sum of the three device outputs.
        monitoredStrexes[3] = strexTable[211];
        // strexTable[19] is the A strex of DISTANCE-FROM-PLANET EARTH DS-1 (dynamic slot 0); it
        // starts at 0 because DS-1 and Earth share the sun distance 1.496E11.
        monitoredStrexes[4] = strexTable[19];
        // strexTable[25] is the A strex of DISTANCE-FROM-PLANET MARS DS-1 (dynamic slot 4).
        monitoredStrexes[5] = strexTable[25];
        // strexTable[106] is the A strex of FUEL-CELL-FUEL NORMAL-FUEL-CELL (dynamic slot 20),
        // which indirectInfluenceUpdater recomputes from the power level.
        monitoredStrexes[6] = strexTable[106];
    }

    /**
     * Recomputes each indirectly influenced quantity of sa1 from values already in sa1, in
     * dependency order: device outputs first, then their sum, then the distributor output, then
     * thrust. Planet distances follow the sun distance that was just integrated. Each A slot is
     * paired with a D slot that holds the change since sa0, not a rate. Inside evolver this runs
     * after directInfluenceUpdater and before booleanUpdater, so the sa1 boolean arrays it reads
     * are the ones held before this step's boolean pass.
     */
    public void indirectInfluenceUpdater(State sa0, State sa1, double h, double tolerance) {
        // Local aliases of the state arrays; every write through dn1 lands directly in sa1's
        // dynamicNumbers.
        double[] dn0 = sa0.dynamicNumbers;
        double[] dn1 = sa1.dynamicNumbers;
        double[] sn0 = sa0.staticNumbers;
        double[] sn1 = sa1.staticNumbers;
        boolean[] db0 = sa0.dynamicBooleans;
        boolean[] db1 = sa1.dynamicBooleans;
        boolean[] sb0 = sa0.staticBooleans;
        boolean[] sb1 = sa1.staticBooleans;
        OneDTable[] t1D = tableCache;
        // Dynamic boolean slot 28 is ACTIVE MF39 (fuel cell off, or its power level at or below
        // zero), and dynamic slot 36 is the fuel cell's POWER-OUTPUT. If neither this guard nor
        // the next one holds, slot 36 keeps whatever sa1 already held.
        if(notNullOrFalse(db1[28])) {
            dn1[36] = 0.0;
        }
        // Slot 27 is ACTIVE MF38 (fuel cell on with a positive power level). Output equals the
        // drain rate sn1[18], the numeric form of FUEL-CELL-PRODUCTION-DEFINITION. Because this
        // check comes after the zeroing branch, it wins if both flags were ever set.
        if(notNullOrFalse(db1[27])) {
            dn1[36] = sn1[18];
        }
        // The D slot is a plain difference between the two states: an output going from 300 to 320
        // stores 20, whatever the step length.
        dn1[37] = dn1[36] - dn0[36];
        // Slot 29 is ACTIVE MF41 (SMALL-RTG not on); dynamic slot 38 is the RTG's POWER-OUTPUT.
        if(notNullOrFalse(db1[29])) {
            dn1[38] = 0.0;
        }
        // Static boolean slot 3 is IS-ON SMALL-RTG, which ACTIVE MF40 shares. Output is nuclear
        // fuel sn1[30] times the two fixed factors times the undecayed share (1 - dn1[30]). With
        // 10 kg and no decay this gives 10 × 550 × 0.065 = 357.5; with dn1[30] = 0.1 it gives
        // 321.75. The value listed for sn1[30] is 0, so the output is 0 unless that slot is
        // changed.
        if(notNullOrFalse(sb1[3])) {
            dn1[38] = sn1[30] * 5.5E2 * 0.065 * (1.0 - dn1[30]);
        }
        // The step difference of the RTG output, taken against sa0.
        dn1[39] = dn1[38] - dn0[38];
        // Fuel follows the power level directly: dn1[22] / 3600 / 1000 × 0.45. For example, a
        // level of 3.6E7 gives 1E4 after dividing by 3600, then 10, then 4.5. Slot 22 has already
        // been advanced by directInfluenceUpdater, so the fuel tracks the new level.
        dn1[20] = dn1[22] / 3.6E3 / 1.0E3 * 4.5E-1;
        // The fuel's D slot is its change from sa0's fuel.
        dn1[21] = dn1[20] - dn0[20];
        // Slot 26 is ACTIVE MF37 (solar array not on), which zeroes the solar array's POWER-OUTPUT
        // in dynamic slot 32.
        if(notNullOrFalse(db1[26])) {
            dn1[32] = 0.0;
        }
        // Static boolean slot 0 is IS-ON BIG-SOLAR-ARRAY, which ACTIVE MF36 shares. Output depends
        // on the sun distance dn1[18], already integrated this step, through SimMath.expt with the
        // exponent -1.65. It is then scaled by the undecayed share: at dn1[26] = 0.25 the result
        // is three quarters of the undecayed figure.
        if(notNullOrFalse(sb1[0])) {
            dn1[32] = 2.6E3 * SimMath.expt(6.67E-12 * dn1[18], -1.65) * (1.0 - dn1[26]);
        }
        // The step difference of the solar array output.
        dn1[33] = dn1[32] - dn0[32];
        // Each planet distance is the absolute difference of two sun distances, recomputed from
        // dn1[18] every step. Slot 10 is Pluto: with dn1[18] = 1.496E11 and sn1[5] = 5.91352E12 it
        // is 5.76392E12.
        dn1[10] = Math.abs(dn1[18] - sn1[5]);
        dn1[11] = dn1[10] - dn0[10];
        // Uranus distance (slot 14) against its sun distance sn1[7] = 2.87099E12; slot 15 takes
        // the change.
        dn1[14] = Math.abs(dn1[18] - sn1[7]);
        dn1[15] = dn1[14] - dn0[14];
        // Neptune distance (slot 8) against sn1[4] = 4.504E12.
        dn1[8] = Math.abs(dn1[18] - sn1[4]);
        dn1[9] = dn1[8] - dn0[8];
        // Saturn distance (slot 12) against sn1[6] = 1.4294E12.
        dn1[12] = Math.abs(dn1[18] - sn1[6]);
        dn1[13] = dn1[12] - dn0[12];
        // Jupiter distance (slot 2) against sn1[1] = 7.7833E11; from 1.496E11 this is 6.2873E11,
        // well outside its radius 4.88E10.
        dn1[2] = Math.abs(dn1[18] - sn1[1]);
        dn1[3] = dn1[2] - dn0[2];
        // Mars distance (slot 4) against sn1[2] = 2.279E11; from 1.496E11 this is 7.83E10.
        dn1[4] = Math.abs(dn1[18] - sn1[2]);
        dn1[5] = dn1[4] - dn0[4];
        // Earth distance (slot 0) against sn1[0]. Both sn1[0] and the starting sun distance are
        // 1.496E11, so this starts at 0, inside Earth's radius of influence 9.245E7.
        dn1[0] = Math.abs(dn1[18] - sn1[0]);
        dn1[1] = dn1[0] - dn0[0];
        // Venus distance (slot 16) against sn1[8] = 1.082E11; from 1.496E11 this is 4.14E10.
        dn1[16] = Math.abs(dn1[18] - sn1[8]);
        dn1[17] = dn1[16] - dn0[16];
        // Mercury distance (slot 6) against sn1[3] = 5.791E10; from 1.496E11 this is 9.169E10.
        // Because of Math.abs, every planet distance is non-negative whichever side of the
        // planet's sun distance DS-1 is on.
        dn1[6] = Math.abs(dn1[18] - sn1[3]);
        dn1[7] = dn1[6] - dn0[6];
        // Static boolean slot 1 is IS-ON MY-DISTRIBUTOR, which ACTIVE MF48 shares. The total is
        // summed from the three outputs computed above, so this must stay after them; outputs of
        // 2600, 0 and 357.5 give 2957.5. When the distributor is off, slot 42 keeps its sa1 value.
        if(notNullOrFalse(sb1[1])) {
            dn1[42] = dn1[38] + dn1[36] + dn1[32];
        }
        // The step difference of total input; it is computed even when the sum above was skipped.
        dn1[43] = dn1[42] - dn0[42];
        // Slot 34 is ACTIVE MF47 (distributor off), which zeroes the distributor's POWER-OUTPUT.
        if(notNullOrFalse(db1[34])) {
            dn1[34] = 0.0;
        }
        // Slot 36 is ACTIVE MF50 (distributor on and ACTIVE MF43). Output is whatever the total
        // input exceeds MINIMUM-POWER-DRAW sn1[19] by, otherwise 0. With the listed draw of 400,
        // an input of 2957.5 gives 2557.5 and an input of 350 gives 0. This comparison is a plain
        // > with no tolerance.
        if(notNullOrFalse(db1[36])) {
            dn1[34] = notNullOrFalse(dn1[42] > sn1[19]) ? dn1[42] - sn1[19] : 0.0;
        }
        // The step difference of the distributor output.
        dn1[35] = dn1[34] - dn0[34];
        // Slot 33 is ACTIVE MF46 (the thruster's minimum draw is at or above total input), which
        // zeroes THRUST-ACCEL in dynamic slot 40.
        if(notNullOrFalse(db1[33])) {
            dn1[40] = 0.0;
        }
        // Slot 32 is ACTIVE MF45 (the thruster's minimum draw is below total input). Acceleration
        // is the distributor output × 4.0E-5 / 275: 2557.5 gives 0.1023 / 275 ≈ 3.72E-4. It reads
        // slot 34, so it must come after the distributor step.
        if(notNullOrFalse(db1[32])) {
            dn1[40] = dn1[34] * 3.9999999999999996E-5 / 2.75E2;
        }
        // The step difference of the acceleration. The next call of directInfluenceUpdater adds
        // dn[40] into the velocity rate.
        dn1[41] = dn1[40] - dn0[40];
    }

    /**
     * Recomputes all 38 dynamic booleans of sa1 from sa1's numbers and static booleans. SimMath
     * comparisons take the tolerance, and each slot mirrors the condition expression of one ACTIVE
     * strex built in resetStrexes, with fixed-TRUE conjuncts dropped. This runs last in evolver,
     * so it sees the numbers both updaters have just written.
     */
    public void booleanUpdater(State sa0, State sa1, double h, double tolerance) {
        double[] dn0 = sa0.dynamicNumbers;
        double[] dn1 = sa1.dynamicNumbers;
        double[] sn0 = sa0.staticNumbers;
        double[] sn1 = sa1.staticNumbers;
        boolean[] db0 = sa0.dynamicBooleans;
        boolean[] db1 = sa1.dynamicBooleans;
        boolean[] sb0 = sa0.staticBooleans;
        boolean[] sb1 = sa1.staticBooleans;
        OneDTable[] t1D = tableCache;
        // Slot 37 is ACTIVE MF9: the Mercury distance is inside Mercury's radius of influence
        // sn1[37] = 1.12E7. Slots 0 to 7 make the same test for Venus, Earth, Mars, Jupiter,
        // Saturn, Neptune, Uranus and Pluto, in that order.
        db1[37] = SimMath.lessThan(dn1[6], sn1[37], tolerance);
        // At the start the Venus distance is 4.14E10 against a radius of 6.12E7, so slot 0 is
        // false, while the Earth distance 0 makes slot 1 true.
        db1[0] = SimMath.lessThan(dn1[16], sn1[42], tolerance);
        db1[1] = SimMath.lessThan(dn1[0], sn1[34], tolerance);
        db1[2] = SimMath.lessThan(dn1[4], sn1[36], tolerance);
        db1[3] = SimMath.lessThan(dn1[2], sn1[35], tolerance);
        db1[4] = SimMath.lessThan(dn1[12], sn1[40], tolerance);
        db1[5] = SimMath.lessThan(dn1[8], sn1[38], tolerance);
        db1[6] = SimMath.lessThan(dn1[14], sn1[41], tolerance);
        db1[7] = SimMath.lessThan(dn1[10], sn1[39], tolerance);
        // Slots 8 to 16 (ACTIVE MF18 to MF26) are the greater-or-equal counterparts, for Mercury,
        // Venus, Earth, Mars, Jupiter, Saturn, Neptune, Uranus and Pluto. Each pair is computed
        // from the same two slots as its less-than partner above.
        db1[8] = SimMath.greaterThanEqual(dn1[6], sn1[37], tolerance);
        db1[9] = SimMath.greaterThanEqual(dn1[16], sn1[42], tolerance);
        db1[10] = SimMath.greaterThanEqual(dn1[0], sn1[34], tolerance);
        db1[11] = SimMath.greaterThanEqual(dn1[4], sn1[36], tolerance);
        db1[12] = SimMath.greaterThanEqual(dn1[2], sn1[35], tolerance);
        db1[13] = SimMath.greaterThanEqual(dn1[12], sn1[40], tolerance);
        db1[14] = SimMath.greaterThanEqual(dn1[8], sn1[38], tolerance);
        db1[15] = SimMath.greaterThanEqual(dn1[14], sn1[41], tolerance);
        db1[16] = SimMath.greaterThanEqual(dn1[10], sn1[39], tolerance);
        // Slots 17 to 25 (ACTIVE MF27 to MF35) test whether the sun distance dn1[18] has reached
        // each planet's sun distance. From 1.496E11, Mercury (5.791E10) and Venus (1.082E11) are
        // passed, Earth is met exactly, and the six outer planets are not.
        db1[17] = SimMath.greaterThanEqual(dn1[18], sn1[3], tolerance);
        db1[18] = SimMath.greaterThanEqual(dn1[18], sn1[8], tolerance);
        db1[19] = SimMath.greaterThanEqual(dn1[18], sn1[0], tolerance);
        db1[20] = SimMath.greaterThanEqual(dn1[18], sn1[2], tolerance);
        db1[21] = SimMath.greaterThanEqual(dn1[18], sn1[1], tolerance);
        db1[22] = SimMath.greaterThanEqual(dn1[18], sn1[6], tolerance);
        db1[23] = SimMath.greaterThanEqual(dn1[18], sn1[4], tolerance);
        db1[24] = SimMath.greaterThanEqual(dn1[18], sn1[7], tolerance);
        db1[25] = SimMath.greaterThanEqual(dn1[18], sn1[5], tolerance);
        // ACTIVE MF37 is simply the negation of IS-ON BIG-SOLAR-ARRAY.
        db1[26] = (!sb1[0]);
        // ACTIVE MF38: fuel cell on (static slot 2) and power level dn1[22] above zero. The level
        // is listed as 0 at the start, so this stays false until the level is raised.
        db1[27] = sb1[2] && (SimMath.greaterThan(dn1[22], 0.0, tolerance));
        // ACTIVE MF39 is written as the complement of MF38 by De Morgan's law, using lessThanEqual
        // on the level.
        db1[28] = (!sb1[2]) || SimMath.lessThanEqual(dn1[22], 0.0, tolerance);
        // ACTIVE MF41 is the negation of IS-ON SMALL-RTG.
        db1[29] = (!sb1[3]);
        // ACTIVE MF43: distributor on, and minimum draw sn1[19] (listed as 400) at or below total
        // input dn1[42]. An input of 2957.5 makes it true and an input of 350 makes it false.
        db1[30] = sb1[1] && SimMath.lessThanEqual(sn1[19], dn1[42], tolerance);
        // ACTIVE MF44 is the strict opposite side of the same comparison.
        db1[31] = sb1[1] && SimMath.greaterThan(sn1[19], dn1[42], tolerance);
        // ACTIVE MF45 and MF46 split on the thruster minimum sn1[20] (listed as 900) against total
        // input. An input of 2957.5 sets MF45; an input equal to 900 leaves MF45 false and sets
        // MF46.
        db1[32] = sb1[1] && SimMath.lessThan(sn1[20], dn1[42], tolerance);
        db1[33] = sb1[1] && SimMath.greaterThanEqual(sn1[20], dn1[42], tolerance);
        // ACTIVE MF47: the distributor is off.
        db1[34] = (!sb1[1]);
        // ACTIVE MF50 and MF49 read slot 30, written earlier in this same pass, so they must stay
        // after it. MF50 repeats the distributor check. MF49's other conjunct is a fixed-TRUE
        // strex, so MF49 reduces to slot 30.
        db1[36] = sb1[1] && db1[30];
        db1[35] = db1[30];

    }

    /**
     * Packs the transitionFinder outcome into a fresh three-element array: the flag Symbol at
     * index 0, the relation Symbol at index 1 and the LH strex indices as a List at index 2.
     */
    private Object[] prepareTFValues(Symbol flag, Symbol relation,
        ListElement occurs) {
        Object[] result = new Object[3];
        result[0] = flag;
        result[1] = relation;
        // A null occurs argument yields an empty List, so result[2] is never null.
        if(occurs == null) {
            result[2] = new List();
        } else {
            result[2] = new List(occurs);
        }
        return result;
    }

	/**
	 * Checks twenty limit relations between state1 and state2, in this order: each planet distance
	 * against that planet's radius of influence, the sun distance against each planet's sun
	 * distance, the fuel-cell power level against 0, and each of the two minimum draws against
	 * total input. A relation that reaches or leaves equality adds its LH strex index to occurs. A
	 * relation that goes from one side to the other without landing on equality ends the search at
	 * once with SKIP. Otherwise the result is LHS_OCCURRED or QUIET.
	 */
	public Object[] transitionFinder(State state1, State state2, double tolerance){
		
		double[] dn1 = state1.dynamicNumbers;
		double[] dn2 = state2.dynamicNumbers;
		double[] sn1 = state1.staticNumbers;
		double[] sn2 = state2.staticNumbers;
		boolean[] db1 = state1.dynamicBooleans;
		boolean[] db2 = state2.dynamicBooleans;
		boolean[] sb1 = state1.staticBooleans;
		boolean[] sb2 = state2.staticBooleans;
		OneDTable[] t = tableCache;
		
		// occurs is a chain of LH strex indices. Each new element is pushed onto the front, so the
		// last block that fired sits at the head.
		ListElement occurs = null;
		Symbol flag = Symbol.SKIP;
		// relation stays NIL in both non-skip returns; each SKIP return passes its own relation
		// Symbol instead.
		Symbol relation = Symbol.NIL;
		Object[] returnValues = new Object[3];
		
      occurs=null;  
 
      // each block compares a quantity with a limit in both states; a limit jumped over in one step is reported as skipped
    if (notNullOrFalse(true)) {
       // Case one, on the limit before the step: leaving it adds 461 if the value is now above and
       // 460 otherwise; staying on it adds nothing.
       if (notNullOrFalse(SimMath.equal(dn1[6],sn1[37],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[6],sn2[37],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[6],sn2[37], tolerance))) occurs = new ListElement(461,occurs); else occurs = new ListElement(460,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[6],sn1[37], tolerance))) {
           // Case two, above the limit before: landing on it adds 459. Ending strictly below
           // returns SKIP with LESS_THAN and a new chain holding only 459, the transition that was
           // stepped over, and drops anything gathered so far. Case three, below the limit before,
           // mirrors this with 458 and GREATER_THAN.
           if (notNullOrFalse(SimMath.equal(dn2[6],sn2[37],tolerance))) occurs = new ListElement(459,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[6],sn2[37], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(459,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[6],sn2[37],tolerance))) occurs = new ListElement(458,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[6],sn2[37],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(458,null));}
    }
    // Venus block: distance dn[16] against radius sn[42] (6.12E7), using LH 454 to 457 in the same
    // (< =), (> =), (= <), (= >) order.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[16],sn1[42],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[16],sn2[42],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[16],sn2[42], tolerance))) occurs = new ListElement(457,occurs); else occurs = new ListElement(456,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[16],sn1[42], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[16],sn2[42],tolerance))) occurs = new ListElement(455,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[16],sn2[42], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(455,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[16],sn2[42],tolerance))) occurs = new ListElement(454,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[16],sn2[42],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(454,null));}
    }
    // Earth block: dn[0] against sn[34] (9.245E7), using LH 450 to 453. For example, at 1000 m/s
    // and 72000 s steps the sun distance grows 7.2E7 per step, so the Earth distance goes 0,
    // 7.2E7, 1.44E8. The second step goes from below to above without equality and returns SKIP,
    // GREATER_THAN, 450.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[0],sn1[34],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[0],sn2[34],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[0],sn2[34], tolerance))) occurs = new ListElement(453,occurs); else occurs = new ListElement(452,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[0],sn1[34], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[0],sn2[34],tolerance))) occurs = new ListElement(451,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[0],sn2[34], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(451,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[0],sn2[34],tolerance))) occurs = new ListElement(450,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[0],sn2[34],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(450,null));}
    }
    // Mars block: dn[4] against its radius sn[36] (5.5781E7), using LH 446 to 449.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[4],sn1[36],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[4],sn2[36],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[4],sn2[36], tolerance))) occurs = new ListElement(449,occurs); else occurs = new ListElement(448,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[4],sn1[36], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[4],sn2[36],tolerance))) occurs = new ListElement(447,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[4],sn2[36], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(447,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[4],sn2[36],tolerance))) occurs = new ListElement(446,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[4],sn2[36],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(446,null));}
    }
    // Jupiter block: dn[2] against sn[35] (4.88E10), using LH 442 to 445.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[2],sn1[35],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[2],sn2[35],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[2],sn2[35], tolerance))) occurs = new ListElement(445,occurs); else occurs = new ListElement(444,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[2],sn1[35], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[2],sn2[35],tolerance))) occurs = new ListElement(443,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[2],sn2[35], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(443,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[2],sn2[35],tolerance))) occurs = new ListElement(442,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[2],sn2[35],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(442,null));}
    }
    // Saturn block: dn[12] against sn[40] (5.46E10), using LH 438 to 441.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[12],sn1[40],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[12],sn2[40],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[12],sn2[40], tolerance))) occurs = new ListElement(441,occurs); else occurs = new ListElement(440,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[12],sn1[40], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[12],sn2[40],tolerance))) occurs = new ListElement(439,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[12],sn2[40], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(439,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[12],sn2[40],tolerance))) occurs = new ListElement(438,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[12],sn2[40],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(438,null));}
    }
    // Neptune block: dn[8] against sn[38] (8.68E10), using LH 434 to 437.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[8],sn1[38],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[8],sn2[38],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[8],sn2[38], tolerance))) occurs = new ListElement(437,occurs); else occurs = new ListElement(436,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[8],sn1[38], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[8],sn2[38],tolerance))) occurs = new ListElement(435,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[8],sn2[38], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(435,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[8],sn2[38],tolerance))) occurs = new ListElement(434,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[8],sn2[38],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(434,null));}
    }
    // Uranus block: dn[14] against sn[41] (5.18E10), using LH 430 to 433.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[14],sn1[41],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[14],sn2[41],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[14],sn2[41], tolerance))) occurs = new ListElement(433,occurs); else occurs = new ListElement(432,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[14],sn1[41], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[14],sn2[41],tolerance))) occurs = new ListElement(431,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[14],sn2[41], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(431,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[14],sn2[41],tolerance))) occurs = new ListElement(430,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[14],sn2[41],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(430,null));}
    }
    // Pluto block: dn[10] against sn[39] (1.51E10), using LH 426 to 429; this is the last
    // radius-of-influence check.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[10],sn1[39],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[10],sn2[39],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[10],sn2[39], tolerance))) occurs = new ListElement(429,occurs); else occurs = new ListElement(428,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[10],sn1[39], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[10],sn2[39],tolerance))) occurs = new ListElement(427,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[10],sn2[39], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(427,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[10],sn2[39],tolerance))) occurs = new ListElement(426,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[10],sn2[39],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(426,null));}
    }
    // From here on, the sun distance dn[18] is compared with each planet's sun distance. Mercury
    // uses sn[3] (5.791E10) and LH 422 to 425.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[3],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[3],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[3], tolerance))) occurs = new ListElement(425,occurs); else occurs = new ListElement(424,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[3], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[3],tolerance))) occurs = new ListElement(423,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[3], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(423,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[3],tolerance))) occurs = new ListElement(422,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[3],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(422,null));}
    }
    // Venus sun distance sn[8] (1.082E11), using LH 418 to 421.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[8],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[8],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[8], tolerance))) occurs = new ListElement(421,occurs); else occurs = new ListElement(420,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[8], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[8],tolerance))) occurs = new ListElement(419,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[8], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(419,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[8],tolerance))) occurs = new ListElement(418,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[8],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(418,null));}
    }
    // Earth sun distance sn[0], using LH 414 to 417. The run starts exactly on this limit, so the
    // first outward step adds 417 (= >) and an inward step would add 416.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[0],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[0],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[0], tolerance))) occurs = new ListElement(417,occurs); else occurs = new ListElement(416,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[0], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[0],tolerance))) occurs = new ListElement(415,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[0], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(415,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[0],tolerance))) occurs = new ListElement(414,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[0],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(414,null));}
    }
    // Mars sun distance sn[2] (2.279E11), using LH 410 to 413.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[2],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[2],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[2], tolerance))) occurs = new ListElement(413,occurs); else occurs = new ListElement(412,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[2], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[2],tolerance))) occurs = new ListElement(411,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[2], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(411,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[2],tolerance))) occurs = new ListElement(410,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[2],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(410,null));}
    }
    // Jupiter sun distance sn[1] (7.7833E11), using LH 406 to 409.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[1],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[1],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[1], tolerance))) occurs = new ListElement(409,occurs); else occurs = new ListElement(408,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[1], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[1],tolerance))) occurs = new ListElement(407,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[1], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(407,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[1],tolerance))) occurs = new ListElement(406,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[1],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(406,null));}
    }
    // Saturn sun distance sn[6] (1.4294E12), using LH 402 to 405.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[6],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[6],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[6], tolerance))) occurs = new ListElement(405,occurs); else occurs = new ListElement(404,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[6], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[6],tolerance))) occurs = new ListElement(403,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[6], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(403,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[6],tolerance))) occurs = new ListElement(402,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[6],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(402,null));}
    }
    // Neptune sun distance sn[4] (4.504E12), using LH 398 to 401.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[4],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[4],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[4], tolerance))) occurs = new ListElement(401,occurs); else occurs = new ListElement(400,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[4], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[4],tolerance))) occurs = new ListElement(399,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[4], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(399,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[4],tolerance))) occurs = new ListElement(398,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[4],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(398,null));}
    }
    // Uranus sun distance sn[7] (2.87099E12), using LH 394 to 397.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[7],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[7],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[7], tolerance))) occurs = new ListElement(397,occurs); else occurs = new ListElement(396,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[7], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[7],tolerance))) occurs = new ListElement(395,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[7], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(395,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[7],tolerance))) occurs = new ListElement(394,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[7],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(394,null));}
    }
    // Pluto sun distance sn[5] (5.91352E12), using LH 390 to 393.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[18],sn1[5],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[18],sn2[5],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[5], tolerance))) occurs = new ListElement(393,occurs); else occurs = new ListElement(392,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[18],sn1[5], tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[18],sn2[5],tolerance))) occurs = new ListElement(391,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[18],sn2[5], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(391,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[18],sn2[5],tolerance))) occurs = new ListElement(390,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[18],sn2[5],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(390,null));}
    }
    // Fuel-cell power level dn[22] against the constant 0, using LH 386 to 389, which were built
    // with -1 for their second side. A drop from 50 to exactly 0 adds 387 (> =); a drop from 50 to
    // -10 returns SKIP, LESS_THAN, 387.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(dn1[22],0.0,tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(dn2[22],0.0,tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[22],0.0, tolerance))) occurs = new ListElement(389,occurs); else occurs = new ListElement(388,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[22],0.0, tolerance))) {
           if (notNullOrFalse(SimMath.equal(dn2[22],0.0,tolerance))) occurs = new ListElement(387,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[22],0.0, tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(387,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[22],0.0,tolerance))) occurs = new ListElement(386,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[22],0.0,tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(386,null));}
    }
    // Here the minimum draw sn[19] is on the left and total input dn[42] on the right, using LH
    // 382 to 385. With a draw of 400 and an input going from 410 to 390, the draw was below and is
    // now above, so the block returns SKIP, GREATER_THAN and 382 (< =).
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(sn1[19],dn1[42],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(sn2[19],dn2[42],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(sn2[19],dn2[42], tolerance))) occurs = new ListElement(385,occurs); else occurs = new ListElement(384,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(sn1[19],dn1[42], tolerance))) {
           if (notNullOrFalse(SimMath.equal(sn2[19],dn2[42],tolerance))) occurs = new ListElement(383,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(sn2[19],dn2[42], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(383,null));}
        }
        else if (notNullOrFalse(SimMath.equal(sn2[19],dn2[42],tolerance))) occurs = new ListElement(382,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(sn2[19],dn2[42],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(382,null));}
    }
    // Thruster minimum draw sn[20] (listed as 900) against total input, with the same operand
    // order and LH 378 to 381.
    if (notNullOrFalse(true)) {
       if (notNullOrFalse(SimMath.equal(sn1[20],dn1[42],tolerance))) {
       	if (!notNullOrFalse(SimMath.equal(sn2[20],dn2[42],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(sn2[20],dn2[42], tolerance))) occurs = new ListElement(381,occurs); else occurs = new ListElement(380,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(sn1[20],dn1[42], tolerance))) {
           if (notNullOrFalse(SimMath.equal(sn2[20],dn2[42],tolerance))) occurs = new ListElement(379,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(sn2[20],dn2[42], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(379,null));}
        }
        else if (notNullOrFalse(SimMath.equal(sn2[20],dn2[42],tolerance))) occurs = new ListElement(378,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(sn2[20],dn2[42],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(378,null));}
    }
			
			// Reached only if no block returned SKIP. If notNullOrFalse accepts the gathered
			// chain, its LH indices are returned under LHS_OCCURRED, with relation still NIL.
			if (notNullOrFalse(occurs)) return prepareTFValues(Symbol.LHS_OCCURRED, relation, occurs);
			
			else 
			{
				// Otherwise the result is QUIET; occurs is null at this point, so prepareTFValues
				// supplies an empty List.
				if (occurs!=null) occurs = null;
				return prepareTFValues(Symbol.QUIET, relation, occurs);
			}
	}
	
	/**
	 * No violation checks exist for this model: problems stays null, so the else branch returns a
	 * new empty List for every state.
	 */
	public List nogoodChecker(State state, double tolerance) {
		ListElement problems = null;
		
		
		if (problems != null) return new List(problems); 
		else return new List ();
	}
		
	/**
	 * One simulation step from current to next. Rates and integration come first, derived
	 * quantities second and conditions last. Each stage reads what the one before it wrote into
	 * next, so reordering the three calls changes the results.
	 */
	public void evolver(State current, State next, double timeStep, double tolerance) {
    // Integrates the directly influenced quantities using current's values, rates and booleans.
    directInfluenceUpdater(current, next, timeStep, tolerance);
    // Derives dependent quantities and their step differences from the freshly integrated values.
    indirectInfluenceUpdater(current, next, timeStep, tolerance);
    // Recomputes next's dynamic booleans from the final numbers, ready for the next evolver call
    // and for transitionFinder.
    booleanUpdater(current, next, timeStep, tolerance);

	}
	
	/**
	 * Explicit Euler step. For each directly influenced quantity it rebuilds the rate in next's D
	 * slot from the influences active in current, then sets next's A slot to current's value plus
	 * timeStep times that rate. Every guard reads current, so an influence that switches on during
	 * a step takes effect one step later.
	 */
	public void directInfluenceUpdater(State current, State next, double timeStep, double tolerance) {
		double[] dn1 = current.dynamicNumbers;
		double[] dn2 = next.dynamicNumbers;
		double[] sn1 = current.staticNumbers;
		double[] sn2 = next.staticNumbers;
		boolean[] db1 = current.dynamicBooleans;
		boolean[] db2 = next.dynamicBooleans;
		boolean[] sb1 = current.staticBooleans;
		boolean[] sb2 = next.staticBooleans;
		OneDTable[] t = tableCache;
		
			
    //  each step sums the active direct influences into a rate, then integrates its quantity over the time step
		dn2[23] = 0;
		// Dynamic slot 27 is ACTIVE MF38. While the fuel cell produces, the drain rate sn1[18] is
		// subtracted, which is influence 372 (I-). With a drain of 50 and a timeStep of 72000, the
		// level would fall by 3.6E6 per step.
		if (notNullOrFalse(db1[27]))
			dn2[23] -= sn1[18];
		// The level is integrated from current's level; transitionFinder's fuel block watches it
		// cross 0.
		dn2[22] = dn1[22] + timeStep * dn2[23];

		dn2[25] = 0;
		// Dynamic slot 35 is ACTIVE MF49; current's thrust acceleration dn1[40] feeds the velocity
		// rate, which is influence 373 (I+).
		if (notNullOrFalse(db1[35]))
			dn2[25] += dn1[40];
		// With an acceleration of 3.72E-4 and 72000 s, the speed gains about 26.8 m/s per step.
		dn2[24] = dn1[24] + timeStep * dn2[25];

		dn2[29] = 0;
		// The guard is the literal true because decay influences 374 to 376 are gated only by
		// POWER-DEVICE strexes, which are fixed TRUE. The fuel-cell decay rate sn1[32] is listed
		// as 0, so slot 28 stays at its starting value.
		if (notNullOrFalse(true))
			dn2[29] += sn1[32];
		dn2[28] = dn1[28] + timeStep * dn2[29];

		dn2[31] = 0;
		// RTG decay grows at sn1[33] = 4.76e-10 per second, which is 3.4272e-5 per 72000 s step
		// and about 0.0230 after the 672 steps of a default run. The RTG output factor (1 -
		// dn[30]) then drops to about 0.977.
		if (notNullOrFalse(true))
			dn2[31] += sn1[33];
		dn2[30] = dn1[30] + timeStep * dn2[31];

		dn2[27] = 0;
		// Solar-array decay uses the same listed rate sn1[31] = 4.76e-10, so dn[26] follows the
		// same numbers as the RTG's decay.
		if (notNullOrFalse(true))
			dn2[27] += sn1[31];
		dn2[26] = dn1[26] + timeStep * dn2[27];

		dn2[19] = 0;
		// The sun-distance rate is current's velocity, which is influence 377 (I+). That influence
		// is gated by ACTIVE MF42, a fixed-TRUE strex with no slot, hence the literal true.
		if (notNullOrFalse(true))
			dn2[19] += dn1[24];
		// A distance of 1.496E11 with a velocity of 1000 m/s and a step of 72000 s becomes
		// 1.49672E11. Because velocity is read from current rather than from the value just
		// integrated, a change in thrust reaches the distance one step later.
		dn2[18] = dn1[18] + timeStep * dn2[19];

	}
	

	

    /**
     * Builds all 483 strexes. Each strex is stored at strexTable[i] and given i as its own id, and
     * strexes refer to one another only through these indices. Value strexes are also placed in
     * the number or boolean slot array they name, at the slot the updaters read as dn, sn, db or
     * sb. The table runs in this order: entities and processes (0-17), quantity/A/D triples
     * (18-212), booleans (213-343), influences (344-377), limit hypotheses (378-461) and equations
     * (462-482).
     */
    private void resetStrexes(){

        
        // DS-1 entity. Its list holds every quantity strex attached to it, from OUTWARD-VELOCITY
        // (147) back to DISTANCE-FROM-PLANET EARTH DS-1 (18).
        strexTable[0]= 
            new SimgenEntityStrex(
                    this
                ,0
                ,"DS-1"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(147,new ListElement(111,new ListElement(45,new ListElement(42,new ListElement(39,new ListElement(36,new ListElement(33,new ListElement(30,
                     new ListElement(27,new ListElement(24,new ListElement(21,new ListElement(18,null)))))))))))) 
            ,null);
        // Process MF42 requires SATELLITE DS-1 (332) and EXISTS DS-1 (267); the trailing 250
        // points at its ACTIVE strex, which gates the velocity-to-distance influence.
        strexTable[1]= 
            new SimgenProcessStrex(
                    this
                ,1
                ,"MF42"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(267)
                        ,null))) 
                ,SimBoolean.TRUE
                ,true
                ,new ListElement(1,null)
                ,new ListElement(1,null)
                ,null
                ,null,250);
        // SOL has no attached quantities; only STAR SOL (340) refers to it.
        strexTable[2]= 
            new SimgenEntityStrex(
                    this
                ,2
                ,"SOL"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,null
                ,null);
        // Each planet entity lists its five quantities. For Mercury these are radius of influence
        // (189), near distance (126), far distance (84), sun distance (57) and DS-1's distance
        // from it (27).
        strexTable[3]= 
            new SimgenEntityStrex(
                    this
                ,3
                ,"MERCURY"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(189,new ListElement(126,new ListElement(84,new ListElement(57,new ListElement(27,null)))))
                ,null);
        strexTable[4]= 
            new SimgenEntityStrex(
                    this
                ,4
                ,"VENUS"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(204,new ListElement(141,new ListElement(99,new ListElement(72,new ListElement(42,null)))))
                ,null);
        strexTable[5]= 
            new SimgenEntityStrex(
                    this
                ,5
                ,"EARTH"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(180,new ListElement(117,new ListElement(75,new ListElement(48,new ListElement(18,null)))))
                ,null);
        strexTable[6]= 
            new SimgenEntityStrex(
                    this
                ,6
                ,"MARS"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(186,new ListElement(123,new ListElement(81,new ListElement(54,new ListElement(24,null)))))
                ,null);
        strexTable[7]= 
            new SimgenEntityStrex(
                    this
                ,7
                ,"JUPITER"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(183,new ListElement(120,new ListElement(78,new ListElement(51,new ListElement(21,null)))))
                ,null);
        strexTable[8]= 
            new SimgenEntityStrex(
                    this
                ,8
                ,"SATURN"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(198,new ListElement(135,new ListElement(93,new ListElement(66,new ListElement(36,null)))))
                ,null);
        strexTable[9]= 
            new SimgenEntityStrex(
                    this
                ,9
                ,"NEPTUNE"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(192,new ListElement(129,new ListElement(87,new ListElement(60,new ListElement(30,null)))))
                ,null);
        strexTable[10]= 
            new SimgenEntityStrex(
                    this
                ,10
                ,"URANUS"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(201,new ListElement(138,new ListElement(96,new ListElement(69,new ListElement(39,null)))))
                ,null);
        strexTable[11]= 
            new SimgenEntityStrex(
                    this
                ,11
                ,"PLUTO"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(195,new ListElement(132,new ListElement(90,new ListElement(63,new ListElement(33,null)))))
                ,null);
        // The IPS-THRUSTER entity lists THRUST-ACCEL (207) and MINIMUM-THRUSTER-POWER-DRAW (114).
        strexTable[12]= 
            new SimgenEntityStrex(
                    this
                ,12
                ,"IPS-THRUSTER"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(207,new ListElement(114,null))
                ,null);
        // The solar array lists its power output (168), decay rate (159) and decay amount (150).
        strexTable[13]= 
            new SimgenEntityStrex(
                    this
                ,13
                ,"BIG-SOLAR-ARRAY"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(168,new ListElement(159,new ListElement(150,null)))
                ,null);
        // The RTG lists its power output, decay rate, decay amount and nuclear fuel (177, 165,
        // 156, 144).
        strexTable[14]= 
            new SimgenEntityStrex(
                    this
                ,14
                ,"SMALL-RTG"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(177,new ListElement(165,new ListElement(156,new ListElement(144,null))))
                ,null);
        // The fuel cell lists six quantities: power output, decay rate, decay amount, power level,
        // fuel and drain rate.
        strexTable[15]= 
            new SimgenEntityStrex(
                    this
                ,15
                ,"NORMAL-FUEL-CELL"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(174,new ListElement(162,new ListElement(153,new ListElement(108,new ListElement(105,new ListElement(102,null))))))
                ,null);
        // The distributor lists TOTAL-POWER-INPUT (210) and POWER-OUTPUT (171).
        strexTable[16]= 
            new SimgenEntityStrex(
                    this
                ,16
                ,"MY-DISTRIBUTOR"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,true
                ,null
                ,null
                ,new ListElement(210,new ListElement(171,null))
                ,null);
        // Process MF49 requires SATELLITE-AWAKE MF43, THRUSTER, SATELLITE, EXISTS IPS-THRUSTER and
        // EXISTS DS-1. Its ACTIVE strex 257 holds dynamic boolean slot 35, which gates the
        // velocity integration.
        strexTable[17]= 
            new SimgenProcessStrex(
                    this
                ,17
                ,"MF49"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(334)
                        ,new ListElement(
                            new BooleanExpression(341)
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(268)
                        ,new ListElement(
                            new BooleanExpression(267)
                        ,null)))))) 
                ,SimBoolean.TRUE
                ,true
                ,new ListElement(17,null)
                ,new ListElement(17,null)
                ,null
                ,null,257);
        // Quantity triple pattern: the quantity strex names its entities, its condition (here
        // ACTIVE MF2, 225), a static flag, its A and D strexes (19, 20) and the influences that
        // mention it (366, 367). The flag is false here and true only for quantities whose A strex
        // sits in the static-number array.
        strexTable[18]= 
            new SimgenQuantityStrex(
                    this
                ,18
                ,"(DISTANCE-FROM-PLANET EARTH DS-1)"
                ,new ListElement(5,new ListElement(0,null))
                ,new BooleanExpression(225) 
                ,SimBoolean.UNKNOWN
                ,false
                ,19,20
                ,new ListElement(0,new ListElement(5,null))
                ,Symbol.INDIRECT
                ,new ListElement(366,new ListElement(367,null)));
        // A strex: parent quantity 18, dynamic slot 0, the bound pair ±1.0E12, listed value 0 and
        // kind INDIRECT. The chained assignment also places it in dynamicNumberStrexes[0], which
        // is the slot indirectInfluenceUpdater writes as dn[0].
        strexTable[19]= dynamicNumberStrexes[0]= 
            new SimgenNumberStrex(
                    this
                ,19
                ,"(A (DISTANCE-FROM-PLANET EARTH DS-1))"
                ,new ListElement(5,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,18
                ,Symbol.DYNAMIC_NUMBERS,0
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        // Every D strex uses the wider pair ±1.0E19 and takes the next slot, so for every dynamic
        // quantity with its A at slot n, the D is at n + 1.
        strexTable[20]= dynamicNumberStrexes[1]= 
            new SimgenNumberStrex(
                    this
                ,20
                ,"(D (DISTANCE-FROM-PLANET EARTH DS-1))"
                ,new ListElement(5,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,18
                ,Symbol.DYNAMIC_NUMBERS,1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        // The same pattern for Jupiter uses slots 2 and 3. Each planet distance is conditioned on
        // that planet's own fixed-TRUE ACTIVE strex, here 247 (ACTIVE MF4). Per-planet groups are
        // in alphabetical order: Earth, Jupiter, Mars, Mercury, Neptune, Pluto, Saturn, Uranus,
        // Venus.
        strexTable[21]= 
            new SimgenQuantityStrex(
                    this
                ,21
                ,"(DISTANCE-FROM-PLANET JUPITER DS-1)"
                ,new ListElement(7,new ListElement(0,null))
                ,new BooleanExpression(247) 
                ,SimBoolean.UNKNOWN
                ,false
                ,22,23
                ,new ListElement(0,new ListElement(7,null))
                ,Symbol.INDIRECT
                ,new ListElement(362,new ListElement(363,null)));
        strexTable[22]= dynamicNumberStrexes[2]= 
            new SimgenNumberStrex(
                    this
                ,22
                ,"(A (DISTANCE-FROM-PLANET JUPITER DS-1))"
                ,new ListElement(7,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,21
                ,Symbol.DYNAMIC_NUMBERS,2
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[23]= dynamicNumberStrexes[3]= 
            new SimgenNumberStrex(
                    this
                ,23
                ,"(D (DISTANCE-FROM-PLANET JUPITER DS-1))"
                ,new ListElement(7,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,21
                ,Symbol.DYNAMIC_NUMBERS,3
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[24]= 
            new SimgenQuantityStrex(
                    this
                ,24
                ,"(DISTANCE-FROM-PLANET MARS DS-1)"
                ,new ListElement(6,new ListElement(0,null))
                ,new BooleanExpression(236) 
                ,SimBoolean.UNKNOWN
                ,false
                ,25,26
                ,new ListElement(0,new ListElement(6,null))
                ,Symbol.INDIRECT
                ,new ListElement(364,new ListElement(365,null)));
        strexTable[25]= dynamicNumberStrexes[4]= 
            new SimgenNumberStrex(
                    this
                ,25
                ,"(A (DISTANCE-FROM-PLANET MARS DS-1))"
                ,new ListElement(6,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,24
                ,Symbol.DYNAMIC_NUMBERS,4
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[26]= dynamicNumberStrexes[5]= 
            new SimgenNumberStrex(
                    this
                ,26
                ,"(D (DISTANCE-FROM-PLANET MARS DS-1))"
                ,new ListElement(6,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,24
                ,Symbol.DYNAMIC_NUMBERS,5
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[27]= 
            new SimgenQuantityStrex(
                    this
                ,27
                ,"(DISTANCE-FROM-PLANET MERCURY DS-1)"
                ,new ListElement(3,new ListElement(0,null))
                ,new BooleanExpression(213) 
                ,SimBoolean.UNKNOWN
                ,false
                ,28,29
                ,new ListElement(0,new ListElement(3,null))
                ,Symbol.INDIRECT
                ,new ListElement(370,new ListElement(371,null)));
        strexTable[28]= dynamicNumberStrexes[6]= 
            new SimgenNumberStrex(
                    this
                ,28
                ,"(A (DISTANCE-FROM-PLANET MERCURY DS-1))"
                ,new ListElement(3,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,27
                ,Symbol.DYNAMIC_NUMBERS,6
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[29]= dynamicNumberStrexes[7]= 
            new SimgenNumberStrex(
                    this
                ,29
                ,"(D (DISTANCE-FROM-PLANET MERCURY DS-1))"
                ,new ListElement(3,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,27
                ,Symbol.DYNAMIC_NUMBERS,7
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[30]= 
            new SimgenQuantityStrex(
                    this
                ,30
                ,"(DISTANCE-FROM-PLANET NEPTUNE DS-1)"
                ,new ListElement(9,new ListElement(0,null))
                ,new BooleanExpression(260) 
                ,SimBoolean.UNKNOWN
                ,false
                ,31,32
                ,new ListElement(0,new ListElement(9,null))
                ,Symbol.INDIRECT
                ,new ListElement(358,new ListElement(359,null)));
        strexTable[31]= dynamicNumberStrexes[8]= 
            new SimgenNumberStrex(
                    this
                ,31
                ,"(A (DISTANCE-FROM-PLANET NEPTUNE DS-1))"
                ,new ListElement(9,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,30
                ,Symbol.DYNAMIC_NUMBERS,8
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[32]= dynamicNumberStrexes[9]= 
            new SimgenNumberStrex(
                    this
                ,32
                ,"(D (DISTANCE-FROM-PLANET NEPTUNE DS-1))"
                ,new ListElement(9,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,30
                ,Symbol.DYNAMIC_NUMBERS,9
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[33]= 
            new SimgenQuantityStrex(
                    this
                ,33
                ,"(DISTANCE-FROM-PLANET PLUTO DS-1)"
                ,new ListElement(11,new ListElement(0,null))
                ,new BooleanExpression(262) 
                ,SimBoolean.UNKNOWN
                ,false
                ,34,35
                ,new ListElement(0,new ListElement(11,null))
                ,Symbol.INDIRECT
                ,new ListElement(354,new ListElement(355,null)));
        strexTable[34]= dynamicNumberStrexes[10]= 
            new SimgenNumberStrex(
                    this
                ,34
                ,"(A (DISTANCE-FROM-PLANET PLUTO DS-1))"
                ,new ListElement(11,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,33
                ,Symbol.DYNAMIC_NUMBERS,10
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[35]= dynamicNumberStrexes[11]= 
            new SimgenNumberStrex(
                    this
                ,35
                ,"(D (DISTANCE-FROM-PLANET PLUTO DS-1))"
                ,new ListElement(11,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,33
                ,Symbol.DYNAMIC_NUMBERS,11
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[36]= 
            new SimgenQuantityStrex(
                    this
                ,36
                ,"(DISTANCE-FROM-PLANET SATURN DS-1)"
                ,new ListElement(8,new ListElement(0,null))
                ,new BooleanExpression(258) 
                ,SimBoolean.UNKNOWN
                ,false
                ,37,38
                ,new ListElement(0,new ListElement(8,null))
                ,Symbol.INDIRECT
                ,new ListElement(360,new ListElement(361,null)));
        strexTable[37]= dynamicNumberStrexes[12]= 
            new SimgenNumberStrex(
                    this
                ,37
                ,"(A (DISTANCE-FROM-PLANET SATURN DS-1))"
                ,new ListElement(8,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,36
                ,Symbol.DYNAMIC_NUMBERS,12
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[38]= dynamicNumberStrexes[13]= 
            new SimgenNumberStrex(
                    this
                ,38
                ,"(D (DISTANCE-FROM-PLANET SATURN DS-1))"
                ,new ListElement(8,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,36
                ,Symbol.DYNAMIC_NUMBERS,13
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[39]= 
            new SimgenQuantityStrex(
                    this
                ,39
                ,"(DISTANCE-FROM-PLANET URANUS DS-1)"
                ,new ListElement(10,new ListElement(0,null))
                ,new BooleanExpression(261) 
                ,SimBoolean.UNKNOWN
                ,false
                ,40,41
                ,new ListElement(0,new ListElement(10,null))
                ,Symbol.INDIRECT
                ,new ListElement(356,new ListElement(357,null)));
        strexTable[40]= dynamicNumberStrexes[14]= 
            new SimgenNumberStrex(
                    this
                ,40
                ,"(A (DISTANCE-FROM-PLANET URANUS DS-1))"
                ,new ListElement(10,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,39
                ,Symbol.DYNAMIC_NUMBERS,14
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[41]= dynamicNumberStrexes[15]= 
            new SimgenNumberStrex(
                    this
                ,41
                ,"(D (DISTANCE-FROM-PLANET URANUS DS-1))"
                ,new ListElement(10,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,39
                ,Symbol.DYNAMIC_NUMBERS,15
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[42]= 
            new SimgenQuantityStrex(
                    this
                ,42
                ,"(DISTANCE-FROM-PLANET VENUS DS-1)"
                ,new ListElement(4,new ListElement(0,null))
                ,new BooleanExpression(214) 
                ,SimBoolean.UNKNOWN
                ,false
                ,43,44
                ,new ListElement(0,new ListElement(4,null))
                ,Symbol.INDIRECT
                ,new ListElement(368,new ListElement(369,null)));
        strexTable[43]= dynamicNumberStrexes[16]= 
            new SimgenNumberStrex(
                    this
                ,43
                ,"(A (DISTANCE-FROM-PLANET VENUS DS-1))"
                ,new ListElement(4,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,42
                ,Symbol.DYNAMIC_NUMBERS,16
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[44]= dynamicNumberStrexes[17]= 
            new SimgenNumberStrex(
                    this
                ,44
                ,"(D (DISTANCE-FROM-PLANET VENUS DS-1))"
                ,new ListElement(4,new ListElement(0,null))
                ,""
                ,""
                ,"meters"
                ,42
                ,Symbol.DYNAMIC_NUMBERS,17
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        // DISTANCE-FROM-SUN DS-1 is DIRECT, so directInfluenceUpdater integrates it. Its influence
        // list holds the solar QPROP- (344), the DS-1 side of every planet-distance QPROP, and the
        // I+ from velocity (377).
        strexTable[45]= 
            new SimgenQuantityStrex(
                    this
                ,45
                ,"(DISTANCE-FROM-SUN DS-1)"
                ,new ListElement(0,null)
                ,new BooleanExpression(332) 
                ,SimBoolean.UNKNOWN
                ,false
                ,46,47
                ,new ListElement(0,null)
                ,Symbol.DIRECT
                ,new ListElement(344,new ListElement(355,new ListElement(357,new ListElement(359,new ListElement(361,new ListElement(363,new ListElement(365,new ListElement(367,new ListElement(369,
                     new ListElement(371,new ListElement(377,null))))))))))));
        // Slot 18 starts from 1.496E11, the same figure listed for Earth's sun distance in static
        // slot 0; that is why the Earth distance starts at 0.
        strexTable[46]= dynamicNumberStrexes[18]= 
            new SimgenNumberStrex(
                    this
                ,46
                ,"(A (DISTANCE-FROM-SUN DS-1))"
                ,new ListElement(0,null)
                ,""
                ,""
                ,"meters"
                ,45
                ,Symbol.DYNAMIC_NUMBERS,18
                ,-1.0E12,1.0E12
                ,1.496E11
                ,Symbol.DIRECT);
        // Dynamic slot 19 holds the rate written by directInfluenceUpdater (current velocity),
        // whereas INDIRECT D slots hold step differences.
        strexTable[47]= dynamicNumberStrexes[19]= 
            new SimgenNumberStrex(
                    this
                ,47
                ,"(D (DISTANCE-FROM-SUN DS-1))"
                ,new ListElement(0,null)
                ,""
                ,""
                ,"meters"
                ,45
                ,Symbol.DYNAMIC_NUMBERS,19
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.DIRECT);
        // A static quantity: the flag is true, the kind is UNINFLUENCED and the condition is
        // PLANET EARTH (307).
        strexTable[48]= 
            new SimgenQuantityStrex(
                    this
                ,48
                ,"(DISTANCE-FROM-SUN EARTH)"
                ,new ListElement(5,null)
                ,new BooleanExpression(307) 
                ,SimBoolean.UNKNOWN
                ,true
                ,49,50
                ,new ListElement(5,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(366,null));
        // Static A strexes go into staticNumberStrexes. Slot 0 here is sn[0], read by the Earth
        // distance formula and by the Earth sun-distance limit block.
        strexTable[49]= staticNumberStrexes[0]= 
            new SimgenNumberStrex(
                    this
                ,49
                ,"(A (DISTANCE-FROM-SUN EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,48
                ,Symbol.STATIC_NUMBERS,0
                ,-1.0E12,1.0E12
                ,1.496E11
                ,Symbol.UNINFLUENCED);
        // The D strex of a static quantity has no storage: it gets Symbol.NONE with slot -1 and is
        // not placed in any slot array.
        strexTable[50]= 
            new SimgenNumberStrex(
                    this
                ,50
                ,"(D (DISTANCE-FROM-SUN EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,48
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[51]= 
            new SimgenQuantityStrex(
                    this
                ,51
                ,"(DISTANCE-FROM-SUN JUPITER)"
                ,new ListElement(7,null)
                ,new BooleanExpression(308) 
                ,SimBoolean.UNKNOWN
                ,true
                ,52,53
                ,new ListElement(7,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(362,null));
        strexTable[52]= staticNumberStrexes[1]= 
            new SimgenNumberStrex(
                    this
                ,52
                ,"(A (DISTANCE-FROM-SUN JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,51
                ,Symbol.STATIC_NUMBERS,1
                ,-1.0E12,1.0E12
                ,7.7833E11
                ,Symbol.UNINFLUENCED);
        strexTable[53]= 
            new SimgenNumberStrex(
                    this
                ,53
                ,"(D (DISTANCE-FROM-SUN JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,51
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[54]= 
            new SimgenQuantityStrex(
                    this
                ,54
                ,"(DISTANCE-FROM-SUN MARS)"
                ,new ListElement(6,null)
                ,new BooleanExpression(309) 
                ,SimBoolean.UNKNOWN
                ,true
                ,55,56
                ,new ListElement(6,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(364,null));
        strexTable[55]= staticNumberStrexes[2]= 
            new SimgenNumberStrex(
                    this
                ,55
                ,"(A (DISTANCE-FROM-SUN MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,54
                ,Symbol.STATIC_NUMBERS,2
                ,-1.0E12,1.0E12
                ,2.279E11
                ,Symbol.UNINFLUENCED);
        strexTable[56]= 
            new SimgenNumberStrex(
                    this
                ,56
                ,"(D (DISTANCE-FROM-SUN MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,54
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[57]= 
            new SimgenQuantityStrex(
                    this
                ,57
                ,"(DISTANCE-FROM-SUN MERCURY)"
                ,new ListElement(3,null)
                ,new BooleanExpression(310) 
                ,SimBoolean.UNKNOWN
                ,true
                ,58,59
                ,new ListElement(3,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(370,null));
        strexTable[58]= staticNumberStrexes[3]= 
            new SimgenNumberStrex(
                    this
                ,58
                ,"(A (DISTANCE-FROM-SUN MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,57
                ,Symbol.STATIC_NUMBERS,3
                ,-1.0E12,1.0E12
                ,5.791E10
                ,Symbol.UNINFLUENCED);
        strexTable[59]= 
            new SimgenNumberStrex(
                    this
                ,59
                ,"(D (DISTANCE-FROM-SUN MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,57
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[60]= 
            new SimgenQuantityStrex(
                    this
                ,60
                ,"(DISTANCE-FROM-SUN NEPTUNE)"
                ,new ListElement(9,null)
                ,new BooleanExpression(311) 
                ,SimBoolean.UNKNOWN
                ,true
                ,61,62
                ,new ListElement(9,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(358,null));
        strexTable[61]= staticNumberStrexes[4]= 
            new SimgenNumberStrex(
                    this
                ,61
                ,"(A (DISTANCE-FROM-SUN NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,60
                ,Symbol.STATIC_NUMBERS,4
                ,-1.0E12,1.0E12
                ,4.504E12
                ,Symbol.UNINFLUENCED);
        strexTable[62]= 
            new SimgenNumberStrex(
                    this
                ,62
                ,"(D (DISTANCE-FROM-SUN NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,60
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[63]= 
            new SimgenQuantityStrex(
                    this
                ,63
                ,"(DISTANCE-FROM-SUN PLUTO)"
                ,new ListElement(11,null)
                ,new BooleanExpression(312) 
                ,SimBoolean.UNKNOWN
                ,true
                ,64,65
                ,new ListElement(11,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(354,null));
        strexTable[64]= staticNumberStrexes[5]= 
            new SimgenNumberStrex(
                    this
                ,64
                ,"(A (DISTANCE-FROM-SUN PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,63
                ,Symbol.STATIC_NUMBERS,5
                ,-1.0E12,1.0E12
                ,5.91352E12
                ,Symbol.UNINFLUENCED);
        strexTable[65]= 
            new SimgenNumberStrex(
                    this
                ,65
                ,"(D (DISTANCE-FROM-SUN PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,63
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[66]= 
            new SimgenQuantityStrex(
                    this
                ,66
                ,"(DISTANCE-FROM-SUN SATURN)"
                ,new ListElement(8,null)
                ,new BooleanExpression(313) 
                ,SimBoolean.UNKNOWN
                ,true
                ,67,68
                ,new ListElement(8,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(360,null));
        strexTable[67]= staticNumberStrexes[6]= 
            new SimgenNumberStrex(
                    this
                ,67
                ,"(A (DISTANCE-FROM-SUN SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,66
                ,Symbol.STATIC_NUMBERS,6
                ,-1.0E12,1.0E12
                ,1.4294E12
                ,Symbol.UNINFLUENCED);
        strexTable[68]= 
            new SimgenNumberStrex(
                    this
                ,68
                ,"(D (DISTANCE-FROM-SUN SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,66
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[69]= 
            new SimgenQuantityStrex(
                    this
                ,69
                ,"(DISTANCE-FROM-SUN URANUS)"
                ,new ListElement(10,null)
                ,new BooleanExpression(314) 
                ,SimBoolean.UNKNOWN
                ,true
                ,70,71
                ,new ListElement(10,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(356,null));
        strexTable[70]= staticNumberStrexes[7]= 
            new SimgenNumberStrex(
                    this
                ,70
                ,"(A (DISTANCE-FROM-SUN URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,69
                ,Symbol.STATIC_NUMBERS,7
                ,-1.0E12,1.0E12
                ,2.87099E12
                ,Symbol.UNINFLUENCED);
        strexTable[71]= 
            new SimgenNumberStrex(
                    this
                ,71
                ,"(D (DISTANCE-FROM-SUN URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,69
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[72]= 
            new SimgenQuantityStrex(
                    this
                ,72
                ,"(DISTANCE-FROM-SUN VENUS)"
                ,new ListElement(4,null)
                ,new BooleanExpression(315) 
                ,SimBoolean.UNKNOWN
                ,true
                ,73,74
                ,new ListElement(4,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(368,null));
        strexTable[73]= staticNumberStrexes[8]= 
            new SimgenNumberStrex(
                    this
                ,73
                ,"(A (DISTANCE-FROM-SUN VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,72
                ,Symbol.STATIC_NUMBERS,8
                ,-1.0E12,1.0E12
                ,1.082E11
                ,Symbol.UNINFLUENCED);
        strexTable[74]= 
            new SimgenNumberStrex(
                    this
                ,74
                ,"(D (DISTANCE-FROM-SUN VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,72
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        // The FAR-DISTANCE and NEAR-DISTANCE quantities (75-143) hold static slots 9-17 and 21-29
        // with listed value 0 and no influences. No updater or limit block reads these slots.
        strexTable[75]= 
            new SimgenQuantityStrex(
                    this
                ,75
                ,"(FAR-DISTANCE EARTH)"
                ,new ListElement(5,null)
                ,new BooleanExpression(307) 
                ,SimBoolean.UNKNOWN
                ,true
                ,76,77
                ,new ListElement(5,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[76]= staticNumberStrexes[9]= 
            new SimgenNumberStrex(
                    this
                ,76
                ,"(A (FAR-DISTANCE EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,75
                ,Symbol.STATIC_NUMBERS,9
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[77]= 
            new SimgenNumberStrex(
                    this
                ,77
                ,"(D (FAR-DISTANCE EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,75
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[78]= 
            new SimgenQuantityStrex(
                    this
                ,78
                ,"(FAR-DISTANCE JUPITER)"
                ,new ListElement(7,null)
                ,new BooleanExpression(308) 
                ,SimBoolean.UNKNOWN
                ,true
                ,79,80
                ,new ListElement(7,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[79]= staticNumberStrexes[10]= 
            new SimgenNumberStrex(
                    this
                ,79
                ,"(A (FAR-DISTANCE JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,78
                ,Symbol.STATIC_NUMBERS,10
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[80]= 
            new SimgenNumberStrex(
                    this
                ,80
                ,"(D (FAR-DISTANCE JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,78
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[81]= 
            new SimgenQuantityStrex(
                    this
                ,81
                ,"(FAR-DISTANCE MARS)"
                ,new ListElement(6,null)
                ,new BooleanExpression(309) 
                ,SimBoolean.UNKNOWN
                ,true
                ,82,83
                ,new ListElement(6,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[82]= staticNumberStrexes[11]= 
            new SimgenNumberStrex(
                    this
                ,82
                ,"(A (FAR-DISTANCE MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,81
                ,Symbol.STATIC_NUMBERS,11
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[83]= 
            new SimgenNumberStrex(
                    this
                ,83
                ,"(D (FAR-DISTANCE MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,81
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[84]= 
            new SimgenQuantityStrex(
                    this
                ,84
                ,"(FAR-DISTANCE MERCURY)"
                ,new ListElement(3,null)
                ,new BooleanExpression(310) 
                ,SimBoolean.UNKNOWN
                ,true
                ,85,86
                ,new ListElement(3,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[85]= staticNumberStrexes[12]= 
            new SimgenNumberStrex(
                    this
                ,85
                ,"(A (FAR-DISTANCE MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,84
                ,Symbol.STATIC_NUMBERS,12
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[86]= 
            new SimgenNumberStrex(
                    this
                ,86
                ,"(D (FAR-DISTANCE MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,84
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[87]= 
            new SimgenQuantityStrex(
                    this
                ,87
                ,"(FAR-DISTANCE NEPTUNE)"
                ,new ListElement(9,null)
                ,new BooleanExpression(311) 
                ,SimBoolean.UNKNOWN
                ,true
                ,88,89
                ,new ListElement(9,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[88]= staticNumberStrexes[13]= 
            new SimgenNumberStrex(
                    this
                ,88
                ,"(A (FAR-DISTANCE NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,87
                ,Symbol.STATIC_NUMBERS,13
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[89]= 
            new SimgenNumberStrex(
                    this
                ,89
                ,"(D (FAR-DISTANCE NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,87
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[90]= 
            new SimgenQuantityStrex(
                    this
                ,90
                ,"(FAR-DISTANCE PLUTO)"
                ,new ListElement(11,null)
                ,new BooleanExpression(312) 
                ,SimBoolean.UNKNOWN
                ,true
                ,91,92
                ,new ListElement(11,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[91]= staticNumberStrexes[14]= 
            new SimgenNumberStrex(
                    this
                ,91
                ,"(A (FAR-DISTANCE PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,90
                ,Symbol.STATIC_NUMBERS,14
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[92]= 
            new SimgenNumberStrex(
                    this
                ,92
                ,"(D (FAR-DISTANCE PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,90
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[93]= 
            new SimgenQuantityStrex(
                    this
                ,93
                ,"(FAR-DISTANCE SATURN)"
                ,new ListElement(8,null)
                ,new BooleanExpression(313) 
                ,SimBoolean.UNKNOWN
                ,true
                ,94,95
                ,new ListElement(8,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[94]= staticNumberStrexes[15]= 
            new SimgenNumberStrex(
                    this
                ,94
                ,"(A (FAR-DISTANCE SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,93
                ,Symbol.STATIC_NUMBERS,15
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[95]= 
            new SimgenNumberStrex(
                    this
                ,95
                ,"(D (FAR-DISTANCE SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,93
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[96]= 
            new SimgenQuantityStrex(
                    this
                ,96
                ,"(FAR-DISTANCE URANUS)"
                ,new ListElement(10,null)
                ,new BooleanExpression(314) 
                ,SimBoolean.UNKNOWN
                ,true
                ,97,98
                ,new ListElement(10,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[97]= staticNumberStrexes[16]= 
            new SimgenNumberStrex(
                    this
                ,97
                ,"(A (FAR-DISTANCE URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,96
                ,Symbol.STATIC_NUMBERS,16
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[98]= 
            new SimgenNumberStrex(
                    this
                ,98
                ,"(D (FAR-DISTANCE URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,96
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[99]= 
            new SimgenQuantityStrex(
                    this
                ,99
                ,"(FAR-DISTANCE VENUS)"
                ,new ListElement(4,null)
                ,new BooleanExpression(315) 
                ,SimBoolean.UNKNOWN
                ,true
                ,100,101
                ,new ListElement(4,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[100]= staticNumberStrexes[17]= 
            new SimgenNumberStrex(
                    this
                ,100
                ,"(A (FAR-DISTANCE VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,99
                ,Symbol.STATIC_NUMBERS,17
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[101]= 
            new SimgenNumberStrex(
                    this
                ,101
                ,"(D (FAR-DISTANCE VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,99
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        // The drain rate sits in static slot 18. It is both what the fuel cell outputs while
        // producing and the rate at which its power level falls.
        strexTable[102]= 
            new SimgenQuantityStrex(
                    this
                ,102
                ,"(FUEL-CELL-DRAIN-RATE NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,new BooleanExpression(280) 
                ,SimBoolean.UNKNOWN
                ,true
                ,103,104
                ,new ListElement(15,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(353,new ListElement(372,null)));
        // Listed value 0; with this value, production leaves both the output and the power level
        // unchanged.
        strexTable[103]= staticNumberStrexes[18]= 
            new SimgenNumberStrex(
                    this
                ,103
                ,"(A (FUEL-CELL-DRAIN-RATE NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"watts"
                ,102
                ,Symbol.STATIC_NUMBERS,18
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[104]= 
            new SimgenNumberStrex(
                    this
                ,104
                ,"(D (FUEL-CELL-DRAIN-RATE NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"watts"
                ,102
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        // FUEL-CELL-FUEL is INDIRECT: it is recomputed from the power level each step rather than
        // integrated.
        strexTable[105]= 
            new SimgenQuantityStrex(
                    this
                ,105
                ,"(FUEL-CELL-FUEL NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,new BooleanExpression(280) 
                ,SimBoolean.UNKNOWN
                ,false
                ,106,107
                ,new ListElement(15,null)
                ,Symbol.INDIRECT
                ,new ListElement(350,null));
        // Fuel uses dynamic slots 20 and 21, with 1000 listed for the A slot.
        strexTable[106]= dynamicNumberStrexes[20]= 
            new SimgenNumberStrex(
                    this
                ,106
                ,"(A (FUEL-CELL-FUEL NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"kg"
                ,105
                ,Symbol.DYNAMIC_NUMBERS,20
                ,-1.0E12,1.0E12
                ,1000
                ,Symbol.INDIRECT);
        strexTable[107]= dynamicNumberStrexes[21]= 
            new SimgenNumberStrex(
                    this
                ,107
                ,"(D (FUEL-CELL-FUEL NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"kg"
                ,105
                ,Symbol.DYNAMIC_NUMBERS,21
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        // The power level is DIRECT and is integrated with the negative drain influence 372; QPROP
        // 350 ties the fuel to it.
        strexTable[108]= 
            new SimgenQuantityStrex(
                    this
                ,108
                ,"(FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,new BooleanExpression(280) 
                ,SimBoolean.UNKNOWN
                ,false
                ,109,110
                ,new ListElement(15,null)
                ,Symbol.DIRECT
                ,new ListElement(350,new ListElement(372,null)));
        // Units are given as watt-seconds; the level uses dynamic slots 22 and 23 and starts at 0,
        // so ACTIVE MF38 starts false.
        strexTable[109]= dynamicNumberStrexes[22]= 
            new SimgenNumberStrex(
                    this
                ,109
                ,"(A (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"watt-seconds"
                ,108
                ,Symbol.DYNAMIC_NUMBERS,22
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.DIRECT);
        strexTable[110]= dynamicNumberStrexes[23]= 
            new SimgenNumberStrex(
                    this
                ,110
                ,"(D (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"watt-seconds"
                ,108
                ,Symbol.DYNAMIC_NUMBERS,23
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.DIRECT);
        // MINIMUM-POWER-DRAW feeds distributor output through QPROP 346 and is compared with total
        // input in ACTIVE MF43, MF44 and the limit block for LH 382 to 385.
        strexTable[111]= 
            new SimgenQuantityStrex(
                    this
                ,111
                ,"(MINIMUM-POWER-DRAW DS-1)"
                ,new ListElement(0,null)
                ,new BooleanExpression(332) 
                ,SimBoolean.UNKNOWN
                ,true
                ,112,113
                ,new ListElement(0,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(346,null));
        // Static slot 19, listed as 400. It is subtracted from total input to give the distributor
        // output.
        strexTable[112]= staticNumberStrexes[19]= 
            new SimgenNumberStrex(
                    this
                ,112
                ,"(A (MINIMUM-POWER-DRAW DS-1))"
                ,new ListElement(0,null)
                ,""
                ,""
                ,"watts"
                ,111
                ,Symbol.STATIC_NUMBERS,19
                ,-1.0E12,1.0E12
                ,400
                ,Symbol.UNINFLUENCED);
        strexTable[113]= 
            new SimgenNumberStrex(
                    this
                ,113
                ,"(D (MINIMUM-POWER-DRAW DS-1))"
                ,new ListElement(0,null)
                ,""
                ,""
                ,"watts"
                ,111
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[114]= 
            new SimgenQuantityStrex(
                    this
                ,114
                ,"(MINIMUM-THRUSTER-POWER-DRAW IPS-THRUSTER)"
                ,new ListElement(12,null)
                ,new BooleanExpression(341) 
                ,SimBoolean.UNKNOWN
                ,true
                ,115,116
                ,new ListElement(12,null)
                ,Symbol.UNINFLUENCED
                ,null);
        // Static slot 20, listed as 900. Total input must exceed it for thrust (ACTIVE MF45).
        strexTable[115]= staticNumberStrexes[20]= 
            new SimgenNumberStrex(
                    this
                ,115
                ,"(A (MINIMUM-THRUSTER-POWER-DRAW IPS-THRUSTER))"
                ,new ListElement(12,null)
                ,""
                ,""
                ,"watts"
                ,114
                ,Symbol.STATIC_NUMBERS,20
                ,-1.0E12,1.0E12
                ,900
                ,Symbol.UNINFLUENCED);
        strexTable[116]= 
            new SimgenNumberStrex(
                    this
                ,116
                ,"(D (MINIMUM-THRUSTER-POWER-DRAW IPS-THRUSTER))"
                ,new ListElement(12,null)
                ,""
                ,""
                ,"watts"
                ,114
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[117]= 
            new SimgenQuantityStrex(
                    this
                ,117
                ,"(NEAR-DISTANCE EARTH)"
                ,new ListElement(5,null)
                ,new BooleanExpression(307) 
                ,SimBoolean.UNKNOWN
                ,true
                ,118,119
                ,new ListElement(5,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[118]= staticNumberStrexes[21]= 
            new SimgenNumberStrex(
                    this
                ,118
                ,"(A (NEAR-DISTANCE EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,117
                ,Symbol.STATIC_NUMBERS,21
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[119]= 
            new SimgenNumberStrex(
                    this
                ,119
                ,"(D (NEAR-DISTANCE EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,117
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[120]= 
            new SimgenQuantityStrex(
                    this
                ,120
                ,"(NEAR-DISTANCE JUPITER)"
                ,new ListElement(7,null)
                ,new BooleanExpression(308) 
                ,SimBoolean.UNKNOWN
                ,true
                ,121,122
                ,new ListElement(7,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[121]= staticNumberStrexes[22]= 
            new SimgenNumberStrex(
                    this
                ,121
                ,"(A (NEAR-DISTANCE JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,120
                ,Symbol.STATIC_NUMBERS,22
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[122]= 
            new SimgenNumberStrex(
                    this
                ,122
                ,"(D (NEAR-DISTANCE JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,120
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[123]= 
            new SimgenQuantityStrex(
                    this
                ,123
                ,"(NEAR-DISTANCE MARS)"
                ,new ListElement(6,null)
                ,new BooleanExpression(309) 
                ,SimBoolean.UNKNOWN
                ,true
                ,124,125
                ,new ListElement(6,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[124]= staticNumberStrexes[23]= 
            new SimgenNumberStrex(
                    this
                ,124
                ,"(A (NEAR-DISTANCE MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,123
                ,Symbol.STATIC_NUMBERS,23
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[125]= 
            new SimgenNumberStrex(
                    this
                ,125
                ,"(D (NEAR-DISTANCE MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,123
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[126]= 
            new SimgenQuantityStrex(
                    this
                ,126
                ,"(NEAR-DISTANCE MERCURY)"
                ,new ListElement(3,null)
                ,new BooleanExpression(310) 
                ,SimBoolean.UNKNOWN
                ,true
                ,127,128
                ,new ListElement(3,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[127]= staticNumberStrexes[24]= 
            new SimgenNumberStrex(
                    this
                ,127
                ,"(A (NEAR-DISTANCE MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,126
                ,Symbol.STATIC_NUMBERS,24
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[128]= 
            new SimgenNumberStrex(
                    this
                ,128
                ,"(D (NEAR-DISTANCE MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,126
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[129]= 
            new SimgenQuantityStrex(
                    this
                ,129
                ,"(NEAR-DISTANCE NEPTUNE)"
                ,new ListElement(9,null)
                ,new BooleanExpression(311) 
                ,SimBoolean.UNKNOWN
                ,true
                ,130,131
                ,new ListElement(9,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[130]= staticNumberStrexes[25]= 
            new SimgenNumberStrex(
                    this
                ,130
                ,"(A (NEAR-DISTANCE NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,129
                ,Symbol.STATIC_NUMBERS,25
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[131]= 
            new SimgenNumberStrex(
                    this
                ,131
                ,"(D (NEAR-DISTANCE NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,129
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[132]= 
            new SimgenQuantityStrex(
                    this
                ,132
                ,"(NEAR-DISTANCE PLUTO)"
                ,new ListElement(11,null)
                ,new BooleanExpression(312) 
                ,SimBoolean.UNKNOWN
                ,true
                ,133,134
                ,new ListElement(11,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[133]= staticNumberStrexes[26]= 
            new SimgenNumberStrex(
                    this
                ,133
                ,"(A (NEAR-DISTANCE PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,132
                ,Symbol.STATIC_NUMBERS,26
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[134]= 
            new SimgenNumberStrex(
                    this
                ,134
                ,"(D (NEAR-DISTANCE PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,132
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[135]= 
            new SimgenQuantityStrex(
                    this
                ,135
                ,"(NEAR-DISTANCE SATURN)"
                ,new ListElement(8,null)
                ,new BooleanExpression(313) 
                ,SimBoolean.UNKNOWN
                ,true
                ,136,137
                ,new ListElement(8,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[136]= staticNumberStrexes[27]= 
            new SimgenNumberStrex(
                    this
                ,136
                ,"(A (NEAR-DISTANCE SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,135
                ,Symbol.STATIC_NUMBERS,27
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[137]= 
            new SimgenNumberStrex(
                    this
                ,137
                ,"(D (NEAR-DISTANCE SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,135
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[138]= 
            new SimgenQuantityStrex(
                    this
                ,138
                ,"(NEAR-DISTANCE URANUS)"
                ,new ListElement(10,null)
                ,new BooleanExpression(314) 
                ,SimBoolean.UNKNOWN
                ,true
                ,139,140
                ,new ListElement(10,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[139]= staticNumberStrexes[28]= 
            new SimgenNumberStrex(
                    this
                ,139
                ,"(A (NEAR-DISTANCE URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,138
                ,Symbol.STATIC_NUMBERS,28
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[140]= 
            new SimgenNumberStrex(
                    this
                ,140
                ,"(D (NEAR-DISTANCE URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,138
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[141]= 
            new SimgenQuantityStrex(
                    this
                ,141
                ,"(NEAR-DISTANCE VENUS)"
                ,new ListElement(4,null)
                ,new BooleanExpression(315) 
                ,SimBoolean.UNKNOWN
                ,true
                ,142,143
                ,new ListElement(4,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[142]= staticNumberStrexes[29]= 
            new SimgenNumberStrex(
                    this
                ,142
                ,"(A (NEAR-DISTANCE VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,141
                ,Symbol.STATIC_NUMBERS,29
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[143]= 
            new SimgenNumberStrex(
                    this
                ,143
                ,"(D (NEAR-DISTANCE VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,141
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        // NUCLEAR-FUEL is static and is conditioned on RTG SMALL-RTG (329).
        strexTable[144]= 
            new SimgenQuantityStrex(
                    this
                ,144
                ,"(NUCLEAR-FUEL SMALL-RTG)"
                ,new ListElement(14,null)
                ,new BooleanExpression(329) 
                ,SimBoolean.UNKNOWN
                ,true
                ,145,146
                ,new ListElement(14,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(352,null));
        // Static slot 30 multiplies the whole RTG output, so with the listed 0 the RTG produces
        // nothing even when on.
        strexTable[145]= staticNumberStrexes[30]= 
            new SimgenNumberStrex(
                    this
                ,145
                ,"(A (NUCLEAR-FUEL SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"kg"
                ,144
                ,Symbol.STATIC_NUMBERS,30
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[146]= 
            new SimgenNumberStrex(
                    this
                ,146
                ,"(D (NUCLEAR-FUEL SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"kg"
                ,144
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        // OUTWARD-VELOCITY is DIRECT: it is integrated from thrust (373) and is in turn integrated
        // into the sun distance (377).
        strexTable[147]= 
            new SimgenQuantityStrex(
                    this
                ,147
                ,"(OUTWARD-VELOCITY DS-1)"
                ,new ListElement(0,null)
                ,new BooleanExpression(332) 
                ,SimBoolean.UNKNOWN
                ,false
                ,148,149
                ,new ListElement(0,null)
                ,Symbol.DIRECT
                ,new ListElement(373,new ListElement(377,null)));
        // Dynamic slot 24 starts at 0, so without thrust the sun distance does not change.
        strexTable[148]= dynamicNumberStrexes[24]= 
            new SimgenNumberStrex(
                    this
                ,148
                ,"(A (OUTWARD-VELOCITY DS-1))"
                ,new ListElement(0,null)
                ,""
                ,""
                ,"meters/sec"
                ,147
                ,Symbol.DYNAMIC_NUMBERS,24
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.DIRECT);
        strexTable[149]= dynamicNumberStrexes[25]= 
            new SimgenNumberStrex(
                    this
                ,149
                ,"(D (OUTWARD-VELOCITY DS-1))"
                ,new ListElement(0,null)
                ,""
                ,""
                ,"meters/sec"
                ,147
                ,Symbol.DYNAMIC_NUMBERS,25
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.DIRECT);
        // Decay amounts are DIRECT accumulators in dynamic slots 26, 28 and 30, each fed by its
        // device's constant decay rate.
        strexTable[150]= 
            new SimgenQuantityStrex(
                    this
                ,150
                ,"(POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY)"
                ,new ListElement(13,null)
                ,new BooleanExpression(335) 
                ,SimBoolean.UNKNOWN
                ,false
                ,151,152
                ,new ListElement(13,null)
                ,Symbol.DIRECT
                ,new ListElement(376,null));
        // Slot 26 scales the solar output through (1 - dn[26]); units are given as percent.
        strexTable[151]= dynamicNumberStrexes[26]= 
            new SimgenNumberStrex(
                    this
                ,151
                ,"(A (POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY))"
                ,new ListElement(13,null)
                ,""
                ,""
                ,"percent"
                ,150
                ,Symbol.DYNAMIC_NUMBERS,26
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.DIRECT);
        strexTable[152]= dynamicNumberStrexes[27]= 
            new SimgenNumberStrex(
                    this
                ,152
                ,"(D (POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY))"
                ,new ListElement(13,null)
                ,""
                ,""
                ,"percent"
                ,150
                ,Symbol.DYNAMIC_NUMBERS,27
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.DIRECT);
        strexTable[153]= 
            new SimgenQuantityStrex(
                    this
                ,153
                ,"(POWER-DECAY-AMOUNT NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,new BooleanExpression(280) 
                ,SimBoolean.UNKNOWN
                ,false
                ,154,155
                ,new ListElement(15,null)
                ,Symbol.DIRECT
                ,new ListElement(374,null));
        strexTable[154]= dynamicNumberStrexes[28]= 
            new SimgenNumberStrex(
                    this
                ,154
                ,"(A (POWER-DECAY-AMOUNT NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"percent"
                ,153
                ,Symbol.DYNAMIC_NUMBERS,28
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.DIRECT);
        strexTable[155]= dynamicNumberStrexes[29]= 
            new SimgenNumberStrex(
                    this
                ,155
                ,"(D (POWER-DECAY-AMOUNT NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"percent"
                ,153
                ,Symbol.DYNAMIC_NUMBERS,29
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.DIRECT);
        strexTable[156]= 
            new SimgenQuantityStrex(
                    this
                ,156
                ,"(POWER-DECAY-AMOUNT SMALL-RTG)"
                ,new ListElement(14,null)
                ,new BooleanExpression(329) 
                ,SimBoolean.UNKNOWN
                ,false
                ,157,158
                ,new ListElement(14,null)
                ,Symbol.DIRECT
                ,new ListElement(375,null));
        strexTable[157]= dynamicNumberStrexes[30]= 
            new SimgenNumberStrex(
                    this
                ,157
                ,"(A (POWER-DECAY-AMOUNT SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"percent"
                ,156
                ,Symbol.DYNAMIC_NUMBERS,30
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.DIRECT);
        strexTable[158]= dynamicNumberStrexes[31]= 
            new SimgenNumberStrex(
                    this
                ,158
                ,"(D (POWER-DECAY-AMOUNT SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"percent"
                ,156
                ,Symbol.DYNAMIC_NUMBERS,31
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.DIRECT);
        strexTable[159]= 
            new SimgenQuantityStrex(
                    this
                ,159
                ,"(POWER-DECAY-RATE BIG-SOLAR-ARRAY)"
                ,new ListElement(13,null)
                ,new BooleanExpression(335) 
                ,SimBoolean.UNKNOWN
                ,true
                ,160,161
                ,new ListElement(13,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(376,null));
        // Static slot 31, listed as 4.76e-10 per second, is added into dn[26] every step.
        strexTable[160]= staticNumberStrexes[31]= 
            new SimgenNumberStrex(
                    this
                ,160
                ,"(A (POWER-DECAY-RATE BIG-SOLAR-ARRAY))"
                ,new ListElement(13,null)
                ,""
                ,""
                ,"percent/sec"
                ,159
                ,Symbol.STATIC_NUMBERS,31
                ,-1.0E12,1.0E12
                ,4.76e-10
                ,Symbol.UNINFLUENCED);
        strexTable[161]= 
            new SimgenNumberStrex(
                    this
                ,161
                ,"(D (POWER-DECAY-RATE BIG-SOLAR-ARRAY))"
                ,new ListElement(13,null)
                ,""
                ,""
                ,"percent/sec"
                ,159
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[162]= 
            new SimgenQuantityStrex(
                    this
                ,162
                ,"(POWER-DECAY-RATE NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,new BooleanExpression(280) 
                ,SimBoolean.UNKNOWN
                ,true
                ,163,164
                ,new ListElement(15,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(374,null));
        // Static slot 32, listed as 0, so the fuel cell's decay amount never moves.
        strexTable[163]= staticNumberStrexes[32]= 
            new SimgenNumberStrex(
                    this
                ,163
                ,"(A (POWER-DECAY-RATE NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"percent/sec"
                ,162
                ,Symbol.STATIC_NUMBERS,32
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[164]= 
            new SimgenNumberStrex(
                    this
                ,164
                ,"(D (POWER-DECAY-RATE NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"percent/sec"
                ,162
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[165]= 
            new SimgenQuantityStrex(
                    this
                ,165
                ,"(POWER-DECAY-RATE SMALL-RTG)"
                ,new ListElement(14,null)
                ,new BooleanExpression(329) 
                ,SimBoolean.UNKNOWN
                ,true
                ,166,167
                ,new ListElement(14,null)
                ,Symbol.UNINFLUENCED
                ,new ListElement(375,null));
        // Static slot 33, listed as 4.76e-10, feeds the RTG decay in dn[30].
        strexTable[166]= staticNumberStrexes[33]= 
            new SimgenNumberStrex(
                    this
                ,166
                ,"(A (POWER-DECAY-RATE SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"percent/sec"
                ,165
                ,Symbol.STATIC_NUMBERS,33
                ,-1.0E12,1.0E12
                ,4.76e-10
                ,Symbol.UNINFLUENCED);
        strexTable[167]= 
            new SimgenNumberStrex(
                    this
                ,167
                ,"(D (POWER-DECAY-RATE SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"percent/sec"
                ,165
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        // The solar output is INDIRECT: 344 makes it depend on the sun distance, and 348 carries
        // it into total input.
        strexTable[168]= 
            new SimgenQuantityStrex(
                    this
                ,168
                ,"(POWER-OUTPUT BIG-SOLAR-ARRAY)"
                ,new ListElement(13,null)
                ,new BooleanExpression(335) 
                ,SimBoolean.UNKNOWN
                ,false
                ,169,170
                ,new ListElement(13,null)
                ,Symbol.INDIRECT
                ,new ListElement(344,new ListElement(348,null)));
        // Dynamic slot 32, recomputed each step by the SimMath.expt formula when the array is on.
        strexTable[169]= dynamicNumberStrexes[32]= 
            new SimgenNumberStrex(
                    this
                ,169
                ,"(A (POWER-OUTPUT BIG-SOLAR-ARRAY))"
                ,new ListElement(13,null)
                ,""
                ,""
                ,"watts"
                ,168
                ,Symbol.DYNAMIC_NUMBERS,32
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[170]= dynamicNumberStrexes[33]= 
            new SimgenNumberStrex(
                    this
                ,170
                ,"(D (POWER-OUTPUT BIG-SOLAR-ARRAY))"
                ,new ListElement(13,null)
                ,""
                ,""
                ,"watts"
                ,168
                ,Symbol.DYNAMIC_NUMBERS,33
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        // The distributor output is influenced by total input (345) and the minimum draw (346),
        // and it drives thrust (351).
        strexTable[171]= 
            new SimgenQuantityStrex(
                    this
                ,171
                ,"(POWER-OUTPUT MY-DISTRIBUTOR)"
                ,new ListElement(16,null)
                ,new BooleanExpression(264) 
                ,SimBoolean.UNKNOWN
                ,false
                ,172,173
                ,new ListElement(16,null)
                ,Symbol.INDIRECT
                ,new ListElement(345,new ListElement(346,new ListElement(351,null))));
        // Dynamic slot 34, computed as input minus the minimum draw, or 0.
        strexTable[172]= dynamicNumberStrexes[34]= 
            new SimgenNumberStrex(
                    this
                ,172
                ,"(A (POWER-OUTPUT MY-DISTRIBUTOR))"
                ,new ListElement(16,null)
                ,""
                ,""
                ,"watts"
                ,171
                ,Symbol.DYNAMIC_NUMBERS,34
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[173]= dynamicNumberStrexes[35]= 
            new SimgenNumberStrex(
                    this
                ,173
                ,"(D (POWER-OUTPUT MY-DISTRIBUTOR))"
                ,new ListElement(16,null)
                ,""
                ,""
                ,"watts"
                ,171
                ,Symbol.DYNAMIC_NUMBERS,35
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[174]= 
            new SimgenQuantityStrex(
                    this
                ,174
                ,"(POWER-OUTPUT NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,new BooleanExpression(280) 
                ,SimBoolean.UNKNOWN
                ,false
                ,175,176
                ,new ListElement(15,null)
                ,Symbol.INDIRECT
                ,new ListElement(347,new ListElement(353,null)));
        // Dynamic slot 36, which equals the drain rate while the fuel cell produces.
        strexTable[175]= dynamicNumberStrexes[36]= 
            new SimgenNumberStrex(
                    this
                ,175
                ,"(A (POWER-OUTPUT NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"watts"
                ,174
                ,Symbol.DYNAMIC_NUMBERS,36
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[176]= dynamicNumberStrexes[37]= 
            new SimgenNumberStrex(
                    this
                ,176
                ,"(D (POWER-OUTPUT NORMAL-FUEL-CELL))"
                ,new ListElement(15,null)
                ,""
                ,""
                ,"watts"
                ,174
                ,Symbol.DYNAMIC_NUMBERS,37
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[177]= 
            new SimgenQuantityStrex(
                    this
                ,177
                ,"(POWER-OUTPUT SMALL-RTG)"
                ,new ListElement(14,null)
                ,new BooleanExpression(329) 
                ,SimBoolean.UNKNOWN
                ,false
                ,178,179
                ,new ListElement(14,null)
                ,Symbol.INDIRECT
                ,new ListElement(349,new ListElement(352,null)));
        // Dynamic slot 38, the RTG output from nuclear fuel and decay.
        strexTable[178]= dynamicNumberStrexes[38]= 
            new SimgenNumberStrex(
                    this
                ,178
                ,"(A (POWER-OUTPUT SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"watts"
                ,177
                ,Symbol.DYNAMIC_NUMBERS,38
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[179]= dynamicNumberStrexes[39]= 
            new SimgenNumberStrex(
                    this
                ,179
                ,"(D (POWER-OUTPUT SMALL-RTG))"
                ,new ListElement(14,null)
                ,""
                ,""
                ,"watts"
                ,177
                ,Symbol.DYNAMIC_NUMBERS,39
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[180]= 
            new SimgenQuantityStrex(
                    this
                ,180
                ,"(RADIUS-OF-INFLUENCE EARTH)"
                ,new ListElement(5,null)
                ,new BooleanExpression(307) 
                ,SimBoolean.UNKNOWN
                ,true
                ,181,182
                ,new ListElement(5,null)
                ,Symbol.UNINFLUENCED
                ,null);
        // Radii of influence occupy static slots 34 to 42 in alphabetical order. Radius slot 34 +
        // k and sun-distance slot k always belong to the same planet, as does distance slot 2k.
        strexTable[181]= staticNumberStrexes[34]= 
            new SimgenNumberStrex(
                    this
                ,181
                ,"(A (RADIUS-OF-INFLUENCE EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,180
                ,Symbol.STATIC_NUMBERS,34
                ,-1.0E12,1.0E12
                ,9.245E7
                ,Symbol.UNINFLUENCED);
        strexTable[182]= 
            new SimgenNumberStrex(
                    this
                ,182
                ,"(D (RADIUS-OF-INFLUENCE EARTH))"
                ,new ListElement(5,null)
                ,""
                ,""
                ,"meters"
                ,180
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[183]= 
            new SimgenQuantityStrex(
                    this
                ,183
                ,"(RADIUS-OF-INFLUENCE JUPITER)"
                ,new ListElement(7,null)
                ,new BooleanExpression(308) 
                ,SimBoolean.UNKNOWN
                ,true
                ,184,185
                ,new ListElement(7,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[184]= staticNumberStrexes[35]= 
            new SimgenNumberStrex(
                    this
                ,184
                ,"(A (RADIUS-OF-INFLUENCE JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,183
                ,Symbol.STATIC_NUMBERS,35
                ,-1.0E12,1.0E12
                ,4.88E10
                ,Symbol.UNINFLUENCED);
        strexTable[185]= 
            new SimgenNumberStrex(
                    this
                ,185
                ,"(D (RADIUS-OF-INFLUENCE JUPITER))"
                ,new ListElement(7,null)
                ,""
                ,""
                ,"meters"
                ,183
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[186]= 
            new SimgenQuantityStrex(
                    this
                ,186
                ,"(RADIUS-OF-INFLUENCE MARS)"
                ,new ListElement(6,null)
                ,new BooleanExpression(309) 
                ,SimBoolean.UNKNOWN
                ,true
                ,187,188
                ,new ListElement(6,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[187]= staticNumberStrexes[36]= 
            new SimgenNumberStrex(
                    this
                ,187
                ,"(A (RADIUS-OF-INFLUENCE MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,186
                ,Symbol.STATIC_NUMBERS,36
                ,-1.0E12,1.0E12
                ,5.5781E7
                ,Symbol.UNINFLUENCED);
        strexTable[188]= 
            new SimgenNumberStrex(
                    this
                ,188
                ,"(D (RADIUS-OF-INFLUENCE MARS))"
                ,new ListElement(6,null)
                ,""
                ,""
                ,"meters"
                ,186
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[189]= 
            new SimgenQuantityStrex(
                    this
                ,189
                ,"(RADIUS-OF-INFLUENCE MERCURY)"
                ,new ListElement(3,null)
                ,new BooleanExpression(310) 
                ,SimBoolean.UNKNOWN
                ,true
                ,190,191
                ,new ListElement(3,null)
                ,Symbol.UNINFLUENCED
                ,null);
        // Mercury's radius is listed as 1.12E7, sn[37], the limit for ACTIVE MF9/MF18 and for LH
        // 458 to 461.
        strexTable[190]= staticNumberStrexes[37]= 
            new SimgenNumberStrex(
                    this
                ,190
                ,"(A (RADIUS-OF-INFLUENCE MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,189
                ,Symbol.STATIC_NUMBERS,37
                ,-1.0E12,1.0E12
                ,1.12E7
                ,Symbol.UNINFLUENCED);
        strexTable[191]= 
            new SimgenNumberStrex(
                    this
                ,191
                ,"(D (RADIUS-OF-INFLUENCE MERCURY))"
                ,new ListElement(3,null)
                ,""
                ,""
                ,"meters"
                ,189
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[192]= 
            new SimgenQuantityStrex(
                    this
                ,192
                ,"(RADIUS-OF-INFLUENCE NEPTUNE)"
                ,new ListElement(9,null)
                ,new BooleanExpression(311) 
                ,SimBoolean.UNKNOWN
                ,true
                ,193,194
                ,new ListElement(9,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[193]= staticNumberStrexes[38]= 
            new SimgenNumberStrex(
                    this
                ,193
                ,"(A (RADIUS-OF-INFLUENCE NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,192
                ,Symbol.STATIC_NUMBERS,38
                ,-1.0E12,1.0E12
                ,8.68E10
                ,Symbol.UNINFLUENCED);
        strexTable[194]= 
            new SimgenNumberStrex(
                    this
                ,194
                ,"(D (RADIUS-OF-INFLUENCE NEPTUNE))"
                ,new ListElement(9,null)
                ,""
                ,""
                ,"meters"
                ,192
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[195]= 
            new SimgenQuantityStrex(
                    this
                ,195
                ,"(RADIUS-OF-INFLUENCE PLUTO)"
                ,new ListElement(11,null)
                ,new BooleanExpression(312) 
                ,SimBoolean.UNKNOWN
                ,true
                ,196,197
                ,new ListElement(11,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[196]= staticNumberStrexes[39]= 
            new SimgenNumberStrex(
                    this
                ,196
                ,"(A (RADIUS-OF-INFLUENCE PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,195
                ,Symbol.STATIC_NUMBERS,39
                ,-1.0E12,1.0E12
                ,1.51E10
                ,Symbol.UNINFLUENCED);
        strexTable[197]= 
            new SimgenNumberStrex(
                    this
                ,197
                ,"(D (RADIUS-OF-INFLUENCE PLUTO))"
                ,new ListElement(11,null)
                ,""
                ,""
                ,"meters"
                ,195
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[198]= 
            new SimgenQuantityStrex(
                    this
                ,198
                ,"(RADIUS-OF-INFLUENCE SATURN)"
                ,new ListElement(8,null)
                ,new BooleanExpression(313) 
                ,SimBoolean.UNKNOWN
                ,true
                ,199,200
                ,new ListElement(8,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[199]= staticNumberStrexes[40]= 
            new SimgenNumberStrex(
                    this
                ,199
                ,"(A (RADIUS-OF-INFLUENCE SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,198
                ,Symbol.STATIC_NUMBERS,40
                ,-1.0E12,1.0E12
                ,5.46E10
                ,Symbol.UNINFLUENCED);
        strexTable[200]= 
            new SimgenNumberStrex(
                    this
                ,200
                ,"(D (RADIUS-OF-INFLUENCE SATURN))"
                ,new ListElement(8,null)
                ,""
                ,""
                ,"meters"
                ,198
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[201]= 
            new SimgenQuantityStrex(
                    this
                ,201
                ,"(RADIUS-OF-INFLUENCE URANUS)"
                ,new ListElement(10,null)
                ,new BooleanExpression(314) 
                ,SimBoolean.UNKNOWN
                ,true
                ,202,203
                ,new ListElement(10,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[202]= staticNumberStrexes[41]= 
            new SimgenNumberStrex(
                    this
                ,202
                ,"(A (RADIUS-OF-INFLUENCE URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,201
                ,Symbol.STATIC_NUMBERS,41
                ,-1.0E12,1.0E12
                ,5.18E10
                ,Symbol.UNINFLUENCED);
        strexTable[203]= 
            new SimgenNumberStrex(
                    this
                ,203
                ,"(D (RADIUS-OF-INFLUENCE URANUS))"
                ,new ListElement(10,null)
                ,""
                ,""
                ,"meters"
                ,201
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[204]= 
            new SimgenQuantityStrex(
                    this
                ,204
                ,"(RADIUS-OF-INFLUENCE VENUS)"
                ,new ListElement(4,null)
                ,new BooleanExpression(315) 
                ,SimBoolean.UNKNOWN
                ,true
                ,205,206
                ,new ListElement(4,null)
                ,Symbol.UNINFLUENCED
                ,null);
        strexTable[205]= staticNumberStrexes[42]= 
            new SimgenNumberStrex(
                    this
                ,205
                ,"(A (RADIUS-OF-INFLUENCE VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,204
                ,Symbol.STATIC_NUMBERS,42
                ,-1.0E12,1.0E12
                ,6.12E7
                ,Symbol.UNINFLUENCED);
        strexTable[206]= 
            new SimgenNumberStrex(
                    this
                ,206
                ,"(D (RADIUS-OF-INFLUENCE VENUS))"
                ,new ListElement(4,null)
                ,""
                ,""
                ,"meters"
                ,204
                ,Symbol.NONE,-1
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.UNINFLUENCED);
        strexTable[207]= 
            new SimgenQuantityStrex(
                    this
                ,207
                ,"(THRUST-ACCEL IPS-THRUSTER)"
                ,new ListElement(12,null)
                ,new BooleanExpression(341) 
                ,SimBoolean.UNKNOWN
                ,false
                ,208,209
                ,new ListElement(12,null)
                ,Symbol.INDIRECT
                ,new ListElement(351,new ListElement(373,null)));
        // Dynamic slot 40, which the next step adds into the velocity rate while ACTIVE MF49
        // holds.
        strexTable[208]= dynamicNumberStrexes[40]= 
            new SimgenNumberStrex(
                    this
                ,208
                ,"(A (THRUST-ACCEL IPS-THRUSTER))"
                ,new ListElement(12,null)
                ,""
                ,""
                ,"meters/sec^2"
                ,207
                ,Symbol.DYNAMIC_NUMBERS,40
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[209]= dynamicNumberStrexes[41]= 
            new SimgenNumberStrex(
                    this
                ,209
                ,"(D (THRUST-ACCEL IPS-THRUSTER))"
                ,new ListElement(12,null)
                ,""
                ,""
                ,"meters/sec^2"
                ,207
                ,Symbol.DYNAMIC_NUMBERS,41
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        strexTable[210]= 
            new SimgenQuantityStrex(
                    this
                ,210
                ,"(TOTAL-POWER-INPUT MY-DISTRIBUTOR)"
                ,new ListElement(16,null)
                ,new BooleanExpression(264) 
                ,SimBoolean.UNKNOWN
                ,false
                ,211,212
                ,new ListElement(16,null)
                ,Symbol.INDIRECT
                ,new ListElement(345,new ListElement(347,new ListElement(348,new ListElement(349,null)))));
        // Dynamic slot 42, monitored. It is compared with both minimum draws in booleanUpdater and
        // transitionFinder.
        strexTable[211]= dynamicNumberStrexes[42]= 
            new SimgenNumberStrex(
                    this
                ,211
                ,"(A (TOTAL-POWER-INPUT MY-DISTRIBUTOR))"
                ,new ListElement(16,null)
                ,""
                ,""
                ,"watts"
                ,210
                ,Symbol.DYNAMIC_NUMBERS,42
                ,-1.0E12,1.0E12
                ,0
                ,Symbol.INDIRECT);
        strexTable[212]= dynamicNumberStrexes[43]= 
            new SimgenNumberStrex(
                    this
                ,212
                ,"(D (TOTAL-POWER-INPUT MY-DISTRIBUTOR))"
                ,new ListElement(16,null)
                ,""
                ,""
                ,"watts"
                ,210
                ,Symbol.DYNAMIC_NUMBERS,43
                ,-1.0E19,1.0E19
                ,0
                ,Symbol.INDIRECT);
        // ACTIVE MF0 has no condition, is fixed TRUE and has no slot (Symbol.NONE, -1). The first
        // list pairs it with PLANET-DISTANCE-CALCULATION MF0 (316). The second list names strexes
        // whose condition is this one: equation 467, influences 370 and 371, 316 and quantity 27.
        strexTable[213]= 
            new SimgenBooleanStrex(
                    this
                ,213
                ,"(ACTIVE MF0)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(316,new ListElement(213,null)) 
                ,true
                ,new ListElement(467,new ListElement(371,new ListElement(370,new ListElement(316,new ListElement(27,null))))) 
                ,false);
        strexTable[214]= 
            new SimgenBooleanStrex(
                    this
                ,214
                ,"(ACTIVE MF1)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(317,new ListElement(214,null)) 
                ,true
                ,new ListElement(468,new ListElement(369,new ListElement(368,new ListElement(317,new ListElement(42,null))))) 
                ,false);
        // ACTIVE MF10 is dynamic boolean slot 0 and starts as MAYBE. Its condition is Venus
        // distance (strex 43) below Venus radius (205), plus ACTIVE MF1 and PLANET VENUS.
        // booleanUpdater computes only the comparison, because the other two are fixed TRUE.
        strexTable[215]= dynamicBooleanStrexes[0]= 
            new SimgenBooleanStrex(
                    this
                ,215
                ,"(ACTIVE MF10)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(43)
                        ,new NumericExpression(205)) 
                        ,new ListElement(
                            new BooleanExpression(214)
                        ,new ListElement(
                            new BooleanExpression(315)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,0,true
                ,new ListElement(287,new ListElement(215,null)) 
                ,false
                ,new ListElement(287,null) 
                ,false);
        // ACTIVE MF11 to MF17 have the same form for Earth through Pluto in slots 1 to 7. MF11
        // compares strex 19 with strex 181.
        strexTable[216]= dynamicBooleanStrexes[1]= 
            new SimgenBooleanStrex(
                    this
                ,216
                ,"(ACTIVE MF11)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(19)
                        ,new NumericExpression(181)) 
                        ,new ListElement(
                            new BooleanExpression(225)
                        ,new ListElement(
                            new BooleanExpression(307)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,1,true
                ,new ListElement(288,new ListElement(216,null)) 
                ,false
                ,new ListElement(288,null) 
                ,false);
        strexTable[217]= dynamicBooleanStrexes[2]= 
            new SimgenBooleanStrex(
                    this
                ,217
                ,"(ACTIVE MF12)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(25)
                        ,new NumericExpression(187)) 
                        ,new ListElement(
                            new BooleanExpression(236)
                        ,new ListElement(
                            new BooleanExpression(309)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,2,true
                ,new ListElement(289,new ListElement(217,null)) 
                ,false
                ,new ListElement(289,null) 
                ,false);
        strexTable[218]= dynamicBooleanStrexes[3]= 
            new SimgenBooleanStrex(
                    this
                ,218
                ,"(ACTIVE MF13)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(22)
                        ,new NumericExpression(184)) 
                        ,new ListElement(
                            new BooleanExpression(247)
                        ,new ListElement(
                            new BooleanExpression(308)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,3,true
                ,new ListElement(290,new ListElement(218,null)) 
                ,false
                ,new ListElement(290,null) 
                ,false);
        strexTable[219]= dynamicBooleanStrexes[4]= 
            new SimgenBooleanStrex(
                    this
                ,219
                ,"(ACTIVE MF14)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(37)
                        ,new NumericExpression(199)) 
                        ,new ListElement(
                            new BooleanExpression(258)
                        ,new ListElement(
                            new BooleanExpression(313)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,4,true
                ,new ListElement(291,new ListElement(219,null)) 
                ,false
                ,new ListElement(291,null) 
                ,false);
        strexTable[220]= dynamicBooleanStrexes[5]= 
            new SimgenBooleanStrex(
                    this
                ,220
                ,"(ACTIVE MF15)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(31)
                        ,new NumericExpression(193)) 
                        ,new ListElement(
                            new BooleanExpression(260)
                        ,new ListElement(
                            new BooleanExpression(311)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,5,true
                ,new ListElement(292,new ListElement(220,null)) 
                ,false
                ,new ListElement(292,null) 
                ,false);
        strexTable[221]= dynamicBooleanStrexes[6]= 
            new SimgenBooleanStrex(
                    this
                ,221
                ,"(ACTIVE MF16)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(40)
                        ,new NumericExpression(202)) 
                        ,new ListElement(
                            new BooleanExpression(261)
                        ,new ListElement(
                            new BooleanExpression(314)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,6,true
                ,new ListElement(293,new ListElement(221,null)) 
                ,false
                ,new ListElement(293,null) 
                ,false);
        strexTable[222]= dynamicBooleanStrexes[7]= 
            new SimgenBooleanStrex(
                    this
                ,222
                ,"(ACTIVE MF17)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(34)
                        ,new NumericExpression(196)) 
                        ,new ListElement(
                            new BooleanExpression(262)
                        ,new ListElement(
                            new BooleanExpression(312)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,7,true
                ,new ListElement(294,new ListElement(222,null)) 
                ,false
                ,new ListElement(294,null) 
                ,false);
        // ACTIVE MF18 to MF26 are the greater-or-equal counterparts in slots 8 to 16. MF18 pairs
        // with MF9 (slot 37) for Mercury.
        strexTable[223]= dynamicBooleanStrexes[8]= 
            new SimgenBooleanStrex(
                    this
                ,223
                ,"(ACTIVE MF18)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(28)
                        ,new NumericExpression(190)) 
                        ,new ListElement(
                            new BooleanExpression(213)
                        ,new ListElement(
                            new BooleanExpression(310)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,8,true
                ,new ListElement(271,new ListElement(223,null)) 
                ,false
                ,new ListElement(271,null) 
                ,false);
        strexTable[224]= dynamicBooleanStrexes[9]= 
            new SimgenBooleanStrex(
                    this
                ,224
                ,"(ACTIVE MF19)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(43)
                        ,new NumericExpression(205)) 
                        ,new ListElement(
                            new BooleanExpression(214)
                        ,new ListElement(
                            new BooleanExpression(315)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,9,true
                ,new ListElement(272,new ListElement(224,null)) 
                ,false
                ,new ListElement(272,null) 
                ,false);
        // ACTIVE MF2 is fixed TRUE and gates the Earth distance quantity 18, equation 469 and
        // influences 366 and 367.
        strexTable[225]= 
            new SimgenBooleanStrex(
                    this
                ,225
                ,"(ACTIVE MF2)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(318,new ListElement(225,null)) 
                ,true
                ,new ListElement(469,new ListElement(367,new ListElement(366,new ListElement(318,new ListElement(18,null))))) 
                ,false);
        strexTable[226]= dynamicBooleanStrexes[10]= 
            new SimgenBooleanStrex(
                    this
                ,226
                ,"(ACTIVE MF20)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(19)
                        ,new NumericExpression(181)) 
                        ,new ListElement(
                            new BooleanExpression(225)
                        ,new ListElement(
                            new BooleanExpression(307)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,10,true
                ,new ListElement(273,new ListElement(226,null)) 
                ,false
                ,new ListElement(273,null) 
                ,false);
        strexTable[227]= dynamicBooleanStrexes[11]= 
            new SimgenBooleanStrex(
                    this
                ,227
                ,"(ACTIVE MF21)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(25)
                        ,new NumericExpression(187)) 
                        ,new ListElement(
                            new BooleanExpression(236)
                        ,new ListElement(
                            new BooleanExpression(309)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,11,true
                ,new ListElement(274,new ListElement(227,null)) 
                ,false
                ,new ListElement(274,null) 
                ,false);
        strexTable[228]= dynamicBooleanStrexes[12]= 
            new SimgenBooleanStrex(
                    this
                ,228
                ,"(ACTIVE MF22)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(22)
                        ,new NumericExpression(184)) 
                        ,new ListElement(
                            new BooleanExpression(247)
                        ,new ListElement(
                            new BooleanExpression(308)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,12,true
                ,new ListElement(275,new ListElement(228,null)) 
                ,false
                ,new ListElement(275,null) 
                ,false);
        strexTable[229]= dynamicBooleanStrexes[13]= 
            new SimgenBooleanStrex(
                    this
                ,229
                ,"(ACTIVE MF23)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(37)
                        ,new NumericExpression(199)) 
                        ,new ListElement(
                            new BooleanExpression(258)
                        ,new ListElement(
                            new BooleanExpression(313)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,13,true
                ,new ListElement(276,new ListElement(229,null)) 
                ,false
                ,new ListElement(276,null) 
                ,false);
        strexTable[230]= dynamicBooleanStrexes[14]= 
            new SimgenBooleanStrex(
                    this
                ,230
                ,"(ACTIVE MF24)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(31)
                        ,new NumericExpression(193)) 
                        ,new ListElement(
                            new BooleanExpression(260)
                        ,new ListElement(
                            new BooleanExpression(311)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,14,true
                ,new ListElement(277,new ListElement(230,null)) 
                ,false
                ,new ListElement(277,null) 
                ,false);
        strexTable[231]= dynamicBooleanStrexes[15]= 
            new SimgenBooleanStrex(
                    this
                ,231
                ,"(ACTIVE MF25)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(40)
                        ,new NumericExpression(202)) 
                        ,new ListElement(
                            new BooleanExpression(261)
                        ,new ListElement(
                            new BooleanExpression(314)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,15,true
                ,new ListElement(278,new ListElement(231,null)) 
                ,false
                ,new ListElement(278,null) 
                ,false);
        strexTable[232]= dynamicBooleanStrexes[16]= 
            new SimgenBooleanStrex(
                    this
                ,232
                ,"(ACTIVE MF26)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(34)
                        ,new NumericExpression(196)) 
                        ,new ListElement(
                            new BooleanExpression(262)
                        ,new ListElement(
                            new BooleanExpression(312)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,16,true
                ,new ListElement(279,new ListElement(232,null)) 
                ,false
                ,new ListElement(279,null) 
                ,false);
        // ACTIVE MF27 to MF35 (slots 17 to 25) compare the sun-distance A strex 46 with each
        // planet's sun distance, here Mercury's (58). Strexes are ordered by name, so ACTIVE MF3
        // falls between MF29 and MF30 and takes no slot.
        strexTable[233]= dynamicBooleanStrexes[17]= 
            new SimgenBooleanStrex(
                    this
                ,233
                ,"(ACTIVE MF27)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(58)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(310)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,17,true
                ,new ListElement(296,new ListElement(233,null)) 
                ,false
                ,new ListElement(296,null) 
                ,false);
        strexTable[234]= dynamicBooleanStrexes[18]= 
            new SimgenBooleanStrex(
                    this
                ,234
                ,"(ACTIVE MF28)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(73)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(315)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,18,true
                ,new ListElement(297,new ListElement(234,null)) 
                ,false
                ,new ListElement(297,null) 
                ,false);
        strexTable[235]= dynamicBooleanStrexes[19]= 
            new SimgenBooleanStrex(
                    this
                ,235
                ,"(ACTIVE MF29)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(49)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(307)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,19,true
                ,new ListElement(298,new ListElement(235,null)) 
                ,false
                ,new ListElement(298,null) 
                ,false);
        strexTable[236]= 
            new SimgenBooleanStrex(
                    this
                ,236
                ,"(ACTIVE MF3)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(319,new ListElement(236,null)) 
                ,true
                ,new ListElement(470,new ListElement(365,new ListElement(364,new ListElement(319,new ListElement(24,null))))) 
                ,false);
        strexTable[237]= dynamicBooleanStrexes[20]= 
            new SimgenBooleanStrex(
                    this
                ,237
                ,"(ACTIVE MF30)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(55)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(309)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,20,true
                ,new ListElement(299,new ListElement(237,null)) 
                ,false
                ,new ListElement(299,null) 
                ,false);
        strexTable[238]= dynamicBooleanStrexes[21]= 
            new SimgenBooleanStrex(
                    this
                ,238
                ,"(ACTIVE MF31)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(52)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(308)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,21,true
                ,new ListElement(300,new ListElement(238,null)) 
                ,false
                ,new ListElement(300,null) 
                ,false);
        strexTable[239]= dynamicBooleanStrexes[22]= 
            new SimgenBooleanStrex(
                    this
                ,239
                ,"(ACTIVE MF32)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(67)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(313)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,22,true
                ,new ListElement(301,new ListElement(239,null)) 
                ,false
                ,new ListElement(301,null) 
                ,false);
        strexTable[240]= dynamicBooleanStrexes[23]= 
            new SimgenBooleanStrex(
                    this
                ,240
                ,"(ACTIVE MF33)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(61)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(311)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,23,true
                ,new ListElement(302,new ListElement(240,null)) 
                ,false
                ,new ListElement(302,null) 
                ,false);
        strexTable[241]= dynamicBooleanStrexes[24]= 
            new SimgenBooleanStrex(
                    this
                ,241
                ,"(ACTIVE MF34)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(70)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(314)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,24,true
                ,new ListElement(303,new ListElement(241,null)) 
                ,false
                ,new ListElement(303,null) 
                ,false);
        strexTable[242]= dynamicBooleanStrexes[25]= 
            new SimgenBooleanStrex(
                    this
                ,242
                ,"(ACTIVE MF35)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(46)
                        ,new NumericExpression(64)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(312)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,25,true
                ,new ListElement(304,new ListElement(242,null)) 
                ,false
                ,new ListElement(304,null) 
                ,false);
        // ACTIVE MF36 has IS-ON BIG-SOLAR-ARRAY as its condition and takes the same static slot 0,
        // so both strexes name one stored value. It gates QPROP 344 and equation 476.
        strexTable[243]= 
            new SimgenBooleanStrex(
                    this
                ,243
                ,"(ACTIVE MF36)"
                ,null
                ,new BooleanExpression(283) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.STATIC_BOOLEANS,0,false
                ,new ListElement(283,new ListElement(336,new ListElement(243,null))) 
                ,false
                ,new ListElement(476,new ListElement(344,new ListElement(336,null))) 
                ,false);
        // ACTIVE MF37 takes dynamic slot 26, is the negation of that switch, and gates the
        // zero-output equation 477.
        strexTable[244]= dynamicBooleanStrexes[26]= 
            new SimgenBooleanStrex(
                    this
                ,244
                ,"(ACTIVE MF37)"
                ,null
                ,new NotExpression(
                    new BooleanExpression(283)) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,26,true
                ,new ListElement(337,new ListElement(244,null)) 
                ,false
                ,new ListElement(477,new ListElement(337,null)) 
                ,false);
        // ACTIVE MF38 takes slot 27: fuel cell on and power level (strex 109) greater than 0.0. It
        // gates the drain influence 372, output QPROP 353 and equation 481.
        strexTable[245]= dynamicBooleanStrexes[27]= 
            new SimgenBooleanStrex(
                    this
                ,245
                ,"(ACTIVE MF38)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(285)
                        ,new ListElement(
                            new GreaterThanExpression(
                            new NumericExpression(109)
                        ,new NumericExpression(new Double(0.0))) 
                        ,new ListElement(
                            new BooleanExpression(280)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,27,true
                ,new ListElement(281,new ListElement(245,null)) 
                ,false
                ,new ListElement(481,new ListElement(372,new ListElement(353,new ListElement(281,null)))) 
                ,false);
        // ACTIVE MF39 takes slot 28 and is written as (not on, or level <= 0), together with the
        // fixed-TRUE FUEL-CELL strex.
        strexTable[246]= dynamicBooleanStrexes[28]= 
            new SimgenBooleanStrex(
                    this
                ,246
                ,"(ACTIVE MF39)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new OrExpression(
                            new ListElement(
                            new NotExpression(
                            new BooleanExpression(285)) 
                        ,new ListElement(
                            new LessThanEqualExpression(
                            new NumericExpression(109)
                        ,new NumericExpression(new Double(0.0))) 
                        ,null))) 
                        ,new ListElement(
                            new BooleanExpression(280)
                        ,null))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,28,true
                ,new ListElement(282,new ListElement(246,null)) 
                ,false
                ,new ListElement(482,new ListElement(282,null)) 
                ,false);
        strexTable[247]= 
            new SimgenBooleanStrex(
                    this
                ,247
                ,"(ACTIVE MF4)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(320,new ListElement(247,null)) 
                ,true
                ,new ListElement(471,new ListElement(363,new ListElement(362,new ListElement(320,new ListElement(21,null))))) 
                ,false);
        // ACTIVE MF40 takes static slot 3 together with IS-ON SMALL-RTG and gates QPROP 352 and
        // equation 479.
        strexTable[248]= 
            new SimgenBooleanStrex(
                    this
                ,248
                ,"(ACTIVE MF40)"
                ,null
                ,new BooleanExpression(286) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.STATIC_BOOLEANS,3,false
                ,new ListElement(286,new ListElement(330,new ListElement(248,null))) 
                ,false
                ,new ListElement(479,new ListElement(352,new ListElement(330,null))) 
                ,false);
        // ACTIVE MF41 takes dynamic slot 29 and is the RTG switch negated.
        strexTable[249]= dynamicBooleanStrexes[29]= 
            new SimgenBooleanStrex(
                    this
                ,249
                ,"(ACTIVE MF41)"
                ,null
                ,new NotExpression(
                    new BooleanExpression(286)) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,29,true
                ,new ListElement(331,new ListElement(249,null)) 
                ,false
                ,new ListElement(480,new ListElement(331,null)) 
                ,false);
        // ACTIVE MF42 has EXISTS MF42 as its condition but is fixed TRUE with no slot. It gates
        // influence 377, which is why directInfluenceUpdater integrates the distance
        // unconditionally.
        strexTable[250]= 
            new SimgenBooleanStrex(
                    this
                ,250
                ,"(ACTIVE MF42)"
                ,new ListElement(1,null)
                ,new BooleanExpression(269) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(269,new ListElement(339,new ListElement(250,new ListElement(305,null)))) 
                ,true
                ,new ListElement(377,new ListElement(339,new ListElement(305,null))) 
                ,false);
        // ACTIVE MF43 takes slot 30: distributor on, minimum draw (112) at or below total input
        // (211), SATELLITE DS-1 and DISTRIBUTOR. ACTIVE MF49 and MF50 both derive from this slot.
        strexTable[251]= dynamicBooleanStrexes[30]= 
            new SimgenBooleanStrex(
                    this
                ,251
                ,"(ACTIVE MF43)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(284)
                        ,new ListElement(
                            new LessThanEqualExpression(
                            new NumericExpression(112)
                        ,new NumericExpression(211)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(264)
                        ,null))))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,30,true
                ,new ListElement(334,new ListElement(251,null)) 
                ,false
                ,new ListElement(334,null) 
                ,false);
        // ACTIVE MF44 takes slot 31 and holds the strict greater side of the same comparison.
        strexTable[252]= dynamicBooleanStrexes[31]= 
            new SimgenBooleanStrex(
                    this
                ,252
                ,"(ACTIVE MF44)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(284)
                        ,new ListElement(
                            new GreaterThanExpression(
                            new NumericExpression(112)
                        ,new NumericExpression(211)) 
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(264)
                        ,null))))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,31,true
                ,new ListElement(333,new ListElement(252,null)) 
                ,false
                ,new ListElement(333,null) 
                ,false);
        // ACTIVE MF45 takes slot 32 and gates equation 462 and QPROP 351, the path from
        // distributor output to thrust.
        strexTable[253]= dynamicBooleanStrexes[32]= 
            new SimgenBooleanStrex(
                    this
                ,253
                ,"(ACTIVE MF45)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(284)
                        ,new ListElement(
                            new LessThanExpression(
                            new NumericExpression(115)
                        ,new NumericExpression(211)) 
                        ,new ListElement(
                            new BooleanExpression(341)
                        ,new ListElement(
                            new BooleanExpression(264)
                        ,null))))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,32,true
                ,new ListElement(266,new ListElement(253,null)) 
                ,false
                ,new ListElement(462,new ListElement(351,new ListElement(266,null))) 
                ,false);
        // ACTIVE MF46 takes slot 33 and gates the zero-thrust equation 463.
        strexTable[254]= dynamicBooleanStrexes[33]= 
            new SimgenBooleanStrex(
                    this
                ,254
                ,"(ACTIVE MF46)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(284)
                        ,new ListElement(
                            new GreaterThanEqualExpression(
                            new NumericExpression(115)
                        ,new NumericExpression(211)) 
                        ,new ListElement(
                            new BooleanExpression(341)
                        ,new ListElement(
                            new BooleanExpression(264)
                        ,null))))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,33,true
                ,new ListElement(342,new ListElement(254,null)) 
                ,false
                ,new ListElement(463,new ListElement(342,null)) 
                ,false);
        // ACTIVE MF47 takes slot 34 and gates the zero-output equation 465.
        strexTable[255]= dynamicBooleanStrexes[34]= 
            new SimgenBooleanStrex(
                    this
                ,255
                ,"(ACTIVE MF47)"
                ,null
                ,new NotExpression(
                    new BooleanExpression(284)) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,34,true
                ,new ListElement(328,new ListElement(255,null)) 
                ,false
                ,new ListElement(465,new ListElement(328,null)) 
                ,false);
        // ACTIVE MF48 takes static slot 1 together with IS-ON MY-DISTRIBUTOR and gates QPROPs 347
        // to 349 and equation 466.
        strexTable[256]= 
            new SimgenBooleanStrex(
                    this
                ,256
                ,"(ACTIVE MF48)"
                ,null
                ,new BooleanExpression(284) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.STATIC_BOOLEANS,1,false
                ,new ListElement(284,new ListElement(343,new ListElement(256,null))) 
                ,false
                ,new ListElement(466,new ListElement(349,new ListElement(348,new ListElement(347,new ListElement(343,null))))) 
                ,false);
        // ACTIVE MF49 takes dynamic slot 35; its condition is EXISTS MF49 and ACTIVE MF43, and it
        // gates influence 373.
        strexTable[257]= dynamicBooleanStrexes[35]= 
            new SimgenBooleanStrex(
                    this
                ,257
                ,"(ACTIVE MF49)"
                ,new ListElement(17,null)
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(270)
                        ,new ListElement(
                            new BooleanExpression(251)
                        ,null))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,35,true
                ,new ListElement(338,new ListElement(257,new ListElement(306,null))) 
                ,false
                ,new ListElement(373,new ListElement(338,new ListElement(306,null))) 
                ,false);
        strexTable[258]= 
            new SimgenBooleanStrex(
                    this
                ,258
                ,"(ACTIVE MF5)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(321,new ListElement(258,null)) 
                ,true
                ,new ListElement(472,new ListElement(361,new ListElement(360,new ListElement(321,new ListElement(36,null))))) 
                ,false);
        // ACTIVE MF50 takes slot 36 and gates QPROPs 345 and 346 and equation 464.
        strexTable[259]= dynamicBooleanStrexes[36]= 
            new SimgenBooleanStrex(
                    this
                ,259
                ,"(ACTIVE MF50)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(284)
                        ,new ListElement(
                            new BooleanExpression(251)
                        ,null))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,36,true
                ,new ListElement(265,new ListElement(259,null)) 
                ,false
                ,new ListElement(464,new ListElement(346,new ListElement(345,new ListElement(265,null)))) 
                ,false);
        strexTable[260]= 
            new SimgenBooleanStrex(
                    this
                ,260
                ,"(ACTIVE MF6)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(322,new ListElement(260,null)) 
                ,true
                ,new ListElement(473,new ListElement(359,new ListElement(358,new ListElement(322,new ListElement(30,null))))) 
                ,false);
        strexTable[261]= 
            new SimgenBooleanStrex(
                    this
                ,261
                ,"(ACTIVE MF7)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(323,new ListElement(261,null)) 
                ,true
                ,new ListElement(474,new ListElement(357,new ListElement(356,new ListElement(323,new ListElement(39,null))))) 
                ,false);
        strexTable[262]= 
            new SimgenBooleanStrex(
                    this
                ,262
                ,"(ACTIVE MF8)"
                ,null
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(324,new ListElement(262,null)) 
                ,true
                ,new ListElement(475,new ListElement(355,new ListElement(354,new ListElement(324,new ListElement(33,null))))) 
                ,false);
        // ACTIVE MF9 takes slot 37, the last dynamic boolean, matching the count 38 passed to the
        // base class.
        strexTable[263]= dynamicBooleanStrexes[37]= 
            new SimgenBooleanStrex(
                    this
                ,263
                ,"(ACTIVE MF9)"
                ,null
                ,new AndExpression(
                    new ListElement(
                            new LessThanExpression(
                            new NumericExpression(28)
                        ,new NumericExpression(190)) 
                        ,new ListElement(
                            new BooleanExpression(213)
                        ,new ListElement(
                            new BooleanExpression(310)
                        ,null)))) 
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.DYNAMIC_BOOLEANS,37,true
                ,new ListElement(295,new ListElement(263,null)) 
                ,false
                ,new ListElement(295,null) 
                ,false);
        // DISTRIBUTOR is fixed TRUE; its second list names the distributor's two quantities.
        strexTable[264]= 
            new SimgenBooleanStrex(
                    this
                ,264
                ,"(DISTRIBUTOR MY-DISTRIBUTOR)"
                ,new ListElement(16,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(210,new ListElement(171,null)) 
                ,false);
        // Like the other per-fragment role strexes, this one has a single BooleanExpression of an
        // ACTIVE strex as its condition and no slot, so it shares that strex's truth.
        strexTable[265]= 
            new SimgenBooleanStrex(
                    this
                ,265
                ,"(DISTRIBUTOR-POWER-OUTPUT MF50)"
                ,null
                ,new BooleanExpression(259) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(265,new ListElement(259,null)) 
                ,true
                ,null 
                ,false);
        strexTable[266]= 
            new SimgenBooleanStrex(
                    this
                ,266
                ,"(ELECTRICITY-TO-THRUST-CONVERSION MF45)"
                ,null
                ,new BooleanExpression(253) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(266,new ListElement(253,null)) 
                ,true
                ,null 
                ,false);
        // EXISTS DS-1 is fixed TRUE and has no lists.
        strexTable[267]= 
            new SimgenBooleanStrex(
                    this
                ,267
                ,"(EXISTS DS-1)"
                ,new ListElement(0,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,null 
                ,false);
        strexTable[268]= 
            new SimgenBooleanStrex(
                    this
                ,268
                ,"(EXISTS IPS-THRUSTER)"
                ,new ListElement(12,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,null 
                ,false);
        // EXISTS MF42 has the same two conditions as process MF42.
        strexTable[269]= 
            new SimgenBooleanStrex(
                    this
                ,269
                ,"(EXISTS MF42)"
                ,new ListElement(1,null)
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(267)
                        ,null))) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,new ListElement(269,new ListElement(339,new ListElement(250,new ListElement(305,null)))) 
                ,true
                ,new ListElement(250,null) 
                ,false);
        // EXISTS MF49 has the same five conditions as process MF49.
        strexTable[270]= 
            new SimgenBooleanStrex(
                    this
                ,270
                ,"(EXISTS MF49)"
                ,new ListElement(17,null)
                ,new AndExpression(
                    new ListElement(
                            new BooleanExpression(334)
                        ,new ListElement(
                            new BooleanExpression(341)
                        ,new ListElement(
                            new BooleanExpression(332)
                        ,new ListElement(
                            new BooleanExpression(268)
                        ,new ListElement(
                            new BooleanExpression(267)
                        ,null)))))) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,null 
                ,false);
        // FAR-FROM-PLANET MF18 to MF26 (271-279) mirror ACTIVE MF18 to MF26.
        strexTable[271]= 
            new SimgenBooleanStrex(
                    this
                ,271
                ,"(FAR-FROM-PLANET MF18)"
                ,null
                ,new BooleanExpression(223) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(271,new ListElement(223,null)) 
                ,true
                ,null 
                ,false);
        strexTable[272]= 
            new SimgenBooleanStrex(
                    this
                ,272
                ,"(FAR-FROM-PLANET MF19)"
                ,null
                ,new BooleanExpression(224) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(272,new ListElement(224,null)) 
                ,true
                ,null 
                ,false);
        strexTable[273]= 
            new SimgenBooleanStrex(
                    this
                ,273
                ,"(FAR-FROM-PLANET MF20)"
                ,null
                ,new BooleanExpression(226) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(273,new ListElement(226,null)) 
                ,true
                ,null 
                ,false);
        strexTable[274]= 
            new SimgenBooleanStrex(
                    this
                ,274
                ,"(FAR-FROM-PLANET MF21)"
                ,null
                ,new BooleanExpression(227) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(274,new ListElement(227,null)) 
                ,true
                ,null 
                ,false);
        strexTable[275]= 
            new SimgenBooleanStrex(
                    this
                ,275
                ,"(FAR-FROM-PLANET MF22)"
                ,null
                ,new BooleanExpression(228) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(275,new ListElement(228,null)) 
                ,true
                ,null 
                ,false);
        strexTable[276]= 
            new SimgenBooleanStrex(
                    this
                ,276
                ,"(FAR-FROM-PLANET MF23)"
                ,null
                ,new BooleanExpression(229) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(276,new ListElement(229,null)) 
                ,true
                ,null 
                ,false);
        strexTable[277]= 
            new SimgenBooleanStrex(
                    this
                ,277
                ,"(FAR-FROM-PLANET MF24)"
                ,null
                ,new BooleanExpression(230) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(277,new ListElement(230,null)) 
                ,true
                ,null 
                ,false);
        strexTable[278]= 
            new SimgenBooleanStrex(
                    this
                ,278
                ,"(FAR-FROM-PLANET MF25)"
                ,null
                ,new BooleanExpression(231) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(278,new ListElement(231,null)) 
                ,true
                ,null 
                ,false);
        strexTable[279]= 
            new SimgenBooleanStrex(
                    this
                ,279
                ,"(FAR-FROM-PLANET MF26)"
                ,null
                ,new BooleanExpression(232) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(279,new ListElement(232,null)) 
                ,true
                ,null 
                ,false);
        // FUEL-CELL is fixed TRUE and gates every fuel-cell quantity, QPROP 350 and equation 478.
        strexTable[280]= 
            new SimgenBooleanStrex(
                    this
                ,280
                ,"(FUEL-CELL NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(478,new ListElement(350,new ListElement(105,new ListElement(108,new ListElement(102,new ListElement(174,new ListElement(162,new ListElement(153,null)))))))) 
                ,false);
        strexTable[281]= 
            new SimgenBooleanStrex(
                    this
                ,281
                ,"(FUEL-CELL-POWER-PRODUCTION MF38)"
                ,null
                ,new BooleanExpression(245) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(281,new ListElement(245,null)) 
                ,true
                ,null 
                ,false);
        strexTable[282]= 
            new SimgenBooleanStrex(
                    this
                ,282
                ,"(FUEL-CELL-QUIESCENT MF39)"
                ,null
                ,new BooleanExpression(246) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(282,new ListElement(246,null)) 
                ,true
                ,null 
                ,false);
        // IS-ON BIG-SOLAR-ARRAY uses static slot 0, starts MAYBE and has no condition. The four
        // IS-ON strexes are the static inputs sb[0] to sb[3] that switch the devices.
        strexTable[283]= staticBooleanStrexes[0]= 
            new SimgenBooleanStrex(
                    this
                ,283
                ,"(IS-ON BIG-SOLAR-ARRAY)"
                ,new ListElement(13,null)
                ,null
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.STATIC_BOOLEANS,0,true
                ,new ListElement(283,new ListElement(336,new ListElement(243,null))) 
                ,true
                ,new ListElement(243,null) 
                ,true);
        // IS-ON MY-DISTRIBUTOR, static slot 1, feeds ACTIVE MF43 to MF48 and MF50.
        strexTable[284]= staticBooleanStrexes[1]= 
            new SimgenBooleanStrex(
                    this
                ,284
                ,"(IS-ON MY-DISTRIBUTOR)"
                ,new ListElement(16,null)
                ,null
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.STATIC_BOOLEANS,1,true
                ,new ListElement(284,new ListElement(343,new ListElement(256,null))) 
                ,true
                ,new ListElement(256,null) 
                ,true);
        // IS-ON NORMAL-FUEL-CELL takes static slot 2 and is read in booleanUpdater for ACTIVE MF38
        // and MF39.
        strexTable[285]= staticBooleanStrexes[2]= 
            new SimgenBooleanStrex(
                    this
                ,285
                ,"(IS-ON NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,null
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.STATIC_BOOLEANS,2,true
                ,null 
                ,true
                ,null 
                ,false);
        // IS-ON SMALL-RTG, static slot 3, is shared with ACTIVE MF40.
        strexTable[286]= staticBooleanStrexes[3]= 
            new SimgenBooleanStrex(
                    this
                ,286
                ,"(IS-ON SMALL-RTG)"
                ,new ListElement(14,null)
                ,null
                ,SimBoolean.MAYBE
                ,""
                ,""
                ,Symbol.STATIC_BOOLEANS,3,true
                ,new ListElement(286,new ListElement(330,new ListElement(248,null))) 
                ,true
                ,new ListElement(248,null) 
                ,false);
        // NEAR-PLANET MF9 to MF17 (287-295) mirror the less-than ACTIVE strexes.
        strexTable[287]= 
            new SimgenBooleanStrex(
                    this
                ,287
                ,"(NEAR-PLANET MF10)"
                ,null
                ,new BooleanExpression(215) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(287,new ListElement(215,null)) 
                ,true
                ,null 
                ,false);
        strexTable[288]= 
            new SimgenBooleanStrex(
                    this
                ,288
                ,"(NEAR-PLANET MF11)"
                ,null
                ,new BooleanExpression(216) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(288,new ListElement(216,null)) 
                ,true
                ,null 
                ,false);
        strexTable[289]= 
            new SimgenBooleanStrex(
                    this
                ,289
                ,"(NEAR-PLANET MF12)"
                ,null
                ,new BooleanExpression(217) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(289,new ListElement(217,null)) 
                ,true
                ,null 
                ,false);
        strexTable[290]= 
            new SimgenBooleanStrex(
                    this
                ,290
                ,"(NEAR-PLANET MF13)"
                ,null
                ,new BooleanExpression(218) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(290,new ListElement(218,null)) 
                ,true
                ,null 
                ,false);
        strexTable[291]= 
            new SimgenBooleanStrex(
                    this
                ,291
                ,"(NEAR-PLANET MF14)"
                ,null
                ,new BooleanExpression(219) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(291,new ListElement(219,null)) 
                ,true
                ,null 
                ,false);
        strexTable[292]= 
            new SimgenBooleanStrex(
                    this
                ,292
                ,"(NEAR-PLANET MF15)"
                ,null
                ,new BooleanExpression(220) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(292,new ListElement(220,null)) 
                ,true
                ,null 
                ,false);
        strexTable[293]= 
            new SimgenBooleanStrex(
                    this
                ,293
                ,"(NEAR-PLANET MF16)"
                ,null
                ,new BooleanExpression(221) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(293,new ListElement(221,null)) 
                ,true
                ,null 
                ,false);
        strexTable[294]= 
            new SimgenBooleanStrex(
                    this
                ,294
                ,"(NEAR-PLANET MF17)"
                ,null
                ,new BooleanExpression(222) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(294,new ListElement(222,null)) 
                ,true
                ,null 
                ,false);
        strexTable[295]= 
            new SimgenBooleanStrex(
                    this
                ,295
                ,"(NEAR-PLANET MF9)"
                ,null
                ,new BooleanExpression(263) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(295,new ListElement(263,null)) 
                ,true
                ,null 
                ,false);
        // PASSED-PLANET MF27 to MF35 (296-304) mirror the sun-distance ACTIVE strexes.
        strexTable[296]= 
            new SimgenBooleanStrex(
                    this
                ,296
                ,"(PASSED-PLANET MF27)"
                ,null
                ,new BooleanExpression(233) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(296,new ListElement(233,null)) 
                ,true
                ,null 
                ,false);
        strexTable[297]= 
            new SimgenBooleanStrex(
                    this
                ,297
                ,"(PASSED-PLANET MF28)"
                ,null
                ,new BooleanExpression(234) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(297,new ListElement(234,null)) 
                ,true
                ,null 
                ,false);
        strexTable[298]= 
            new SimgenBooleanStrex(
                    this
                ,298
                ,"(PASSED-PLANET MF29)"
                ,null
                ,new BooleanExpression(235) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(298,new ListElement(235,null)) 
                ,true
                ,null 
                ,false);
        strexTable[299]= 
            new SimgenBooleanStrex(
                    this
                ,299
                ,"(PASSED-PLANET MF30)"
                ,null
                ,new BooleanExpression(237) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(299,new ListElement(237,null)) 
                ,true
                ,null 
                ,false);
        strexTable[300]= 
            new SimgenBooleanStrex(
                    this
                ,300
                ,"(PASSED-PLANET MF31)"
                ,null
                ,new BooleanExpression(238) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(300,new ListElement(238,null)) 
                ,true
                ,null 
                ,false);
        strexTable[301]= 
            new SimgenBooleanStrex(
                    this
                ,301
                ,"(PASSED-PLANET MF32)"
                ,null
                ,new BooleanExpression(239) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(301,new ListElement(239,null)) 
                ,true
                ,null 
                ,false);
        strexTable[302]= 
            new SimgenBooleanStrex(
                    this
                ,302
                ,"(PASSED-PLANET MF33)"
                ,null
                ,new BooleanExpression(240) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(302,new ListElement(240,null)) 
                ,true
                ,null 
                ,false);
        strexTable[303]= 
            new SimgenBooleanStrex(
                    this
                ,303
                ,"(PASSED-PLANET MF34)"
                ,null
                ,new BooleanExpression(241) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(303,new ListElement(241,null)) 
                ,true
                ,null 
                ,false);
        strexTable[304]= 
            new SimgenBooleanStrex(
                    this
                ,304
                ,"(PASSED-PLANET MF35)"
                ,null
                ,new BooleanExpression(242) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(304,new ListElement(242,null)) 
                ,true
                ,null 
                ,false);
        // PHYSICAL-PROCESS MF42 mirrors ACTIVE MF42.
        strexTable[305]= 
            new SimgenBooleanStrex(
                    this
                ,305
                ,"(PHYSICAL-PROCESS MF42)"
                ,new ListElement(1,null)
                ,new BooleanExpression(250) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(269,new ListElement(339,new ListElement(250,new ListElement(305,null)))) 
                ,true
                ,null 
                ,false);
        strexTable[306]= 
            new SimgenBooleanStrex(
                    this
                ,306
                ,"(PHYSICAL-PROCESS MF49)"
                ,new ListElement(17,null)
                ,new BooleanExpression(257) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(338,new ListElement(257,new ListElement(306,null))) 
                ,true
                ,null 
                ,false);
        // PLANET strexes are fixed TRUE and gate each planet's four static quantities; for Earth
        // these are 48, 180, 117 and 75.
        strexTable[307]= 
            new SimgenBooleanStrex(
                    this
                ,307
                ,"(PLANET EARTH)"
                ,new ListElement(5,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(48,new ListElement(180,new ListElement(117,new ListElement(75,null)))) 
                ,false);
        strexTable[308]= 
            new SimgenBooleanStrex(
                    this
                ,308
                ,"(PLANET JUPITER)"
                ,new ListElement(7,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(51,new ListElement(183,new ListElement(120,new ListElement(78,null)))) 
                ,false);
        strexTable[309]= 
            new SimgenBooleanStrex(
                    this
                ,309
                ,"(PLANET MARS)"
                ,new ListElement(6,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(54,new ListElement(186,new ListElement(123,new ListElement(81,null)))) 
                ,false);
        strexTable[310]= 
            new SimgenBooleanStrex(
                    this
                ,310
                ,"(PLANET MERCURY)"
                ,new ListElement(3,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(57,new ListElement(189,new ListElement(126,new ListElement(84,null)))) 
                ,false);
        strexTable[311]= 
            new SimgenBooleanStrex(
                    this
                ,311
                ,"(PLANET NEPTUNE)"
                ,new ListElement(9,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(60,new ListElement(192,new ListElement(129,new ListElement(87,null)))) 
                ,false);
        strexTable[312]= 
            new SimgenBooleanStrex(
                    this
                ,312
                ,"(PLANET PLUTO)"
                ,new ListElement(11,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(63,new ListElement(195,new ListElement(132,new ListElement(90,null)))) 
                ,false);
        strexTable[313]= 
            new SimgenBooleanStrex(
                    this
                ,313
                ,"(PLANET SATURN)"
                ,new ListElement(8,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(66,new ListElement(198,new ListElement(135,new ListElement(93,null)))) 
                ,false);
        strexTable[314]= 
            new SimgenBooleanStrex(
                    this
                ,314
                ,"(PLANET URANUS)"
                ,new ListElement(10,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(69,new ListElement(201,new ListElement(138,new ListElement(96,null)))) 
                ,false);
        strexTable[315]= 
            new SimgenBooleanStrex(
                    this
                ,315
                ,"(PLANET VENUS)"
                ,new ListElement(4,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(72,new ListElement(204,new ListElement(141,new ListElement(99,null)))) 
                ,false);
        // PLANET-DISTANCE-CALCULATION MF0 to MF8 (316-324) mirror the fixed-TRUE ACTIVE MF0 to
        // MF8.
        strexTable[316]= 
            new SimgenBooleanStrex(
                    this
                ,316
                ,"(PLANET-DISTANCE-CALCULATION MF0)"
                ,null
                ,new BooleanExpression(213) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(316,new ListElement(213,null)) 
                ,true
                ,null 
                ,false);
        strexTable[317]= 
            new SimgenBooleanStrex(
                    this
                ,317
                ,"(PLANET-DISTANCE-CALCULATION MF1)"
                ,null
                ,new BooleanExpression(214) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(317,new ListElement(214,null)) 
                ,true
                ,null 
                ,false);
        strexTable[318]= 
            new SimgenBooleanStrex(
                    this
                ,318
                ,"(PLANET-DISTANCE-CALCULATION MF2)"
                ,null
                ,new BooleanExpression(225) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(318,new ListElement(225,null)) 
                ,true
                ,null 
                ,false);
        strexTable[319]= 
            new SimgenBooleanStrex(
                    this
                ,319
                ,"(PLANET-DISTANCE-CALCULATION MF3)"
                ,null
                ,new BooleanExpression(236) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(319,new ListElement(236,null)) 
                ,true
                ,null 
                ,false);
        strexTable[320]= 
            new SimgenBooleanStrex(
                    this
                ,320
                ,"(PLANET-DISTANCE-CALCULATION MF4)"
                ,null
                ,new BooleanExpression(247) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(320,new ListElement(247,null)) 
                ,true
                ,null 
                ,false);
        strexTable[321]= 
            new SimgenBooleanStrex(
                    this
                ,321
                ,"(PLANET-DISTANCE-CALCULATION MF5)"
                ,null
                ,new BooleanExpression(258) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(321,new ListElement(258,null)) 
                ,true
                ,null 
                ,false);
        strexTable[322]= 
            new SimgenBooleanStrex(
                    this
                ,322
                ,"(PLANET-DISTANCE-CALCULATION MF6)"
                ,null
                ,new BooleanExpression(260) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(322,new ListElement(260,null)) 
                ,true
                ,null 
                ,false);
        strexTable[323]= 
            new SimgenBooleanStrex(
                    this
                ,323
                ,"(PLANET-DISTANCE-CALCULATION MF7)"
                ,null
                ,new BooleanExpression(261) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(323,new ListElement(261,null)) 
                ,true
                ,null 
                ,false);
        strexTable[324]= 
            new SimgenBooleanStrex(
                    this
                ,324
                ,"(PLANET-DISTANCE-CALCULATION MF8)"
                ,null
                ,new BooleanExpression(262) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(324,new ListElement(262,null)) 
                ,true
                ,null 
                ,false);
        // POWER-DEVICE strexes gate only decay influences 374 to 376. Being fixed TRUE, they make
        // decay accumulate every step whatever IS-ON says.
        strexTable[325]= 
            new SimgenBooleanStrex(
                    this
                ,325
                ,"(POWER-DEVICE BIG-SOLAR-ARRAY)"
                ,new ListElement(13,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(376,null) 
                ,false);
        strexTable[326]= 
            new SimgenBooleanStrex(
                    this
                ,326
                ,"(POWER-DEVICE NORMAL-FUEL-CELL)"
                ,new ListElement(15,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(374,null) 
                ,false);
        strexTable[327]= 
            new SimgenBooleanStrex(
                    this
                ,327
                ,"(POWER-DEVICE SMALL-RTG)"
                ,new ListElement(14,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(375,null) 
                ,false);
        strexTable[328]= 
            new SimgenBooleanStrex(
                    this
                ,328
                ,"(QUIESCENT-DISTRIBUTOR MF47)"
                ,null
                ,new BooleanExpression(255) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(328,new ListElement(255,null)) 
                ,true
                ,null 
                ,false);
        // RTG SMALL-RTG gates the RTG's four quantities.
        strexTable[329]= 
            new SimgenBooleanStrex(
                    this
                ,329
                ,"(RTG SMALL-RTG)"
                ,new ListElement(14,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(144,new ListElement(177,new ListElement(165,new ListElement(156,null)))) 
                ,false);
        strexTable[330]= 
            new SimgenBooleanStrex(
                    this
                ,330
                ,"(RTG-POWER-PRODUCTION MF40)"
                ,null
                ,new BooleanExpression(248) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(286,new ListElement(330,new ListElement(248,null))) 
                ,true
                ,null 
                ,false);
        strexTable[331]= 
            new SimgenBooleanStrex(
                    this
                ,331
                ,"(RTG-QUIESCENT MF41)"
                ,null
                ,new BooleanExpression(249) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(331,new ListElement(249,null)) 
                ,true
                ,null 
                ,false);
        // SATELLITE DS-1 gates the minimum draw, the sun distance and the velocity.
        strexTable[332]= 
            new SimgenBooleanStrex(
                    this
                ,332
                ,"(SATELLITE DS-1)"
                ,new ListElement(0,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(111,new ListElement(45,new ListElement(147,null))) 
                ,false);
        strexTable[333]= 
            new SimgenBooleanStrex(
                    this
                ,333
                ,"(SATELLITE-ASLEEP MF44)"
                ,null
                ,new BooleanExpression(252) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(333,new ListElement(252,null)) 
                ,true
                ,null 
                ,false);
        strexTable[334]= 
            new SimgenBooleanStrex(
                    this
                ,334
                ,"(SATELLITE-AWAKE MF43)"
                ,null
                ,new BooleanExpression(251) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(334,new ListElement(251,null)) 
                ,true
                ,null 
                ,false);
        strexTable[335]= 
            new SimgenBooleanStrex(
                    this
                ,335
                ,"(SOLAR-ARRAY BIG-SOLAR-ARRAY)"
                ,new ListElement(13,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(168,new ListElement(159,new ListElement(150,null))) 
                ,false);
        strexTable[336]= 
            new SimgenBooleanStrex(
                    this
                ,336
                ,"(SOLAR-POWER-PRODUCTION MF36)"
                ,null
                ,new BooleanExpression(243) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(283,new ListElement(336,new ListElement(243,null))) 
                ,true
                ,null 
                ,false);
        strexTable[337]= 
            new SimgenBooleanStrex(
                    this
                ,337
                ,"(SOLAR-POWER-QUIESCENT MF37)"
                ,null
                ,new BooleanExpression(244) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(337,new ListElement(244,null)) 
                ,true
                ,null 
                ,false);
        strexTable[338]= 
            new SimgenBooleanStrex(
                    this
                ,338
                ,"(SPACECRAFT-ACCELERATION MF49)"
                ,new ListElement(17,null)
                ,new BooleanExpression(257) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(338,new ListElement(257,new ListElement(306,null))) 
                ,true
                ,null 
                ,false);
        strexTable[339]= 
            new SimgenBooleanStrex(
                    this
                ,339
                ,"(SPACECRAFT-MOTION MF42)"
                ,new ListElement(1,null)
                ,new BooleanExpression(250) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(269,new ListElement(339,new ListElement(250,new ListElement(305,null)))) 
                ,true
                ,null 
                ,false);
        // STAR SOL has no lists.
        strexTable[340]= 
            new SimgenBooleanStrex(
                    this
                ,340
                ,"(STAR SOL)"
                ,new ListElement(2,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,null 
                ,false);
        strexTable[341]= 
            new SimgenBooleanStrex(
                    this
                ,341
                ,"(THRUSTER IPS-THRUSTER)"
                ,new ListElement(12,null)
                ,null
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,true
                ,null 
                ,true
                ,new ListElement(207,new ListElement(114,null)) 
                ,false);
        strexTable[342]= 
            new SimgenBooleanStrex(
                    this
                ,342
                ,"(THRUSTER-QUIESCENT MF46)"
                ,null
                ,new BooleanExpression(254) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(342,new ListElement(254,null)) 
                ,true
                ,null 
                ,false);
        strexTable[343]= 
            new SimgenBooleanStrex(
                    this
                ,343
                ,"(TOTAL-POWER-INPUT MF48)"
                ,null
                ,new BooleanExpression(256) 
                ,SimBoolean.TRUE
                ,""
                ,""
                ,Symbol.NONE,-1,false
                ,new ListElement(284,new ListElement(343,new ListElement(256,null))) 
                ,true
                ,null 
                ,false);
        // Influence layout: name, (target, source, condition), condition expression, kind, sign,
        // then the source, target and condition indices again. 344 is the negative QPROP from sun
        // distance (45) to solar output (168) under ACTIVE MF36. The solar formula in
        // indirectInfluenceUpdater is its numeric form.
        strexTable[344]= new SimgenInfluenceStrex(this,344,"(QPROP- (POWER-OUTPUT BIG-SOLAR-ARRAY) (DISTANCE-FROM-SUN DS-1))",new ListElement(168,new ListElement(45,new ListElement(243,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(243)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.NEGATIVE,45,168,243);
        // 345 and 346 feed the distributor output (171) from total input (210) and from the
        // minimum draw (111) under ACTIVE MF50. Numerically the output is input minus draw
        // (equation 464).
        strexTable[345]= new SimgenInfluenceStrex(this,345,"(QPROP (POWER-OUTPUT MY-DISTRIBUTOR) (TOTAL-POWER-INPUT MY-DISTRIBUTOR))",new ListElement(171,new ListElement(210,new ListElement(259,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(259)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,210,171,259);
        strexTable[346]= new SimgenInfluenceStrex(this,346,"(QPROP (POWER-OUTPUT MY-DISTRIBUTOR) (MINIMUM-POWER-DRAW DS-1))",new ListElement(171,new ListElement(111,new ListElement(259,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(259)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,111,171,259);
        // 347 to 349 add the three device outputs into total input under ACTIVE MF48, that is,
        // whenever the distributor is on.
        strexTable[347]= new SimgenInfluenceStrex(this,347,"(QPROP (TOTAL-POWER-INPUT MY-DISTRIBUTOR) (POWER-OUTPUT NORMAL-FUEL-CELL))",new ListElement(210,new ListElement(174,new ListElement(256,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(256)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,174,210,256);
        strexTable[348]= new SimgenInfluenceStrex(this,348,"(QPROP (TOTAL-POWER-INPUT MY-DISTRIBUTOR) (POWER-OUTPUT BIG-SOLAR-ARRAY))",new ListElement(210,new ListElement(168,new ListElement(256,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(256)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,168,210,256);
        strexTable[349]= new SimgenInfluenceStrex(this,349,"(QPROP (TOTAL-POWER-INPUT MY-DISTRIBUTOR) (POWER-OUTPUT SMALL-RTG))",new ListElement(210,new ListElement(177,new ListElement(256,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(256)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,177,210,256);
        // 350 ties fuel to power level under FUEL-CELL; the numeric form is the 0.45 scaling in
        // indirectInfluenceUpdater.
        strexTable[350]= new SimgenInfluenceStrex(this,350,"(QPROP (FUEL-CELL-FUEL NORMAL-FUEL-CELL) (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL))",new ListElement(105,new ListElement(108,new ListElement(280,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(280)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,108,105,280);
        // 351 drives thrust from distributor output under ACTIVE MF45.
        strexTable[351]= new SimgenInfluenceStrex(this,351,"(QPROP (THRUST-ACCEL IPS-THRUSTER) (POWER-OUTPUT MY-DISTRIBUTOR))",new ListElement(207,new ListElement(171,new ListElement(253,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(253)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,171,207,253);
        // 352 ties the RTG output to nuclear fuel under ACTIVE MF40.
        strexTable[352]= new SimgenInfluenceStrex(this,352,"(QPROP (POWER-OUTPUT SMALL-RTG) (NUCLEAR-FUEL SMALL-RTG))",new ListElement(177,new ListElement(144,new ListElement(248,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(248)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,144,177,248);
        // 353 ties fuel-cell output to drain rate under ACTIVE MF38.
        strexTable[353]= new SimgenInfluenceStrex(this,353,"(QPROP (POWER-OUTPUT NORMAL-FUEL-CELL) (FUEL-CELL-DRAIN-RATE NORMAL-FUEL-CELL))",new ListElement(174,new ListElement(102,new ListElement(245,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(245)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,102,174,245);
        // 354 to 371 come in pairs per planet: the distance from that planet depends positively on
        // the planet's sun distance and on DS-1's, both under the planet's fixed-TRUE ACTIVE
        // strex.
        strexTable[354]= new SimgenInfluenceStrex(this,354,"(QPROP (DISTANCE-FROM-PLANET PLUTO DS-1) (DISTANCE-FROM-SUN PLUTO))",new ListElement(33,new ListElement(63,new ListElement(262,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(262)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,63,33,262);
        strexTable[355]= new SimgenInfluenceStrex(this,355,"(QPROP (DISTANCE-FROM-PLANET PLUTO DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(33,new ListElement(45,new ListElement(262,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(262)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,33,262);
        strexTable[356]= new SimgenInfluenceStrex(this,356,"(QPROP (DISTANCE-FROM-PLANET URANUS DS-1) (DISTANCE-FROM-SUN URANUS))",new ListElement(39,new ListElement(69,new ListElement(261,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(261)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,69,39,261);
        strexTable[357]= new SimgenInfluenceStrex(this,357,"(QPROP (DISTANCE-FROM-PLANET URANUS DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(39,new ListElement(45,new ListElement(261,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(261)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,39,261);
        strexTable[358]= new SimgenInfluenceStrex(this,358,"(QPROP (DISTANCE-FROM-PLANET NEPTUNE DS-1) (DISTANCE-FROM-SUN NEPTUNE))",new ListElement(30,new ListElement(60,new ListElement(260,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(260)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,60,30,260);
        strexTable[359]= new SimgenInfluenceStrex(this,359,"(QPROP (DISTANCE-FROM-PLANET NEPTUNE DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(30,new ListElement(45,new ListElement(260,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(260)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,30,260);
        strexTable[360]= new SimgenInfluenceStrex(this,360,"(QPROP (DISTANCE-FROM-PLANET SATURN DS-1) (DISTANCE-FROM-SUN SATURN))",new ListElement(36,new ListElement(66,new ListElement(258,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(258)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,66,36,258);
        strexTable[361]= new SimgenInfluenceStrex(this,361,"(QPROP (DISTANCE-FROM-PLANET SATURN DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(36,new ListElement(45,new ListElement(258,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(258)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,36,258);
        strexTable[362]= new SimgenInfluenceStrex(this,362,"(QPROP (DISTANCE-FROM-PLANET JUPITER DS-1) (DISTANCE-FROM-SUN JUPITER))",new ListElement(21,new ListElement(51,new ListElement(247,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(247)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,51,21,247);
        strexTable[363]= new SimgenInfluenceStrex(this,363,"(QPROP (DISTANCE-FROM-PLANET JUPITER DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(21,new ListElement(45,new ListElement(247,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(247)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,21,247);
        strexTable[364]= new SimgenInfluenceStrex(this,364,"(QPROP (DISTANCE-FROM-PLANET MARS DS-1) (DISTANCE-FROM-SUN MARS))",new ListElement(24,new ListElement(54,new ListElement(236,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(236)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,54,24,236);
        strexTable[365]= new SimgenInfluenceStrex(this,365,"(QPROP (DISTANCE-FROM-PLANET MARS DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(24,new ListElement(45,new ListElement(236,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(236)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,24,236);
        strexTable[366]= new SimgenInfluenceStrex(this,366,"(QPROP (DISTANCE-FROM-PLANET EARTH DS-1) (DISTANCE-FROM-SUN EARTH))",new ListElement(18,new ListElement(48,new ListElement(225,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(225)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,48,18,225);
        strexTable[367]= new SimgenInfluenceStrex(this,367,"(QPROP (DISTANCE-FROM-PLANET EARTH DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(18,new ListElement(45,new ListElement(225,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(225)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,18,225);
        strexTable[368]= new SimgenInfluenceStrex(this,368,"(QPROP (DISTANCE-FROM-PLANET VENUS DS-1) (DISTANCE-FROM-SUN VENUS))",new ListElement(42,new ListElement(72,new ListElement(214,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(214)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,72,42,214);
        strexTable[369]= new SimgenInfluenceStrex(this,369,"(QPROP (DISTANCE-FROM-PLANET VENUS DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(42,new ListElement(45,new ListElement(214,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(214)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,42,214);
        strexTable[370]= new SimgenInfluenceStrex(this,370,"(QPROP (DISTANCE-FROM-PLANET MERCURY DS-1) (DISTANCE-FROM-SUN MERCURY))",new ListElement(27,new ListElement(57,new ListElement(213,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(213)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,57,27,213);
        strexTable[371]= new SimgenInfluenceStrex(this,371,"(QPROP (DISTANCE-FROM-PLANET MERCURY DS-1) (DISTANCE-FROM-SUN DS-1))",new ListElement(27,new ListElement(45,new ListElement(213,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(213)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.INDIRECT, Symbol.POSITIVE,45,27,213);
        // DIRECT influences (I+ and I-) are the ones directInfluenceUpdater sums into rates. 372
        // drains the power level by the drain rate under ACTIVE MF38, hence the subtraction
        // guarded by slot 27.
        strexTable[372]= new SimgenInfluenceStrex(this,372,"(I- (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL) (FUEL-CELL-DRAIN-RATE NORMAL-FUEL-CELL))",new ListElement(108,new ListElement(102,new ListElement(245,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(245)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.NEGATIVE,102,108,245);
        // 373 adds thrust acceleration to velocity under ACTIVE MF49, which is dynamic slot 35.
        strexTable[373]= new SimgenInfluenceStrex(this,373,"(I+ (OUTWARD-VELOCITY DS-1) (THRUST-ACCEL IPS-THRUSTER))",new ListElement(147,new ListElement(207,new ListElement(257,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(257)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE,207,147,257);
        // 374 to 376 accumulate each device's decay under its fixed-TRUE POWER-DEVICE strex.
        strexTable[374]= new SimgenInfluenceStrex(this,374,"(I+ (POWER-DECAY-AMOUNT NORMAL-FUEL-CELL) (POWER-DECAY-RATE NORMAL-FUEL-CELL))",new ListElement(153,new ListElement(162,new ListElement(326,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(326)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE,162,153,326);
        strexTable[375]= new SimgenInfluenceStrex(this,375,"(I+ (POWER-DECAY-AMOUNT SMALL-RTG) (POWER-DECAY-RATE SMALL-RTG))",new ListElement(156,new ListElement(165,new ListElement(327,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(327)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE,165,156,327);
        strexTable[376]= new SimgenInfluenceStrex(this,376,"(I+ (POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY) (POWER-DECAY-RATE BIG-SOLAR-ARRAY))",new ListElement(150,new ListElement(159,new ListElement(325,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(325)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE,159,150,325);
        // 377 integrates velocity into the sun distance under ACTIVE MF42.
        strexTable[377]= new SimgenInfluenceStrex(this,377,"(I+ (DISTANCE-FROM-SUN DS-1) (OUTWARD-VELOCITY DS-1))",new ListElement(45,new ListElement(147,new ListElement(250,null))),
                         new AndExpression(
                            new ListElement(
                            new BooleanExpression(250)
                        ,null))
                     , SimBoolean.UNKNOWN, Symbol.DIRECT, Symbol.POSITIVE,147,45,250);
        // Limit-hypothesis layout: the compared quantities, the A strexes of both sides (115,
        // 211), then the relation before and after. transitionFinder pushes these indices; 378 to
        // 381 belong to the thruster-draw block.
        strexTable[378]= new SimgenLHStrex(this,378,"(LH (MINIMUM-THRUSTER-POWER-DRAW IPS-THRUSTER) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) < =)",new ListElement(114,new ListElement(210,null)),
                         115,211,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[379]= new SimgenLHStrex(this,379,"(LH (MINIMUM-THRUSTER-POWER-DRAW IPS-THRUSTER) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) > =)",new ListElement(114,new ListElement(210,null)),
                         115,211,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[380]= new SimgenLHStrex(this,380,"(LH (MINIMUM-THRUSTER-POWER-DRAW IPS-THRUSTER) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) = <)",new ListElement(114,new ListElement(210,null)),
                         115,211,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[381]= new SimgenLHStrex(this,381,"(LH (MINIMUM-THRUSTER-POWER-DRAW IPS-THRUSTER) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) = >)",new ListElement(114,new ListElement(210,null)),
                         115,211,Symbol.EQUAL,Symbol.GREATER_THAN);
        // 382 to 385 belong to the minimum-draw block.
        strexTable[382]= new SimgenLHStrex(this,382,"(LH (MINIMUM-POWER-DRAW DS-1) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) < =)",new ListElement(111,new ListElement(210,null)),
                         112,211,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[383]= new SimgenLHStrex(this,383,"(LH (MINIMUM-POWER-DRAW DS-1) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) > =)",new ListElement(111,new ListElement(210,null)),
                         112,211,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[384]= new SimgenLHStrex(this,384,"(LH (MINIMUM-POWER-DRAW DS-1) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) = <)",new ListElement(111,new ListElement(210,null)),
                         112,211,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[385]= new SimgenLHStrex(this,385,"(LH (MINIMUM-POWER-DRAW DS-1) (TOTAL-POWER-INPUT MY-DISTRIBUTOR) = >)",new ListElement(111,new ListElement(210,null)),
                         112,211,Symbol.EQUAL,Symbol.GREATER_THAN);
        // 386 to 389 compare the fuel-cell power level with the constant 0; -1 marks that the
        // right side has no A strex.
        strexTable[386]= new SimgenLHStrex(this,386,"(LH (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL) 0 < =)",new ListElement(108,null),
                         109,-1,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[387]= new SimgenLHStrex(this,387,"(LH (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL) 0 > =)",new ListElement(108,null),
                         109,-1,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[388]= new SimgenLHStrex(this,388,"(LH (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL) 0 = <)",new ListElement(108,null),
                         109,-1,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[389]= new SimgenLHStrex(this,389,"(LH (FUEL-CELL-POWER-LEVEL NORMAL-FUEL-CELL) 0 = >)",new ListElement(108,null),
                         109,-1,Symbol.EQUAL,Symbol.GREATER_THAN);
        // 390 to 425 pair the sun-distance A strex 46 with each planet's sun-distance A strex,
        // four per planet from Pluto down to Mercury.
        strexTable[390]= new SimgenLHStrex(this,390,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN PLUTO) < =)",new ListElement(45,new ListElement(63,null)),
                         46,64,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[391]= new SimgenLHStrex(this,391,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN PLUTO) > =)",new ListElement(45,new ListElement(63,null)),
                         46,64,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[392]= new SimgenLHStrex(this,392,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN PLUTO) = <)",new ListElement(45,new ListElement(63,null)),
                         46,64,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[393]= new SimgenLHStrex(this,393,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN PLUTO) = >)",new ListElement(45,new ListElement(63,null)),
                         46,64,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[394]= new SimgenLHStrex(this,394,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN URANUS) < =)",new ListElement(45,new ListElement(69,null)),
                         46,70,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[395]= new SimgenLHStrex(this,395,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN URANUS) > =)",new ListElement(45,new ListElement(69,null)),
                         46,70,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[396]= new SimgenLHStrex(this,396,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN URANUS) = <)",new ListElement(45,new ListElement(69,null)),
                         46,70,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[397]= new SimgenLHStrex(this,397,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN URANUS) = >)",new ListElement(45,new ListElement(69,null)),
                         46,70,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[398]= new SimgenLHStrex(this,398,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN NEPTUNE) < =)",new ListElement(45,new ListElement(60,null)),
                         46,61,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[399]= new SimgenLHStrex(this,399,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN NEPTUNE) > =)",new ListElement(45,new ListElement(60,null)),
                         46,61,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[400]= new SimgenLHStrex(this,400,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN NEPTUNE) = <)",new ListElement(45,new ListElement(60,null)),
                         46,61,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[401]= new SimgenLHStrex(this,401,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN NEPTUNE) = >)",new ListElement(45,new ListElement(60,null)),
                         46,61,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[402]= new SimgenLHStrex(this,402,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN SATURN) < =)",new ListElement(45,new ListElement(66,null)),
                         46,67,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[403]= new SimgenLHStrex(this,403,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN SATURN) > =)",new ListElement(45,new ListElement(66,null)),
                         46,67,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[404]= new SimgenLHStrex(this,404,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN SATURN) = <)",new ListElement(45,new ListElement(66,null)),
                         46,67,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[405]= new SimgenLHStrex(this,405,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN SATURN) = >)",new ListElement(45,new ListElement(66,null)),
                         46,67,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[406]= new SimgenLHStrex(this,406,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN JUPITER) < =)",new ListElement(45,new ListElement(51,null)),
                         46,52,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[407]= new SimgenLHStrex(this,407,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN JUPITER) > =)",new ListElement(45,new ListElement(51,null)),
                         46,52,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[408]= new SimgenLHStrex(this,408,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN JUPITER) = <)",new ListElement(45,new ListElement(51,null)),
                         46,52,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[409]= new SimgenLHStrex(this,409,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN JUPITER) = >)",new ListElement(45,new ListElement(51,null)),
                         46,52,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[410]= new SimgenLHStrex(this,410,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MARS) < =)",new ListElement(45,new ListElement(54,null)),
                         46,55,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[411]= new SimgenLHStrex(this,411,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MARS) > =)",new ListElement(45,new ListElement(54,null)),
                         46,55,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[412]= new SimgenLHStrex(this,412,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MARS) = <)",new ListElement(45,new ListElement(54,null)),
                         46,55,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[413]= new SimgenLHStrex(this,413,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MARS) = >)",new ListElement(45,new ListElement(54,null)),
                         46,55,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[414]= new SimgenLHStrex(this,414,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN EARTH) < =)",new ListElement(45,new ListElement(48,null)),
                         46,49,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[415]= new SimgenLHStrex(this,415,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN EARTH) > =)",new ListElement(45,new ListElement(48,null)),
                         46,49,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[416]= new SimgenLHStrex(this,416,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN EARTH) = <)",new ListElement(45,new ListElement(48,null)),
                         46,49,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[417]= new SimgenLHStrex(this,417,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN EARTH) = >)",new ListElement(45,new ListElement(48,null)),
                         46,49,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[418]= new SimgenLHStrex(this,418,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN VENUS) < =)",new ListElement(45,new ListElement(72,null)),
                         46,73,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[419]= new SimgenLHStrex(this,419,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN VENUS) > =)",new ListElement(45,new ListElement(72,null)),
                         46,73,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[420]= new SimgenLHStrex(this,420,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN VENUS) = <)",new ListElement(45,new ListElement(72,null)),
                         46,73,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[421]= new SimgenLHStrex(this,421,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN VENUS) = >)",new ListElement(45,new ListElement(72,null)),
                         46,73,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[422]= new SimgenLHStrex(this,422,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MERCURY) < =)",new ListElement(45,new ListElement(57,null)),
                         46,58,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[423]= new SimgenLHStrex(this,423,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MERCURY) > =)",new ListElement(45,new ListElement(57,null)),
                         46,58,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[424]= new SimgenLHStrex(this,424,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MERCURY) = <)",new ListElement(45,new ListElement(57,null)),
                         46,58,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[425]= new SimgenLHStrex(this,425,"(LH (DISTANCE-FROM-SUN DS-1) (DISTANCE-FROM-SUN MERCURY) = >)",new ListElement(45,new ListElement(57,null)),
                         46,58,Symbol.EQUAL,Symbol.GREATER_THAN);
        // 426 to 461 pair each planet distance with its radius of influence, again from Pluto down
        // to Mercury.
        strexTable[426]= new SimgenLHStrex(this,426,"(LH (DISTANCE-FROM-PLANET PLUTO DS-1) (RADIUS-OF-INFLUENCE PLUTO) < =)",new ListElement(33,new ListElement(195,null)),
                         34,196,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[427]= new SimgenLHStrex(this,427,"(LH (DISTANCE-FROM-PLANET PLUTO DS-1) (RADIUS-OF-INFLUENCE PLUTO) > =)",new ListElement(33,new ListElement(195,null)),
                         34,196,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[428]= new SimgenLHStrex(this,428,"(LH (DISTANCE-FROM-PLANET PLUTO DS-1) (RADIUS-OF-INFLUENCE PLUTO) = <)",new ListElement(33,new ListElement(195,null)),
                         34,196,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[429]= new SimgenLHStrex(this,429,"(LH (DISTANCE-FROM-PLANET PLUTO DS-1) (RADIUS-OF-INFLUENCE PLUTO) = >)",new ListElement(33,new ListElement(195,null)),
                         34,196,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[430]= new SimgenLHStrex(this,430,"(LH (DISTANCE-FROM-PLANET URANUS DS-1) (RADIUS-OF-INFLUENCE URANUS) < =)",new ListElement(39,new ListElement(201,null)),
                         40,202,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[431]= new SimgenLHStrex(this,431,"(LH (DISTANCE-FROM-PLANET URANUS DS-1) (RADIUS-OF-INFLUENCE URANUS) > =)",new ListElement(39,new ListElement(201,null)),
                         40,202,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[432]= new SimgenLHStrex(this,432,"(LH (DISTANCE-FROM-PLANET URANUS DS-1) (RADIUS-OF-INFLUENCE URANUS) = <)",new ListElement(39,new ListElement(201,null)),
                         40,202,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[433]= new SimgenLHStrex(this,433,"(LH (DISTANCE-FROM-PLANET URANUS DS-1) (RADIUS-OF-INFLUENCE URANUS) = >)",new ListElement(39,new ListElement(201,null)),
                         40,202,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[434]= new SimgenLHStrex(this,434,"(LH (DISTANCE-FROM-PLANET NEPTUNE DS-1) (RADIUS-OF-INFLUENCE NEPTUNE) < =)",new ListElement(30,new ListElement(192,null)),
                         31,193,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[435]= new SimgenLHStrex(this,435,"(LH (DISTANCE-FROM-PLANET NEPTUNE DS-1) (RADIUS-OF-INFLUENCE NEPTUNE) > =)",new ListElement(30,new ListElement(192,null)),
                         31,193,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[436]= new SimgenLHStrex(this,436,"(LH (DISTANCE-FROM-PLANET NEPTUNE DS-1) (RADIUS-OF-INFLUENCE NEPTUNE) = <)",new ListElement(30,new ListElement(192,null)),
                         31,193,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[437]= new SimgenLHStrex(this,437,"(LH (DISTANCE-FROM-PLANET NEPTUNE DS-1) (RADIUS-OF-INFLUENCE NEPTUNE) = >)",new ListElement(30,new ListElement(192,null)),
                         31,193,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[438]= new SimgenLHStrex(this,438,"(LH (DISTANCE-FROM-PLANET SATURN DS-1) (RADIUS-OF-INFLUENCE SATURN) < =)",new ListElement(36,new ListElement(198,null)),
                         37,199,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[439]= new SimgenLHStrex(this,439,"(LH (DISTANCE-FROM-PLANET SATURN DS-1) (RADIUS-OF-INFLUENCE SATURN) > =)",new ListElement(36,new ListElement(198,null)),
                         37,199,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[440]= new SimgenLHStrex(this,440,"(LH (DISTANCE-FROM-PLANET SATURN DS-1) (RADIUS-OF-INFLUENCE SATURN) = <)",new ListElement(36,new ListElement(198,null)),
                         37,199,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[441]= new SimgenLHStrex(this,441,"(LH (DISTANCE-FROM-PLANET SATURN DS-1) (RADIUS-OF-INFLUENCE SATURN) = >)",new ListElement(36,new ListElement(198,null)),
                         37,199,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[442]= new SimgenLHStrex(this,442,"(LH (DISTANCE-FROM-PLANET JUPITER DS-1) (RADIUS-OF-INFLUENCE JUPITER) < =)",new ListElement(21,new ListElement(183,null)),
                         22,184,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[443]= new SimgenLHStrex(this,443,"(LH (DISTANCE-FROM-PLANET JUPITER DS-1) (RADIUS-OF-INFLUENCE JUPITER) > =)",new ListElement(21,new ListElement(183,null)),
                         22,184,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[444]= new SimgenLHStrex(this,444,"(LH (DISTANCE-FROM-PLANET JUPITER DS-1) (RADIUS-OF-INFLUENCE JUPITER) = <)",new ListElement(21,new ListElement(183,null)),
                         22,184,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[445]= new SimgenLHStrex(this,445,"(LH (DISTANCE-FROM-PLANET JUPITER DS-1) (RADIUS-OF-INFLUENCE JUPITER) = >)",new ListElement(21,new ListElement(183,null)),
                         22,184,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[446]= new SimgenLHStrex(this,446,"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) < =)",new ListElement(24,new ListElement(186,null)),
                         25,187,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[447]= new SimgenLHStrex(this,447,"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) > =)",new ListElement(24,new ListElement(186,null)),
                         25,187,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[448]= new SimgenLHStrex(this,448,"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) = <)",new ListElement(24,new ListElement(186,null)),
                         25,187,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[449]= new SimgenLHStrex(this,449,"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) = >)",new ListElement(24,new ListElement(186,null)),
                         25,187,Symbol.EQUAL,Symbol.GREATER_THAN);
        // 450 to 453 are pushed by the block comparing dn[0] with sn[34].
        strexTable[450]= new SimgenLHStrex(this,450,"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) < =)",new ListElement(18,new ListElement(180,null)),
                         19,181,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[451]= new SimgenLHStrex(this,451,"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) > =)",new ListElement(18,new ListElement(180,null)),
                         19,181,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[452]= new SimgenLHStrex(this,452,"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) = <)",new ListElement(18,new ListElement(180,null)),
                         19,181,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[453]= new SimgenLHStrex(this,453,"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) = >)",new ListElement(18,new ListElement(180,null)),
                         19,181,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[454]= new SimgenLHStrex(this,454,"(LH (DISTANCE-FROM-PLANET VENUS DS-1) (RADIUS-OF-INFLUENCE VENUS) < =)",new ListElement(42,new ListElement(204,null)),
                         43,205,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[455]= new SimgenLHStrex(this,455,"(LH (DISTANCE-FROM-PLANET VENUS DS-1) (RADIUS-OF-INFLUENCE VENUS) > =)",new ListElement(42,new ListElement(204,null)),
                         43,205,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[456]= new SimgenLHStrex(this,456,"(LH (DISTANCE-FROM-PLANET VENUS DS-1) (RADIUS-OF-INFLUENCE VENUS) = <)",new ListElement(42,new ListElement(204,null)),
                         43,205,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[457]= new SimgenLHStrex(this,457,"(LH (DISTANCE-FROM-PLANET VENUS DS-1) (RADIUS-OF-INFLUENCE VENUS) = >)",new ListElement(42,new ListElement(204,null)),
                         43,205,Symbol.EQUAL,Symbol.GREATER_THAN);
        strexTable[458]= new SimgenLHStrex(this,458,"(LH (DISTANCE-FROM-PLANET MERCURY DS-1) (RADIUS-OF-INFLUENCE MERCURY) < =)",new ListElement(27,new ListElement(189,null)),
                         28,190,Symbol.LESS_THAN,Symbol.EQUAL);
        strexTable[459]= new SimgenLHStrex(this,459,"(LH (DISTANCE-FROM-PLANET MERCURY DS-1) (RADIUS-OF-INFLUENCE MERCURY) > =)",new ListElement(27,new ListElement(189,null)),
                         28,190,Symbol.GREATER_THAN,Symbol.EQUAL);
        strexTable[460]= new SimgenLHStrex(this,460,"(LH (DISTANCE-FROM-PLANET MERCURY DS-1) (RADIUS-OF-INFLUENCE MERCURY) = <)",new ListElement(27,new ListElement(189,null)),
                         28,190,Symbol.EQUAL,Symbol.LESS_THAN);
        strexTable[461]= new SimgenLHStrex(this,461,"(LH (DISTANCE-FROM-PLANET MERCURY DS-1) (RADIUS-OF-INFLUENCE MERCURY) = >)",new ListElement(27,new ListElement(189,null)),
                         28,190,Symbol.EQUAL,Symbol.GREATER_THAN);
        // Equation layout: name, condition, the quantity defined and the quantities it is computed
        // from. 462 defines thrust (207) from distributor output (171) while ACTIVE MF45 holds,
        // matching the dn[40] formula.
        strexTable[462]= new SimgenEquationStrex(this,462,"(THRUST-DEFINITION (?DISTRIB . MY-DISTRIBUTOR) (?FRAG . MF45) (?THRUSTER . IPS-THRUSTER))",null,
                new BooleanExpression(253), SimBoolean.UNKNOWN,207,new ListElement(171,null)
                 , null, "no comment in equation");
        // 463 lists no inputs; it matches the zeroing branch under ACTIVE MF46.
        strexTable[463]= new SimgenEquationStrex(this,463,"(NO-THRUST-DEFINITION (?DISTRIB . MY-DISTRIBUTOR) (?FRAG . MF46) (?THRUSTER . IPS-THRUSTER))",null,
                new BooleanExpression(254), SimBoolean.UNKNOWN,207,new ListElement(171,null)
                 , null, "no comment in equation");
        // 464 defines distributor output (171) from total input (210) and minimum draw (111).
        strexTable[464]= new SimgenEquationStrex(this,464,"(POWER-DISTRIBUTION-DEFINITION (?SAT . DS-1) (?OUTPUT . MF50) (?DISTRIBUTOR . MY-DISTRIBUTOR))",null,
                new BooleanExpression(259), SimBoolean.UNKNOWN,171,new ListElement(210,new ListElement(111,null))
                 , null, "no comment in equation");
        // 465 lists no inputs; it matches the zeroing branch under ACTIVE MF47.
        strexTable[465]= new SimgenEquationStrex(this,465,"(NO-POWER-DISTRIBUTION-DEFINITION (?INPUT . MF47) (?DISTRIBUTOR . MY-DISTRIBUTOR))",null,
                new BooleanExpression(255), SimBoolean.UNKNOWN,171,null
                 , null, "no comment in equation");
        // 466 defines total input (210) from the three device outputs, in step with the sum
        // guarded by sb[1].
        strexTable[466]= new SimgenEquationStrex(this,466,"(TOTAL-POWER-INPUT-DEFINITION (?RTG . SMALL-RTG) (?FUEL-CELL . NORMAL-FUEL-CELL) (?SOLAR-ARRAY . BIG-SOLAR-ARRAY) (?INPUT . MF48) (?DISTRIBUTOR . MY-DISTRIBUTOR))",null,
                new BooleanExpression(256), SimBoolean.UNKNOWN,210,new ListElement(177,new ListElement(168,new ListElement(174,null)))
                 , null, "no comment in equation");
        // 467 to 475 define each planet distance from DS-1's sun distance (45) and that planet's
        // sun distance, matching the Math.abs differences.
        strexTable[467]= new SimgenEquationStrex(this,467,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF0) (?ROCK . DS-1) (?PLANET . MERCURY))",null,
                new BooleanExpression(213), SimBoolean.UNKNOWN,27,new ListElement(45,new ListElement(57,null))
                 , null, "no comment in equation");
        strexTable[468]= new SimgenEquationStrex(this,468,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF1) (?ROCK . DS-1) (?PLANET . VENUS))",null,
                new BooleanExpression(214), SimBoolean.UNKNOWN,42,new ListElement(45,new ListElement(72,null))
                 , null, "no comment in equation");
        strexTable[469]= new SimgenEquationStrex(this,469,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF2) (?ROCK . DS-1) (?PLANET . EARTH))",null,
                new BooleanExpression(225), SimBoolean.UNKNOWN,18,new ListElement(45,new ListElement(48,null))
                 , null, "no comment in equation");
        strexTable[470]= new SimgenEquationStrex(this,470,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF3) (?ROCK . DS-1) (?PLANET . MARS))",null,
                new BooleanExpression(236), SimBoolean.UNKNOWN,24,new ListElement(45,new ListElement(54,null))
                 , null, "no comment in equation");
        strexTable[471]= new SimgenEquationStrex(this,471,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF4) (?ROCK . DS-1) (?PLANET . JUPITER))",null,
                new BooleanExpression(247), SimBoolean.UNKNOWN,21,new ListElement(45,new ListElement(51,null))
                 , null, "no comment in equation");
        strexTable[472]= new SimgenEquationStrex(this,472,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF5) (?ROCK . DS-1) (?PLANET . SATURN))",null,
                new BooleanExpression(258), SimBoolean.UNKNOWN,36,new ListElement(45,new ListElement(66,null))
                 , null, "no comment in equation");
        strexTable[473]= new SimgenEquationStrex(this,473,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF6) (?ROCK . DS-1) (?PLANET . NEPTUNE))",null,
                new BooleanExpression(260), SimBoolean.UNKNOWN,30,new ListElement(45,new ListElement(60,null))
                 , null, "no comment in equation");
        strexTable[474]= new SimgenEquationStrex(this,474,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF7) (?ROCK . DS-1) (?PLANET . URANUS))",null,
                new BooleanExpression(261), SimBoolean.UNKNOWN,39,new ListElement(45,new ListElement(69,null))
                 , null, "no comment in equation");
        strexTable[475]= new SimgenEquationStrex(this,475,"(PLANET-DISTANCE-CALC-DEFINITION (?FRAG . MF8) (?ROCK . DS-1) (?PLANET . PLUTO))",null,
                new BooleanExpression(262), SimBoolean.UNKNOWN,33,new ListElement(45,new ListElement(63,null))
                 , null, "no comment in equation");
        // 476 defines solar output (168) from its decay amount (150) and the sun distance (45).
        strexTable[476]= new SimgenEquationStrex(this,476,"(SOLAR-POWER-GENERATION-DEFINITION (?SAT . DS-1) (?PRODUCTION . MF36) (?SOURCE . BIG-SOLAR-ARRAY))",null,
                new BooleanExpression(243), SimBoolean.UNKNOWN,168,new ListElement(150,new ListElement(45,null))
                 , null, "no comment in equation");
        // 477 lists no inputs and matches the zero branch under ACTIVE MF37.
        strexTable[477]= new SimgenEquationStrex(this,477,"(SOLAR-POWER-NO-PRODUCTION-DEFINITION (?FRAG . MF37) (?RTG . BIG-SOLAR-ARRAY))",null,
                new BooleanExpression(244), SimBoolean.UNKNOWN,168,null
                 , null, "no comment in equation");
        // 478 defines fuel (105) from power level (108).
        strexTable[478]= new SimgenEquationStrex(this,478,"(FUEL-CELL-POWER-LEVEL-RATE (?FC . NORMAL-FUEL-CELL))",null,
                new BooleanExpression(280), SimBoolean.UNKNOWN,105,new ListElement(108,null)
                 , null, "no comment in equation");
        // 479 defines RTG output (177) from its decay amount (156) and nuclear fuel (144).
        strexTable[479]= new SimgenEquationStrex(this,479,"(RTG-PRODUCTION-DEFINITION (?FRAG . MF40) (?RTG . SMALL-RTG))",null,
                new BooleanExpression(248), SimBoolean.UNKNOWN,177,new ListElement(156,new ListElement(144,null))
                 , null, "no comment in equation");
        // 480 lists no inputs and matches the zero branch under ACTIVE MF41.
        strexTable[480]= new SimgenEquationStrex(this,480,"(RTG-NO-PRODUCTION-DEFINITION (?FRAG . MF41) (?RTG . SMALL-RTG))",null,
                new BooleanExpression(249), SimBoolean.UNKNOWN,177,null
                 , null, "no comment in equation");
        // 481 defines fuel-cell output (174) from the drain rate (102).
        strexTable[481]= new SimgenEquationStrex(this,481,"(FUEL-CELL-PRODUCTION-DEFINITION (?FRAG . MF38) (?FC . NORMAL-FUEL-CELL))",null,
                new BooleanExpression(245), SimBoolean.UNKNOWN,174,new ListElement(102,null)
                 , null, "no comment in equation");
        // 482 lists no inputs and matches the zero branch under ACTIVE MF39. It is the last index,
        // which is why 483 was passed to the base class as the table size.
        strexTable[482]= new SimgenEquationStrex(this,482,"(FUEL-CELL-NO-PRODUCTION-DEFINITION (?FRAG . MF39) (?FC . NORMAL-FUEL-CELL))",null,
                new BooleanExpression(246), SimBoolean.UNKNOWN,174,null
                 , null, "no comment in equation");   }

    /**
     * This model defines no property sets.
     */
    private void resetPropSets(){}

    /**
     * This model has no one-dimensional tables, so tableCache becomes a zero-length array; the
     * updaters' t1D and t locals alias it.
     */
    private void reset1DTables(){
        tableCache = new OneDTable[0];
    }

    /**
     * No parameters are controlled: a zero-length array, against the seven monitored entries.
     */
    private void resetControlledParams(){
        controlledStrexes = new SimgenStrex[0];
    }
}
