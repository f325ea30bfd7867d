/*
 * Runs a planar two-axis model of a spacecraft, DS-1, pulled by the sun and pushed by its own
 * thruster, while Earth and Mars move around fixed-radius circles. The model is built on the
 * SelfExplanatorySimulator runtime. The constructor fills strexTable with descriptor objects and
 * ties some of them to slots of the State arrays. evolver writes newState from currentState in
 * three passes. directInfluenceUpdater integrates velocities, positions, longitudes and panel
 * decay. indirectInfluenceUpdater derives distances, gravity, power and thrust from those results.
 * booleanUpdater then sets the four dynamic flags. transitionFinder compares the two states for
 * crossings of each planet's radius of influence, and nogoodChecker reports none.
 */
package qrg.simgen.sims.LostInSpace;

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
import qrg.simgen.runtime.expressions.NotExpression;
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

/**
 * The class is final, so these overrides are the whole behaviour of this model. Every index used
 * in the updaters must agree with the dynamicNumberStrexes, staticNumberStrexes,
 * dynamicBooleanStrexes and staticBooleanStrexes slots assigned in resetStrexes.
 */
public final class LostInSpace extends SelfExplanatorySimulator {
// simulation-specific initializer
public void initializer(SimgenStrex rootStrex,State newState, double tolerance)
{
rootStrex.getTableOffset();
}
/**
 * Sets the run preferences first and then builds the descriptor tables. Later steps read earlier
 * ones, so the reset calls must keep their order.
 */
public LostInSpace()
{
// The path argument is assembled with File.separator so it matches the package directory on any
// platform. The six counts are 42, 9, 4, 2, 205 and 0. They equal one past the highest dn, sn, db,
// sb and strexTable indexes used in this class, and the empty table array. Adding an attribute
// means raising the matching count.
super("compiled compiled-LostInSpace",
"LostInSpace", /* simulator name */
"qrg"+File.separator+"simgen"+File.separator+"sims"+File.separator+"LostInSpace"+File.separator,
42,9,4,2,205,0); // dynamic/static numbers, dynamic/static booleans, strexes, tables
// The step is 1.4E4 seconds, about 3.9 hours. Each Euler step in directInfluenceUpdater multiplies
// a rate by this, so a larger step makes each move coarser. For example, one step moves YPOS by
// 29785.36 × 1.4E4 ≈ 4.17E8 m.
preferredDT=1.4E4;
// 4.8384E7 seconds is exactly 80 weeks. That follows from the conversions below: 80 × 7 × 86400 =
// 48,384,000.
preferredFinalTime=4.8384E7;
// This tolerance is the value handed to SimMath comparisons in booleanUpdater and transitionFinder
// when a run uses the preferred settings.
preferredTolerance=1E-4;
preferredTimeFuzz=1.0E-32;
preferredDataSampleRate=1.0E-6;
preferredIntegrationMethod=300;
// Display units run weeks → days → seconds. They must stay consistent with
// preferredMajorMinorConversion (7) and preferredMinorBaseConversion (86400) below.
preferredMajorUnits="weeks";
preferredMinorUnits="days";
preferredBaseUnits="seconds";
preferredMinorDTConversion=1000000.0;
preferredMajorMinorConversion=7.0;
preferredMinorBaseConversion=86400.0;
// Must run before resetMonitoredParams, which copies entries out of strexTable. If the order is
// swapped it would copy empty slots.
resetStrexes();
resetPropSets();
resetMonitoredParams();
resetControlledParams();
// The model uses no one-dimensional tables, matching the final 0 passed to super.
reset1DTables();
}

/**
 * Chooses the six quantities whose values are monitored during a run. Each entry is the A strex of
 * an attribute that indirectInfluenceUpdater recomputes every step.
 */
private void resetMonitoredParams()
{
// The array length must equal the number of assignments below. A seventh entry would throw
// ArrayIndexOutOfBoundsException.
monitoredStrexes=new SimgenStrex[6];
// Entry 62 is A(POWER-OUTPUT MY-DISTRIBUTOR), entry 71 is A(THRUST IPS-THRUSTER) and entry 26 is
// A(DISTANCE-FROM-SUN DS-1). Each is tied to dn slots 22, 24 and 8 respectively.
monitoredStrexes[0]=strexTable[62];
monitoredStrexes[1]=strexTable[71];
monitoredStrexes[2]=strexTable[26];
monitoredStrexes[3]=strexTable[35];
// Entries 20 and 23 are the Earth and Mars distance attributes, dn[4] and dn[6]. These are the
// same values booleanUpdater and transitionFinder compare with the radii of influence.
monitoredStrexes[4]=strexTable[20];
monitoredStrexes[5]=strexTable[23];
}

// updates indirect attributes, by table
public void indirectInfluenceUpdater(State currentState,State newState,double dt,double tolerance)
{
// dn is the state at the start of the step. It is read here only to form each D attribute as the
// new A minus the old A, so for these derived quantities D is the change over one step rather than
// a rate. For example, if DISTANCE-FROM-SUN goes from 1.75E11 to 1.7501E11, then newDn[9] is
// 1.0E7.
double dn[]=currentState.dynamicNumbers;
// newDn already holds this step's XPOS, YPOS, longitudes and decay amount, written by
// directInfluenceUpdater. The formulas below read those new values, so this method must run after
// it. The order inside matters too. newDn[8] feeds the solar output. newDn[10] and newDn[12] feed
// the gravity components. newDn[20] feeds newDn[22], which feeds the thrust and its components.
double newDn[]=newState.dynamicNumbers;
double sn[]=currentState.staticNumbers;
// The angular velocities are orbital speed over orbital radius, both static. With the figures
// listed in resetStrexes, Earth gives 29785.36 / 1.496E11 ≈ 1.991E-7 rad/s, stored in newDn[0].
// Mars gives 24123.215 / 2.279E11 ≈ 1.0585E-7 rad/s, stored in newDn[2]. Their D attributes stay 0
// unless a static value changes between states.
double newSn[]=newState.staticNumbers;
boolean db[]=currentState.dynamicBooleans;
// newDb[2] and newDb[3] are tested in the power blocks below, but booleanUpdater writes them.
// evolver calls booleanUpdater after this method, so the tests see the values newState held when
// evolver began.
boolean newDb[]=newState.dynamicBooleans;
boolean sb[]=currentState.staticBooleans;
// newSb[0] and newSb[1] are the IS-ON flags of the solar array and the distributor. Each picks the
// live branch of its power block, and its negation is stored in newDb[2] or newDb[3].
boolean newSb[]=newState.staticBooleans;
// Each planet sits at (cos L × R, sin L × R), with longitude L from newDn[14] or newDn[16] and
// radius R from newSn[1] or newSn[2]. The distance to DS-1 is the Euclidean gap from (XPOS, YPOS).
// Example with Mars: L is 1.75, so the planet is at about (-4.06E10, 2.243E11). DS-1 starts at
// (1.75E11, 0). The distance is therefore √(2.156E11² + 2.243E11²) ≈ 3.11E11 m.
OneDTable[] tables=tableCache;

// attribute: (A (ANGULAR-VELOCITY MARS))
newDn[2]= (newSn[4]/newSn[2]);

// attribute: (D (ANGULAR-VELOCITY MARS))
newDn[3]=newDn[2]-dn[2];

// attribute: (A (ANGULAR-VELOCITY EARTH))
newDn[0]=(newSn[3]/newSn[1]);

// attribute: (D (ANGULAR-VELOCITY EARTH))
newDn[1]=newDn[0]-dn[0];

// attribute: (A (DISTANCE-FROM-PLANET MARS DS-1))
newDn[6]=Math.sqrt(((newDn[28]-Math.cos(newDn[16])*newSn[2])*(newDn[28]-Math.cos(newDn[16])*newSn[2]))+((newDn[36]-Math.sin(newDn[16])*newSn[2])*(newDn[36]-Math.sin(newDn[16])*newSn[2])));

// attribute: (D (DISTANCE-FROM-PLANET MARS DS-1))
newDn[7]=newDn[6]-dn[6];

// attribute: (A (DISTANCE-FROM-PLANET EARTH DS-1))
newDn[4]=Math.sqrt(((newDn[28]-Math.cos(newDn[14])*newSn[1])*(newDn[28]-Math.cos(newDn[14])*newSn[1]))+((newDn[36]-Math.sin(newDn[14])*newSn[1])*(newDn[36]-Math.sin(newDn[14])*newSn[1])));

// attribute: (D (DISTANCE-FROM-PLANET EARTH DS-1))
newDn[5]=newDn[4]-dn[4];

// attribute: (A (GRAVITATIONAL-ACCEL SOL))
newDn[10]=(1.327927E20/((newDn[28]*newDn[28])+(newDn[36]*newDn[36])));

// attribute: (D (GRAVITATIONAL-ACCEL SOL))
newDn[11]=newDn[10]-dn[10];

// attribute: (A (DISTANCE-FROM-SUN DS-1))
newDn[8]=Math.sqrt((newDn[28]*newDn[28])+(newDn[36]*newDn[36]));

// attribute: (D (DISTANCE-FROM-SUN DS-1))
newDn[9]=newDn[8]-dn[8];

// attribute: (A (LONGITUDE DS-1))
newDn[12]=Math.atan2(newDn[36],newDn[28]);

// attribute: (D (LONGITUDE DS-1))
newDn[13]=newDn[12]-dn[12];

// attribute: (A (POWER-OUTPUT BIG-SOLAR-ARRAY))
if (notNullOrFalse(newDb[2]))
{
// Zero output when the array's off flag is set. If both this test and the next one fail, newDn[20]
// keeps whatever value newState already held.
newDn[20]=0.0;
}
// Runs after the zero branch, so when newSb[0] is true this assignment wins whatever newDb[2]
// held.
if (notNullOrFalse(newSb[0]))
{
// Output scales with SimMath.expt of the sun distance term and falls linearly with the decay
// amount newDn[18]. The decay grows by 4.76E-10 per second. Over the preferred 4.8384E7 s it
// reaches about 0.023, so the last factor drops to about 0.977.
newDn[20]=(2600.0*SimMath.expt((6.67E-12*newDn[8]),-1.65)*(1.0-newDn[18]));
}

// attribute: (D (POWER-OUTPUT BIG-SOLAR-ARRAY))
newDn[21]=newDn[20]-dn[20];

// attribute: (A (YGRAVITATIONAL-ACCEL SOL))
newDn[34]=(Math.sin(newDn[12])*newDn[10]);

// attribute: (D (YGRAVITATIONAL-ACCEL SOL))
newDn[35]=newDn[34]-dn[34];

// attribute: (A (XGRAVITATIONAL-ACCEL SOL))
newDn[26]=(Math.cos(newDn[12])*newDn[10]);

// attribute: (D (XGRAVITATIONAL-ACCEL SOL))
newDn[27]=newDn[26]-dn[26];

// attribute: (A (POWER-OUTPUT MY-DISTRIBUTOR))
if (notNullOrFalse(newDb[3]))
{
// Same two-branch pattern as the array. newDb[3] clears the distributor output, and newSb[1]
// overrides it below.
newDn[22]=0.0;
}
// The distributor output feeds the thrust formula that follows. Thrust is newDn[22] ×
// 3.9999999999999996E-5 / 275, so 2750 W gives 2750 × 4E-5 / 275 = 4E-4.
if (notNullOrFalse(newSb[1]))
{
newDn[22]=newDn[20];
}

// attribute: (D (POWER-OUTPUT MY-DISTRIBUTOR))
newDn[23]=newDn[22]-dn[22];

// attribute: (A (THRUST IPS-THRUSTER))
newDn[24]=((newDn[22]*3.9999999999999996E-5)/275.0);

// attribute: (D (THRUST IPS-THRUSTER))
newDn[25]=newDn[24]-dn[24];

// attribute: (A (YTHRUST-ACCEL DS-1))
newDn[38]=(Math.sin(newSn[8])*newDn[24]);

// attribute: (D (YTHRUST-ACCEL DS-1))
newDn[39]=newDn[38]-dn[38];

// attribute: (A (XTHRUST-ACCEL DS-1))
newDn[30]=(Math.cos(newSn[8])*newDn[24]);

// attribute: (D (XTHRUST-ACCEL DS-1))
newDn[31]=newDn[30]-dn[30];
}

// updates boolean integration attributes, by table
public void booleanUpdater(State currentState,State newState,double dt,double tolerance)
{
// Unlike the number updaters, this method reads only newState. It must run after
// indirectInfluenceUpdater has filled newDn[4] and newDn[6].
double dn[]=currentState.dynamicNumbers;
double newDn[]=newState.dynamicNumbers;
double sn[]=currentState.staticNumbers;
double newSn[]=newState.staticNumbers;
boolean db[]=currentState.dynamicBooleans;
boolean newDb[]=newState.dynamicBooleans;
boolean sb[]=currentState.staticBooleans;
boolean newSb[]=newState.staticBooleans;
OneDTable[] tables=tableCache;
// The distributor off flag is the plain negation of its IS-ON flag. It drives the zero branch for
// newDn[22] and the NotExpression on strex 125 in the strex table.
newDb[3]=(!newSb[1]);
// The solar array off flag is the negation of newSb[0]. It pairs with strex 108, which is
// dynamicBooleanStrexes[2].
newDb[2]=(!newSb[0]);
// True while DS-1 is nearer Mars than Mars's radius of influence, compared through
// SimMath.lessThan with the run tolerance. It is slot 1, matching strex 104's LessThanExpression.
// At the start DS-1 is about 3.11E11 m from Mars against 5.781E8, so it begins false.
newDb[1]=(SimMath.lessThan(newDn[6],newSn[7],tolerance));
// The same test for Earth, slot 0, matching strex 103. At the start DS-1 is at (1.75E11, 0) and
// Earth at (1.496E11, 0), a gap of 2.54E10 against 9.254E9, so this also begins false.
newDb[0]=(SimMath.lessThan(newDn[4],newSn[6],tolerance));
}

/**
 * Packs the transition result as {status symbol, magnitude symbol, List}. A null chain becomes an
 * empty List, so callers always get a List in slot 2.
 */
private Object[] prepareTFValues(Symbol nowValue,Symbol mag,ListElement lhValues)
{
Object[] retVal=new Object[3];
retVal[0]=nowValue;
retVal[1]=mag;
if (lhValues==null)
{
retVal[2]=new List();
}
else
{
retVal[2]=new List(lhValues);
}
return retVal;
}
// finds LH transitions
public Object[] transitionFinder(State currentState,State newState,double tolerance)
{
// dn and sn describe where the step began, and newDn and newSn describe where it ended. Each test
// below compares the same pair across both states to decide whether a distance crossed its
// planet's radius.
double dn[]=currentState.dynamicNumbers;
double newDn[]=newState.dynamicNumbers;
double sn[]=currentState.staticNumbers;
double newSn[]=newState.staticNumbers;
boolean db[]=currentState.dynamicBooleans;
boolean newDb[]=newState.dynamicBooleans;
boolean sb[]=currentState.staticBooleans;
boolean newSb[]=newState.staticBooleans;
OneDTable[] tables=tableCache;
// The chain is built by prepending. If both planets register a crossing, Mars's LH id ends up
// ahead of Earth's.
ListElement occurs=null;
Symbol nowValue=Symbol.SKIP;
// Nothing below changes mag, so the LHS_OCCURRED and QUIET results carry NIL. Only the skip
// returns name a direction.
Symbol mag=Symbol.NIL;
Object rawValues[]=new Object[3];
occurs=null;
// The guard tests the literal true, so the Earth check always runs.
if (notNullOrFalse(true))
{
// Case one: the Earth distance started equal to the radius within tolerance. A move off it in
// either direction is a crossing out of equality.
if (notNullOrFalse(SimMath.equal(dn[4],sn[6],tolerance)))
{
if (notNullOrFalse(SimMath.equal(newDn[4],newSn[6],tolerance)))
{
// both now and new have the same value; no transition occurs
}
else
{
// Leaving equality upward records 188, the "= >" LH for Earth. Leaving it downward records 187, "=
// <".
if (notNullOrFalse(SimMath.greaterThan(newDn[4],newSn[6],tolerance)))
{
occurs=new ListElement(188,occurs);
}
else
{
occurs=new ListElement(187,occurs);
}
}
}
else
{
// Case two: the distance started above the radius.
if (notNullOrFalse(SimMath.greaterThan(dn[4],sn[6],tolerance)))
{
// Arriving exactly on the radius records 186, "> =".
if (notNullOrFalse(SimMath.equal(newDn[4],newSn[6],tolerance)))
{
occurs=new ListElement(186,occurs);
}
else
{
// Still above means no event. Falling below without ever testing equal means the step jumped over
// the landmark.
if (notNullOrFalse(SimMath.greaterThan(newDn[4],newSn[6],tolerance)))
{
// both now and new have the same value; no transition occurs
}
else
{
// special case; NEW is disjoint from NOW. Return immediately
if (occurs!=null)
{
// In the Earth block nothing has been added yet, so occurs is still null here. The clear only
// matters in the Mars copy of this code.
occurs=null;
}
return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(186,null));
}
}
}
else
{
// Case three: the distance started below the radius. Reaching it records 185, "< =".
if (notNullOrFalse(SimMath.equal(newDn[4],newSn[6],tolerance)))
{
occurs=new ListElement(185,occurs);
}
else
{
if (notNullOrFalse(SimMath.lessThan(newDn[4],newSn[6],tolerance)))
{
// both now and new have the same value; no transition occurs
}
else
{
// special case; NEW is disjoint from NOW. Return immediately
if (occurs!=null)
{
occurs=null;
}
// The mirror skip goes from below to above. It reports GREATER_THAN with 185.
return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(185,null));
}
}
}
}
}
// The Mars check runs only if the Earth check didn't return early. It repeats the same three cases
// with dn[6] against sn[7] and LH ids 181 to 184.
if (notNullOrFalse(true))
{
if (notNullOrFalse(SimMath.equal(dn[6],sn[7],tolerance)))
{
if (notNullOrFalse(SimMath.equal(newDn[6],newSn[7],tolerance)))
{
// both now and new have the same value; no transition occurs
}
else
{
if (notNullOrFalse(SimMath.greaterThan(newDn[6],newSn[7],tolerance)))
{
// Leaving equality upward records 184 and downward records 183, the same as Earth's 188 and 187.
occurs=new ListElement(184,occurs);
}
else
{
occurs=new ListElement(183,occurs);
}
}
}
else
{
if (notNullOrFalse(SimMath.greaterThan(dn[6],sn[7],tolerance)))
{
if (notNullOrFalse(SimMath.equal(newDn[6],newSn[7],tolerance)))
{
// Coming down onto the Mars radius records 182.
occurs=new ListElement(182,occurs);
}
else
{
if (notNullOrFalse(SimMath.greaterThan(newDn[6],newSn[7],tolerance)))
{
// both now and new have the same value; no transition occurs
}
else
{
// special case; NEW is disjoint from NOW. Return immediately
if (occurs!=null)
{
// Here occurs may already hold an Earth id. It is dropped, so the result names only the skipped
// Mars landmark.
occurs=null;
}
// The Mars skip from above to below reports LESS_THAN with 182.
return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(182,null));
}
}
}
else
{
if (notNullOrFalse(SimMath.equal(newDn[6],newSn[7],tolerance)))
{
// Rising onto the Mars radius from below records 181.
occurs=new ListElement(181,occurs);
}
else
{
if (notNullOrFalse(SimMath.lessThan(newDn[6],newSn[7],tolerance)))
{
// both now and new have the same value; no transition occurs
}
else
{
// special case; NEW is disjoint from NOW. Return immediately
if (occurs!=null)
{
occurs=null;
}
// The Mars skip from below to above reports GREATER_THAN with 181.
return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(181,null));
}
}
}
}
}
// Any recorded crossing, one or both planets, is returned together with LHS_OCCURRED.
if (notNullOrFalse(occurs))
{
return prepareTFValues(Symbol.LHS_OCCURRED,mag,occurs);
}
else
{
if (occurs!=null)
{
occurs=null;
}
// Neither distance changed its relation to its radius, so the result is QUIET with an empty List.
return prepareTFValues(Symbol.QUIET,mag,occurs);
}
}

