/*
 * Holds fixed integer resource ids for card view styles as compile-time constants.
 */
package app.core;

public final class CardViewIds {
    public static final int CardView = 2131951844;

    public static final int Base_CardView = 2131951633;
    public static final int CardView_Dark = 2131951845;
    public static final int CardView_Light = 2131951846;
}
