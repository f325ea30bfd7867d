package qrg.simgen.sims.Power;

import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.OneDTable;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimMath;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;

/**
 * Simulator whose transitionFinder reports limit crossings between two consecutive states and
 * whose evolver advances a state by one time step.
 */
public final class Power extends SelfExplanatorySimulator {

	/**
	 * Compares state1 with state2 against fixed limits and returns prepareTFValues(flag, relation,
	 * codes). The flag is SKIP when a limit was jumped over in one step, LHS_OCCURRED when at
	 * least one limit was reached or left, and QUIET otherwise. Equality is always tested within
	 * tolerance, so a value within tolerance of its limit in state2 counts as reached, not jumped.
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
		
		ListElement occurs = null;
		Symbol flag = Symbol.SKIP;
		// Stays NIL on the LHS_OCCURRED and QUIET returns; only the SKIP returns carry LESS_THAN
		// or GREATER_THAN.
		Symbol relation = Symbol.NIL;
		Object[] returnValues = new Object[3];
		
      occurs=null;  
 
      // each block compares a quantity with a limit in both states; a limit jumped over in one step is reported as skipped
    if (notNullOrFalse(true)) {
       // Each block owns four consecutive codes; for a base b (here 458): b+3 means the quantity
       // left the limit upward, b+2 left it downward, b+1 reached it from above, b reached it from
       // below. Every block follows this layout, so a new block needs four fresh codes.
       if (notNullOrFalse(SimMath.equal(dn1[6],sn1[37],tolerance))) {
       	// Both states within tolerance of the limit records nothing: the quantity stayed at the
       	// limit.
       	if (!notNullOrFalse(SimMath.equal(dn2[6],sn2[37],tolerance)))
          { if (notNullOrFalse(SimMath.greaterThan(dn2[6],sn2[37], tolerance))) occurs = new ListElement(461,occurs); else occurs = new ListElement(460,occurs);}
       }
        else if (notNullOrFalse(SimMath.greaterThan(dn1[6],sn1[37], tolerance))) {
           // A drop from above the limit to below it without an equal state returns at once with
           // LESS_THAN and code b+1 alone. Codes collected by earlier blocks are dropped and later
           // blocks are not checked, so the first block in this order decides which skip is
           // reported. The mirror case below (from below to above) returns GREATER_THAN with code
           // b.
           if (notNullOrFalse(SimMath.equal(dn2[6],sn2[37],tolerance))) occurs = new ListElement(459,occurs);
           else if (!notNullOrFalse(SimMath.greaterThan(dn2[6],sn2[37], tolerance)))
              { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.LESS_THAN,new ListElement(459,null));}
        }
        else if (notNullOrFalse(SimMath.equal(dn2[6],sn2[37],tolerance))) occurs = new ListElement(458,occurs);
          else if (!notNullOrFalse(SimMath.lessThan(dn2[6],sn2[37],tolerance)))
             { if (occurs != null) occurs = null; return prepareTFValues(Symbol.SKIP,Symbol.GREATER_THAN,new ListElement(458,null));}
    }
    // Codes are prepended, so the list ends up in reverse block order: the last block that
    // recorded a crossing is at the head.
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
    if (notNullOrFalse(true)) {
       // From here dn[18] is compared with nine different static limits, one block each. The order
       // of these blocks decides which limit is reported when one step jumps over several of them.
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
    if (notNullOrFalse(true)) {
       // This limit is the literal 0.0, so these four codes mark dn[22] changing sign. dn[22] is
       // the level that directInfluenceUpdater lowers by sn1[18] per unit time while db1[27]
       // holds. A step that carries it from above zero past -tolerance returns SKIP with code 387.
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
    if (notNullOrFalse(true)) {
       // The operands are reversed here (static value first, dynamic second). "Greater" therefore
       // means the limit sn[19] is above dn[42]: code 385 means dn[42] fell below sn[19], and 384
       // means it rose above it.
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
    if (notNullOrFalse(true)) {
       // Same reversed order as the previous block, with dn[42] measured against sn[20].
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
			
			// Reached only when no block skipped. A non-empty list means at least one limit was
			// reached or left in this step.
			if (notNullOrFalse(occurs)) return prepareTFValues(Symbol.LHS_OCCURRED, relation, occurs);
			
			else 
			{
				if (occurs!=null) occurs = null;
				// No crossing was recorded, so the code list passed on is null.
				return prepareTFValues(Symbol.QUIET, relation, occurs);
			}
	}
	
	/**
	 * Always returns a List, an empty one when no problem was recorded, never null.
	 */
	public List nogoodChecker(State state, double tolerance) {
		ListElement problems = null;
		
		
		if (problems != null) return new List(problems); 
		else return new List ();
	}
		
	/**
	 * Runs the three updaters in a fixed order. The direct step writes its rate and level slots of
	 * next before the indirect and boolean steps run.
	 */
	public void evolver(State current, State next, double timeStep, double tolerance) {
    directInfluenceUpdater(current, next, timeStep, tolerance);
    indirectInfluenceUpdater(current, next, timeStep, tolerance);
    booleanUpdater(current, next, timeStep, tolerance);

	}
	
	/**
	 * Explicit Euler step: each level in next is its value in current plus timeStep times a rate
	 * summed from the influences active in current. All conditions and influence values are read
	 * from current, so a switch that changes during the step only takes effect on the following
	 * call.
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
		if (notNullOrFalse(db1[27]))
			dn2[23] -= sn1[18];
		dn2[22] = dn1[22] + timeStep * dn2[23];

		dn2[25] = 0;
		// The influence here is the dynamic dn1[40], so this rate follows whatever dn[40] held in
		// current.
		if (notNullOrFalse(db1[35]))
			dn2[25] += dn1[40];
		dn2[24] = dn1[24] + timeStep * dn2[25];

		dn2[29] = 0;
		// This condition is always true, so sn1[32] is added on every step: dn[28] grows linearly
		// at a constant static rate. The two blocks that follow do the same for dn[30] and dn[26].
		if (notNullOrFalse(true))
			dn2[29] += sn1[32];
		dn2[28] = dn1[28] + timeStep * dn2[29];

		dn2[31] = 0;
		if (notNullOrFalse(true))
			dn2[31] += sn1[33];
		dn2[30] = dn1[30] + timeStep * dn2[31];

		dn2[27] = 0;
		if (notNullOrFalse(true))
			dn2[27] += sn1[31];
		dn2[26] = dn1[26] + timeStep * dn2[27];

		dn2[19] = 0;
		// dn[18] is driven by the level dn[24], so dn[24] acts as its rate. The value read is
		// dn1[24] from current, not dn2[24] written above, so dn[18] lags the new dn[24] by one
		// step. Reading dn2 instead would change results. Example: dn1[24] = 3, dn1[18] = 10,
		// timeStep = 0.1 give dn2[19] = 3 and dn2[18] = 10.3.
		if (notNullOrFalse(true))
			dn2[19] += dn1[24];
		dn2[18] = dn1[18] + timeStep * dn2[19];

	}
	

	
}
