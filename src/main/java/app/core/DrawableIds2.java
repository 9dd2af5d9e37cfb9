/*
 * Holds a flat table of named int constants, one per drawable resource, for code that refers to a
 * drawable by id. Every field is public static final and set from a literal, so each is a
 * compile-time constant: javac copies its value into the class files of code that reads it, and a
 * changed value here reaches callers only when they are recompiled. Being constants, they can also
 * serve as case labels in a switch. The class has no methods or state, and being final it cannot
 * be subclassed. Values rise strictly from top to bottom, so no two names share an id, though
 * values are skipped between some neighbours.
 */
package app.core;

/**
 * Drawable resource ids.
 */
public final class DrawableIds2 {
  /**
   * Entries with the abc_ prefix run from 2131230843 here to 2131230928 at abc_vector_test, 84
   * names over a span of 86 values. The two skipped values are 2131230847, between
   * abc_btn_check_material and abc_btn_check_to_on_mtrl_000, and 2131230853, before
   * abc_btn_radio_to_on_mtrl_000. Because of such gaps, code must take each id from its own field
   * and not compute one from another by an offset: abc_btn_check_material + 1 gives 2131230847,
   * which no name here holds.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230843;
  public static final int abc_action_bar_item_background_material = 2131230844;
  public static final int abc_btn_borderless_material = 2131230845;
  public static final int abc_btn_check_material = 2131230846;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230848;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230849;
  public static final int abc_btn_colored_material = 2131230850;
  public static final int abc_btn_default_mtrl_shape = 2131230851;
  public static final int abc_btn_radio_material = 2131230852;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230854;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230855;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230856;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230857;
  public static final int abc_cab_background_internal_bg = 2131230858;
  public static final int abc_cab_background_top_material = 2131230859;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230860;
  public static final int abc_control_background_material = 2131230861;
  public static final int abc_dialog_material_background = 2131230862;
  public static final int abc_edit_text_material = 2131230863;
  public static final int abc_ic_ab_back_material = 2131230864;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230865;
  public static final int abc_ic_clear_material = 2131230866;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230867;
  public static final int abc_ic_go_search_api_material = 2131230868;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230869;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230870;
  public static final int abc_ic_menu_overflow_material = 2131230871;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230872;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230873;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230874;
  public static final int abc_ic_search_api_material = 2131230875;
  public static final int abc_ic_star_black_16dp = 2131230876;
  public static final int abc_ic_star_black_36dp = 2131230877;
  public static final int abc_ic_star_black_48dp = 2131230878;
  public static final int abc_ic_star_half_black_16dp = 2131230879;
  public static final int abc_ic_star_half_black_36dp = 2131230880;
  public static final int abc_ic_star_half_black_48dp = 2131230881;
  public static final int abc_ic_voice_search_api_material = 2131230882;
  public static final int abc_item_background_holo_dark = 2131230883;
  public static final int abc_item_background_holo_light = 2131230884;
  public static final int abc_list_divider_material = 2131230885;
  public static final int abc_list_divider_mtrl_alpha = 2131230886;
  public static final int abc_list_focused_holo = 2131230887;
  public static final int abc_list_longpressed_holo = 2131230888;
  public static final int abc_list_pressed_holo_dark = 2131230889;
  public static final int abc_list_pressed_holo_light = 2131230890;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230891;
  public static final int abc_list_selector_background_transition_holo_light = 2131230892;
  public static final int abc_list_selector_disabled_holo_dark = 2131230893;
  public static final int abc_list_selector_disabled_holo_light = 2131230894;
  public static final int abc_list_selector_holo_dark = 2131230895;
  public static final int abc_list_selector_holo_light = 2131230896;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230897;
  public static final int abc_popup_background_mtrl_mult = 2131230898;
  public static final int abc_ratingbar_indicator_material = 2131230899;
  public static final int abc_ratingbar_material = 2131230900;
  public static final int abc_ratingbar_small_material = 2131230901;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230902;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230903;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230904;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230905;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230906;
  public static final int abc_seekbar_thumb_material = 2131230907;
  public static final int abc_seekbar_tick_mark_material = 2131230908;
  public static final int abc_seekbar_track_material = 2131230909;
  public static final int abc_spinner_mtrl_am_alpha = 2131230910;
  public static final int abc_spinner_textfield_background_material = 2131230911;
  public static final int abc_switch_thumb_material = 2131230912;
  public static final int abc_switch_track_mtrl_alpha = 2131230913;
  public static final int abc_tab_indicator_material = 2131230914;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230915;
  public static final int abc_text_cursor_material = 2131230916;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230917;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230918;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230919;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230920;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230921;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230922;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230923;
  public static final int abc_textfield_default_mtrl_alpha = 2131230924;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230925;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230926;
  public static final int abc_textfield_search_material = 2131230927;
  public static final int abc_vector_test = 2131230928;
  /**
   * The two avd_ entries sit at 2131230934 and 2131230935, five values past abc_vector_test, and
   * the next name jumps to 2131230973, leaving 37 values between them that no field in this class
   * holds.
   */
  public static final int avd_hide_password = 2131230934;
  public static final int avd_show_password = 2131230935;
  public static final int common_full_open_on_phone = 2131230973;
  /**
   * The 18 common_google_signin_btn_ entries are consecutive, 2131230974 through 2131230991, so
   * within this run each name is one step above the one before it.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230974;
  public static final int common_google_signin_btn_icon_dark_focused = 2131230975;
  public static final int common_google_signin_btn_icon_dark_normal = 2131230976;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230977;
  public static final int common_google_signin_btn_icon_disabled = 2131230978;
  public static final int common_google_signin_btn_icon_light = 2131230979;
  public static final int common_google_signin_btn_icon_light_focused = 2131230980;
  public static final int common_google_signin_btn_icon_light_normal = 2131230981;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230982;
  public static final int common_google_signin_btn_text_dark = 2131230983;
  public static final int common_google_signin_btn_text_dark_focused = 2131230984;
  public static final int common_google_signin_btn_text_dark_normal = 2131230985;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131230986;
  public static final int common_google_signin_btn_text_disabled = 2131230987;
  public static final int common_google_signin_btn_text_light = 2131230988;
  public static final int common_google_signin_btn_text_light_focused = 2131230989;
  public static final int common_google_signin_btn_text_light_normal = 2131230990;
  public static final int common_google_signin_btn_text_light_normal_background = 2131230991;
  /**
   * The six design_ entries fill 2131230994 to 2131230999 without a gap, two values after the last
   * common_google_signin_btn_ entry.
   */
  public static final int design_bottom_navigation_item_background = 2131230994;
  public static final int design_fab_background = 2131230995;
  public static final int design_ic_visibility = 2131230996;
  public static final int design_ic_visibility_off = 2131230997;
  public static final int design_password_eye = 2131230998;
  public static final int design_snackbar_background = 2131230999;
  /**
   * The two googleg_ entries are adjacent at 2131231114 and 2131231115; none of the values from
   * 2131231000 to 2131231113 has a name in this class.
   */
  public static final int googleg_disabled_color_18 = 2131231114;
  public static final int googleg_standard_color_18 = 2131231115;
  /**
   * All 61 gv_ entries, from gv_action_bar_back at 2131231117 to gv_toolbar_button_pressed at
   * 2131231177, are consecutive: 2131231177 minus 2131231117 is 60, one step for each name after
   * the first. Within this run the names are in alphabetical order, which is also their numeric
   * order.
   */
  public static final int gv_action_bar_back = 2131231117;
  public static final int gv_alert_icon = 2131231118;
  public static final int gv_bumps_icon = 2131231119;
  public static final int gv_camera_error_no_permission_button_title_color = 2131231120;
  public static final int gv_camera_flash_off = 2131231121;
  public static final int gv_camera_flash_on = 2131231122;
  public static final int gv_camera_focus_indicator = 2131231123;
  public static final int gv_camera_trigger = 2131231124;
  public static final int gv_camera_trigger_default = 2131231125;
  public static final int gv_camera_trigger_pressed = 2131231126;
  public static final int gv_delete_icon = 2131231127;
  public static final int gv_document_import_icon = 2131231128;
  public static final int gv_file_import_section_1_illustration = 2131231129;
  public static final int gv_file_import_section_2_illustration = 2131231130;
  public static final int gv_file_import_section_3_illustration = 2131231131;
  public static final int gv_file_import_section_number_background = 2131231132;
  public static final int gv_format_info_supported_icon_background = 2131231133;
  public static final int gv_format_info_supported_icon_foreground = 2131231134;
  public static final int gv_format_info_unsupported_icon_background = 2131231135;
  public static final int gv_format_info_unsupported_icon_foreground = 2131231136;
  public static final int gv_help_icon = 2131231137;
  public static final int gv_hint_arrow_down = 2131231138;
  public static final int gv_hint_arrow_right = 2131231139;
  public static final int gv_hint_close = 2131231140;
  public static final int gv_hint_icon = 2131231141;
  public static final int gv_image_stack_badge_background = 2131231142;
  public static final int gv_multi_page_add_page_icon = 2131231143;
  public static final int gv_multi_page_card_inner_shadow = 2131231144;
  public static final int gv_multi_page_upload_failure_icon_background = 2131231145;
  public static final int gv_multi_page_upload_failure_icon_foreground = 2131231146;
  public static final int gv_multi_page_upload_success_icon_background = 2131231147;
  public static final int gv_multi_page_upload_success_icon_foreground = 2131231148;
  public static final int gv_no_camera = 2131231149;
  public static final int gv_onboarding_align = 2131231150;
  public static final int gv_onboarding_fab_background = 2131231151;
  public static final int gv_onboarding_fab_next = 2131231152;
  public static final int gv_onboarding_flat = 2131231153;
  public static final int gv_onboarding_indicator_active = 2131231154;
  public static final int gv_onboarding_indicator_inactive = 2131231155;
  public static final int gv_onboarding_lighting = 2131231156;
  public static final int gv_onboarding_multipage = 2131231157;
  public static final int gv_onboarding_parallel = 2131231158;
  public static final int gv_page_indicator_background = 2131231159;
  public static final int gv_photo_tip_align = 2131231160;
  public static final int gv_photo_tip_flat = 2131231161;
  public static final int gv_photo_tip_lighting = 2131231162;
  public static final int gv_photo_tip_multipage = 2131231163;
  public static final int gv_photo_tip_parallel = 2131231164;
  public static final int gv_reorder_icon = 2131231165;
  public static final int gv_review_button_rotate = 2131231166;
  public static final int gv_review_fab_add_page = 2131231167;
  public static final int gv_review_fab_background = 2131231168;
  public static final int gv_review_fab_checkmark = 2131231169;
  public static final int gv_review_fab_mini_background = 2131231170;
  public static final int gv_review_fab_next = 2131231171;
  public static final int gv_rotate_icon = 2131231172;
  public static final int gv_snackbar_error_button_title_color = 2131231173;
  public static final int gv_thumbnail_badge_background = 2131231174;
  public static final int gv_toolbar_button_background = 2131231175;
  public static final int gv_toolbar_button_focused = 2131231176;
  public static final int gv_toolbar_button_pressed = 2131231177;
  /**
   * The three ic_mtrl_chip_ entries are consecutive, 2131231247 to 2131231249, after 69 values
   * above gv_toolbar_button_pressed that no name here holds.
   */
  public static final int ic_mtrl_chip_checked_black = 2131231247;
  public static final int ic_mtrl_chip_checked_circle = 2131231248;
  public static final int ic_mtrl_chip_close_circle = 2131231249;
  /**
   * mtrl_tabs_default_indicator at 2131231501 and navigation_empty_icon at 2131231504 stand alone,
   * three values apart.
   */
  public static final int mtrl_tabs_default_indicator = 2131231501;
  public static final int navigation_empty_icon = 2131231504;
  /**
   * The notification entries run from 2131231508 to 2131231520 with one skipped value, 2131231516,
   * between notification_icon_background and notification_template_icon_bg, so 12 names cover 13
   * values.
   */
  public static final int notification_action_background = 2131231508;
  public static final int notification_bg = 2131231509;
  public static final int notification_bg_low = 2131231510;
  public static final int notification_bg_low_normal = 2131231511;
  public static final int notification_bg_low_pressed = 2131231512;
  public static final int notification_bg_normal = 2131231513;
  public static final int notification_bg_normal_pressed = 2131231514;
  public static final int notification_icon_background = 2131231515;
  public static final int notification_template_icon_bg = 2131231517;
  public static final int notification_template_icon_low_bg = 2131231518;
  public static final int notification_tile_bg = 2131231519;
  public static final int notify_panel_notification_icon_bg = 2131231520;
  /**
   * qr_code_icon and the two tooltip_frame_ entries close the table; 2131231566 is the largest
   * value and still below the int maximum of 2147483647, so every literal fits the declared type.
   */
  public static final int qr_code_icon = 2131231530;
  public static final int tooltip_frame_dark = 2131231565;
  public static final int tooltip_frame_light = 2131231566;
}
