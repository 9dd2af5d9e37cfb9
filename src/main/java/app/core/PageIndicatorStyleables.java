/*
 * Holds attribute id arrays for four page indicator views and for a holder of indicator styles.
 * Index constants give the position of each attribute in its array, so a TypedArray read with one
 * array can be indexed by name. Each Xxx_name constant is the zero-based slot in array Xxx.
 * Changing the order of an array changes which attribute each index reads, so arrays and indices
 * must be edited together.
 */
package app.core;

public final class PageIndicatorStyleables {
    
    /**
     * These index into the CirclePageIndicator array declared further down, where orientation is
     * first and background second, hence 0 and 1 here.
     */
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_spacing = 7;
    public static final int CirclePageIndicator_strokeColor = 8;
    public static final int CirclePageIndicator_strokeWidth = 9;
    /**
     * Seven entries, matched by indices 0 to 6 below.
     */
    public static final int[] LinePageIndicator = { 16842964, 2130968706, 2130968942, 2130969035, 2130969209, 2130969256, 2130969367 };
    public static final int LinePageIndicator_android_background = 0;
    public static final int LinePageIndicator_centered = 1;
    public static final int LinePageIndicator_gapWidth = 2;
    public static final int LinePageIndicator_lineWidth = 3;
    public static final int LinePageIndicator_selectedColor = 4;
    public static final int LinePageIndicator_strokeWidth = 5;
    public static final int LinePageIndicator_unselectedColor = 6;
    /**
     * Fifteen entries; indices 0 to 14 below follow this order, so textSize is slot 0 and
     * topPadding is slot 14.
     */
    public static final int[] TitlePageIndicator = { 16842901, 16842904, 16842964, 2130968739, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130969033, 2130969208, 2130969209, 2130969352, 2130969362 };
    public static final int TitlePageIndicator_android_background = 2;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_clipPadding = 3;
    public static final int TitlePageIndicator_footerColor = 4;
    public static final int TitlePageIndicator_footerIndicatorHeight = 5;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
    public static final int TitlePageIndicator_footerLineHeight = 8;
    public static final int TitlePageIndicator_footerPadding = 9;
    public static final int TitlePageIndicator_linePosition = 10;
    public static final int TitlePageIndicator_selectedBold = 11;
    public static final int TitlePageIndicator_selectedColor = 12;
    public static final int TitlePageIndicator_titlePadding = 13;
    public static final int TitlePageIndicator_topPadding = 14;
    /**
     * Five entries, matched by indices 0 to 4 below.
     */
    public static final int[] UnderlinePageIndicator = { 16842964, 2130968911, 2130968912, 2130968913, 2130969209 };
    public static final int UnderlinePageIndicator_android_background = 0;
    public static final int UnderlinePageIndicator_fadeDelay = 1;
    public static final int UnderlinePageIndicator_fadeLength = 2;
    public static final int UnderlinePageIndicator_fades = 3;
    public static final int UnderlinePageIndicator_selectedColor = 4;
    
    /**
     * These are slots 0 to 5 of the ViewPagerIndicator array at the end of the class.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x0;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0x1;    
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 0x2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0x3;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 0x4;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 0x5;
    
    /**
     * Ten entries; the CirclePageIndicator_ constants above index them 0 to 9 in this order,
     * ending with strokeColor and strokeWidth.
     */
    public static final int[] CirclePageIndicator = {
            android.R.attr.orientation,
            android.R.attr.background,
            2130968706,
            2130968919,
            2130969143,
            2130969186,
            2130969229,
            2130969232,
            2130969255,
            2130969256
    };
    
    /**
     * Six entries, one per vpi style index above.
     */
    public static final int[] ViewPagerIndicator = {
            2130969376,
            2130969377,
            2130969378,
            2130969379,
            2130969380,
            2130969381
    };    
}
