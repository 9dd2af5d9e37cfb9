/*
 * Integer resource id constants for compat button and notification dimensions. Because they are
 * static final ints, code that uses them gets the values copied in at compile time, so changing a
 * value means recompiling every class that reads it.
 */
package app.core;

public final class NotificationDimens
{

    /**
     * The seven compat entries take consecutive ids, 0x7f070057 through 0x7f07005d.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070057;
    public static final int compat_button_inset_vertical_material = 0x7f070058;
    public static final int compat_button_padding_horizontal_material = 0x7f070059;
    public static final int compat_button_padding_vertical_material = 0x7f07005a;
    public static final int compat_control_corner_material = 0x7f07005b;
    public static final int compat_notification_large_icon_max_height = 0x7f07005c;
    public static final int compat_notification_large_icon_max_width = 0x7f07005d;
    /**
     * The notification entries take consecutive ids, 0x7f070207 through 0x7f070215, fifteen in
     * all.
     */
    public static final int notification_action_icon_size = 0x7f070207;
    public static final int notification_action_text_size = 0x7f070208;
    public static final int notification_big_circle_margin = 0x7f070209;
    public static final int notification_content_margin_start = 0x7f07020a;
    public static final int notification_large_icon_height = 0x7f07020b;
    public static final int notification_large_icon_width = 0x7f07020c;
    public static final int notification_main_column_padding_top = 0x7f07020d;
    public static final int notification_media_narrow_margin = 0x7f07020e;
    public static final int notification_right_icon_size = 0x7f07020f;
    public static final int notification_right_side_padding_top = 0x7f070210;
    public static final int notification_small_icon_background_padding = 0x7f070211;
    public static final int notification_small_icon_size_as_large = 0x7f070212;
    public static final int notification_subtext_size = 0x7f070213;
    public static final int notification_top_pad = 0x7f070214;
    public static final int notification_top_pad_large_text = 0x7f070215;

}