/* checks for NG transitions */
public List nogoodChecker(State currentState,double tolerance)
{
// returnValue is never assigned a non-null value, so every call returns an empty List.
ListElement returnValue=null;
if (returnValue!=null)
{
return new List(returnValue);
}
else
{
return new List();
}
}

/* updates all attributes */
public void evolver(State currentState, State newState,double dt,double tolerance)
{
// The updaters communicate through newState, so this order is required. directInfluenceUpdater
// writes the integrated positions, indirectInfluenceUpdater derives from them, and booleanUpdater
// compares the derived distances.
directInfluenceUpdater(currentState,newState,dt,tolerance);
indirectInfluenceUpdater(currentState,newState,dt,tolerance);
booleanUpdater(currentState,newState,dt,tolerance);
}
// sort and combine influences by newState attribute
public void directInfluenceUpdater(State currentState,State newState,double dt,double tolerance)
{
// Explicit Euler integration. Each rate is summed only from currentState values (dn, sn). Each
// integrated value is then set to its old value plus dt times that rate. For these direct
// quantities the odd D slot holds the rate itself, not a step difference.
double dn[]=currentState.dynamicNumbers;
double newDn[]=newState.dynamicNumbers;
double sn[]=currentState.staticNumbers;
double newSn[]=newState.staticNumbers;
boolean db[]=currentState.dynamicBooleans;
boolean newDb[]=newState.dynamicBooleans;
boolean sb[]=currentState.staticBooleans;
boolean newSb[]=newState.staticBooleans;
OneDTable[] tables=tableCache;
// attribute: (YVELOC DS-1)
newDn[41]=0.0;
// Every guard in this method tests the literal true, so each listed influence applies on every
// step.
if (notNullOrFalse(true))
{
// The y rate is the y thrust minus the y solar gravity. The gravity component is subtracted, so a
// positive component from indirectInfluenceUpdater pulls DS-1 back toward the origin.
newDn[41]+=dn[38];
}
if (notNullOrFalse(true))
{
newDn[41]-=dn[34];
}
// YVELOC advances from its old value. With y thrust 0 and y gravity 0 at the start, it stays at
// 29785.36 after the first step.
newDn[40]=dn[40]+dt*newDn[41];

// attribute: (XVELOC DS-1)
newDn[33]=0.0;
if (notNullOrFalse(true))
{
newDn[33]+=dn[30];
}
if (notNullOrFalse(true))
{
newDn[33]-=dn[26];
}
// The x rate is the thrust minus the gravity component. At the start the gravity is 1.327927E20 /
// (1.75E11)² ≈ 4.336E-3, all on x. With zero thrust, XVELOC after one step is 0 − 1.4E4 × 4.336E-3
// ≈ −60.7 m/s.
newDn[32]=dn[32]+dt*newDn[33];

// attribute: (POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY)
newDn[19]=0.0;
if (notNullOrFalse(true))
{
// The decay rate comes from the current static value sn[5] (4.76E-10 in the table). Each preferred
// step adds 4.76E-10 × 1.4E4 ≈ 6.66E-6 to the decay amount.
newDn[19]+=sn[5];
}
newDn[18]=dn[18]+dt*newDn[19];

// attribute: (LONGITUDE MARS)
newDn[17]=0.0;
if (notNullOrFalse(true))
{
// Mars's longitude advances by its own angular velocity from the previous state, about 1.0585E-7 ×
// 1.4E4 ≈ 1.48E-3 rad per step.
newDn[17]+=dn[2];
}
newDn[16]=dn[16]+dt*newDn[17];

// attribute: (LONGITUDE EARTH)
newDn[15]=0.0;
if (notNullOrFalse(true))
{
newDn[15]+=dn[0];
}
// Earth gains about 1.991E-7 × 1.4E4 ≈ 2.79E-3 rad per step, or about 9.63 rad over the preferred
// run.
newDn[14]=dn[14]+dt*newDn[15];

// attribute: (YPOS DS-1)
newDn[37]=0.0;
if (notNullOrFalse(true))
{
// The position rate is the old velocity dn[40], not the newly computed newDn[40]. So a velocity
// change shows in position only from the next step.
newDn[37]+=dn[40];
}
// From YPOS 0 with YVELOC 29785.36, one step gives 29785.36 × 1.4E4 ≈ 4.17E8 m.
newDn[36]=dn[36]+dt*newDn[37];

// attribute: (XPOS DS-1)
newDn[29]=0.0;
if (notNullOrFalse(true))
{
newDn[29]+=dn[32];
}
// XPOS uses the previous XVELOC in the same way. On the first step it stays at its starting value
// if XVELOC starts at 0.
newDn[28]=dn[28]+dt*newDn[29];
}
/**
 * Builds every descriptor in one fixed order, and each object's first integer argument matches its
 * strexTable index. Entities, processes, quantities with their A and D number strexes, booleans,
 * influences, LH landmarks and equations all refer to one another by these indexes. Renumbering
 * any entry means updating every list and every reference that mentions it.
 */
