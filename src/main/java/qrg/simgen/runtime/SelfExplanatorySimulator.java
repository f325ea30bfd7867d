package qrg.simgen.runtime;

import com.objectspace.jgl.SList;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import qrg.simgen.runtime.props.PropSet;
import qrg.simgen.runtime.strexes.ExplanationContext;
import qrg.simgen.runtime.strexes.Queryable;
import qrg.simgen.runtime.strexes.SimgenAnswer;
import qrg.simgen.runtime.strexes.SimgenBooleanStrex;
import qrg.simgen.runtime.strexes.SimgenComparisonStrex;
import qrg.simgen.runtime.strexes.SimgenDiffEqStrex;
import qrg.simgen.runtime.strexes.SimgenEntityStrex;
import qrg.simgen.runtime.strexes.SimgenEquationStrex;
import qrg.simgen.runtime.strexes.SimgenInfluenceStrex;
import qrg.simgen.runtime.strexes.SimgenLHStrex;
import qrg.simgen.runtime.strexes.SimgenNumberStrex;
import qrg.simgen.runtime.strexes.SimgenProcessStrex;
import qrg.simgen.runtime.strexes.SimgenPropositionStrex;
import qrg.simgen.runtime.strexes.SimgenQuantityStrex;
import qrg.simgen.runtime.strexes.SimgenQuestion;
import qrg.simgen.runtime.strexes.SimgenStrex;
import qrg.util.Formatter;

public abstract class SelfExplanatorySimulator implements Queryable {


// default parameters for the simulator
// 
// first time parameters
  protected double preferredDT = 0.1;                               // delta between numeric updates
  protected double preferredInitialTime = 0.0;                      // time to enter simulation
  protected double preferredFinalTime = 10.0;                       // time to leave the simulation (NB. not the time to Stop!)
  protected double preferredTolerance = 0.001;                      // tolerance used to discern significant changes
  protected double preferredTimeFuzz = 1.0e-32;
  protected int preferredMaxIterations = 100;                       // max convergence iterations at a particular timepoint
  /**
   * This is worked out once from the default times, 100/(10-0) = 10 frames per second. Changing
   * the preferred times later does not update it.
   */
  protected double preferredDataSampleRate = 100.0/(preferredFinalTime-preferredInitialTime); // frames-per-second to store for histories
  protected int preferredIntegrationMethod = EVOLVE_EULER;          // method of integration (in evolveTime)
  protected String preferredMajorUnits = "hours";
  protected String preferredMinorUnits = "minutes";
  protected String preferredBaseUnits = "seconds";
  protected double preferredMajorMinorConversion = 60.0;
  protected double preferredMinorBaseConversion = 60.0;
  protected double preferredMinorDTConversion = 1.0;

// default parameters for variable timestep
  protected double minInterestingError = 1.0e-6; // if error is < this, increase dt  
  protected double maxAllowableError = 1.0e-4;   // if error is > this after a full st, decrease dt
  protected double minimumDT = 1.0e-5;           // don't decrease dt below this (prevents search-to-death)

  public final static int EVOLVE_EULER = 300;
  public final static int EVOLVE_RK4 = 301;
  public final static int EVOLVE_ARK4 = 302;  // adaptive variable-timestep 4th Order Runge-Kutta

  protected double adaptiveRKUsedDT;
  protected double adaptiveRKSuggestedDT;

// instance variables
  protected String name;        // string readably identifying this simulator instance
  protected String simpleClassName; // simple name of class to pretty-print in explanations
  protected String runtimeFilePath;
  protected  SimgenNumberStrex[] dynamicNumberStrexes; // numbers that will be functions of time
  protected  SimgenNumberStrex[] staticNumberStrexes;  // numbers that won't
  protected  SimgenBooleanStrex[] dynamicBooleanStrexes; // booleans that will be functions of process presence
  protected  SimgenBooleanStrex[] staticBooleanStrexes;  // booleans that won't
  protected  List historyList;
  protected  SimgenStrex[] monitoredStrexes;      // cache for external monitoring
  protected  SimgenStrex[] controlledStrexes;  // cache array of strexes user can control directly

  protected OneDTable[] tableCache;

  protected List runtimeStrexList;
  protected SimgenStrex[] strexTable; // numbered links to ALL strexes
  protected Hashtable strexDatabase;  // associations from strex forms to actual strexes
  protected PropSet[] propSets;       // cache the prop sets
  protected State rkScratch1, rkScratch2, rkScratch3, rkScratch4, rkBefore;
  protected State adaptiveScratch1, adaptiveScratch2;
  protected int[] independentParameterIndices;
  protected int numIndependents;

