/*
 * Exposes boolean resource IDs from R.bool as constants with the same names. Each value is a
 * resource ID, not the boolean itself, and must be resolved through Resources.getBoolean to get
 * the configured value.
 */
package app.core;

final public class ResourceIds5
{
    final public static int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;
    final public static int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;
    final public static int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;
    final public static int config_materialPreferenceIconSpaceReserved = R.bool.config_materialPreferenceIconSpaceReserved;
    final public static int default_circle_indicator_centered = R.bool.default_circle_indicator_centered;
    final public static int default_circle_indicator_snap = R.bool.default_circle_indicator_snap;
    final public static int default_line_indicator_centered = R.bool.default_line_indicator_centered;
    final public static int default_title_indicator_selected_bold = R.bool.default_title_indicator_selected_bold;
    final public static int default_underline_indicator_fades = R.bool.default_underline_indicator_fades;
    final public static int is_tablet = R.bool.is_tablet;
    final public static int mtrl_btn_textappearance_all_caps = R.bool.mtrl_btn_textappearance_all_caps;
}
