// Stand-in of the installer runtime (see README): only what the install scripts call.
package com.install4j.runtime.util;

public class PrimitiveWrapper {

    /** A script's primitive result arrives here already boxed, e.g. boolean as Boolean. */
    public static Object wrap(Object value) {
        return value;
    }
}
