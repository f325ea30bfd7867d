package qrg.simgen.runtime;

/**
   Implementation of SimGen's four-valued boolean.
   Allows tractable representation of uncertainty in boolean
   representations.
 */
public class SimBoolean
{
    private String name;
    
    /**
       Return name of this object
    */
    public String toString()
    {
        return name;
    }

    /**
       Four canonical boolean values
    */
    public static final SimBoolean TRUE = new SimBoolean("True");
    /**
       See TRUE
    */
    public static final SimBoolean FALSE = new SimBoolean("False");
    /**
       See TRUE
    */
    public static final SimBoolean UNKNOWN = new SimBoolean("Unknown");
    /**
       See TRUE
    */
    public static final SimBoolean MAYBE = new SimBoolean("Maybe");
    
    private SimBoolean(String tve)
    {
        name = tve;
    }
}