  public SelfExplanatorySimulator(String new_name, String myClassName, String baseFilePath,
                                  int new_size_dn, int new_size_sn, int new_size_db, int new_size_sb,
                                  int total_strexes, int new_num_sim_catalogs) {
    name = new String(new_name);
    simpleClassName = new String(myClassName);
    runtimeFilePath = baseFilePath;
    dynamicNumberStrexes = new SimgenNumberStrex[new_size_dn];
    staticNumberStrexes = new SimgenNumberStrex[new_size_sn];
    dynamicBooleanStrexes = new SimgenBooleanStrex[new_size_db];
    staticBooleanStrexes = new SimgenBooleanStrex[new_size_sb];
    strexTable = new SimgenStrex[total_strexes];
    // The initial capacity is 1.5 times the strex count plus one, with load factor 0.9, so the
    // table should not need to rehash while being filled. Example: 100 strexes give a capacity of
    // 151.
    strexDatabase = new Hashtable((int) (1.5*total_strexes + 1.0), 0.9F);
    historyList = new List();
  }
  
  /*************************************************************************
  Read a set of English strings for each strex from a text file
  **************************************************************************/
  public void readStrexFile (BufferedReader inStream) {
    String line;
    int strex_num;
    SimgenStrex temp_strex;

    BufferedReader data = inStream;

    try {
      line = data.readLine(); // ignore the file type line
      while ( (line = data.readLine()) != null) {
        // A non-numeric number line throws NumberFormatException, which the IOException handler
        // does not catch.
        strex_num = Integer.parseInt(line);
        temp_strex = getStrex(strex_num);
        if (temp_strex == null) {
            System.out.println("Unknown strex in string file: "+strex_num);
            data.readLine(); data.readLine(); continue;
        } 
        else temp_strex.setShortString(data.readLine());
        temp_strex.setExtendedString(data.readLine());
      }
    } catch(IOException e) {
        System.err.println(e);
    }
  }

 /*************************************************************************
  Read all prop specifications from a text file
  **************************************************************************/
  public void readPropsFile (BufferedReader istream) {
    PropsFileParser parser = new PropsFileParser(istream, this);
    propSets = parser.parsePropsFile();
  }

/*************************************************************************
Return a candidate list of number strexes that could be setup a (potential)
parameter in an instantaneous non-script-based constraint.
**************************************************************************/
  public SList getAllPropSettableStrexes () {
    PropSet prop_set;
    SList results = new SList();
    SimgenStrex[] strexes;

    for (int i=0; i < getNumPropSets(); i++) {
      prop_set = propSets[i];
      for (int j=0; j < prop_set.getNumProps(); j++) {
        strexes = prop_set.getProp(j).getClientConstraintStrexes();
        for (int k=0; k < strexes.length; k++) {
          if (!results.contains(strexes[k])) results.add(strexes[k]);
        }
      }
    }
    return results;
  }

  /**
   * The array is sized from the current list length. It is not synchronized with addHistory.
   */
  public History[] getHistories() { // return an ARRAY of Histories
    int size = getNumHistories();
    Enumeration histories;
    int count = 0;
    History[] result = new History[size];
    histories = historyList.elements();
    while (histories.hasMoreElements()) {
      result[count++] = (History) histories.nextElement();
    }
    return result;
  }

  public int getNumStrexes() {
    return strexTable.length;
  }

  public int getSizeDynamicNumbers() {
    return dynamicNumberStrexes.length;
  }

  public int getSizeStaticNumbers() {
    return staticNumberStrexes.length;
  }

  public int getSizeDynamicBooleans() {
    return dynamicBooleanStrexes.length;
  }

  public int getSizeStaticBooleans() {
    return staticBooleanStrexes.length;
  }

  public SimgenNumberStrex[] getDynamicNumberStrexes() {
    return dynamicNumberStrexes;
  }

  public SimgenNumberStrex[] getStaticNumberStrexes() {
    return staticNumberStrexes;
  }

  public SimgenBooleanStrex[] getDynamicBooleanStrexes() {
    return dynamicBooleanStrexes;
  }

  public SimgenBooleanStrex[] getStaticBooleanStrexes() {
    return staticBooleanStrexes;
  }


  public double getPreferredDT() {
    return preferredDT;
  }

  public int getPreferredMaxIterations() {
    return preferredMaxIterations;
  }

  public int getPreferredIntegrationMethod() {
    return preferredIntegrationMethod;
  }

