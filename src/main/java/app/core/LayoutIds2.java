/*
 * Holds a single compile-time resource id constant, fab_add.
 */
package app.core;

public final class LayoutIds2 {
    public static final int fab_add = 2131231016;
}
