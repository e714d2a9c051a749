/*
 * Holds the single data-binding field id, _all, fixed at zero.
 */
package com.base;

public class BR {
    public static final int _all = 0;
}