  public String getRuntimeFilePath() {
    return runtimeFilePath;
  }

// short string for this instance
  public String toString() {
    return("<Self-Explanatory-Simulator " + name + ">");
  }

/***************************************************************************
Routines for other classes in this package to get at information contained
by a particular subclass
***************************************************************************/
  public String getName() {
    return name;
  }

  public synchronized void setName(String name) {
    this.name = name;
  }

  public SimgenStrex getStrex(int tableOffset) {
    return strexTable[tableOffset];
  }

  /**
   * Typed getters index strexTable directly. A bad offset throws, an empty slot gives a
   * NullPointerException, and a wrong kind fails the assertion before the cast.
   */
  public SimgenEntityStrex getEntityStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isEntityStrex()); 
    return ((SimgenEntityStrex) strex);
  }

  public SimgenQuantityStrex getQuantityStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isQuantityStrex()); 
    return ((SimgenQuantityStrex) strex);
  }

  public SimgenPropositionStrex getPropositionStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isPropositionStrex()); 
    return ((SimgenPropositionStrex) strex);
  }

  public SimgenBooleanStrex getBooleanStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isBooleanStrex()); 
    return ((SimgenBooleanStrex) strex);
  }

  public SimgenLHStrex getLHStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isLHStrex()); 
    return ((SimgenLHStrex) strex);
  }

  public SimgenNumberStrex getNumberStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isNumberStrex()); 
    return ((SimgenNumberStrex) strex);
  }

  public SimgenEquationStrex getEquationStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isEquationStrex()); 
    return ((SimgenEquationStrex) strex);
  }

  public SimgenComparisonStrex getComparisonStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isComparisonStrex()); 
    return ((SimgenComparisonStrex) strex);
  }

  public SimgenDiffEqStrex getDiffEqStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isDiffEqStrex()); 
    return ((SimgenDiffEqStrex) strex);
  }

  public SimgenInfluenceStrex getInfluenceStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isInfluenceStrex()); 
    return ((SimgenInfluenceStrex) strex);
  }

  public SimgenProcessStrex getProcessStrex(int offset) {
    SimgenStrex strex = getStrex(offset);
    Assert.notFalse(strex.isProcessStrex()); 
    return ((SimgenProcessStrex) strex);
  }

  public SList getAllProcessStrexes() {
    int length = getNumStrexes();
    SimgenStrex strex;
    SList result = new SList();

    for (int i=0; i < length; i++) {
      strex = getStrex(i);
      if (strex.isProcessStrex()) result.add(strex);
    }
    return result;
  }

/**************************************************************************
Return a list of all process strexes whose presence conditions are constants
of value TRUE.
**************************************************************************/
  public SList getAllAlwaysActiveProcessStrexes() {
    int length = getNumStrexes();
    SimgenStrex strex;
    SimgenProcessStrex process;
    SimgenPropositionStrex active;
    SList result = new SList();

    for (int i=0; i < length; i++) {
      strex = getStrex(i);
      if (strex.isProcessStrex()) {
        process = (SimgenProcessStrex) strex;
        active = process.getActivePropositionStrex();
        if (active != null) {
          if (active.isStatic()) {
            // This compares by reference against the SimBoolean.TRUE constant.
            if (active.getLabel() == SimBoolean.TRUE) { 
              result.add(process);
            }
          }
        }
      }
    }
    return result;
  }

/**************************************************************************
Return a list of all strexes to which the user can directly assign a value
and expect to have that value remain constant until the user changes it.
Sources are 
(1) all uninfluenced dynamic amount number strexes
(2) all dynamic boolean strexes held in static
(3) all settable parameters in prop sets
**************************************************************************/
  public SList getControllableStrexes () {
    SList result = new SList();
    SList temp_array = new SList();
    SimgenStrex strex;
    SimgenNumberStrex num_strex;
    Vector strexes = new Vector();

    for (int i = 0; i < getSizeDynamicNumbers(); i++) {
      strex = dynamicNumberStrexes[i];
      if (strex.isNumberStrex()) {
        num_strex = (SimgenNumberStrex) strex;
        if (num_strex.isAmount()) {
          if (num_strex.getInfluenceType() == Symbol.UNINFLUENCED)
            result.add(strex);
        }
      }
      if ((strex.isBooleanStrex())&&(((SimgenBooleanStrex)strex).isInStatic()))
        result.add(strex);
    }
    temp_array = getAllPropSettableStrexes();
    if (temp_array != null) {
      Enumeration e = temp_array.elements();
      while (e.hasMoreElements()) {
        Object o = e.nextElement();
        // The vector strexes is never filled, so every prop-settable strex is appended, even one
        // that is already in result.
        if (!strexes.contains(o)) result.add(o);
      }
    }
    return result;
  }

 /*************************************************************************
  Functions to provide access to the Properties from many objects
  **************************************************************************/
  public PropSet[] getPropSets() { return propSets; }

  /**
   * Returns zero until readPropsFile has set propSets.
   */
  public int getNumPropSets() {
    if (propSets == null) return(0);
    else return(propSets.length);
  }

