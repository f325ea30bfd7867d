package lava;

import lava.clib.Stdio;

/**
 * Keeps track of the version and age of the Lava release at runtime.
 */

public final class LavaVersion {
    private static final long BIRTH = 901067689470L;
    public static final String VERSION_ID = "1.1.3";
    /**
     * Read once at class load, so age and isExpired() stay fixed for the life of the JVM.
     */
    private static final long now = System.currentTimeMillis();
    private static final long age = now - BIRTH;
    private static final long DAYMILLIS = (long)24 * 60 * 60 * 1000;
    private static final long lifespan = 30 * DAYMILLIS; // thirty days
    private static final long lifeRemaining = lifespan - age;

    /**
     * @return when this version of Lava was created.
     */
    public static long getVersionTime() { return BIRTH; }

    /**
     * Declared above the static block so this initializer runs first and cannot reset the flag
     * after main has set it.
     */
    private static boolean didMain = false;
    // print the expiry notice when the class is loaded after the lifespan has passed
    static {
        if (isExpired())
            main(null);
    }
    public static boolean isExpired() {
        if (age > lifespan) return true;
        else return false;
    }
    public static void main(String[] args) {
    	// Guards against printing the banner twice when main runs after the static block already
    	// did.
    	if (didMain) return;
    	didMain = true;
	Stdio.fprintf(System.err, "Lava Rocks(tm) ver. %s%\nby Jane Doe (jane.doe@mail.example)%\n(c) 1998 Example Software%\n%\n", new Object[] { VERSION_ID } );
	// lifeRemaining is negative once expired, so it is negated below to print days ago.
	float lifeRemainingWhole = (float)((float)lifeRemaining / (float)DAYMILLIS);
	if (age > lifespan) {
	    Stdio.fprintf(System.err, "This release of Lava Rocks(tm) expired %.1f days ago.%\nPlease obtain an updated copy from the Lava Rocks(tm) web site.%\n", new Object[] { new Float(-lifeRemainingWhole) });
	}
    }
    /**
     * Always returns 0.
     */
    public static int checkin() { return 0; }

    // prevent instances of this class
    private LavaVersion() { throw new UnreachableCodeException(); }
}
