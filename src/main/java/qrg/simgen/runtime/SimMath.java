package qrg.simgen.runtime;

/**
   Numerical helper functions for SimGen.
   Includes implementations of ordinal comparison relations
   which appropriately model quantitative uncertainty.
 */
public final class SimMath
{
    /**
       Return the largest element of a vector
    */
    public static final double maxElement(double[] vec)
    {
        // Throws on an empty array, because index 0 is read first.
        double maxElt = vec[0];
        for (int i = 1; i < vec.length; i++)
        {
            if (vec[i] > maxElt)
            {
                maxElt = vec[i];
            }
        }
        return maxElt;
    }

    /**
       Check x <= y, with equality defined to be |x-y| < tolerance
     */
    public static final boolean lessThanEqual(
        double x,
        double y,
        double tolerance)
    {
        return (x < y) || equal(x,y,tolerance);
    }

    /**
       Check x >= y, with equality defined to be |x-y| < tolerance
     */    
    public static final boolean greaterThanEqual(
        double x,
        double y,
        double tolerance)
    {
        return (x > y) || equal(x,y,tolerance);        
    }

    /**
       Check x < y, with equality defined to be |x-y| < tolerance.
       Distinct from lessThanEqual: values within tolerance of each
       other are never lessThan, but are lessThanEqual.
     */
    public static final boolean lessThan(
        double x, double y,
        double tolerance)
    {
        // Being within tolerance takes priority, so with tolerance 0.1 the values 1.0 and 1.05 are
        // not lessThan but are lessThanEqual.
        return (x < y) && (!equal(x,y,tolerance));
    }

    /**
       Check x > y, with equality defined to be |x-y| < tolerance.
       Distinct from greaterThanEqual: values within tolerance of each
       other are never greaterThan, but are greaterThanEqual.
     */    
    public static final boolean greaterThan(
        double x, double y,
        double tolerance)
    {
        return (x > y) && (!equal(x,y,tolerance));
    }
    
    /**
       Returns a vector with the same dimension, and with new vector
       length that is scaleFactor * original.
     */
    public static final double[] vectorScale(double[] origArray,
                                             double scaleFactor)
    {
        int vLength = origArray.length;
        double[] newVector = new double[vLength];
        
        for (int i = 0; i < vLength; i++)
        {
            newVector[i] = scaleFactor * origArray[i];
        }
        return newVector;
    }
    
    /**
       Returns a to the power of b.
       On an ArithmeticException a message is written to standard
       error and 0 is returned.
     */
    public static final double expt(double a, double b)
    {
        double result;
        try
        {
            // Math.pow does not throw ArithmeticException; bad arguments give NaN, so the 0 result
            // is not produced by this call.
            result = Math.pow(a, b);
        }
        catch (ArithmeticException e)
        {
            System.err.println("Illegal args to SimMath.expt: "
                              +
                              a + " " + b);
            result = 0.0; // the "sentinel"
        }
        return result;
    }
    
    /**
       Determine the ordinal relationship between two numeric values.
       Uses equal, lessThan, and greaterThan to get an ordinal
       comparison relation that appropriately models quantitative 
       uncertainty in Simgen.
     */
    public static final Symbol compareValues (double left,
                                              double right,
                                              double tolerance)
    {
        // Equality is tested first, so values within tolerance always give EQUAL, never LESS_THAN
        // or GREATER_THAN.
        if (equal(left, right, tolerance))
        {
            return Symbol.EQUAL;
        }
        else if (lessThan(left, right, tolerance))
        {
            return Symbol.LESS_THAN;
        }
        else 
        {
            return Symbol.GREATER_THAN;
        }
    } // end compareValues
    
    /**
       Returns true if rel2 holds whenever rel1 holds.
       For instance, < satisfies <= and =/=, > satisfies >= and =/=,
       and = satisfies <= and >=.
    */
    public static final boolean isSatisfactoryOrdinalRelationship(
        Symbol rel1,
        Symbol rel2)
    {
        // trivial case first...
        if (rel1 == rel2)
        {
            return true;
        }
        else if (rel1 == Symbol.LESS_THAN)
        {
            if (rel2 == Symbol.LESS_THAN_EQUAL ||
                rel2 == Symbol.NOT_EQUAL)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else if (rel1 == Symbol.GREATER_THAN)
        {
            if (rel2 == Symbol.GREATER_THAN_EQUAL ||
                rel2 == Symbol.NOT_EQUAL)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else if (rel1 == Symbol.EQUAL)
        {
            if (rel2 == Symbol.LESS_THAN_EQUAL ||
                rel2 == Symbol.GREATER_THAN_EQUAL)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            // Any other rel1 satisfies only itself.
            return false;
        }
    }
    
    
    /**
       Interpolate data between start_x-start_y and end_x-end_y
       for point at current_x.
       Nothing sophisticated.
     */
    public static final double interpolateData(double current_x,
                                               double start_x,
                                               double end_x,
                                               double start_y,
                                               double end_y)
    {
        double x_diff = end_x - start_x;
        // no slope possible: use the midpoint
        if (x_diff == 0)
        {
            return (start_y + end_y) / 2.0;
        }
            
        double slope = (end_y - start_y) / (end_x - start_x);
        // Extrapolates linearly when current_x is outside the range. For example, from (0,0) to
        // (10,5) at x=4 the result is 2.0.
        return start_y + (slope * (current_x - start_x));
    }

    /**
       Determine whether x and y are not equal
       within a tolerance.
     */
    public static final boolean notEqual(double x, double y,
                                         double tolerance)
    {
        return (!equal(x, y, tolerance));
    }

    /**
       Determine whether x and y are equal
       to within a tolerance.
     */    
    public static final boolean equal(double x, double y,
                                      double tolerance)
    {
        double diff = x - y;
        // The comparison is strict, so a tolerance of 0 makes nothing equal, not even x == x.
        if ((((diff < 0) ? -diff : diff) < tolerance))
        {
            return true;
        }
        else
        {
            return false;
        }
    }    

    /**
       Returns the Euclidean distance between the
       points p1 and p2 (represented as vectors).
     */
    public static final double distance(double[] p1,
                                        double[] p2)
    {
        Assert.notFalse(p1.length == p2.length);
        double sum = 0;
        for (int i = 0; i < p1.length; i++)
        {
            double term = p2[i] - p1[i];
            sum += (term * term);
        }
        return Math.sqrt(sum);
    }
}