/**************************************************************************
Return a list of entity strexes.
**************************************************************************/
  public SList getAllEntityStrexes() {
    int num_strexes = getNumStrexes();
    SimgenStrex strex;
    SList result = new SList();

    for (int i=0; i < num_strexes; i++) {
      strex = getStrex(i);
      if (strex.isEntityStrex()) result.add(strex);
    }
    return result;
  }

/**************************************************************************
Return a list of
quantity strexes.
**************************************************************************/
  public SList getAllQuantityStrexes() {
    int num_strexes = getNumStrexes();
    SimgenStrex strex;
    SList result = new SList();
    int count = 0;

    for (int i=0; i < num_strexes; i++) {
      strex = getStrex(i);
      if (strex.isQuantityStrex()) result.add(strex);
    }
    return result;
  }

/**************************************************************************
Return a list of boolean strexes.
**************************************************************************/
  public SList getAllBooleanStrexes() {
    int num_strexes = getNumStrexes();
    SimgenStrex strex;
    SList result = new SList();
    int count = 0;

    for (int i=0; i < num_strexes; i++) {
      strex = getStrex(i);
      if (strex.isBooleanStrex()) result.add(strex);
    }
    return result;
  }

/**************************************************************************
Return a list of the dynamic and static boolean strexes, which the SE
may modify.
**************************************************************************/
  public SList getModifiableBooleans() {
    SList strexes = new SList();

    for (int i=0; i < dynamicBooleanStrexes.length; i++)
      strexes.add(dynamicBooleanStrexes[i]);
    for (int i=0; i < staticBooleanStrexes.length; i++)
      strexes.add(staticBooleanStrexes[i]);
    return strexes;
  }

/**************************************************************************
Return a list
of all strexes which can be used as the LH of a context or as a data'ed thing
in a question.
**************************************************************************/
  public SList getAllLHStrexes() {
    int num_strexes = getNumStrexes();
    SimgenStrex strex;
    SList result = new SList();

    for (int i=0; i < num_strexes; i++) {
      strex = getStrex(i);
      if (strex.isLHStrex()) result.add(strex);
    }
    return result;
  }

/**************************************************************************
Return a list of
all influence strexes.
**************************************************************************/
  public SList getAllInfluenceStrexes() {
    int num_strexes = getNumStrexes();
    SimgenStrex strex;
    SList result = new SList();

    for (int i=0; i < num_strexes; i++) {
      strex = getStrex(i);
      if (strex.isInfluenceStrex()) result.add(strex);
    }
    return result;
  }

/**************************************************************************
Return a list of
strexes satisfying the stricter "equation" criterion, i.e., isEquationStrex()
returns true for this strex.
**************************************************************************/
  public SList getAllEquationStrexes() {
    int num_strexes = getNumStrexes();
    SimgenStrex strex;
    SList result = new SList();

    for (int i=0; i < num_strexes; i++) {
      strex = getStrex(i);
      if (strex.isEquationStrex()) result.add(strex);
    }
    return result;
  }

  /*************************************************************************
  Subclasses must override for any instance-specific processing upon creation
  Typical routine:
    Set strexTable (big authoring effort)
    Set sizes of dynamic and static parameter tables.
    load the parameter strexes into the appropriate tables
  **************************************************************************/
  public abstract void initializer(SimgenStrex strex, State s, double dt);


  /*************************************************************************
  Subclasses must override for any instance-specific updating behavior
  **************************************************************************/
  public void evolverWrapper(int integration_method, State before, State after, 
                           double dt, double tolerance) {
    switch (integration_method) {
    case EVOLVE_EULER: evolver(before, after, dt, tolerance);
                       adaptiveRKSuggestedDT = dt;
                       adaptiveRKUsedDT = dt;
                       break;
    case EVOLVE_RK4:   evolveRungeKutta(before, after, dt, tolerance);
                       adaptiveRKSuggestedDT = dt;
                       adaptiveRKUsedDT = dt;
                       break;
    case EVOLVE_ARK4:  evolveAdaptiveRungeKutta(before, after, dt, tolerance);
                       break;
    default:           System.out.println("Unknown method of integration: "+
                                           integration_method);
                       Assert.notFalse(false);
    }
  }

  public abstract void evolver(State before, State after, double dt, double tolerance);
  public abstract void directInfluenceUpdater(State before, State after, double dt, double tolerance);
  public abstract void indirectInfluenceUpdater(State before, State after, double dt, double tolerance);

