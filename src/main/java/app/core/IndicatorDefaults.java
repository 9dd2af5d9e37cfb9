/*
 * Holds the resource ids of the default dimensions for circle, line and title page indicators as
 * int constants. Each constant equals the R.dimen entry of the same name, so callers can use this
 * one class instead of R.dimen.
 */
package app.core;

public final class IndicatorDefaults {


    /**
     * These are resource ids, not pixel sizes; the actual size comes from looking the id up
     * through Resources at run time, such as with getDimension.
     */
    public static final int default_circle_indicator_radius = R.dimen.default_circle_indicator_radius;
    public static final int default_circle_indicator_stroke_width = R.dimen.default_circle_indicator_stroke_width;
    public static final int default_line_indicator_gap_width = R.dimen.default_line_indicator_gap_width;
    public static final int default_line_indicator_line_width = R.dimen.default_line_indicator_line_width;
    public static final int default_line_indicator_stroke_width = R.dimen.default_line_indicator_stroke_width;
    public static final int default_title_indicator_clip_padding = R.dimen.default_title_indicator_clip_padding;
    public static final int default_title_indicator_footer_indicator_height = R.dimen.default_title_indicator_footer_indicator_height;
    public static final int default_title_indicator_footer_indicator_underline_padding = R.dimen.default_title_indicator_footer_indicator_underline_padding;
    public static final int default_title_indicator_footer_line_height = R.dimen.default_title_indicator_footer_line_height;
    public static final int default_title_indicator_footer_padding = R.dimen.default_title_indicator_footer_padding;
    public static final int default_title_indicator_text_size = R.dimen.default_title_indicator_text_size;
    public static final int default_title_indicator_title_padding = R.dimen.default_title_indicator_title_padding;
    public static final int default_title_indicator_top_padding = R.dimen.default_title_indicator_top_padding;


}
