/*
 * Integer ids of the app's boolean resources, all in the 0x7f05 id block.
 */
package app.core;

public final class ResourceIds4 {
    public final static int abc_action_bar_embed_tabs = 0x7f050000;
    public final static int abc_allow_stacked_button_bar = 0x7f050001;
    public final static int abc_config_actionMenuItemAllCaps = 0x7f050002;
    public final static int config_materialPreferenceIconSpaceReserved = 0x7f050003;
    public final static int default_circle_indicator_centered = 0x7f050004;
    public final static int default_circle_indicator_snap = 0x7f050005;
    public final static int default_line_indicator_centered = 0x7f050006;
    public final static int default_title_indicator_selected_bold = 0x7f050007;
    public final static int default_underline_indicator_fades = 0x7f050008;
    public final static int gv_is_portrait = 0x7f050009;
    public final static int gv_is_tablet = 0x7f05000a;
    public static final int is_tablet;
    public final static int mtrl_btn_textappearance_all_caps = 0x7f05000c;

    static {
        // Assigned in a static initializer rather than inline, so is_tablet is not a compile-time
        // constant and other classes read it at run time instead of inlining it.
        is_tablet = 0x7f05000b;
    }
}
