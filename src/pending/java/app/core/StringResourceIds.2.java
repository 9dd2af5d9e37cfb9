package app.core;

/**
 * Android string resource ids. Each value must match the id the resources were built with; a wrong
 * one silently looks up a different string.
 */
public final class StringResourceIds {

   public static final int abc_action_bar_home_description = 2131886622;

   /**
    * A blank final, set exactly once in the static block below. Unlike the initialized fields, it
    * is not a compile-time constant, so other classes read it at run time instead of inlining it.
    */
   public static final int abc_action_bar_up_description;

   public static final int abc_action_menu_overflow_description = 2131886624;

   public static final int abc_action_mode_done = 2131886625;

   public static final int abc_activity_chooser_view_see_all = 2131886626;

   public static final int abc_activitychooserview_choose_application = 2131886627;

   public static final int abc_capital_off = 2131886628;

   public static final int abc_capital_on = 2131886629;

   public static final int abc_menu_alt_shortcut_label;

   public static final int abc_menu_ctrl_shortcut_label;

   public static final int abc_menu_delete_shortcut_label;

   public static final int abc_menu_enter_shortcut_label;

   public static final int abc_menu_function_shortcut_label;

   public static final int abc_menu_meta_shortcut_label;

   public static final int abc_menu_shift_shortcut_label;

   public static final int abc_menu_space_shortcut_label;

   public static final int abc_menu_sym_shortcut_label;

   public static final int abc_prepend_shortcut_label;

   public static final int abc_search_hint = 2131886640;

   public static final int abc_searchview_description_clear = 2131886641;

   public static final int abc_searchview_description_query = 2131886642;

   public static final int abc_searchview_description_search;

   public static final int abc_searchview_description_submit = 2131886644;

   public static final int abc_searchview_description_voice = 2131886645;

   public static final int abc_shareactionprovider_share_with = 2131886646;

   public static final int abc_shareactionprovider_share_with_application = 2131886647;

   public static final int abc_toolbar_collapse_description = 2131886648;

   public static final int search_menu_title = 2131888232;

   public static final int status_bar_notification_info_overflow = 2131888325;

   static {
      // The values fill gaps in the same sequence. For example, 2131886622 is home_description and
      // 2131886623 is this one.
      abc_action_bar_up_description = 2131886623;
      abc_menu_alt_shortcut_label = 2131886630;
      abc_menu_ctrl_shortcut_label = 2131886631;
      abc_menu_delete_shortcut_label = 2131886632;
      abc_menu_enter_shortcut_label = 2131886633;
      abc_menu_function_shortcut_label = 2131886634;
      abc_menu_meta_shortcut_label = 2131886635;
      abc_menu_shift_shortcut_label = 2131886636;
      abc_menu_space_shortcut_label = 2131886637;
      abc_menu_sym_shortcut_label = 2131886638;
      abc_prepend_shortcut_label = 2131886639;
      abc_searchview_description_search = 2131886643;
   }

}