/*************************************************************************************
Boolean updater.  Subclasses implement this as a fallback method, intended
to get called only when a discrepancy between an algebraic and a state-based measure
of a boolean is observed.  This method must be able to correctly set the static
boolean strexes, and should get any monitorable dynamic strexes right, but would
not be expected to get all other dynamic ones right.
**************************************************************************************/
  public abstract void booleanUpdater(State before, State after, double dt, double tolerance);


/*************************************************************************************
Transition finder.  Subclasses implement this to generate a list of transitions
that might well have occurred in the interval between before and after.
**************************************************************************************/
  public abstract Object[] transitionFinder(State before, State after, double dt);
  
    
/*************************************************************************************
The no-good checker.  Subclasses should implement this this routine to perform
application- dependent conflict checking.  Use precondition dependencies for
propositional checking with conditional TMS.  May use arbitrary Java code
for real/integer conflict checking involving timesteps.
**************************************************************************************/
  public abstract List nogoodChecker(State s, double dt);

  /**
   * A non-null object counts as true, so the overload taking a boolean just returns its value.
   */
  protected boolean notNullOrFalse (Object thing) {
    if (thing == null) return false; else return true;
  } 

  protected boolean notNullOrFalse (boolean thing) {
    return thing;
  } 

// indices of the dynamic numbers that are directly influenced
  protected int[] getIndependentNumericParameterIndices() {
    int size = getSizeDynamicNumbers();
    int[] temp_array = new int[size];
    int count = 0;

    for (int index = 0; index < size; index++) {
      if (dynamicNumberStrexes[index].getInfluenceType() == Symbol.DIRECT)
        temp_array[count++] = index;
    }
    int[] result = new int[count];
    System.arraycopy(temp_array, 0, result, 0, count);
    return result;
  }
 
  /**
   * Runge-Kutta step over the independent, directly influenced numbers only. Indirect numbers and
   * booleans are recomputed from those independents once the final values are set.
   */
  protected void evolveRungeKutta (State before, State after, 
                                  double dt, double tolerance) {
    // Scratch states and the index list of directly influenced numbers are built lazily on the
    // first call and cached. A later change in which numbers are directly influenced is not seen
    // here.
    if (rkScratch1 == null) {
      independentParameterIndices = before.getSim().getIndependentNumericParameterIndices();
      numIndependents = independentParameterIndices.length;
      rkScratch1 = new State(this, 
                             before.getHistory(), "Runge-Kutta scratch state 1", 0.0);
      rkScratch2 = new State(this, 
                             before.getHistory(), "Runge-Kutta scratch state 2", 0.0);
      rkScratch3 = new State(this, 
                             before.getHistory(), "Runge-Kutta scratch state 3", 0.0);
      rkScratch4 = new State(this, 
                             before.getHistory(), "Runge-Kutta scratch state 4", 0.0);
      rkBefore = new State(this, 
                            before.getHistory(), "Runge-Kutta before state", 0.0);
    }
    before.copyDataTo(rkScratch1);
    evolver(before, rkScratch1, dt, tolerance);
    // Each stage starts from a midpoint between the real before state and the previous stage's
    // result, with indirect values and booleans brought into line with it. rkBefore is reused for
    // every stage, so the copy into the next scratch state has to happen before the next forge
    // overwrites rkBefore.
    forgeStartingPoint(rkScratch1, before, rkBefore, 0.5*dt, tolerance);
    rkBefore.copyDataTo(rkScratch2);
    evolver(rkBefore, rkScratch2, 0.5*dt, tolerance);
    forgeStartingPoint(rkScratch2, before, rkBefore, 0.5*dt, tolerance);
    rkBefore.copyDataTo(rkScratch3);
    evolver(rkBefore, rkScratch3, 0.5*dt, tolerance);
    forgeStartingPoint(rkScratch3, before, rkBefore, 0.5*dt, tolerance);
    rkBefore.copyDataTo(rkScratch4);
    evolver(rkBefore, rkScratch4, 0.5*dt, tolerance);
    double[] dn1 = rkScratch1.dynamicNumbers; // for less typing later
    double[] dn2 = rkScratch2.dynamicNumbers; // for less typing later
    double[] dn3 = rkScratch3.dynamicNumbers; // for less typing later
    double[] dn4 = rkScratch4.dynamicNumbers; // for less typing later
    double[] afterDN = after.dynamicNumbers;

    // The independents are combined with weights 1,2,2,1 over 6. Example: stage values 1, 2, 2, 3
    // give (1+4+4+3)/6 = 2.0.
    for (int i = 0; i < numIndependents; i++) {
      afterDN[independentParameterIndices[i]] = (1.0/6.0) * 
        (dn1[independentParameterIndices[i]] 
         + 2*dn2[independentParameterIndices[i]]
         + 2*dn3[independentParameterIndices[i]]
         + dn4[independentParameterIndices[i]]);
    }
    // Indirect values and booleans must be recomputed after the independents are written,
    // otherwise they would still hold whatever after had before.
    indirectInfluenceUpdater(before, after, dt, tolerance);
    booleanUpdater(before, after, dt, tolerance);
  }

  /**
   * Copies the fake state into target, then replaces each independent with the mean of its real
   * and fake values. Example: real 4 and fake 6 give 5. Derived values are then updated to match.
   */
  private void forgeStartingPoint(State fakeBefore, State realBefore, 
                                  State target, double dt, double tolerance) {
  // for putting RK "fake future" independents somewhere other than last fake spot
    double[] fakeDN = fakeBefore.dynamicNumbers;
    double[] realDN = realBefore.dynamicNumbers;
    double[] targetDN = target.dynamicNumbers;
    
    // The full copy has to come first, because the loop then overwrites only the independent
    // slots.
    fakeBefore.copyDataTo(target);
    for (int i = 0; i < numIndependents; i++) {
      targetDN[independentParameterIndices[i]] = 
        0.5*(realDN[independentParameterIndices[i]] +
             fakeDN[independentParameterIndices[i]]);
    }
    indirectInfluenceUpdater(realBefore, target, dt, tolerance);
    booleanUpdater(realBefore, target, dt, tolerance);
  }

  /**
   * Adaptive step: compares one full-dt RK4 step against two chained half-dt steps and uses their
   * worst relative disagreement over the directly influenced numbers as the error estimate.
   */
  protected void evolveAdaptiveRungeKutta
      (State before, State after, double dt, double tol) {
    double errMax = 0.0;
    double thisErr = 0.0;
    double[] dnAfter = after.dynamicNumbers;

    // The scratch states are made once on first use and reused after that. They are bound to the
    // history of the first before state seen.
    if (adaptiveScratch1 == null) {
      adaptiveScratch1 = new State(this, 
                                   before.getHistory(), "adaptive RK4 scratch 1", 0.0);
      adaptiveScratch2 = new State(this, 
                                   before.getHistory(), "adaptive RK4 scratch 2", 0.0);
    }
    double[] dnAfterHalf = adaptiveScratch2.dynamicNumbers;
    // The full step is written straight into after, so if the error is accepted, after already
    // holds the answer and the half-step results are only used for the estimate.
    evolveRungeKutta(before, after, dt, tol);
    evolveRungeKutta(before, adaptiveScratch1, 0.5*dt, tol);  // first half-step
    // The second half step starts from the first one's result, so adaptiveScratch2 ends at the
    // same time point as after.
    evolveRungeKutta(adaptiveScratch1, adaptiveScratch2, 0.5*dt, tol); // 2nd half
// now get max relative difference between after-dnumbers and afterHalf-dnumbers
    int[] indies = before.getSim().getIndependentNumericParameterIndices();
    int numIndependents = indies.length;
    for (int i = 0; i < numIndependents; i++) {
      double diff = dnAfter[indies[i]] - dnAfterHalf[indies[i]];
      // Relative error uses the full-step value as the divisor, falls back to the half-step value
      // when that is zero, and counts two zeros as no error, so no division by zero ever happens
      // here.
      if (dnAfter[indies[i]] == 0.0) {
        if (dnAfterHalf[indies[i]] == 0.0) {
          thisErr = 0.0;
        } else {
          thisErr = diff / dnAfterHalf[indies[i]];
        }
      } else {
        thisErr = diff / dnAfter[indies[i]];
      }
      if (Math.abs(thisErr) > errMax) errMax = Math.abs(thisErr);
    }
    // Too much error halves dt and retries from the same before state, recursing until the error
    // is acceptable or dt reaches minimumDT. Example: dt 0.1 with errMax 2e-4 retries at 0.05,
    // then 0.025, and so on.
    if ((errMax > maxAllowableError) && (dt > minimumDT)) {
      // Math.max keeps the retry dt from dropping below minimumDT, so the recursion always ends
      // once dt reaches that floor.
      evolveAdaptiveRungeKutta(before, after, Math.max(minimumDT, 0.5*dt), tol);
    } else if (errMax < minInterestingError) {
      adaptiveRKSuggestedDT = 2.0*dt;
      adaptiveRKUsedDT = dt;
    } else {
      adaptiveRKUsedDT = dt;
      adaptiveRKSuggestedDT = dt;
    }
  }

  public double getPreferredInitialTime() {
    return preferredInitialTime;
  }

  public double getPreferredFinalTime() {
    return preferredFinalTime;
  }

  public double getPreferredTolerance() {
    return preferredTolerance;
  }

  public double getPreferredTimeFuzz() {
    return preferredTimeFuzz;
  }

  public double getPreferredDataSampleRate() {  // frames-per-sec for plotting
    return preferredDataSampleRate;
  }

  public double getActualDT() {
    return adaptiveRKUsedDT;
  }

  public double getNextDT() {
    return adaptiveRKSuggestedDT;
  }



  public int getNumHistories() {
    return historyList.getLength();
  }

  public void addHistory(History h) {
    historyList.addElement(h);
  }

  public History getHistory(String name) {
    Enumeration n;

    n = historyList.elements();
    while (n.hasMoreElements()) {
      History h = (History) n.nextElement();
      if (h.getName().equals(name)) return (h);
    } 
    return(null);
  }

  public String getClassName() {
    return simpleClassName;
  }

  /**
   * Keys are upper-cased, so lookups ignore case. A second form that differs only in case replaces
   * the earlier entry.
   */
  public void addToStrexDatabase (String form, SimgenStrex strex) {
    strexDatabase.put(form.toUpperCase().intern(), strex);
  }

  public SimgenStrex getStrexFromDatabase (String form) {
    return (SimgenStrex)strexDatabase.get(form.toUpperCase().intern());
  }

