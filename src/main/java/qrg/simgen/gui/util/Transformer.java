package qrg.simgen.gui.util;

/**
 * Maps points linearly from an (x,y) system to a (u,v) system, fitted from one pair of reference
 * points; each axis is scaled separately.
 */
public class Transformer {
    private double x1;
    private double y1;
    private double x2;
    private double y2;

    private double u1;
    private double v1;
    private double u2;
    private double v2;

    private boolean horiz;
    private boolean vert=false;

    private boolean initialized;

    /**
     * Creates an uninitialized Transformer; createTransformation
     * must be called before any coordinates are transformed.
     */
    public Transformer() {
	horiz=false;
	initialized=false;
    }

    /**
     * Transform a given x coordinate
     */
    public double transformX(double x) {
	if(!initialized) {
	    throw new IllegalArgumentException("Must initialize transformation first.");
	}
	if(vert)
	    return(u1);
	// Linear interpolation between the reference points, e.g. x1=0,x2=10,u1=100,u2=200 maps x=5 to
	// 150. If no reference pair was found and vert is false, x2 equals x1 here and the division
	// yields NaN or infinity.
	return((u2-u1)*(x-x1)/(x2-x1)+u1);
    }

    /**
     * Transform a given (x,y) coordinate
     */
    public double[] transform(double x, double y) {
	double[] uv=new double[2];

	uv[0]=transformX(x);
	uv[1]=transformY(y);
	return(uv);
    }

    /**
     * Transform a given y coordinate
     */
    public double transformY(double y) {
	if(!initialized) {
	    throw new IllegalArgumentException("Must initialize transformation first.");
	}
	// A horizontal reference line gives no y span, so every y collapses to v1.
	if(horiz)
	    return(v1);
	return((v2-v1)*(y-y1)/(y2-y1)+v1);
    }

    /**
     * Initializes the Transformer so that a linear transformation of
     * (x,y) to (u,v) is created
     *
     * @param x the x values of the first coordinate system
     * @param y the y values of the first coordinate system
     * @param u the u values of the second coordinate system
     * @param v the v values of the second coordinate system
     */
    public void createTransformation(double[] x,
				     double[] y,
				     double[] u,
				     double[] v) {
	// Set before validation, so a rejected call still leaves the transformer marked usable with
	// its previous reference values.
	initialized=true;
	int index1=0,index2=0;
	boolean found=false;

	// All four arrays must have equal length and hold at least two points; otherwise
	// IllegalArgumentException.
	if(x.length!=y.length || y.length!=u.length || u.length!=v.length ||
	   x.length<=1 ) {
	    throw new IllegalArgumentException();
	}

	// if we don't have to worry about vertical and horizontal lines
	// we can use sample values that are neither vertically nor
	// horizontally adjascent
	for(int i=0; i<x.length && !found; i++) {
	    for(int j=i+1; j<x.length && !found;j++) {
		// The first pair, in index order, that differs in both x and y wins, so both axes get a
		// nonzero span.
		if((x[i]!=x[j]) && (y[i]!=y[j])) {
		    index1=i;
		    index2=j;
		    found=true;
		}
	    }
	}
	
	// if we did find such a pair of points use them as the reference points
	if(found) {
	    x1=x[index1];
	    x2=x[index2];
	    y1=y[index1];
	    y2=y[index2];
	    u1=u[index1];
	    u2=u[index2];
	    v1=v[index1];
	    v2=v[index2];
	    vert=false;
	    horiz=false;
	    return;
	}

	// if we didn't find such a pair of points all we can do:
	// is make the line horizontal or vertical
	if(x[0]==x[1]) {
	    vert=true;
	    u1=u2=u[0];
	} else {
	    vert=false;
	    x1=x[0];
	    x2=x[1];
	    u1=u[0];
	    u2=u[1];
	}
		
	if(y[0]==y[1]) {
	    horiz=true;
	    v1=v2=v[0];
	} else {
	    horiz=false;
	    y1=y[0];
	    y2=y[1];
	    v1=v[0];
	    v2=v[1];
	}
    }
}
