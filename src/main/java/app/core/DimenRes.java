/*
 * Integer resource ids for dimension values, grouped by the widget they size. Most are
 * compile-time constants that other classes copy in when compiled. The six fast-scroll and
 * item-touch-helper ids are blank finals assigned in the static block. Because of that they are
 * not constant variables, so reading them goes through this class and triggers its initialization.
 */
package app.core;

public final class DimenRes {
    public static final int compat_button_inset_horizontal_material = 2131165271;
    public static final int compat_button_inset_vertical_material = 2131165272;
    public static final int compat_button_padding_horizontal_material = 2131165273;
    public static final int compat_button_padding_vertical_material = 2131165274;
    public static final int compat_control_corner_material = 2131165275;
    public static final int compat_notification_large_icon_max_height = 2131165276;
    public static final int compat_notification_large_icon_max_width = 2131165277;
    /**
     * Blank final: the static block below must assign it exactly once, or the class will not
     * compile.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity;
    public static final int notification_action_icon_size = 2131165703;
    public static final int notification_action_text_size = 2131165704;
    public static final int notification_big_circle_margin = 2131165705;
    public static final int notification_content_margin_start = 2131165706;
    public static final int notification_large_icon_height = 2131165707;
    public static final int notification_large_icon_width = 2131165708;
    public static final int notification_main_column_padding_top = 2131165709;
    public static final int notification_media_narrow_margin = 2131165710;
    public static final int notification_right_icon_size = 2131165711;
    public static final int notification_right_side_padding_top = 2131165712;
    public static final int notification_small_icon_background_padding = 2131165713;
    public static final int notification_small_icon_size_as_large = 2131165714;
    public static final int notification_subtext_size = 2131165715;
    public static final int notification_top_pad = 2131165716;
    public static final int notification_top_pad_large_text = 2131165717;

    static {
        // Within each group of three the ids are consecutive.
        fastscroll_default_thickness = 2131165345;
        fastscroll_margin = 2131165346;
        fastscroll_minimum_range = 2131165347;
        item_touch_helper_max_drag_scroll_per_frame = 2131165485;
        item_touch_helper_swipe_escape_max_velocity = 2131165486;
        item_touch_helper_swipe_escape_velocity = 2131165487;
    }
}
