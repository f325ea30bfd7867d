package lava.awt;

import lava.UnreachableCodeException;

class AwtToolbox
{
    private AwtToolbox() {throw new UnreachableCodeException();}

    private final static int			A_SHIFT= 24;
    private final static int			A_MASK= 0xff000000;
    private final static int			R_MASK= 0x00ff0000;
    private final static int			G_MASK= 0x0000ff00;
    private final static int			B_MASK= 0x000000ff;
    
    /*
     * Perform alpha-channel compositing of one pixel over another.
     * <br><br>
     * Each r, g and b component is interpolated from the background value
     * towards the overlay value by the overlay's alpha; the resulting alpha
     * is a<sub>bg</sub> + (1 - a<sub>bg</sub>)a<sub>fg</sub>.
     * <br><br>
     * This routine presumes that the input alpha values represent
     * fixed-point numbers with 0 as 0.0 and 0xff as 1.0.
     * @param background the background pixel.
     * @param overlay the pixel to overlay on the background pixel.
     */

    public static int blendColors(int background, int overlay)
	{
	// The unsigned shift with the mask keeps alpha in 0..255 even when the top bit is set.
	int b_a= (background&A_MASK)>>>A_SHIFT;
	int b_r=  background&R_MASK;
	int b_g=  background&G_MASK;
	int b_b=  background&B_MASK;
	int f_r=  overlay&R_MASK;
	int f_g=  overlay&G_MASK;
	int f_b=  overlay&B_MASK;
	int f_a= (overlay&A_MASK)>>>A_SHIFT;
	
	// With b_a=128 and f_a=255: 128 + 127*255/255 = 255.
	int a= b_a + (255 - b_a)*f_a/255;
	// Red sits at bit 16, so the difference times 255 can overflow an int; the long product avoids
	// that.
	int r= (int)(b_r + (long)(f_r - b_r)*f_a/255);
	int g= b_g + (f_g - b_g)*f_a/255;
	int b= b_b + (f_b - b_b)*f_a/255;
	
	// The masks drop any spill into neighbouring channels left by integer rounding.
	b= b&B_MASK;
	g= g&G_MASK;
	r= r&R_MASK;
	a= a<<A_SHIFT;
	
	return a|r|g|b;
	}
    }