/*****************************************************************************
User-interface related time conversions.
*****************************************************************************/
  public int getPreferredDurationMajorTime () {
    double[] time = getMajorMinorFromBase(preferredFinalTime - preferredInitialTime);
    return ((int)time[0]);
  }

  public double getPreferredDurationMinorTime () {
    double[] time = getMajorMinorFromBase(preferredFinalTime - preferredInitialTime);
    return time[1];
  }

  public String getMajorUnits () { return preferredMajorUnits; }
  public String getMinorUnits () { return preferredMinorUnits; }
  public double getMajorMinorConversion () { return preferredMajorMinorConversion; }
  public double getMinorBaseConversion () { return preferredMinorBaseConversion; }
  public double getMinorDTConversion () { return preferredMinorDTConversion; }
  public double getMajorBaseConversion () { 
    return (getMajorMinorConversion() * getMinorBaseConversion());
  }
  public double getBaseMajorConversion () { 
    return (1.0/(getMajorMinorConversion()*getMinorBaseConversion()));
  }

  /**
   * Splits base time into a whole number of major units and the remaining minor units. Example:
   * 5400 seconds is 1.5 hours, which gives {1, 30} with the default conversions.
   */
  public double[] getMajorMinorFromBase (double base_time) {
    double[] result = new double[2];
    double major_time = base_time / getMinorBaseConversion()/getMajorMinorConversion();
    // Math.floor rounds toward minus infinity, so a negative time gives a negative major count
    // with a positive minor remainder.
    int major_units = (int) Math.floor(major_time);
    double minor_units = (major_time - major_units)*getMajorMinorConversion();
    result[0] = (double) major_units; result[1] = minor_units;
    return result;
  }

  public String getMajorMinorTimeStringFromBase (double base_time) {
    double[] time = getMajorMinorFromBase(base_time);
    Vector stringVector = new Vector();
    stringVector.addElement(new Double(time[1]));
    // The major part is left out of the string when it is zero. The minor part is formatted to
    // three significant digits.
    if (time[0] != 0.0) 
      return time[0]+" "+getMajorUnits()+" and "+Formatter.sprintf("%.3g",stringVector)+" "+getMinorUnits();
    else 
      return Formatter.sprintf("%.3g",stringVector)+" "+getMinorUnits();
  }

  /**
   * Inverse of getMajorMinorFromBase. Example: 1 hour and 30 minutes gives 5400 seconds.
   */
  public double getBaseFromMajorMinor (int major_time, double minor_time) {
    double total_minor = major_time * getMajorMinorConversion() + minor_time;
    return (total_minor * getMinorBaseConversion());
  }

  /**
   * Only amount-type dynamic numbers can be monitored. The static numbers are never checked.
   */
  public SList getMonitorableParameters () {
    int length = getSizeDynamicNumbers();
    SList monitorable = new SList();
    SimgenNumberStrex strex;

    for (int index = 0; index < length; index++) {
      strex = dynamicNumberStrexes[index];
      if (strex.isAmount()) monitorable.add(strex);
    }
    return monitorable;
  }

