package qrg.simgen.runtime;

import com.objectspace.jgl.SList;

import qrg.simgen.runtime.strexes.SimgenLHStrex;

/** 
    Abstraction of Simgen event: internal data object used inside the engine.
 */
public class SimgenEvent
{
    private double time;
    private SelfExplanatorySimulator sim;
    private SimgenLHStrex[] lhs;
    

    /**
       Return readable description of a SimgenEvent
    */
    
    public String toString()
    {
        StringBuffer result = new StringBuffer
            ("At " + 
                                              sim.
                                              getMajorMinorTimeStringFromBase(time) + " ");
        for (int i = 0; i < lhs.length; i++)
        {
            result.append(lhs[i].toString() + "\n");
        }
        return result.toString();
    }
    
    /**
       Return new SimgenEvent with the given time and left-hand sides
    */
    public SimgenEvent(double t,
                       List lhStrexIndexList,
                       SelfExplanatorySimulator ses)
    {
        // The list must hold at least l Integer indices. It is walked by reassigning the
        // parameter, so the caller's list is left as it was.
        int l = lhStrexIndexList.getLength();
        sim = ses;
        time = t;
        lhs = new SimgenLHStrex[l];
        
        for (int i = 0; i < l; i++)
        {
            int lhStrexIndex = ((Integer) lhStrexIndexList.getFirst()).
                intValue();
            lhs[i]= sim.getLHStrex(lhStrexIndex); 
            lhStrexIndexList = lhStrexIndexList.getRest();
        }
    } // end SimgenEvent constructor

    /**
       Return time of this event
    */
    public double getTime()
    {
        return time;    
    }

    /**
       Return number of left-hand sides for this event
    */
    public int getNumLHs()
    {
        return lhs.length;
    }
    
    /**
       Return event's left-hand sides
    */
    public SList getLHs()
    {
        // Returns a fresh list each call, so changes to it do not affect this event's array.
        SList result = new SList();
        for (int i = 0; i < lhs.length; i++)
        {
            result.add(lhs[i]);
        }
        return result;
    }
    
} // end SimgenEvent class
