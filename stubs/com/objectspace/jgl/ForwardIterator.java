// Stand-in for com.objectspace.jgl.ForwardIterator of the JGL collections library (not served by
// Maven Central): only the members this project calls.
package com.objectspace.jgl;

import java.util.Enumeration;

/** An iterator that moves forward only; nextElement returns the current element and advances. */
public interface ForwardIterator extends Enumeration {
}
