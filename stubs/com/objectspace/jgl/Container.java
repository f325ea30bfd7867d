// Stand-in for com.objectspace.jgl.Container of the JGL collections library (not served by Maven
// Central): only the members this project calls.
package com.objectspace.jgl;

import java.util.Enumeration;

/** A collection that can be tested for emptiness and walked. */
public interface Container {
    boolean isEmpty();
    Enumeration elements();
}