// from the Queryable interface:

  public SList getQuestions(ExplanationContext context) {
    int mode = context.getQAMode();
    switch (mode) {
      case ExplanationContext.NERF_MODE: // nerf QA mode
        return getNerfQuestions(context);
      case ExplanationContext.ALL_QS_MODE: // user QA mode
        return getAllQuestions(context);
      default: 
        return null;
    }
  }

  public SList findAnswers(SimgenQuestion question) {
    if (question == null) return null;
    int mode = question.getContext().getQAMode();
    switch (mode) {
      case ExplanationContext.NERF_MODE: // nerf QA mode
        return findNerfAnswers(question);
      case ExplanationContext.ALL_QS_MODE: // user QA mode
        return findAllAnswers(question);
      default: return null;
    }
  }

// override for specific model type if have good preformatted nerfs!
  public SList getNerfQuestions(ExplanationContext context) {
    return null;
  } 

// override for specific model type if have good precalcuated nerfs!
  public SList findNerfAnswers(SimgenQuestion question) {
    return null;
  }

/***************************************************************************
  Default definition of set of questions available for this class of 
  SE implementation.  Overide for a more precise set!
***************************************************************************/
  public SList getAllQuestions (ExplanationContext context) {
    SList questions = new SList();
    questions.add(new SimgenQuestion (context,
                                      SimgenQuestion.LIST_ENTITIES, // what entities
                                      this,
                                      "What objects are there?",
                                      false,   // filtered-p
                                      false)); // likes-imprecision-p
    questions.add(new SimgenQuestion (context,
                                      SimgenQuestion.LIST_BOOLEANS, // what booleans
                                      this,
                                      "What propositions are there?",
                                      false, false));
    questions.add(new SimgenQuestion (context,
                                      SimgenQuestion.LIST_QUANTITIES, // what quantities
                                      this,
                                      "What quantities are there?",
                                      false, false));
    questions.add(new SimgenQuestion (context,
                                      SimgenQuestion.LIST_PROCESSES, // what processes
                                      this,
                                      "What processes might occur?",
                                      false, false));
    questions.add(new SimgenQuestion (context,
                                      SimgenQuestion.LIST_INFLUENCES, // what influences
                                      this,
                                      "What causal relationships are possible?",
                                      false, false));
    questions.add(new SimgenQuestion (context,
                                      SimgenQuestion.LIST_EQUATIONS, // what equations
                                      this,
                                      "What equations are used?",
                                      false, false));
    return questions; }

