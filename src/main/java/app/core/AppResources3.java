/*
 * Holds integer resource ids as static final constants, one per string name, with values that rise
 * in step with the alphabetical order of the names. Most are set in their declarations, which
 * makes them compile-time constants that the compiler copies into any class that reads them. A few
 * are blank finals set in the static block instead, so reads of those go through this class at run
 * time.
 */
package app.core;

public final class AppResources3 {
    public static final int abc_action_bar_home_description = 2131886622;
    public static final int abc_action_bar_up_description = 2131886623;
    public static final int abc_action_menu_overflow_description = 2131886624;
    public static final int abc_action_mode_done = 2131886625;
    public static final int abc_activity_chooser_view_see_all = 2131886626;
    public static final int abc_activitychooserview_choose_application = 2131886627;
    public static final int abc_capital_off = 2131886628;
    public static final int abc_capital_on = 2131886629;
    public static final int abc_menu_alt_shortcut_label = 2131886630;
    public static final int abc_menu_ctrl_shortcut_label = 2131886631;
    public static final int abc_menu_delete_shortcut_label = 2131886632;
    public static final int abc_menu_enter_shortcut_label = 2131886633;
    public static final int abc_menu_function_shortcut_label = 2131886634;
    public static final int abc_menu_meta_shortcut_label = 2131886635;
    public static final int abc_menu_shift_shortcut_label = 2131886636;
    public static final int abc_menu_space_shortcut_label = 2131886637;
    public static final int abc_menu_sym_shortcut_label = 2131886638;
    public static final int abc_prepend_shortcut_label = 2131886639;
    public static final int abc_search_hint = 2131886640;
    public static final int abc_searchview_description_clear = 2131886641;
    public static final int abc_searchview_description_query = 2131886642;
    public static final int abc_searchview_description_search = 2131886643;
    public static final int abc_searchview_description_submit = 2131886644;
    public static final int abc_searchview_description_voice = 2131886645;
    public static final int abc_shareactionprovider_share_with = 2131886646;
    public static final int abc_shareactionprovider_share_with_application = 2131886647;
    public static final int abc_toolbar_collapse_description = 2131886648;
    /**
     * A blank final: with no initializer here it is not a constant expression, so the static block
     * below must assign it exactly once while the class initializes, and readers elsewhere load it
     * at run time rather than inlining it.
     */
    public static final int copy;
    public static final int expand_button_title;
    public static final int not_set;
    public static final int preference_copied;
    public static final int search_menu_title = 2131888232;
    public static final int status_bar_notification_info_overflow = 2131888325;
    public static final int summary_collapsed_preference_list;
    public static final int v7_preference_off = 2131888483;
    public static final int v7_preference_on = 2131888484;

    static {
        // Assigns each blank final declared above; leaving one of these assignments out makes the
        // class fail to compile.
        copy = 2131887045;
        expand_button_title = 2131887172;
        not_set = 2131887937;
        preference_copied = 2131888120;
        summary_collapsed_preference_list = 2131888331;
    }
}
