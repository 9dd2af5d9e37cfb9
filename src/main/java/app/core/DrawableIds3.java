/*
 * Holds drawable resource ids as int constants, listed in ascending numeric order with gaps
 * between some neighbours. Most fields are compile-time constants that referencing classes copy
 * into their own code. Three are blank finals filled by the static initializer, so reads of those
 * go through this class at run time and set off its initialization.
 */
package app.core;

/**
 * Has only static members; final blocks subclassing, though the implicit public constructor still
 * allows stateless instances.
 */
public final class DrawableIds3 {

	/**
	 * The first 86 fields, from abc_ab_share_pack_mtrl_alpha to abc_vector_test, take the
	 * consecutive values 2131230843 through 2131230928: 2131230928 − 2131230843 = 85, plus one for
	 * the first value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha                    = 2131230843;
	public static final int abc_action_bar_item_background_material         = 2131230844;
	public static final int abc_btn_borderless_material                     = 2131230845;
	public static final int abc_btn_check_material                          = 2131230846;
	public static final int abc_btn_check_material_anim                     = 2131230847;
	public static final int abc_btn_check_to_on_mtrl_000                    = 2131230848;
	public static final int abc_btn_check_to_on_mtrl_015                    = 2131230849;
	public static final int abc_btn_colored_material                        = 2131230850;
	public static final int abc_btn_default_mtrl_shape                      = 2131230851;
	public static final int abc_btn_radio_material                          = 2131230852;
	public static final int abc_btn_radio_material_anim                     = 2131230853;
	public static final int abc_btn_radio_to_on_mtrl_000                    = 2131230854;
	public static final int abc_btn_radio_to_on_mtrl_015                    = 2131230855;
	public static final int abc_btn_switch_to_on_mtrl_00001                 = 2131230856;
	public static final int abc_btn_switch_to_on_mtrl_00012                 = 2131230857;
	public static final int abc_cab_background_internal_bg                  = 2131230858;
	public static final int abc_cab_background_top_material                 = 2131230859;
	public static final int abc_cab_background_top_mtrl_alpha               = 2131230860;
	public static final int abc_control_background_material                 = 2131230861;
	public static final int abc_dialog_material_background                  = 2131230862;
	public static final int abc_edit_text_material                          = 2131230863;
	public static final int abc_ic_ab_back_material                         = 2131230864;
	public static final int abc_ic_arrow_drop_right_black_24dp              = 2131230865;
	public static final int abc_ic_clear_material                           = 2131230866;
	public static final int abc_ic_commit_search_api_mtrl_alpha             = 2131230867;
	public static final int abc_ic_go_search_api_material                   = 2131230868;
	public static final int abc_ic_menu_copy_mtrl_am_alpha                  = 2131230869;
	public static final int abc_ic_menu_cut_mtrl_alpha                      = 2131230870;
	public static final int abc_ic_menu_overflow_material                   = 2131230871;
	public static final int abc_ic_menu_paste_mtrl_am_alpha                 = 2131230872;
	public static final int abc_ic_menu_selectall_mtrl_alpha                = 2131230873;
	public static final int abc_ic_menu_share_mtrl_alpha                    = 2131230874;
	public static final int abc_ic_search_api_material                      = 2131230875;
	public static final int abc_ic_star_black_16dp                          = 2131230876;
	public static final int abc_ic_star_black_36dp                          = 2131230877;
	public static final int abc_ic_star_black_48dp                          = 2131230878;
	public static final int abc_ic_star_half_black_16dp                     = 2131230879;
	public static final int abc_ic_star_half_black_36dp                     = 2131230880;
	public static final int abc_ic_star_half_black_48dp                     = 2131230881;
	public static final int abc_ic_voice_search_api_material                = 2131230882;
	public static final int abc_item_background_holo_dark                   = 2131230883;
	public static final int abc_item_background_holo_light                  = 2131230884;
	public static final int abc_list_divider_material                       = 2131230885;
	public static final int abc_list_divider_mtrl_alpha                     = 2131230886;
	public static final int abc_list_focused_holo                           = 2131230887;
	public static final int abc_list_longpressed_holo                       = 2131230888;
	public static final int abc_list_pressed_holo_dark                      = 2131230889;
	public static final int abc_list_pressed_holo_light                     = 2131230890;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230891;
	public static final int abc_list_selector_background_transition_holo_light = 2131230892;
	public static final int abc_list_selector_disabled_holo_dark            = 2131230893;
	public static final int abc_list_selector_disabled_holo_light           = 2131230894;
	public static final int abc_list_selector_holo_dark                     = 2131230895;
	public static final int abc_list_selector_holo_light                    = 2131230896;
	public static final int abc_menu_hardkey_panel_mtrl_mult                = 2131230897;
	public static final int abc_popup_background_mtrl_mult                  = 2131230898;
	public static final int abc_ratingbar_indicator_material                = 2131230899;
	public static final int abc_ratingbar_material                          = 2131230900;
	public static final int abc_ratingbar_small_material                    = 2131230901;
	public static final int abc_scrubber_control_off_mtrl_alpha             = 2131230902;
	public static final int abc_scrubber_control_to_pressed_mtrl_000        = 2131230903;
	public static final int abc_scrubber_control_to_pressed_mtrl_005        = 2131230904;
	public static final int abc_scrubber_primary_mtrl_alpha                 = 2131230905;
	public static final int abc_scrubber_track_mtrl_alpha                   = 2131230906;
	public static final int abc_seekbar_thumb_material                      = 2131230907;
	public static final int abc_seekbar_tick_mark_material                  = 2131230908;
	public static final int abc_seekbar_track_material                      = 2131230909;
	public static final int abc_spinner_mtrl_am_alpha                       = 2131230910;
	public static final int abc_spinner_textfield_background_material       = 2131230911;
	public static final int abc_switch_thumb_material                       = 2131230912;
	public static final int abc_switch_track_mtrl_alpha                     = 2131230913;
	public static final int abc_tab_indicator_material                      = 2131230914;
	public static final int abc_tab_indicator_mtrl_alpha                    = 2131230915;
	public static final int abc_text_cursor_material                        = 2131230916;
	public static final int abc_text_select_handle_left_mtrl_dark           = 2131230917;
	public static final int abc_text_select_handle_left_mtrl_light          = 2131230918;
	public static final int abc_text_select_handle_middle_mtrl_dark         = 2131230919;
	public static final int abc_text_select_handle_middle_mtrl_light        = 2131230920;
	public static final int abc_text_select_handle_right_mtrl_dark          = 2131230921;
	public static final int abc_text_select_handle_right_mtrl_light         = 2131230922;
	public static final int abc_textfield_activated_mtrl_alpha              = 2131230923;
	public static final int abc_textfield_default_mtrl_alpha                = 2131230924;
	public static final int abc_textfield_search_activated_mtrl_alpha       = 2131230925;
	public static final int abc_textfield_search_default_mtrl_alpha         = 2131230926;
	public static final int abc_textfield_search_material                   = 2131230927;
	public static final int abc_vector_test                                 = 2131230928;
	/**
	 * After abc_vector_test the sequence skips 2131230929, and from here neighbours often differ
	 * by more than one, e.g. 2131230930 to 2131230934. An id can't be worked out as a fixed offset
	 * from the first field.
	 */
	public static final int alert_circle_tls                                = 2131230930;
	public static final int avd_hide_password                               = 2131230934;
	public static final int avd_show_password                               = 2131230935;
	public static final int badge                                           = 2131230938;
	public static final int bars                                            = 2131230939;
	public static final int bottom_sheet_rounded                            = 2131230944;
	public static final int btn_buttonbar                                   = 2131230947;
	public static final int btn_buttonbar_dark                              = 2131230948;
	/**
	 * The four btn_checkbox_ ids run 2131230950 to 2131230953 without a gap, and after a skip of
	 * four the btn_radio_ ids run 2131230958 to 2131230961.
	 */
	public static final int btn_checkbox_checked_mtrl                       = 2131230950;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230951;
	public static final int btn_checkbox_unchecked_mtrl                     = 2131230952;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230953;
	public static final int btn_radio_off_mtrl                              = 2131230958;
	public static final int btn_radio_off_to_on_mtrl_animation              = 2131230959;
	public static final int btn_radio_on_mtrl                               = 2131230960;
	public static final int btn_radio_on_to_off_mtrl_animation              = 2131230961;
	/**
	 * default_button through design_snackbar_background take the seven consecutive values
	 * 2131230993 to 2131230999.
	 */
	public static final int default_button                                  = 2131230993;
	public static final int design_bottom_navigation_item_background        = 2131230994;
	public static final int design_fab_background                           = 2131230995;
	public static final int design_ic_visibility                            = 2131230996;
	public static final int design_ic_visibility_off                        = 2131230997;
	public static final int design_password_eye                             = 2131230998;
	public static final int design_snackbar_background                      = 2131230999;
	public static final int edit_text_all                                   = 2131231003;
	public static final int edit_text_all_focus                             = 2131231004;
	public static final int edit_text_states                                = 2131231006;
	public static final int expander_close                                  = 2131231009;
	public static final int expander_open                                   = 2131231010;
	public static final int extended_actionbar_spinner                      = 2131231011;
	public static final int extended_actionbar_spinner_default              = 2131231012;
	public static final int extended_actionbar_spinner_disabled             = 2131231013;
	public static final int extended_actionbar_spinner_focused              = 2131231014;
	public static final int extended_actionbar_spinner_pressed              = 2131231015;
	public static final int fab_add                                         = 2131231016;
	/**
	 * The two fingerprint_dialog_ ids end a run that starts at fab_add, 2131231016 to 2131231018.
	 */
	public static final int fingerprint_dialog_error_to_fp                  = 2131231017;
	public static final int fingerprint_dialog_fp_to_error                  = 2131231018;
	/**
	 * The next value jumps from 2131231018 to 2131231109, a step of 91, so the 90 values in
	 * between are not used by any field here.
	 */
	public static final int gini_button                                     = 2131231109;
	public static final int gini_button_disable                             = 2131231110;
	public static final int gini_button_pressed                             = 2131231111;
	public static final int gini_button_states                              = 2131231112;
	public static final int gradient_login                                  = 2131231116;
	/**
	 * The ic_ fields start after another jump, 2131231116 to 2131231178, and keep ascending with
	 * small gaps up to 2131231268.
	 */
	public static final int ic_account_balance_black_24dp1                  = 2131231178;
	public static final int ic_action_cloud_connect                         = 2131231179;
	public static final int ic_action_cloud_sync                            = 2131231180;
	public static final int ic_arrow_down_24dp                              = 2131231184;
	public static final int ic_cab_done_holo_dark                           = 2131231189;
	public static final int ic_calendar_black_24dp                          = 2131231190;
	public static final int ic_call_made_black_24dp1                        = 2131231191;
	public static final int ic_call_received_black_24dp1                    = 2131231192;
	public static final int ic_clear_black_24dp                             = 2131231196;
	public static final int ic_cloud_black_24dp1                            = 2131231197;
	public static final int ic_content_copy_white_24dp                      = 2131231198;
	public static final int ic_dialog_close                                 = 2131231199;
	public static final int ic_dialog_speak                                 = 2131231200;
	public static final int ic_edit_black_24dp                              = 2131231201;
	public static final int ic_event_white_24dp                             = 2131231202;
	/**
	 * Blank final; the static block sets it to 2131231203. Because it is not a compile-time
	 * constant, it can't be a switch case label, and each read goes through this class.
	 */
	public static final int ic_expand_less_black_48dp                       ;
	/**
	 * Blank final set to 2131231204 in the static block. Together with the field above, it keeps
	 * the ascending order between 2131231202 and 2131231208.
	 */
	public static final int ic_expand_more_black_48dp                       ;
	public static final int ic_keyboard_arrow_left_black_24dp               = 2131231208;
	public static final int ic_keyboard_arrow_right_black_24dp              = 2131231209;
	public static final int ic_list_white_24dp                              = 2131231212;
	public static final int ic_local_offer_white_18dp                       = 2131231213;
	public static final int ic_mail_white_24dp                              = 2131231215;
	public static final int ic_menu_arrow_down_black_24dp                   = 2131231217;
	public static final int ic_menu_arrow_up_black_24dp                     = 2131231218;
	public static final int ic_menu_copy_holo_dark                          = 2131231222;
	public static final int ic_menu_cut_holo_dark                           = 2131231223;
	public static final int ic_menu_moreoverflow                            = 2131231228;
	public static final int ic_menu_paste_holo_dark                         = 2131231229;
	public static final int ic_menu_refresh                                 = 2131231230;
	public static final int ic_menu_selectall_holo_dark                     = 2131231236;
	public static final int ic_menu_suche                                   = 2131231241;
	public static final int ic_mtrl_checked_circle                          = 2131231246;
	public static final int ic_mtrl_chip_checked_black                      = 2131231247;
	public static final int ic_mtrl_chip_checked_circle                     = 2131231248;
	public static final int ic_mtrl_chip_close_circle                       = 2131231249;
	public static final int ic_offboarding_tablet_clipart                   = 2131231254;
	public static final int ic_rechnung_fotografieren                       = 2131231256;
	public static final int ic_settings_white_24dp                          = 2131231258;
	public static final int ic_swap_vert_white_24dp                         = 2131231264;
	public static final int ic_trending_up_white_24dp                       = 2131231265;
	public static final int ic_warning_black_24dp1                          = 2131231268;
	/**
	 * The list_ fields follow a jump of 167, from 2131231268 to 2131231435.
	 */
	public static final int list_item_background                            = 2131231435;
	/**
	 * Blank final set to 2131231436 in the static block, which fills the value between its
	 * neighbours 2131231435 and 2131231437; like the other two, it is read at run time and can't
	 * be a case label.
	 */
	public static final int list_item_selector                              ;
	public static final int list_item_selector_tansparent                   = 2131231437;
	public static final int list_selector_focused                           = 2131231438;
	public static final int list_selector_selected                          = 2131231439;
	public static final int login_default                                   = 2131231440;
	public static final int login_disable                                   = 2131231441;
	public static final int login_enable                                    = 2131231442;
	public static final int login_pressed                                   = 2131231443;
	/**
	 * The menu_indiv_ run has 36 fields with suffixes 0001 to 0036 and values 2131231453 to
	 * 2131231488. Suffix n maps to 2131231452 + n, e.g. 0010 gives 2131231462. This holds only
	 * inside this run.
	 */
	public static final int menu_indiv_0001_sparkasse                       = 2131231453;
	public static final int menu_indiv_0002_bill                            = 2131231454;
	public static final int menu_indiv_0003_notepad                         = 2131231455;
	public static final int menu_indiv_0004_check                           = 2131231456;
	public static final int menu_indiv_0005_book                            = 2131231457;
	public static final int menu_indiv_0006_gift                            = 2131231458;
	public static final int menu_indiv_0007_coin                            = 2131231459;
	public static final int menu_indiv_0008_coins                           = 2131231460;
	public static final int menu_indiv_0009_cart                            = 2131231461;
	public static final int menu_indiv_0010_bank                            = 2131231462;
	public static final int menu_indiv_0011_chart1                          = 2131231463;
	public static final int menu_indiv_0012_chart2                          = 2131231464;
	public static final int menu_indiv_0013_people                          = 2131231465;
	public static final int menu_indiv_0014_phone                           = 2131231466;
	public static final int menu_indiv_0015_calculator                      = 2131231467;
	public static final int menu_indiv_0016_star                            = 2131231468;
	public static final int menu_indiv_0017_pen                             = 2131231469;
	public static final int menu_indiv_0018_badge                           = 2131231470;
	public static final int menu_indiv_0019_disability                      = 2131231471;
	public static final int menu_indiv_0020_factory                         = 2131231472;
	public static final int menu_indiv_0021_study                           = 2131231473;
	public static final int menu_indiv_0022_pin                             = 2131231474;
	public static final int menu_indiv_0023_chat                            = 2131231475;
	public static final int menu_indiv_0024_barcode                         = 2131231476;
	public static final int menu_indiv_0025_hook                            = 2131231477;
	public static final int menu_indiv_0026_forefinger                      = 2131231478;
	public static final int menu_indiv_0027_person                          = 2131231479;
	public static final int menu_indiv_0028_house                           = 2131231480;
	public static final int menu_indiv_0029_binoculars                      = 2131231481;
	public static final int menu_indiv_0030_list                            = 2131231482;
	public static final int menu_indiv_0031_envelope                        = 2131231483;
	public static final int menu_indiv_0032_briefcase                       = 2131231484;
	public static final int menu_indiv_0033_target                          = 2131231485;
	public static final int menu_indiv_0034_text                            = 2131231486;
	public static final int menu_indiv_0035_news                            = 2131231487;
	public static final int menu_indiv_0036_offers                          = 2131231488;
	/**
	 * mtrl_dialog_background through navigation_empty_icon take the twelve consecutive values
	 * 2131231493 to 2131231504.
	 */
	public static final int mtrl_dialog_background                          = 2131231493;
	public static final int mtrl_dropdown_arrow                             = 2131231494;
	public static final int mtrl_ic_arrow_drop_down                         = 2131231495;
	public static final int mtrl_ic_arrow_drop_up                           = 2131231496;
	public static final int mtrl_ic_cancel                                  = 2131231497;
	public static final int mtrl_ic_error                                   = 2131231498;
	public static final int mtrl_popupmenu_background                       = 2131231499;
	public static final int mtrl_popupmenu_background_dark                  = 2131231500;
	public static final int mtrl_tabs_default_indicator                     = 2131231501;
	public static final int multi_list__list_item_background                = 2131231502;
	public static final int multi_list_list_selector_selected               = 2131231503;
	public static final int navigation_empty_icon                           = 2131231504;
	/**
	 * The notification_ ids run 2131231508 to 2131231515, skip 2131231516, then continue
	 * 2131231517 to 2131231520.
	 */
	public static final int notification_action_background                  = 2131231508;
	public static final int notification_bg                                 = 2131231509;
	public static final int notification_bg_low                             = 2131231510;
	public static final int notification_bg_low_normal                      = 2131231511;
	public static final int notification_bg_low_pressed                     = 2131231512;
	public static final int notification_bg_normal                          = 2131231513;
	public static final int notification_bg_normal_pressed                  = 2131231514;
	public static final int notification_icon_background                    = 2131231515;
	public static final int notification_template_icon_bg                   = 2131231517;
	public static final int notification_template_icon_low_bg               = 2131231518;
	public static final int notification_tile_bg                            = 2131231519;
	public static final int notify_panel_notification_icon_bg               = 2131231520;
	/**
	 * From preference_list_divider_material the values run 2131231524 to 2131231529, skip
	 * 2131231530, then run 2131231531 to 2131231540 without a gap.
	 */
	public static final int preference_list_divider_material                = 2131231524;
	public static final int primary_button_background                       = 2131231525;
	public static final int primary_button_bg_disabled                      = 2131231526;
	public static final int primary_button_bg_normal                        = 2131231527;
	public static final int primary_button_bg_pressed                       = 2131231528;
	public static final int pw_strength_background                          = 2131231529;
	public static final int secondary_button_background                     = 2131231531;
	public static final int secondary_button_bg_normal                      = 2131231532;
	public static final int selected_list_item_triangle                     = 2131231533;
	public static final int slider_minus                                    = 2131231534;
	public static final int slider_plus                                     = 2131231535;
	public static final int spinner_background_holo_light                   = 2131231536;
	public static final int spinner_default_holo_light                      = 2131231537;
	public static final int spinner_disabled_holo_light                     = 2131231538;
	public static final int spinner_focused_holo_light                      = 2131231539;
	public static final int spinner_pressed_holo_light                      = 2131231540;
	/**
	 * tabcontrol_bg through test_custom_background take the seven consecutive values 2131231547 to
	 * 2131231553.
	 */
	public static final int tabcontrol_bg                                   = 2131231547;
	public static final int tabcontrol_bg_selected                          = 2131231548;
	public static final int tabcontrol_bg_unselected                        = 2131231549;
	public static final int tabcontrol_seperator                            = 2131231550;
	public static final int tablet_list_fragment_bg                         = 2131231551;
	public static final int tablet_single_activity_bg                       = 2131231552;
	public static final int test_custom_background                          = 2131231553;
	public static final int thick_line                                      = 2131231558;
	public static final int toolbar_background                              = 2131231564;
	public static final int tooltip_frame_dark                              = 2131231565;
	public static final int tooltip_frame_light                             = 2131231566;
	/**
	 * The seven vpi__ ids run 2131231569 to 2131231575 and are the largest in the class.
	 */
	public static final int vpi__tab_indicator                              = 2131231569;
	public static final int vpi__tab_selected_focused_holo                  = 2131231570;
	public static final int vpi__tab_selected_holo                          = 2131231571;
	public static final int vpi__tab_selected_pressed_holo                  = 2131231572;
	public static final int vpi__tab_unselected_focused_holo                = 2131231573;
	public static final int vpi__tab_unselected_holo                        = 2131231574;
	public static final int vpi__tab_unselected_pressed_holo                = 2131231575;

	static {
		// The JVM runs this block once during class initialization, so code outside the class
		// never reads these three fields before they are set. Assigning them here rather than in
		// their declarations is what keeps them from being compile-time constants.
		ic_expand_less_black_48dp = 2131231203;
		ic_expand_more_black_48dp = 2131231204;
		list_item_selector = 2131231436;
	}
}
