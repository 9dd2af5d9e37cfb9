/*
 * Holds named int constants, grouped by name prefix, whose values rise in declaration order. Most
 * are constant expressions, which the Java compiler copies into every class that reads them, so a
 * changed value only reaches those callers once they are recompiled. The two fingerprint fields
 * are blank finals set in the static initializer instead. They are not compile-time constants, so
 * they are read at run time and cannot be used as switch case labels or annotation values.
 */
package app.core;

/**
 * Declared final so no subclass can extend the constant set.
 */
public final class DrawableResources {

  /**
   * Values in this first run step by exactly one from 0x7f08007b to 0x7f0800d0 with no gaps, so 86
   * names fill 86 consecutive values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08007b;
  public static final int abc_action_bar_item_background_material = 0x7f08007c;
  public static final int abc_btn_borderless_material = 0x7f08007d;
  public static final int abc_btn_check_material = 0x7f08007e;
  /**
   * Each _anim entry sits one above its plain counterpart: abc_btn_check_material is 0x7f08007e
   * and its _anim variant is 0x7f08007f.
   */
  public static final int abc_btn_check_material_anim = 0x7f08007f;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080080;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080081;
  public static final int abc_btn_colored_material = 0x7f080082;
  public static final int abc_btn_default_mtrl_shape = 0x7f080083;
  public static final int abc_btn_radio_material = 0x7f080084;
  public static final int abc_btn_radio_material_anim = 0x7f080085;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080086;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080087;
  /**
   * Values follow declaration order, not the numeric suffix: the frames _00001 and _00012 get the
   * adjacent values 0x7f080088 and 0x7f080089.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080088;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080089;
  public static final int abc_cab_background_internal_bg = 0x7f08008a;
  public static final int abc_cab_background_top_material = 0x7f08008b;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08008c;
  public static final int abc_control_background_material = 0x7f08008d;
  public static final int abc_dialog_material_background = 0x7f08008e;
  public static final int abc_edit_text_material = 0x7f08008f;
  public static final int abc_ic_ab_back_material = 0x7f080090;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080091;
  public static final int abc_ic_clear_material = 0x7f080092;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080093;
  public static final int abc_ic_go_search_api_material = 0x7f080094;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080095;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080096;
  public static final int abc_ic_menu_overflow_material = 0x7f080097;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080098;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080099;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08009a;
  public static final int abc_ic_search_api_material = 0x7f08009b;
  /**
   * The full-star and half-star sets each take three consecutive values in the order 16dp, 36dp,
   * 48dp, so the half set starts at 0x7f08009f, three past 0x7f08009c.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08009c;
  public static final int abc_ic_star_black_36dp = 0x7f08009d;
  public static final int abc_ic_star_black_48dp = 0x7f08009e;
  public static final int abc_ic_star_half_black_16dp = 0x7f08009f;
  public static final int abc_ic_star_half_black_36dp = 0x7f0800a0;
  public static final int abc_ic_star_half_black_48dp = 0x7f0800a1;
  public static final int abc_ic_voice_search_api_material = 0x7f0800a2;
  public static final int abc_item_background_holo_dark = 0x7f0800a3;
  public static final int abc_item_background_holo_light = 0x7f0800a4;
  public static final int abc_list_divider_material = 0x7f0800a5;
  public static final int abc_list_divider_mtrl_alpha = 0x7f0800a6;
  public static final int abc_list_focused_holo = 0x7f0800a7;
  public static final int abc_list_longpressed_holo = 0x7f0800a8;
  public static final int abc_list_pressed_holo_dark = 0x7f0800a9;
  public static final int abc_list_pressed_holo_light = 0x7f0800aa;
  /**
   * Dark and light variants are paired on adjacent values, dark first, for example 0x7f0800ab for
   * dark and 0x7f0800ac for light.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800ab;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800ac;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800ad;
  public static final int abc_list_selector_disabled_holo_light = 0x7f0800ae;
  public static final int abc_list_selector_holo_dark = 0x7f0800af;
  public static final int abc_list_selector_holo_light = 0x7f0800b0;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800b1;
  public static final int abc_popup_background_mtrl_mult = 0x7f0800b2;
  public static final int abc_ratingbar_indicator_material = 0x7f0800b3;
  public static final int abc_ratingbar_material = 0x7f0800b4;
  public static final int abc_ratingbar_small_material = 0x7f0800b5;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b6;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b7;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b8;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800b9;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800ba;
  public static final int abc_seekbar_thumb_material = 0x7f0800bb;
  public static final int abc_seekbar_tick_mark_material = 0x7f0800bc;
  public static final int abc_seekbar_track_material = 0x7f0800bd;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800be;
  public static final int abc_spinner_textfield_background_material = 0x7f0800bf;
  public static final int abc_switch_thumb_material = 0x7f0800c0;
  public static final int abc_switch_track_mtrl_alpha = 0x7f0800c1;
  public static final int abc_tab_indicator_material = 0x7f0800c2;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800c3;
  public static final int abc_text_cursor_material = 0x7f0800c4;
  /**
   * The left, middle and right handles each take a dark-then-light pair, which covers 0x7f0800c5
   * through 0x7f0800ca.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800c5;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800c6;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800c7;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800c8;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800c9;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800ca;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800cb;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800cc;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800cd;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ce;
  public static final int abc_textfield_search_material = 0x7f0800cf;
  public static final int abc_vector_test = 0x7f0800d0;
  /**
   * The sequence jumps from 0x7f0800d0 to 0x7f0800e6, so the 21 values in between have no name
   * here, and no code should assume values are contiguous across groups.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800e6;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e7;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e8;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e9;
  /**
   * Four values, 0x7f0800ea to 0x7f0800ed, are skipped between the checkbox group and the radio
   * group.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800ee;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ef;
  public static final int btn_radio_on_mtrl = 0x7f0800f0;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f1;
  /**
   * These two have no initializer, so Java requires each one to be assigned exactly once in a
   * static initializer, which happens below.
   */
  public static final int fingerprint_dialog_error_to_fp;
  public static final int fingerprint_dialog_fp_to_error;
  public static final int notification_action_background = 0x7f080314;
  public static final int notification_bg = 0x7f080315;
  public static final int notification_bg_low = 0x7f080316;
  public static final int notification_bg_low_normal = 0x7f080317;
  public static final int notification_bg_low_pressed = 0x7f080318;
  public static final int notification_bg_normal = 0x7f080319;
  public static final int notification_bg_normal_pressed = 0x7f08031a;
  public static final int notification_icon_background = 0x7f08031b;
  /**
   * 0x7f08031c is skipped here, so the notification group is not one unbroken run.
   */
  public static final int notification_template_icon_bg = 0x7f08031d;
  public static final int notification_template_icon_low_bg = 0x7f08031e;
  public static final int notification_tile_bg = 0x7f08031f;
  public static final int notify_panel_notification_icon_bg = 0x7f080320;
  /**
   * This last pair, at 0x7f08034d and 0x7f08034e, holds the highest values in the class.
   */
  public static final int tooltip_frame_dark = 0x7f08034d;
  public static final int tooltip_frame_light = 0x7f08034e;

  static {
    // The values assigned here, 0x7f080129 and 0x7f08012a, fall between the radio group and the
    // notification group, which keeps the ascending order by declaration.
    fingerprint_dialog_error_to_fp = 0x7f080129;
    fingerprint_dialog_fp_to_error = 0x7f08012a;
  }

}
