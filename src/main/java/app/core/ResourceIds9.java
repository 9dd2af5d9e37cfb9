/*
 * Integer resource id constants whose values rise by one from 2131427328 to 2131427359 in
 * declaration order. Every field is a compile-time constant except option_timeout_default_wert,
 * which gets its in-sequence value in the static block.
 */
package app.core;

public final class ResourceIds9 {

    /**
     * Classes that use these compile-time constants get the numbers copied in when they compile,
     * so changing one means rebuilding its users.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427333;
    public static final int default_circle_indicator_orientation = 2131427334;
    public static final int default_title_indicator_footer_indicator_style = 2131427335;
    public static final int default_title_indicator_line_position = 2131427336;
    public static final int default_underline_indicator_fade_delay = 2131427337;
    public static final int default_underline_indicator_fade_length = 2131427338;
    public static final int design_snackbar_text_max_lines = 2131427339;
    public static final int design_tab_indicator_anim_duration_ms = 2131427340;
    public static final int google_play_services_version = 2131427341;
    public static final int hide_password_duration = 2131427342;
    public static final int mtrl_badge_max_character_count = 2131427343;
    public static final int mtrl_btn_anim_delay_ms = 2131427344;
    public static final int mtrl_btn_anim_duration_ms = 2131427345;
    public static final int mtrl_calendar_header_orientation = 2131427346;
    public static final int mtrl_calendar_selection_text_lines = 2131427347;
    public static final int mtrl_calendar_year_selector_span = 2131427348;
    public static final int mtrl_card_anim_delay_ms = 2131427349;
    public static final int mtrl_card_anim_duration_ms = 2131427350;
    public static final int mtrl_chip_anim_duration = 2131427351;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427352;
    /**
     * A blank final, so it must be assigned exactly once during class initialization or the class
     * does not compile.
     */
    public static final int option_timeout_default_wert;
    public static final int show_password_duration = 2131427354;
    public static final int slide_menu_width = 2131427355;
    public static final int status_bar_notification_info_maxnum = 2131427356;
    public static final int tablet_centered_layout_weight = 2131427357;
    public static final int tablet_spacer_layout_weight = 2131427358;
    public static final int timeout_individual_channel_ads_refusal = 2131427359;

    // Not a compile-time constant; set at class initialization.
    static {
        // Because this value is not inlined, other classes read it at run time, which initializes
        // this class. It also cannot serve as a switch case label or annotation value, unlike the
        // other fields.
        option_timeout_default_wert = 2131427353;
    }
}