/***************************************************************************
  Default answer-all method works for many types of questions if each class
  implements the appropriate strex-as-answer criteria.
***************************************************************************/
  public SList findAllAnswers (SimgenQuestion q) {
    // assume question q is asking for xyz in max context
    ExplanationContext context = q.getContext();
    int type = q.getType();
    SList answers;
    switch (type) {
    case SimgenQuestion.LIST_ENTITIES: // what entities
      answers = SimgenAnswer.makeAnswersFromStrexes
        (context, getAllEntityStrexes());
      break;
    case SimgenQuestion.LIST_BOOLEANS: // what booleans
      answers = SimgenAnswer.makeAnswersFromStrexes
        (context, getAllBooleanStrexes());
      break;
    case SimgenQuestion.LIST_QUANTITIES: // what quantities
      answers = SimgenAnswer.makeAnswersFromStrexes
        (context, getAllQuantityStrexes());
      break;
    case SimgenQuestion.LIST_PROCESSES: // what processes
      answers = SimgenAnswer.makeAnswersFromStrexes
        (context, getAllProcessStrexes());
      break;
    case SimgenQuestion.LIST_INFLUENCES: // what influences
      answers = SimgenAnswer.makeAnswersFromStrexes
        (context, getAllInfluenceStrexes());
      break;
    case SimgenQuestion.LIST_EQUATIONS: // what equations
      answers = SimgenAnswer.makeAnswersFromStrexes
        (context, getAllEquationStrexes());
      break;
    // An unrecognised type fails the assertion. If assertions do nothing, it returns null.
    default: answers = null; Assert.notFalse(false);
    }
    return answers; }

} // end SelfExplanatorySimulator
