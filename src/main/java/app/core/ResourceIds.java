/*
 * Holds integer resource IDs as constants. gv_is_portrait and gv_is_tablet are assigned in the
 * static initializer, so unlike the others they are not compile-time constants and are not inlined
 * into the code that uses them.
 */
package app.core;

public final class ResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int gv_is_portrait;
    public static final int gv_is_tablet;
    public static final int mtrl_btn_textappearance_all_caps = 2131034124;

    static {
        gv_is_portrait = 2131034121;
        gv_is_tablet = 2131034122;
    }
}