private void resetStrexes()
{
// The entity's id list gives the strexTable indexes of the quantities that belong to DS-1. For
// example, 79 is XPOS and 97 is YVELOC.
strexTable[0]=new SimgenEntityStrex(
this,
0,
"DS-1",
null,
null,
SimBoolean.TRUE,
true,
null,null,
new ListElement(
97,
new ListElement(
94,
new ListElement(
91,
new ListElement(
85,
new ListElement(
82,
new ListElement(
79,
new ListElement(
37,
new ListElement(
25,
new ListElement(
22,
new ListElement(
19,
null)))))))))),
null);
// A process whose condition is the AND of strexes 136 and 115. Its final argument, 105, is the
// index of its ACTIVE boolean.
strexTable[1]=new SimgenProcessStrex(
this,
1,
"MF2",
null,
new AndExpression(
new ListElement(
new BooleanExpression(
136),
new ListElement(
new BooleanExpression(
115),
null))),
SimBoolean.TRUE,
true,
new ListElement(
1,
null),
new ListElement(
1,
null),
null,null,105);
// Lists the three solar gravity quantities, 34, 76 and 88, that indirectInfluenceUpdater computes.
strexTable[2]=new SimgenEntityStrex(
this,
2,
"SOL",
null,
null,
SimBoolean.TRUE,
true,
null,null,
new ListElement(
88,
new ListElement(
76,
new ListElement(
34,
null))),
null);
strexTable[3]=new SimgenEntityStrex(
this,
3,
"EARTH",
null,
null,
SimBoolean.TRUE,
true,
null,null,
new ListElement(
64,
new ListElement(
46,
new ListElement(
40,
new ListElement(
28,
new ListElement(
19,
new ListElement(
10,
null)))))),
null);
strexTable[4]=new SimgenEntityStrex(
this,
4,
"MARS",
null,
null,
SimBoolean.TRUE,
true,
null,null,
new ListElement(
67,
new ListElement(
49,
new ListElement(
43,
new ListElement(
31,
new ListElement(
22,
new ListElement(
13,
null)))))),
null);
strexTable[5]=new SimgenEntityStrex(
this,
5,
"IPS-THRUSTER",
null,
null,
SimBoolean.TRUE,
true,
null,null,
new ListElement(
73,
new ListElement(
70,
new ListElement(
16,
null))),
null);
strexTable[6]=new SimgenEntityStrex(
this,
6,
"BIG-SOLAR-ARRAY",
null,
null,
SimBoolean.TRUE,
true,
null,null,
new ListElement(
58,
new ListElement(
55,
new ListElement(
52,
null))),
null);
strexTable[7]=new SimgenEntityStrex(
this,
7,
"MY-DISTRIBUTOR",
null,
null,
SimBoolean.TRUE,
true,
null,null,
new ListElement(
61,
null),
null);
strexTable[8]=new SimgenProcessStrex(
this,
8,
"MF9",
null,
new AndExpression(
new ListElement(
new BooleanExpression(
140),
new ListElement(
new BooleanExpression(
136),
new ListElement(
new BooleanExpression(
116),
new ListElement(
new BooleanExpression(
115),
null))))),
SimBoolean.TRUE,
true,
new ListElement(
8,
null),
new ListElement(
8,
null),
null,null,112);
strexTable[9]=new SimgenProcessStrex(
this,
9,
"MF10",
null,
new AndExpression(
new ListElement(
new BooleanExpression(
141),
new ListElement(
new BooleanExpression(
136),
new ListElement(
new BooleanExpression(
117),
new ListElement(
new BooleanExpression(
115),
null))))),
SimBoolean.TRUE,
true,
new ListElement(
9,
null),
new ListElement(
9,
null),
null,null,102);
// Each quantity names its A and D number strexes (11 and 12 here) and lists the influence strexes
// that mention it. Entry 157 derives it from orbital speed, and 176 feeds it into Earth's
// longitude. Its false flag holds for every quantity not marked UNINFLUENCED in this table, and
// true for every one that is.
strexTable[10]=new SimgenQuantityStrex(
this,
10,
"(ANGULAR-VELOCITY EARTH)",
new ListElement(
3,
null),
new BooleanExpression(
129),
SimBoolean.UNKNOWN,
false,
11,
12,
new ListElement(
3,
null),
Symbol.INDIRECT,
new ListElement(
157,
new ListElement(
176,
null)));

// Being dynamicNumberStrexes[0] with DYNAMIC_NUMBERS and index 0 makes this the descriptor for
// dn[0] and newDn[0] in the updaters. The array slot and the index argument must agree.
strexTable[11]=dynamicNumberStrexes[0]=new SimgenNumberStrex(
this,
11,
"(A (ANGULAR-VELOCITY EARTH))",
new ListElement(
3,
null),
"",
"",
"radians/sec",
10,
Symbol.DYNAMIC_NUMBERS,
0,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

// The D partner of strex 11 uses slot 1. Because the quantity is INDIRECT, the slot stores the
// change over a step, newDn[0] − dn[0], not a rate.
strexTable[12]=dynamicNumberStrexes[1]=new SimgenNumberStrex(
this,
12,
"(D (ANGULAR-VELOCITY EARTH))",
new ListElement(
3,
null),
"",
"",
"radians/sec",
10,
Symbol.DYNAMIC_NUMBERS,
1,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[13]=new SimgenQuantityStrex(
this,
13,
"(ANGULAR-VELOCITY MARS)",
new ListElement(
4,
null),
new BooleanExpression(
130),
SimBoolean.UNKNOWN,
false,
14,
15,
new ListElement(
4,
null),
Symbol.INDIRECT,
new ListElement(
156,
new ListElement(
175,
null)));

strexTable[14]=dynamicNumberStrexes[2]=new SimgenNumberStrex(
this,
14,
"(A (ANGULAR-VELOCITY MARS))",
new ListElement(
4,
null),
"",
"",
"radians/sec",
13,
Symbol.DYNAMIC_NUMBERS,
2,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[15]=dynamicNumberStrexes[3]=new SimgenNumberStrex(
this,
15,
"(D (ANGULAR-VELOCITY MARS))",
new ListElement(
4,
null),
"",
"",
"radians/sec",
13,
Symbol.DYNAMIC_NUMBERS,
3,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
// An UNINFLUENCED quantity. No influence list is given, and its A value is a static number, while
// its D strex at 857 gets no storage.
strexTable[16]=new SimgenQuantityStrex(
this,
16,
"(DELTA-THRUST IPS-THRUSTER)",
new ListElement(
5,
null),
new BooleanExpression(
145),
SimBoolean.UNKNOWN,
true,
17,
18,
new ListElement(
5,
null),
Symbol.UNINFLUENCED,
null);

// staticNumberStrexes[0] with index 0 is sn[0].
strexTable[17]=staticNumberStrexes[0]=new SimgenNumberStrex(
this,
17,
"(A (DELTA-THRUST IPS-THRUSTER))",
new ListElement(
5,
null),
"",
"",
"N/s",
16,
Symbol.STATIC_NUMBERS,
0,
-1.0E12,
1.0E12,
0.0,
Symbol.UNINFLUENCED);
// Symbol.NONE with index −1 gives this D strex no state slot. Static quantities have no change to
// store.
strexTable[18]=new SimgenNumberStrex(
this,
18,
"(D (DELTA-THRUST IPS-THRUSTER))",
new ListElement(
5,
null),
"",
"",
"N/s",
16,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
// The Earth distance depends on the four influences 152 to 155: Earth's radius, Earth's longitude,
// YPOS and XPOS. These are the same inputs as the distance formula in indirectInfluenceUpdater and
// as equation 201.
strexTable[19]=new SimgenQuantityStrex(
this,
19,
"(DISTANCE-FROM-PLANET EARTH DS-1)",
new ListElement(
3,
new ListElement(
0,
null)),
new BooleanExpression(
112),
SimBoolean.UNKNOWN,
false,
20,
21,
new ListElement(
0,
new ListElement(
3,
null)),
Symbol.INDIRECT,
new ListElement(
152,
new ListElement(
153,
new ListElement(
154,
new ListElement(
155,
null)))));

// The Earth distance lives in dn[4]. booleanUpdater and transitionFinder compare it with sn[6].
strexTable[20]=dynamicNumberStrexes[4]=new SimgenNumberStrex(
this,
20,
"(A (DISTANCE-FROM-PLANET EARTH DS-1))",
new ListElement(
3,
new ListElement(
0,
null)),
"",
"",
"",
19,
Symbol.DYNAMIC_NUMBERS,
4,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[21]=dynamicNumberStrexes[5]=new SimgenNumberStrex(
this,
21,
"(D (DISTANCE-FROM-PLANET EARTH DS-1))",
new ListElement(
3,
new ListElement(
0,
null)),
"",
"",
"",
19,
Symbol.DYNAMIC_NUMBERS,
5,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[22]=new SimgenQuantityStrex(
this,
22,
"(DISTANCE-FROM-PLANET MARS DS-1)",
new ListElement(
4,
new ListElement(
0,
null)),
new BooleanExpression(
102),
SimBoolean.UNKNOWN,
false,
23,
24,
new ListElement(
0,
new ListElement(
4,
null)),
Symbol.INDIRECT,
new ListElement(
148,
new ListElement(
149,
new ListElement(
150,
new ListElement(
151,
null)))));

strexTable[23]=dynamicNumberStrexes[6]=new SimgenNumberStrex(
this,
23,
"(A (DISTANCE-FROM-PLANET MARS DS-1))",
new ListElement(
4,
new ListElement(
0,
null)),
"",
"",
"",
22,
Symbol.DYNAMIC_NUMBERS,
6,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[24]=dynamicNumberStrexes[7]=new SimgenNumberStrex(
this,
24,
"(D (DISTANCE-FROM-PLANET MARS DS-1))",
new ListElement(
4,
new ListElement(
0,
null)),
"",
"",
"",
22,
Symbol.DYNAMIC_NUMBERS,
7,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[25]=new SimgenQuantityStrex(
this,
25,
"(DISTANCE-FROM-SUN DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
26,
27,
new ListElement(
0,
null),
Symbol.INDIRECT,
new ListElement(
147,
new ListElement(
158,
new ListElement(
159,
null))));

// The sun distance is dn[8], computed from XPOS and YPOS. It is listed with 1.496E11 meters, while
// XPOS is listed with 1.75E11.
strexTable[26]=dynamicNumberStrexes[8]=new SimgenNumberStrex(
this,
26,
"(A (DISTANCE-FROM-SUN DS-1))",
new ListElement(
0,
null),
"",
"",
"meters",
25,
Symbol.DYNAMIC_NUMBERS,
8,
-1.0E12,
1.0E12,
1.496E11,
Symbol.INDIRECT);

strexTable[27]=dynamicNumberStrexes[9]=new SimgenNumberStrex(
this,
27,
"(D (DISTANCE-FROM-SUN DS-1))",
new ListElement(
0,
null),
"",
"",
"meters",
25,
Symbol.DYNAMIC_NUMBERS,
9,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[28]=new SimgenQuantityStrex(
this,
28,
"(DISTANCE-FROM-SUN EARTH)",
new ListElement(
3,
null),
new BooleanExpression(
129),
SimBoolean.UNKNOWN,
true,
29,
30,
new ListElement(
3,
null),
Symbol.UNINFLUENCED,
new ListElement(
152,
null));

// Earth's orbital radius is sn[1]. The distance formula and the angular velocity both divide or
// scale by it.
strexTable[29]=staticNumberStrexes[1]=new SimgenNumberStrex(
this,
29,
"(A (DISTANCE-FROM-SUN EARTH))",
new ListElement(
3,
null),
"",
"",
"meters",
28,
Symbol.STATIC_NUMBERS,
1,
-1.0E12,
1.0E12,
1.496E11,
Symbol.UNINFLUENCED);
strexTable[30]=new SimgenNumberStrex(
this,
30,
"(D (DISTANCE-FROM-SUN EARTH))",
new ListElement(
3,
null),
"",
"",
"meters",
28,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[31]=new SimgenQuantityStrex(
this,
31,
"(DISTANCE-FROM-SUN MARS)",
new ListElement(
4,
null),
new BooleanExpression(
130),
SimBoolean.UNKNOWN,
true,
32,
33,
new ListElement(
4,
null),
Symbol.UNINFLUENCED,
new ListElement(
148,
null));

strexTable[32]=staticNumberStrexes[2]=new SimgenNumberStrex(
this,
32,
"(A (DISTANCE-FROM-SUN MARS))",
new ListElement(
4,
null),
"",
"",
"meters",
31,
Symbol.STATIC_NUMBERS,
2,
-1.0E12,
1.0E12,
2.279E11,
Symbol.UNINFLUENCED);
strexTable[33]=new SimgenNumberStrex(
this,
33,
"(D (DISTANCE-FROM-SUN MARS))",
new ListElement(
4,
null),
"",
"",
"meters",
31,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[34]=new SimgenQuantityStrex(
this,
34,
"(GRAVITATIONAL-ACCEL SOL)",
new ListElement(
2,
null),
new BooleanExpression(
143),
SimBoolean.UNKNOWN,
false,
35,
36,
new ListElement(
2,
null),
Symbol.INDIRECT,
new ListElement(
170,
new ListElement(
171,
null)));

strexTable[35]=dynamicNumberStrexes[10]=new SimgenNumberStrex(
this,
35,
"(A (GRAVITATIONAL-ACCEL SOL))",
new ListElement(
2,
null),
"",
"",
"m/s^2",
34,
Symbol.DYNAMIC_NUMBERS,
10,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[36]=dynamicNumberStrexes[11]=new SimgenNumberStrex(
this,
36,
"(D (GRAVITATIONAL-ACCEL SOL))",
new ListElement(
2,
null),
"",
"",
"m/s^2",
34,
Symbol.DYNAMIC_NUMBERS,
11,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[37]=new SimgenQuantityStrex(
this,
37,
"(LONGITUDE DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
38,
39,
new ListElement(
0,
null),
Symbol.INDIRECT,
new ListElement(
160,
new ListElement(
161,
new ListElement(
168,
new ListElement(
169,
null)))));

strexTable[38]=dynamicNumberStrexes[12]=new SimgenNumberStrex(
this,
38,
"(A (LONGITUDE DS-1))",
new ListElement(
0,
null),
"",
"",
"radians",
37,
Symbol.DYNAMIC_NUMBERS,
12,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[39]=dynamicNumberStrexes[13]=new SimgenNumberStrex(
this,
39,
"(D (LONGITUDE DS-1))",
new ListElement(
0,
null),
"",
"",
"radians",
37,
Symbol.DYNAMIC_NUMBERS,
13,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
// A DIRECT quantity. Its value in dn[14] is integrated, and its D slot dn[15] holds the rate that
// directInfluenceUpdater sums.
strexTable[40]=new SimgenQuantityStrex(
this,
40,
"(LONGITUDE EARTH)",
new ListElement(
3,
null),
new BooleanExpression(
129),
SimBoolean.UNKNOWN,
false,
41,
42,
new ListElement(
3,
null),
Symbol.DIRECT,
new ListElement(
153,
new ListElement(
176,
null)));

strexTable[41]=dynamicNumberStrexes[14]=new SimgenNumberStrex(
this,
41,
"(A (LONGITUDE EARTH))",
new ListElement(
3,
null),
"",
"",
"radians",
40,
Symbol.DYNAMIC_NUMBERS,
14,
-1.0E12,
1.0E12,
0.0,
Symbol.DIRECT);

strexTable[42]=dynamicNumberStrexes[15]=new SimgenNumberStrex(
this,
42,
"(D (LONGITUDE EARTH))",
new ListElement(
3,
null),
"",
"",
"radians",
40,
Symbol.DYNAMIC_NUMBERS,
15,
-1.0E19,
1.0E19,
0.0,
Symbol.DIRECT);
strexTable[43]=new SimgenQuantityStrex(
this,
43,
"(LONGITUDE MARS)",
new ListElement(
4,
null),
new BooleanExpression(
130),
SimBoolean.UNKNOWN,
false,
44,
45,
new ListElement(
4,
null),
Symbol.DIRECT,
new ListElement(
149,
new ListElement(
175,
null)));

strexTable[44]=dynamicNumberStrexes[16]=new SimgenNumberStrex(
this,
44,
"(A (LONGITUDE MARS))",
new ListElement(
4,
null),
"",
"",
"radians",
43,
Symbol.DYNAMIC_NUMBERS,
16,
-1.0E12,
1.0E12,
1.75,
Symbol.DIRECT);

strexTable[45]=dynamicNumberStrexes[17]=new SimgenNumberStrex(
this,
45,
"(D (LONGITUDE MARS))",
new ListElement(
4,
null),
"",
"",
"radians",
43,
Symbol.DYNAMIC_NUMBERS,
17,
-1.0E19,
1.0E19,
0.0,
Symbol.DIRECT);
strexTable[46]=new SimgenQuantityStrex(
this,
46,
"(ORBITAL-SPEED EARTH)",
new ListElement(
3,
null),
new BooleanExpression(
129),
SimBoolean.UNKNOWN,
true,
47,
48,
new ListElement(
3,
null),
Symbol.UNINFLUENCED,
new ListElement(
157,
null));

strexTable[47]=staticNumberStrexes[3]=new SimgenNumberStrex(
this,
47,
"(A (ORBITAL-SPEED EARTH))",
new ListElement(
3,
null),
"",
"",
"m/s",
46,
Symbol.STATIC_NUMBERS,
3,
-1.0E12,
1.0E12,
29785.36,
Symbol.UNINFLUENCED);
strexTable[48]=new SimgenNumberStrex(
this,
48,
"(D (ORBITAL-SPEED EARTH))",
new ListElement(
3,
null),
"",
"",
"m/s",
46,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[49]=new SimgenQuantityStrex(
this,
49,
"(ORBITAL-SPEED MARS)",
new ListElement(
4,
null),
new BooleanExpression(
130),
SimBoolean.UNKNOWN,
true,
50,
51,
new ListElement(
4,
null),
Symbol.UNINFLUENCED,
new ListElement(
156,
null));

strexTable[50]=staticNumberStrexes[4]=new SimgenNumberStrex(
this,
50,
"(A (ORBITAL-SPEED MARS))",
new ListElement(
4,
null),
"",
"",
"m/s",
49,
Symbol.STATIC_NUMBERS,
4,
-1.0E12,
1.0E12,
24123.215,
Symbol.UNINFLUENCED);
strexTable[51]=new SimgenNumberStrex(
this,
51,
"(D (ORBITAL-SPEED MARS))",
new ListElement(
4,
null),
"",
"",
"m/s",
49,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[52]=new SimgenQuantityStrex(
this,
52,
"(POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY)",
new ListElement(
6,
null),
new BooleanExpression(
137),
SimBoolean.UNKNOWN,
false,
53,
54,
new ListElement(
6,
null),
Symbol.DIRECT,
new ListElement(
174,
null));

// The decay amount is dn[18], integrated from the rate sn[5]. The solar output multiplies by (1 −
// dn[18]).
strexTable[53]=dynamicNumberStrexes[18]=new SimgenNumberStrex(
this,
53,
"(A (POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY))",
new ListElement(
6,
null),
"",
"",
"percent",
52,
Symbol.DYNAMIC_NUMBERS,
18,
-1.0E12,
1.0E12,
0.0,
Symbol.DIRECT);

strexTable[54]=dynamicNumberStrexes[19]=new SimgenNumberStrex(
this,
54,
"(D (POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY))",
new ListElement(
6,
null),
"",
"",
"percent",
52,
Symbol.DYNAMIC_NUMBERS,
19,
-1.0E19,
1.0E19,
0.0,
Symbol.DIRECT);
strexTable[55]=new SimgenQuantityStrex(
this,
55,
"(POWER-DECAY-RATE BIG-SOLAR-ARRAY)",
new ListElement(
6,
null),
new BooleanExpression(
137),
SimBoolean.UNKNOWN,
true,
56,
57,
new ListElement(
6,
null),
Symbol.UNINFLUENCED,
new ListElement(
174,
null));

strexTable[56]=staticNumberStrexes[5]=new SimgenNumberStrex(
this,
56,
"(A (POWER-DECAY-RATE BIG-SOLAR-ARRAY))",
new ListElement(
6,
null),
"",
"",
"percent/sec",
55,
Symbol.STATIC_NUMBERS,
5,
-1.0E12,
1.0E12,
4.76E-10,
Symbol.UNINFLUENCED);
strexTable[57]=new SimgenNumberStrex(
this,
57,
"(D (POWER-DECAY-RATE BIG-SOLAR-ARRAY))",
new ListElement(
6,
null),
"",
"",
"percent/sec",
55,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[58]=new SimgenQuantityStrex(
this,
58,
"(POWER-OUTPUT BIG-SOLAR-ARRAY)",
new ListElement(
6,
null),
new BooleanExpression(
137),
SimBoolean.UNKNOWN,
false,
59,
60,
new ListElement(
6,
null),
Symbol.INDIRECT,
new ListElement(
147,
new ListElement(
163,
null)));

strexTable[59]=dynamicNumberStrexes[20]=new SimgenNumberStrex(
this,
59,
"(A (POWER-OUTPUT BIG-SOLAR-ARRAY))",
new ListElement(
6,
null),
"",
"",
"watts",
58,
Symbol.DYNAMIC_NUMBERS,
20,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[60]=dynamicNumberStrexes[21]=new SimgenNumberStrex(
this,
60,
"(D (POWER-OUTPUT BIG-SOLAR-ARRAY))",
new ListElement(
6,
null),
"",
"",
"watts",
58,
Symbol.DYNAMIC_NUMBERS,
21,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[61]=new SimgenQuantityStrex(
this,
61,
"(POWER-OUTPUT MY-DISTRIBUTOR)",
new ListElement(
7,
null),
new BooleanExpression(
113),
SimBoolean.UNKNOWN,
false,
62,
63,
new ListElement(
7,
null),
Symbol.INDIRECT,
new ListElement(
162,
new ListElement(
163,
null)));

strexTable[62]=dynamicNumberStrexes[22]=new SimgenNumberStrex(
this,
62,
"(A (POWER-OUTPUT MY-DISTRIBUTOR))",
new ListElement(
7,
null),
"",
"",
"watts",
61,
Symbol.DYNAMIC_NUMBERS,
22,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[63]=dynamicNumberStrexes[23]=new SimgenNumberStrex(
this,
63,
"(D (POWER-OUTPUT MY-DISTRIBUTOR))",
new ListElement(
7,
null),
"",
"",
"watts",
61,
Symbol.DYNAMIC_NUMBERS,
23,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[64]=new SimgenQuantityStrex(
this,
64,
"(RADIUS-OF-INFLUENCE EARTH)",
new ListElement(
3,
null),
new BooleanExpression(
129),
SimBoolean.UNKNOWN,
true,
65,
66,
new ListElement(
3,
null),
Symbol.UNINFLUENCED,
null);

strexTable[65]=staticNumberStrexes[6]=new SimgenNumberStrex(
this,
65,
"(A (RADIUS-OF-INFLUENCE EARTH))",
new ListElement(
3,
null),
"",
"",
"",
64,
Symbol.STATIC_NUMBERS,
6,
-1.0E12,
1.0E12,
9.254E9,
Symbol.UNINFLUENCED);
strexTable[66]=new SimgenNumberStrex(
this,
66,
"(D (RADIUS-OF-INFLUENCE EARTH))",
new ListElement(
3,
null),
"",
"",
"",
64,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[67]=new SimgenQuantityStrex(
this,
67,
"(RADIUS-OF-INFLUENCE MARS)",
new ListElement(
4,
null),
new BooleanExpression(
130),
SimBoolean.UNKNOWN,
true,
68,
69,
new ListElement(
4,
null),
Symbol.UNINFLUENCED,
null);

strexTable[68]=staticNumberStrexes[7]=new SimgenNumberStrex(
this,
68,
"(A (RADIUS-OF-INFLUENCE MARS))",
new ListElement(
4,
null),
"",
"",
"",
67,
Symbol.STATIC_NUMBERS,
7,
-1.0E12,
1.0E12,
5.781E8,
Symbol.UNINFLUENCED);
strexTable[69]=new SimgenNumberStrex(
this,
69,
"(D (RADIUS-OF-INFLUENCE MARS))",
new ListElement(
4,
null),
"",
"",
"",
67,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[70]=new SimgenQuantityStrex(
this,
70,
"(THRUST IPS-THRUSTER)",
new ListElement(
5,
null),
new BooleanExpression(
145),
SimBoolean.UNKNOWN,
false,
71,
72,
new ListElement(
5,
null),
Symbol.INDIRECT,
new ListElement(
162,
new ListElement(
166,
new ListElement(
167,
null))));

// Thrust is dn[24], derived from the distributor output through equation 191. It is one of the six
// monitored values.
strexTable[71]=dynamicNumberStrexes[24]=new SimgenNumberStrex(
this,
71,
"(A (THRUST IPS-THRUSTER))",
new ListElement(
5,
null),
"",
"",
"m/s^2",
70,
Symbol.DYNAMIC_NUMBERS,
24,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[72]=dynamicNumberStrexes[25]=new SimgenNumberStrex(
this,
72,
"(D (THRUST IPS-THRUSTER))",
new ListElement(
5,
null),
"",
"",
"m/s^2",
70,
Symbol.DYNAMIC_NUMBERS,
25,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[73]=new SimgenQuantityStrex(
this,
73,
"(THRUSTER-ANGLE IPS-THRUSTER)",
new ListElement(
5,
null),
new BooleanExpression(
145),
SimBoolean.UNKNOWN,
true,
74,
75,
new ListElement(
5,
null),
Symbol.UNINFLUENCED,
new ListElement(
164,
new ListElement(
165,
null)));

strexTable[74]=staticNumberStrexes[8]=new SimgenNumberStrex(
this,
74,
"(A (THRUSTER-ANGLE IPS-THRUSTER))",
new ListElement(
5,
null),
"",
"",
"",
73,
Symbol.STATIC_NUMBERS,
8,
-1.0E12,
1.0E12,
0.0,
Symbol.UNINFLUENCED);
strexTable[75]=new SimgenNumberStrex(
this,
75,
"(D (THRUSTER-ANGLE IPS-THRUSTER))",
new ListElement(
5,
null),
"",
"",
"",
73,
Symbol.NONE,
-1,
-1.0E19,
1.0E19,
0.0,
Symbol.UNINFLUENCED);
strexTable[76]=new SimgenQuantityStrex(
this,
76,
"(XGRAVITATIONAL-ACCEL SOL)",
new ListElement(
2,
null),
new BooleanExpression(
143),
SimBoolean.UNKNOWN,
false,
77,
78,
new ListElement(
2,
null),
Symbol.INDIRECT,
new ListElement(
169,
new ListElement(
173,
null)));

strexTable[77]=dynamicNumberStrexes[26]=new SimgenNumberStrex(
this,
77,
"(A (XGRAVITATIONAL-ACCEL SOL))",
new ListElement(
2,
null),
"",
"",
"m/s^2",
76,
Symbol.DYNAMIC_NUMBERS,
26,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[78]=dynamicNumberStrexes[27]=new SimgenNumberStrex(
this,
78,
"(D (XGRAVITATIONAL-ACCEL SOL))",
new ListElement(
2,
null),
"",
"",
"m/s^2",
76,
Symbol.DYNAMIC_NUMBERS,
27,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[79]=new SimgenQuantityStrex(
this,
79,
"(XPOS DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
80,
81,
new ListElement(
0,
null),
Symbol.DIRECT,
new ListElement(
151,
new ListElement(
155,
new ListElement(
159,
new ListElement(
161,
new ListElement(
171,
new ListElement(
180,
null)))))));

strexTable[80]=dynamicNumberStrexes[28]=new SimgenNumberStrex(
this,
80,
"(A (XPOS DS-1))",
new ListElement(
0,
null),
"",
"",
"meters",
79,
Symbol.DYNAMIC_NUMBERS,
28,
-1.0E12,
1.0E12,
1.75E11,
Symbol.DIRECT);

strexTable[81]=dynamicNumberStrexes[29]=new SimgenNumberStrex(
this,
81,
"(D (XPOS DS-1))",
new ListElement(
0,
null),
"",
"",
"meters",
79,
Symbol.DYNAMIC_NUMBERS,
29,
-1.0E19,
1.0E19,
0.0,
Symbol.DIRECT);
strexTable[82]=new SimgenQuantityStrex(
this,
82,
"(XTHRUST-ACCEL DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
83,
84,
new ListElement(
0,
null),
Symbol.INDIRECT,
new ListElement(
165,
new ListElement(
167,
new ListElement(
178,
null))));

strexTable[83]=dynamicNumberStrexes[30]=new SimgenNumberStrex(
this,
83,
"(A (XTHRUST-ACCEL DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s^2",
82,
Symbol.DYNAMIC_NUMBERS,
30,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[84]=dynamicNumberStrexes[31]=new SimgenNumberStrex(
this,
84,
"(D (XTHRUST-ACCEL DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s^2",
82,
Symbol.DYNAMIC_NUMBERS,
31,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[85]=new SimgenQuantityStrex(
this,
85,
"(XVELOC DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
86,
87,
new ListElement(
0,
null),
Symbol.DIRECT,
new ListElement(
173,
new ListElement(
178,
new ListElement(
180,
null))));

strexTable[86]=dynamicNumberStrexes[32]=new SimgenNumberStrex(
this,
86,
"(A (XVELOC DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s",
85,
Symbol.DYNAMIC_NUMBERS,
32,
-1.0E12,
1.0E12,
0.0,
Symbol.DIRECT);

strexTable[87]=dynamicNumberStrexes[33]=new SimgenNumberStrex(
this,
87,
"(D (XVELOC DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s",
85,
Symbol.DYNAMIC_NUMBERS,
33,
-1.0E19,
1.0E19,
0.0,
Symbol.DIRECT);
strexTable[88]=new SimgenQuantityStrex(
this,
88,
"(YGRAVITATIONAL-ACCEL SOL)",
new ListElement(
2,
null),
new BooleanExpression(
143),
SimBoolean.UNKNOWN,
false,
89,
90,
new ListElement(
2,
null),
Symbol.INDIRECT,
new ListElement(
168,
new ListElement(
172,
null)));

strexTable[89]=dynamicNumberStrexes[34]=new SimgenNumberStrex(
this,
89,
"(A (YGRAVITATIONAL-ACCEL SOL))",
new ListElement(
2,
null),
"",
"",
"m/s^2",
88,
Symbol.DYNAMIC_NUMBERS,
34,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[90]=dynamicNumberStrexes[35]=new SimgenNumberStrex(
this,
90,
"(D (YGRAVITATIONAL-ACCEL SOL))",
new ListElement(
2,
null),
"",
"",
"m/s^2",
88,
Symbol.DYNAMIC_NUMBERS,
35,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[91]=new SimgenQuantityStrex(
this,
91,
"(YPOS DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
92,
93,
new ListElement(
0,
null),
Symbol.DIRECT,
new ListElement(
150,
new ListElement(
154,
new ListElement(
158,
new ListElement(
160,
new ListElement(
170,
new ListElement(
179,
null)))))));

strexTable[92]=dynamicNumberStrexes[36]=new SimgenNumberStrex(
this,
92,
"(A (YPOS DS-1))",
new ListElement(
0,
null),
"",
"",
"meters",
91,
Symbol.DYNAMIC_NUMBERS,
36,
-1.0E12,
1.0E12,
0.0,
Symbol.DIRECT);

strexTable[93]=dynamicNumberStrexes[37]=new SimgenNumberStrex(
this,
93,
"(D (YPOS DS-1))",
new ListElement(
0,
null),
"",
"",
"meters",
91,
Symbol.DYNAMIC_NUMBERS,
37,
-1.0E19,
1.0E19,
0.0,
Symbol.DIRECT);
strexTable[94]=new SimgenQuantityStrex(
this,
94,
"(YTHRUST-ACCEL DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
95,
96,
new ListElement(
0,
null),
Symbol.INDIRECT,
new ListElement(
164,
new ListElement(
166,
new ListElement(
177,
null))));

strexTable[95]=dynamicNumberStrexes[38]=new SimgenNumberStrex(
this,
95,
"(A (YTHRUST-ACCEL DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s^2",
94,
Symbol.DYNAMIC_NUMBERS,
38,
-1.0E12,
1.0E12,
0.0,
Symbol.INDIRECT);

strexTable[96]=dynamicNumberStrexes[39]=new SimgenNumberStrex(
this,
96,
"(D (YTHRUST-ACCEL DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s^2",
94,
Symbol.DYNAMIC_NUMBERS,
39,
-1.0E19,
1.0E19,
0.0,
Symbol.INDIRECT);
strexTable[97]=new SimgenQuantityStrex(
this,
97,
"(YVELOC DS-1)",
new ListElement(
0,
null),
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
false,
98,
99,
new ListElement(
0,
null),
Symbol.DIRECT,
new ListElement(
172,
new ListElement(
177,
new ListElement(
179,
null))));

// YVELOC is dn[40]. Its listed 29785.36 matches Earth's orbital speed entry, so the craft starts
// moving along y.
strexTable[98]=dynamicNumberStrexes[40]=new SimgenNumberStrex(
this,
98,
"(A (YVELOC DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s",
97,
Symbol.DYNAMIC_NUMBERS,
40,
-1.0E12,
1.0E12,
29785.36,
Symbol.DIRECT);

strexTable[99]=dynamicNumberStrexes[41]=new SimgenNumberStrex(
this,
99,
"(D (YVELOC DS-1))",
new ListElement(
0,
null),
"",
"",
"m/s",
97,
Symbol.DYNAMIC_NUMBERS,
41,
-1.0E19,
1.0E19,
0.0,
Symbol.DIRECT);
// A boolean with no storage symbol (Symbol.NONE, −1). Its value is held by the strex itself and
// does not appear in any State array.
strexTable[100]=new SimgenBooleanStrex(
this,
100,
"(ACTIVE MF0)",
null,
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
new ListElement(
121,
new ListElement(
100,
null)),
true,
new ListElement(
171,
new ListElement(
170,
new ListElement(
169,
new ListElement(
168,
new ListElement(
121,
null))))),
false);
strexTable[101]=new SimgenBooleanStrex(
this,
101,
"(ACTIVE MF1)",
null,
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
new ListElement(
144,
new ListElement(
101,
null)),
true,
new ListElement(
173,
new ListElement(
172,
new ListElement(
144,
null))),
false);
strexTable[102]=new SimgenBooleanStrex(
this,
102,
"(ACTIVE MF10)",
new ListElement(
9,
null),
new BooleanExpression(
118),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
118,
new ListElement(
131,
new ListElement(
102,
new ListElement(
126,
null)))),
true,
new ListElement(
202,
new ListElement(
151,
new ListElement(
150,
new ListElement(
149,
new ListElement(
148,
new ListElement(
131,
new ListElement(
126,
new ListElement(
22,
null)))))))),
false);
// dynamicBooleanStrexes[0], slot 0. Its LessThanExpression pairs numeric strexes 20 and 64 under
// the AND with strexes 112 and 129. booleanUpdater computes db[0] from dn[4] and sn[6].
strexTable[103]=dynamicBooleanStrexes[0]=new SimgenBooleanStrex(
this,
103,
"(ACTIVE MF11)",
null,
new AndExpression(
new ListElement(
new LessThanExpression(
new NumericExpression(
			20),
new NumericExpression(
			64)),
new ListElement(
new BooleanExpression(
112),
new ListElement(
new BooleanExpression(
129),
null)))),
SimBoolean.MAYBE,
"",
"",
Symbol.DYNAMIC_BOOLEANS,
0,
true,
new ListElement(
122,
new ListElement(
103,
null)),
false,
new ListElement(
122,
null),
false);

// dynamicBooleanStrexes[1], the Mars counterpart. Its value is computed in booleanUpdater as
// db[1].
strexTable[104]=dynamicBooleanStrexes[1]=new SimgenBooleanStrex(
this,
104,
"(ACTIVE MF12)",
null,
new AndExpression(
new ListElement(
new LessThanExpression(
new NumericExpression(
			23),
new NumericExpression(
			67)),
new ListElement(
new BooleanExpression(
102),
new ListElement(
new BooleanExpression(
130),
null)))),
SimBoolean.MAYBE,
"",
"",
Symbol.DYNAMIC_BOOLEANS,
1,
true,
new ListElement(
123,
new ListElement(
104,
null)),
false,
new ListElement(
123,
null),
false);
strexTable[105]=new SimgenBooleanStrex(
this,
105,
"(ACTIVE MF2)",
new ListElement(
1,
null),
new BooleanExpression(
119),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
119,
new ListElement(
142,
new ListElement(
105,
new ListElement(
127,
null)))),
true,
new ListElement(
180,
new ListElement(
179,
new ListElement(
142,
new ListElement(
127,
null)))),
false);
strexTable[106]=new SimgenBooleanStrex(
this,
106,
"(ACTIVE MF3)",
null,
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
new ListElement(
146,
new ListElement(
106,
null)),
true,
new ListElement(
190,
new ListElement(
189,
new ListElement(
167,
new ListElement(
166,
new ListElement(
165,
new ListElement(
164,
new ListElement(
146,
null))))))),
false);
// A STATIC_BOOLEANS slot 0 entry that shares sb[0] with strex 124. Both descriptors read the same
// IS-ON value.
strexTable[107]=new SimgenBooleanStrex(
this,
107,
"(ACTIVE MF4)",
null,
new BooleanExpression(
124),
SimBoolean.MAYBE,
"",
"",
Symbol.STATIC_BOOLEANS,
0,
false,
new ListElement(
124,
new ListElement(
138,
new ListElement(
107,
null))),
false,
new ListElement(
196,
new ListElement(
147,
new ListElement(
138,
null))),
false);

// Slot 2 of the dynamic booleans. Its NotExpression over strex 124 is the same negation
// booleanUpdater writes as newDb[2] = !newSb[0].
strexTable[108]=dynamicBooleanStrexes[2]=new SimgenBooleanStrex(
this,
108,
"(ACTIVE MF5)",
null,
new NotExpression(
new BooleanExpression(
124)),
SimBoolean.MAYBE,
"",
"",
Symbol.DYNAMIC_BOOLEANS,
2,
true,
new ListElement(
139,
new ListElement(
108,
null)),
false,
new ListElement(
197,
new ListElement(
139,
null)),
false);
// Shares sb[1] with strex 125, the distributor's IS-ON flag.
strexTable[109]=new SimgenBooleanStrex(
this,
109,
"(ACTIVE MF6)",
null,
new BooleanExpression(
125),
SimBoolean.MAYBE,
"",
"",
Symbol.STATIC_BOOLEANS,
1,
false,
new ListElement(
125,
new ListElement(
134,
new ListElement(
109,
null))),
false,
new ListElement(
192,
new ListElement(
163,
new ListElement(
134,
null))),
false);
strexTable[110]=new SimgenBooleanStrex(
this,
110,
"(ACTIVE MF7)",
null,
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
new ListElement(
114,
new ListElement(
110,
null)),
true,
new ListElement(
191,
new ListElement(
162,
new ListElement(
114,
null))),
false);

// Slot 3 is the NOT of strex 125, matching newDb[3] = !newSb[1].
strexTable[111]=dynamicBooleanStrexes[3]=new SimgenBooleanStrex(
this,
111,
"(ACTIVE MF8)",
null,
new NotExpression(
new BooleanExpression(
125)),
SimBoolean.MAYBE,
"",
"",
Symbol.DYNAMIC_BOOLEANS,
3,
true,
new ListElement(
135,
new ListElement(
111,
null)),
false,
new ListElement(
193,
new ListElement(
135,
null)),
false);
strexTable[112]=new SimgenBooleanStrex(
this,
112,
"(ACTIVE MF9)",
new ListElement(
8,
null),
new BooleanExpression(
120),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
120,
new ListElement(
132,
new ListElement(
112,
new ListElement(
128,
null)))),
true,
new ListElement(
201,
new ListElement(
155,
new ListElement(
154,
new ListElement(
153,
new ListElement(
152,
new ListElement(
132,
new ListElement(
128,
new ListElement(
19,
null)))))))),
false);
strexTable[113]=new SimgenBooleanStrex(
this,
113,
"(DISTRIBUTOR MY-DISTRIBUTOR)",
new ListElement(
7,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
61,
null),
false);
strexTable[114]=new SimgenBooleanStrex(
this,
114,
"(ELECTRICITY-TO-THRUST-CONVERSION MF7)",
null,
new BooleanExpression(
110),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
114,
new ListElement(
110,
null)),
true,
null,
false);
strexTable[115]=new SimgenBooleanStrex(
this,
115,
"(EXISTS DS-1)",
new ListElement(
0,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
null,
false);
strexTable[116]=new SimgenBooleanStrex(
this,
116,
"(EXISTS EARTH)",
new ListElement(
3,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
null,
false);
strexTable[117]=new SimgenBooleanStrex(
this,
117,
"(EXISTS MARS)",
new ListElement(
4,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
null,
false);
strexTable[118]=new SimgenBooleanStrex(
this,
118,
"(EXISTS MF10)",
new ListElement(
9,
null),
new AndExpression(
new ListElement(
new BooleanExpression(
141),
new ListElement(
new BooleanExpression(
136),
new ListElement(
new BooleanExpression(
117),
new ListElement(
new BooleanExpression(
115),
null))))),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
new ListElement(
118,
new ListElement(
131,
new ListElement(
102,
new ListElement(
126,
null)))),
true,
new ListElement(
102,
null),
false);
strexTable[119]=new SimgenBooleanStrex(
this,
119,
"(EXISTS MF2)",
new ListElement(
1,
null),
new AndExpression(
new ListElement(
new BooleanExpression(
136),
new ListElement(
new BooleanExpression(
115),
null))),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
new ListElement(
119,
new ListElement(
142,
new ListElement(
105,
new ListElement(
127,
null)))),
true,
new ListElement(
105,
null),
false);
strexTable[120]=new SimgenBooleanStrex(
this,
120,
"(EXISTS MF9)",
new ListElement(
8,
null),
new AndExpression(
new ListElement(
new BooleanExpression(
140),
new ListElement(
new BooleanExpression(
136),
new ListElement(
new BooleanExpression(
116),
new ListElement(
new BooleanExpression(
115),
null))))),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
new ListElement(
120,
new ListElement(
132,
new ListElement(
112,
new ListElement(
128,
null)))),
true,
new ListElement(
112,
null),
false);
strexTable[121]=new SimgenBooleanStrex(
this,
121,
"(GRAVITATIONAL-ACCEL MF0)",
null,
new BooleanExpression(
100),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
121,
new ListElement(
100,
null)),
true,
null,
false);
strexTable[122]=new SimgenBooleanStrex(
this,
122,
"(GRAVITY-CAPTURE MF11)",
null,
new BooleanExpression(
103),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
122,
new ListElement(
103,
null)),
true,
null,
false);
strexTable[123]=new SimgenBooleanStrex(
this,
123,
"(GRAVITY-CAPTURE MF12)",
null,
new BooleanExpression(
104),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
123,
new ListElement(
104,
null)),
true,
null,
false);

// staticBooleanStrexes[0] is sb[0]. It selects the live solar output branch in
// indirectInfluenceUpdater.
strexTable[124]=staticBooleanStrexes[0]=new SimgenBooleanStrex(
this,
124,
"(IS-ON BIG-SOLAR-ARRAY)",
new ListElement(
6,
null),
null,
SimBoolean.MAYBE,
"",
"",
Symbol.STATIC_BOOLEANS,
0,
true,
new ListElement(
124,
new ListElement(
138,
new ListElement(
107,
null))),
true,
new ListElement(
107,
null),
true);

// staticBooleanStrexes[1] is sb[1]. It selects the live distributor branch.
strexTable[125]=staticBooleanStrexes[1]=new SimgenBooleanStrex(
this,
125,
"(IS-ON MY-DISTRIBUTOR)",
new ListElement(
7,
null),
null,
SimBoolean.MAYBE,
"",
"",
Symbol.STATIC_BOOLEANS,
1,
true,
new ListElement(
125,
new ListElement(
134,
new ListElement(
109,
null))),
true,
new ListElement(
109,
null),
true);
strexTable[126]=new SimgenBooleanStrex(
this,
126,
"(PHYSICAL-PROCESS MF10)",
new ListElement(
9,
null),
new BooleanExpression(
102),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
118,
new ListElement(
131,
new ListElement(
102,
new ListElement(
126,
null)))),
true,
null,
false);
strexTable[127]=new SimgenBooleanStrex(
this,
127,
"(PHYSICAL-PROCESS MF2)",
new ListElement(
1,
null),
new BooleanExpression(
105),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
119,
new ListElement(
142,
new ListElement(
105,
new ListElement(
127,
null)))),
true,
null,
false);
strexTable[128]=new SimgenBooleanStrex(
this,
128,
"(PHYSICAL-PROCESS MF9)",
new ListElement(
8,
null),
new BooleanExpression(
112),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
120,
new ListElement(
132,
new ListElement(
112,
new ListElement(
128,
null)))),
true,
null,
false);
strexTable[129]=new SimgenBooleanStrex(
this,
129,
"(PLANET EARTH)",
new ListElement(
3,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
64,
new ListElement(
40,
new ListElement(
10,
new ListElement(
46,
new ListElement(
28,
null))))),
false);
strexTable[130]=new SimgenBooleanStrex(
this,
130,
"(PLANET MARS)",
new ListElement(
4,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
67,
new ListElement(
43,
new ListElement(
13,
new ListElement(
49,
new ListElement(
31,
null))))),
false);
strexTable[131]=new SimgenBooleanStrex(
this,
131,
"(PLANET-GRAVITY-CALCULATION MF10)",
new ListElement(
9,
null),
new BooleanExpression(
102),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
118,
new ListElement(
131,
new ListElement(
102,
new ListElement(
126,
null)))),
true,
null,
false);
strexTable[132]=new SimgenBooleanStrex(
this,
132,
"(PLANET-GRAVITY-CALCULATION MF9)",
new ListElement(
8,
null),
new BooleanExpression(
112),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
120,
new ListElement(
132,
new ListElement(
112,
new ListElement(
128,
null)))),
true,
null,
false);
strexTable[133]=new SimgenBooleanStrex(
this,
133,
"(POWER-DEVICE BIG-SOLAR-ARRAY)",
new ListElement(
6,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
174,
null),
false);
strexTable[134]=new SimgenBooleanStrex(
this,
134,
"(POWER-INPUT MF6)",
null,
new BooleanExpression(
109),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
125,
new ListElement(
134,
new ListElement(
109,
null))),
true,
null,
false);
strexTable[135]=new SimgenBooleanStrex(
this,
135,
"(QUIESCENT-DISTRIBUTOR MF8)",
null,
new BooleanExpression(
111),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
135,
new ListElement(
111,
null)),
true,
null,
false);
strexTable[136]=new SimgenBooleanStrex(
this,
136,
"(SATELLITE DS-1)",
new ListElement(
0,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
200,
new ListElement(
199,
new ListElement(
198,
new ListElement(
195,
new ListElement(
194,
new ListElement(
178,
new ListElement(
177,
new ListElement(
161,
new ListElement(
160,
new ListElement(
159,
new ListElement(
158,
new ListElement(
79,
new ListElement(
91,
new ListElement(
82,
new ListElement(
94,
new ListElement(
85,
new ListElement(
37,
new ListElement(
97,
new ListElement(
25,
null))))))))))))))))))),
false);
strexTable[137]=new SimgenBooleanStrex(
this,
137,
"(SOLAR-ARRAY BIG-SOLAR-ARRAY)",
new ListElement(
6,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
58,
new ListElement(
55,
new ListElement(
52,
null))),
false);
strexTable[138]=new SimgenBooleanStrex(
this,
138,
"(SOLAR-POWER-PRODUCTION MF4)",
null,
new BooleanExpression(
107),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
124,
new ListElement(
138,
new ListElement(
107,
null))),
true,
null,
false);
strexTable[139]=new SimgenBooleanStrex(
this,
139,
"(SOLAR-POWER-QUIESCENT MF5)",
null,
new BooleanExpression(
108),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
139,
new ListElement(
108,
null)),
true,
null,
false);
strexTable[140]=new SimgenBooleanStrex(
this,
140,
"(SOLAR-REVOLVER EARTH)",
new ListElement(
3,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
203,
new ListElement(
176,
new ListElement(
157,
null))),
false);
strexTable[141]=new SimgenBooleanStrex(
this,
141,
"(SOLAR-REVOLVER MARS)",
new ListElement(
4,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
204,
new ListElement(
175,
new ListElement(
156,
null))),
false);
strexTable[142]=new SimgenBooleanStrex(
this,
142,
"(SPACECRAFT-MOTION MF2)",
new ListElement(
1,
null),
new BooleanExpression(
105),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
119,
new ListElement(
142,
new ListElement(
105,
new ListElement(
127,
null)))),
true,
null,
false);
strexTable[143]=new SimgenBooleanStrex(
this,
143,
"(STAR SOL)",
new ListElement(
2,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
34,
new ListElement(
76,
new ListElement(
88,
null))),
false);
strexTable[144]=new SimgenBooleanStrex(
this,
144,
"(SUN-GRAVITY-1 MF1)",
null,
new BooleanExpression(
101),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
144,
new ListElement(
101,
null)),
true,
null,
false);
strexTable[145]=new SimgenBooleanStrex(
this,
145,
"(THRUSTER IPS-THRUSTER)",
new ListElement(
5,
null),
null,
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
true,
null,
true,
new ListElement(
70,
new ListElement(
16,
new ListElement(
73,
null))),
false);
strexTable[146]=new SimgenBooleanStrex(
this,
146,
"(THRUSTING MF3)",
null,
new BooleanExpression(
106),
SimBoolean.TRUE,
"",
"",
Symbol.NONE,
-1,
false,
new ListElement(
146,
new ListElement(
106,
null)),
true,
null,
false);
// The influence entries take a source quantity, a target quantity and the boolean that enables
// them. Here the entries are 25, 58 and 107, with a NEGATIVE sign: a larger sun distance gives
// less power, consistent with the negative exponent in the output formula.
strexTable[147]=new SimgenInfluenceStrex(
this,
147,
"(QPROP- (POWER-OUTPUT BIG-SOLAR-ARRAY) (DISTANCE-FROM-SUN DS-1))",
new ListElement(
58,
new ListElement(
25,
new ListElement(
107,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
107),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.NEGATIVE,
25,
58,
107);
strexTable[148]=new SimgenInfluenceStrex(
this,
148,
"(QPROP (DISTANCE-FROM-PLANET MARS DS-1) (DISTANCE-FROM-SUN MARS))",
new ListElement(
22,
new ListElement(
31,
new ListElement(
102,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
102),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
31,
22,
102);
strexTable[149]=new SimgenInfluenceStrex(
this,
149,
"(QPROP (DISTANCE-FROM-PLANET MARS DS-1) (LONGITUDE MARS))",
new ListElement(
22,
new ListElement(
43,
new ListElement(
102,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
102),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
43,
22,
102);
strexTable[150]=new SimgenInfluenceStrex(
this,
150,
"(QPROP (DISTANCE-FROM-PLANET MARS DS-1) (YPOS DS-1))",
new ListElement(
22,
new ListElement(
91,
new ListElement(
102,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
102),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
91,
22,
102);
strexTable[151]=new SimgenInfluenceStrex(
this,
151,
"(QPROP (DISTANCE-FROM-PLANET MARS DS-1) (XPOS DS-1))",
new ListElement(
22,
new ListElement(
79,
new ListElement(
102,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
102),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
79,
22,
102);
strexTable[152]=new SimgenInfluenceStrex(
this,
152,
"(QPROP (DISTANCE-FROM-PLANET EARTH DS-1) (DISTANCE-FROM-SUN EARTH))",
new ListElement(
19,
new ListElement(
28,
new ListElement(
112,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
112),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
28,
19,
112);
strexTable[153]=new SimgenInfluenceStrex(
this,
153,
"(QPROP (DISTANCE-FROM-PLANET EARTH DS-1) (LONGITUDE EARTH))",
new ListElement(
19,
new ListElement(
40,
new ListElement(
112,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
112),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
40,
19,
112);
strexTable[154]=new SimgenInfluenceStrex(
this,
154,
"(QPROP (DISTANCE-FROM-PLANET EARTH DS-1) (YPOS DS-1))",
new ListElement(
19,
new ListElement(
91,
new ListElement(
112,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
112),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
91,
19,
112);
strexTable[155]=new SimgenInfluenceStrex(
this,
155,
"(QPROP (DISTANCE-FROM-PLANET EARTH DS-1) (XPOS DS-1))",
new ListElement(
19,
new ListElement(
79,
new ListElement(
112,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
112),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
79,
19,
112);
strexTable[156]=new SimgenInfluenceStrex(
this,
156,
"(QPROP (ANGULAR-VELOCITY MARS) (ORBITAL-SPEED MARS))",
new ListElement(
13,
new ListElement(
49,
new ListElement(
141,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
141),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
49,
13,
141);
strexTable[157]=new SimgenInfluenceStrex(
this,
157,
"(QPROP (ANGULAR-VELOCITY EARTH) (ORBITAL-SPEED EARTH))",
new ListElement(
10,
new ListElement(
46,
new ListElement(
140,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
140),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
46,
10,
140);
strexTable[158]=new SimgenInfluenceStrex(
this,
158,
"(QPROP (DISTANCE-FROM-SUN DS-1) (YPOS DS-1))",
new ListElement(
25,
new ListElement(
91,
new ListElement(
136,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
136),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
91,
25,
136);
strexTable[159]=new SimgenInfluenceStrex(
this,
159,
"(QPROP (DISTANCE-FROM-SUN DS-1) (XPOS DS-1))",
new ListElement(
25,
new ListElement(
79,
new ListElement(
136,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
136),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
79,
25,
136);
strexTable[160]=new SimgenInfluenceStrex(
this,
160,
"(QPROP (LONGITUDE DS-1) (YPOS DS-1))",
new ListElement(
37,
new ListElement(
91,
new ListElement(
136,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
136),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
91,
37,
136);
strexTable[161]=new SimgenInfluenceStrex(
this,
161,
"(QPROP (LONGITUDE DS-1) (XPOS DS-1))",
new ListElement(
37,
new ListElement(
79,
new ListElement(
136,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
136),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
79,
37,
136);
strexTable[162]=new SimgenInfluenceStrex(
this,
162,
"(QPROP (THRUST IPS-THRUSTER) (POWER-OUTPUT MY-DISTRIBUTOR))",
new ListElement(
70,
new ListElement(
61,
new ListElement(
110,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
110),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
61,
70,
110);
strexTable[163]=new SimgenInfluenceStrex(
this,
163,
"(QPROP (POWER-OUTPUT MY-DISTRIBUTOR) (POWER-OUTPUT BIG-SOLAR-ARRAY))",
new ListElement(
61,
new ListElement(
58,
new ListElement(
109,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
109),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
58,
61,
109);
strexTable[164]=new SimgenInfluenceStrex(
this,
164,
"(QPROP (YTHRUST-ACCEL DS-1) (THRUSTER-ANGLE IPS-THRUSTER))",
new ListElement(
94,
new ListElement(
73,
new ListElement(
106,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
106),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
73,
94,
106);
strexTable[165]=new SimgenInfluenceStrex(
this,
165,
"(QPROP (XTHRUST-ACCEL DS-1) (THRUSTER-ANGLE IPS-THRUSTER))",
new ListElement(
82,
new ListElement(
73,
new ListElement(
106,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
106),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
73,
82,
106);
strexTable[166]=new SimgenInfluenceStrex(
this,
166,
"(QPROP (YTHRUST-ACCEL DS-1) (THRUST IPS-THRUSTER))",
new ListElement(
94,
new ListElement(
70,
new ListElement(
106,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
106),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
70,
94,
106);
strexTable[167]=new SimgenInfluenceStrex(
this,
167,
"(QPROP (XTHRUST-ACCEL DS-1) (THRUST IPS-THRUSTER))",
new ListElement(
82,
new ListElement(
70,
new ListElement(
106,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
106),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
70,
82,
106);
strexTable[168]=new SimgenInfluenceStrex(
this,
168,
"(QPROP (YGRAVITATIONAL-ACCEL SOL) (LONGITUDE DS-1))",
new ListElement(
88,
new ListElement(
37,
new ListElement(
100,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
100),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
37,
88,
100);
strexTable[169]=new SimgenInfluenceStrex(
this,
169,
"(QPROP (XGRAVITATIONAL-ACCEL SOL) (LONGITUDE DS-1))",
new ListElement(
76,
new ListElement(
37,
new ListElement(
100,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
100),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
37,
76,
100);
strexTable[170]=new SimgenInfluenceStrex(
this,
170,
"(QPROP (GRAVITATIONAL-ACCEL SOL) (YPOS DS-1))",
new ListElement(
34,
new ListElement(
91,
new ListElement(
100,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
100),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
91,
34,
100);
strexTable[171]=new SimgenInfluenceStrex(
this,
171,
"(QPROP (GRAVITATIONAL-ACCEL SOL) (XPOS DS-1))",
new ListElement(
34,
new ListElement(
79,
new ListElement(
100,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
100),
null)),
SimBoolean.UNKNOWN,
Symbol.INDIRECT,
Symbol.POSITIVE,
79,
34,
100);
// A DIRECT NEGATIVE influence from 88 to 97. In code it is the newDn[41] −= dn[34] step. Flipping
// it to POSITIVE here would not change that arithmetic.
strexTable[172]=new SimgenInfluenceStrex(
this,
172,
"(I- (YVELOC DS-1) (YGRAVITATIONAL-ACCEL SOL))",
new ListElement(
97,
new ListElement(
88,
new ListElement(
101,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
101),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.NEGATIVE,
88,
97,
101);
strexTable[173]=new SimgenInfluenceStrex(
this,
173,
"(I- (XVELOC DS-1) (XGRAVITATIONAL-ACCEL SOL))",
new ListElement(
85,
new ListElement(
76,
new ListElement(
101,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
101),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.NEGATIVE,
76,
85,
101);
// The positive direct influence of the decay rate on the decay amount. This is the newDn[19] +=
// sn[5] step.
strexTable[174]=new SimgenInfluenceStrex(
this,
174,
"(I+ (POWER-DECAY-AMOUNT BIG-SOLAR-ARRAY) (POWER-DECAY-RATE BIG-SOLAR-ARRAY))",
new ListElement(
52,
new ListElement(
55,
new ListElement(
133,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
133),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.POSITIVE,
55,
52,
133);
strexTable[175]=new SimgenInfluenceStrex(
this,
175,
"(I+ (LONGITUDE MARS) (ANGULAR-VELOCITY MARS))",
new ListElement(
43,
new ListElement(
13,
new ListElement(
141,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
141),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.POSITIVE,
13,
43,
141);
strexTable[176]=new SimgenInfluenceStrex(
this,
176,
"(I+ (LONGITUDE EARTH) (ANGULAR-VELOCITY EARTH))",
new ListElement(
40,
new ListElement(
10,
new ListElement(
140,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
140),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.POSITIVE,
10,
40,
140);
strexTable[177]=new SimgenInfluenceStrex(
this,
177,
"(I+ (YVELOC DS-1) (YTHRUST-ACCEL DS-1))",
new ListElement(
97,
new ListElement(
94,
new ListElement(
136,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
136),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.POSITIVE,
94,
97,
136);
strexTable[178]=new SimgenInfluenceStrex(
this,
178,
"(I+ (XVELOC DS-1) (XTHRUST-ACCEL DS-1))",
new ListElement(
85,
new ListElement(
82,
new ListElement(
136,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
136),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.POSITIVE,
82,
85,
136);
// Position is integrated from velocity, enabled by strex 105. It mirrors newDn[37] += dn[40].
strexTable[179]=new SimgenInfluenceStrex(
this,
179,
"(I+ (YPOS DS-1) (YVELOC DS-1))",
new ListElement(
91,
new ListElement(
97,
new ListElement(
105,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
105),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.POSITIVE,
97,
91,
105);
strexTable[180]=new SimgenInfluenceStrex(
this,
180,
"(I+ (XPOS DS-1) (XVELOC DS-1))",
new ListElement(
79,
new ListElement(
85,
new ListElement(
105,
null))),
new AndExpression(
new ListElement(
new BooleanExpression(
105),
null)),
SimBoolean.UNKNOWN,
Symbol.DIRECT,
Symbol.POSITIVE,
85,
79,
105);
// LH strexes name a quantity pair, the A strexes being compared (23 and 68), and the from and to
// relations. transitionFinder emits 181 when the Mars distance goes from below the radius to equal
// to it.
strexTable[181]=new SimgenLHStrex(
this,
181,
"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) < =)",
new ListElement(
22,
new ListElement(
67,
null)),
23,
68,
Symbol.LESS_THAN,
Symbol.EQUAL);
strexTable[182]=new SimgenLHStrex(
this,
182,
"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) > =)",
new ListElement(
22,
new ListElement(
67,
null)),
23,
68,
Symbol.GREATER_THAN,
Symbol.EQUAL);
strexTable[183]=new SimgenLHStrex(
this,
183,
"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) = <)",
new ListElement(
22,
new ListElement(
67,
null)),
23,
68,
Symbol.EQUAL,
Symbol.LESS_THAN);
strexTable[184]=new SimgenLHStrex(
this,
184,
"(LH (DISTANCE-FROM-PLANET MARS DS-1) (RADIUS-OF-INFLUENCE MARS) = >)",
new ListElement(
22,
new ListElement(
67,
null)),
23,
68,
Symbol.EQUAL,
Symbol.GREATER_THAN);
// Earth's LH set, 185 to 188, uses A strexes 20 and 65, the dn[4] and sn[6] pair that
// transitionFinder compares. The id pushed for each case must match these from and to relations.
strexTable[185]=new SimgenLHStrex(
this,
185,
"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) < =)",
new ListElement(
19,
new ListElement(
64,
null)),
20,
65,
Symbol.LESS_THAN,
Symbol.EQUAL);
strexTable[186]=new SimgenLHStrex(
this,
186,
"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) > =)",
new ListElement(
19,
new ListElement(
64,
null)),
20,
65,
Symbol.GREATER_THAN,
Symbol.EQUAL);
strexTable[187]=new SimgenLHStrex(
this,
187,
"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) = <)",
new ListElement(
19,
new ListElement(
64,
null)),
20,
65,
Symbol.EQUAL,
Symbol.LESS_THAN);
strexTable[188]=new SimgenLHStrex(
this,
188,
"(LH (DISTANCE-FROM-PLANET EARTH DS-1) (RADIUS-OF-INFLUENCE EARTH) = >)",
new ListElement(
19,
new ListElement(
64,
null)),
20,
65,
Symbol.EQUAL,
Symbol.GREATER_THAN);
// Equations give a target quantity (82, XTHRUST) and its inputs (70 thrust, 73 angle). This
// matches newDn[30] being computed from newDn[24] and newSn[8].
strexTable[189]=new SimgenEquationStrex(
this,
189,
"(XTHRUST-CALCULATION (?THRUSTER . IPS-THRUSTER) (?SAT . DS-1) (?FRAG . MF3) (?SATELLITE . DS-1))",
null,
new BooleanExpression(
106),
SimBoolean.UNKNOWN,
82,
new ListElement(
70,
new ListElement(
73,
null)),
null,
"no comment in equation");
strexTable[190]=new SimgenEquationStrex(
this,
190,
"(YTHRUST-CALCULATION (?THRUSTER . IPS-THRUSTER) (?SAT . DS-1) (?FRAG . MF3) (?SATELLITE . DS-1))",
null,
new BooleanExpression(
106),
SimBoolean.UNKNOWN,
94,
new ListElement(
70,
new ListElement(
73,
null)),
null,
"no comment in equation");
// The thrust definition targets 70 from 61, the distributor output, and is enabled by strex 110.
strexTable[191]=new SimgenEquationStrex(
this,
191,
"(THRUST-DEFINITION (?DISTRIB . MY-DISTRIBUTOR) (?FRAG . MF7) (?THRUSTER . IPS-THRUSTER))",
null,
new BooleanExpression(
110),
SimBoolean.UNKNOWN,
70,
new ListElement(
61,
null),
null,
"no comment in equation");
// The distributor output copies the array output. Equation 193 is the alternative with no inputs,
// the zero branch.
strexTable[192]=new SimgenEquationStrex(
this,
192,
"(POWER-DISTRIBUTION-DEFINITION (?SOLAR-ARRAY . BIG-SOLAR-ARRAY) (?INPUT . MF6) (?DISTRIBUTOR . MY-DISTRIBUTOR))",
null,
new BooleanExpression(
109),
SimBoolean.UNKNOWN,
61,
new ListElement(
58,
null),
null,
"no comment in equation");
strexTable[193]=new SimgenEquationStrex(
this,
193,
"(NO-POWER-DISTRIBUTION-DEFINITION (?INPUT . MF8) (?DISTRIBUTOR . MY-DISTRIBUTOR))",
null,
new BooleanExpression(
111),
SimBoolean.UNKNOWN,
61,
null,
null,
"no comment in equation");
strexTable[194]=new SimgenEquationStrex(
this,
194,
"(XSUN-GRAVITY (?SAT . DS-1) (?SUN . SOL))",
null,
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
76,
new ListElement(
37,
new ListElement(
34,
null)),
null,
"no comment in equation");
strexTable[195]=new SimgenEquationStrex(
this,
195,
"(YSUN-GRAVITY (?SAT . DS-1) (?SUN . SOL))",
null,
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
88,
new ListElement(
37,
new ListElement(
34,
null)),
null,
"no comment in equation");
// Solar output depends on the decay amount (52) and the sun distance (25), the two variables in
// its formula. Equation 197 is the zero branch.
strexTable[196]=new SimgenEquationStrex(
this,
196,
"(SOLAR-POWER-GENERATION-DEFINITION (?SAT . DS-1) (?PRODUCTION . MF4) (?SOURCE . BIG-SOLAR-ARRAY))",
null,
new BooleanExpression(
107),
SimBoolean.UNKNOWN,
58,
new ListElement(
52,
new ListElement(
25,
null)),
null,
"no comment in equation");
strexTable[197]=new SimgenEquationStrex(
this,
197,
"(SOLAR-POWER-NO-PRODUCTION-DEFINITION (?FRAG . MF5) (?RTG . BIG-SOLAR-ARRAY))",
null,
new BooleanExpression(
108),
SimBoolean.UNKNOWN,
58,
null,
null,
"no comment in equation");
strexTable[198]=new SimgenEquationStrex(
this,
198,
"(LONGITUDE-DEFINED (?SAT . DS-1))",
null,
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
37,
new ListElement(
79,
new ListElement(
91,
null)),
null,
"no comment in equation");
strexTable[199]=new SimgenEquationStrex(
this,
199,
"(DISTANCE-FROM-SUN-DEFINITION (?SAT . DS-1))",
null,
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
25,
new ListElement(
79,
new ListElement(
91,
null)),
null,
"no comment in equation");
strexTable[200]=new SimgenEquationStrex(
this,
200,
"(SUN-GRAVITY (?SAT . DS-1) (?SUN . SOL))",
null,
new BooleanExpression(
136),
SimBoolean.UNKNOWN,
34,
new ListElement(
79,
new ListElement(
91,
null)),
null,
"no comment in equation");
// Earth's distance is defined from XPOS, YPOS, Earth's radius and Earth's longitude, the four
// terms in the square root formula for dn[4].
strexTable[201]=new SimgenEquationStrex(
this,
201,
"(PLANET-GRAVITY-EFFECT-DEFINITION (?FRAG . MF9) (?ROCK . DS-1) (?PLANET . EARTH))",
null,
new BooleanExpression(
112),
SimBoolean.UNKNOWN,
19,
new ListElement(
79,
new ListElement(
91,
new ListElement(
28,
new ListElement(
40,
null)))),
null,
"no comment in equation");
strexTable[202]=new SimgenEquationStrex(
this,
202,
"(PLANET-GRAVITY-EFFECT-DEFINITION (?FRAG . MF10) (?ROCK . DS-1) (?PLANET . MARS))",
null,
new BooleanExpression(
102),
SimBoolean.UNKNOWN,
22,
new ListElement(
79,
new ListElement(
91,
new ListElement(
31,
new ListElement(
43,
null)))),
null,
"no comment in equation");
// Angular velocity comes from the radius (28) and the orbital speed (46), as in newDn[0] =
// newSn[3] / newSn[1].
strexTable[203]=new SimgenEquationStrex(
this,
203,
"(ANGULAR-VELOCITY-DEFINITION (?REVOLVER . EARTH))",
null,
new BooleanExpression(
140),
SimBoolean.UNKNOWN,
10,
new ListElement(
28,
new ListElement(
46,
null)),
null,
"no comment in equation");
strexTable[204]=new SimgenEquationStrex(
this,
204,
"(ANGULAR-VELOCITY-DEFINITION (?REVOLVER . MARS))",
null,
new BooleanExpression(
141),
SimBoolean.UNKNOWN,
13,
new ListElement(
31,
new ListElement(
49,
null)),
null,
"no comment in equation");
}
private void resetPropSets()
{
}
private void reset1DTables()
{
// An empty array, consistent with the 0 table count passed to super.
tableCache=new OneDTable[0];
}
private void resetControlledParams() {
// No parameters are marked as controlled, so the array is empty.
controlledStrexes=new SimgenStrex[0];
}
}
