/*
 * Declares a single int constant, _all, with the value 0.
 */
package com.evsarel.stage.cc;

public class BR {
    public static final int _all = 0;
}
