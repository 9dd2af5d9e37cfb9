/*
 * Declares named int identifiers in two blocks, each running in ascending value order, and no
 * value repeats anywhere in the class, so each number picks out exactly one name. Every constant
 * is a static final int set from a literal, which makes it a compile-time constant that Java
 * copies into any class referring to it. Changing a value here therefore reaches those classes
 * only after they are recompiled too.
 */
package app.core;

/**
 * Only constants live here: the class has no state or methods, and being final it cannot be
 * extended.
 */
public final class StringIds {
  /**
   * The four CIPHER_KEY entries take consecutive values 2131886140 to 2131886143 in the order ARM,
   * ARM_V7, X86, X86_64, so CIPHER_KEY_LIBSQLCIPHER_ARM + 2 equals the X86 entry; renumbering or
   * reordering them breaks any offset taken from the first.
   */
  public static final int CIPHER_KEY_LIBSQLCIPHER_ARM = 2131886140;

  public static final int CIPHER_KEY_LIBSQLCIPHER_ARM_V7 = 2131886141;

  public static final int CIPHER_KEY_LIBSQLCIPHER_X86 = 2131886142;

  public static final int CIPHER_KEY_LIBSQLCIPHER_X86_64 = 2131886143;

  /**
   * The CLOUD_KEY group repeats the same four suffixes at 2131886146 to 2131886149; no constant
   * here holds 2131886144 or 2131886145, so the two groups do not form one continuous range.
   */
  public static final int CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_ARM = 2131886146;

  public static final int CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_ARM_V7 = 2131886147;

  public static final int CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_X86 = 2131886148;

  public static final int CLOUD_KEY_LIB_SFSHARED_CLOUDLIB_SO_X86_64 = 2131886149;

  public static final int KEY_CLOUD_MOBILE_TOKEN = 2131886452;

  /**
   * NATIVE_TOOLS spells its first suffix ARM64_V8A where the two groups above use ARM, so choosing
   * an entry by suffix must match each group's own spelling; its values run 2131886504 to
   * 2131886507.
   */
  public static final int NATIVE_TOOLS_ARM64_V8A = 2131886504;

  public static final int NATIVE_TOOLS_ARM_V7 = 2131886505;

  public static final int NATIVE_TOOLS_X86 = 2131886506;

  public static final int NATIVE_TOOLS_X86_64 = 2131886507;

  public static final int OBIS_KEY = 2131886521;

  public static final int SKU = 2131886557;

  /**
   * The 27 abc_ entries form an unbroken run from 2131886622 to 2131886648, one value per name in
   * the order shown.
   */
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

  public static final int accessibility_fingerprint_dialog_help_area = 2131886665;

  public static final int appbar_scrolling_view_behavior = 2131886704;

  /**
   * The biometric_authentication_ family is split between the blocks: dialog_title 2131886752,
   * exception 2131886753 and registration_no_biometric_authentication 2131886757 are here, while
   * 2131886751 and 2131886754 to 2131886756 sit in the second block, so a search for the family
   * must cover both.
   */
  public static final int biometric_authentication_dialog_title = 2131886752;

  public static final int biometric_authentication_exception = 2131886753;

  public static final int biometric_authentication_registration_no_biometric_authentication = 2131886757;

  public static final int bottom_sheet_behavior = 2131886774;

  public static final int character_counter_content_description = 2131886824;

  public static final int character_counter_overflowed_content_description = 2131886825;

  public static final int character_counter_pattern = 2131886826;

  public static final int chip_text = 2131886849;

  public static final int clear_text_end_icon_content_description = 2131886851;

  /**
   * cloud_client_must_reset_sync_negativ and _positiv (2131886859, 2131886860) directly follow
   * cloud_client_must_reset_sync, whose value 2131886858 is declared in the second block.
   */
  public static final int cloud_client_must_reset_sync_negativ = 2131886859;

  public static final int cloud_client_must_reset_sync_positiv = 2131886860;

  public static final int cloud_client_reset_timestamps = 2131886861;

  public static final int cloud_client_reset_timestamps_negativ = 2131886862;

  public static final int cloud_client_reset_timestamps_positiv = 2131886863;

  public static final int cloud_communication_error = 2131886864;

  public static final int cloud_credentials_unknown_or_wrong = 2131886866;

  public static final int cloud_data_missing = 2131886867;

  public static final int cloud_error_general = 2131886887;

  public static final int cloud_error_text_errorcode = 2131886890;

  public static final int cloud_general_error = 2131886891;

  public static final int cloud_quota_exceeded = 2131886900;

  public static final int cloud_request_autorization_error = 2131886901;

  public static final int cloud_server_not_responding = 2131886902;

  public static final int cloud_settings_disconnect_unknown_user = 2131886934;

  public static final int cloud_sync_failed = 2131886978;

  public static final int confirm_device_credential_password = 2131887005;

  /**
   * connector_error_try_again_later_extended at 2131887027 fills the single gap in the second
   * block's connector_error_ values, which otherwise cover 2131887013 to 2131887026 and
   * 2131887028.
   */
  public static final int connector_error_try_again_later_extended = 2131887027;

  public static final int default_error_msg = 2131887067;

  /**
   * dialog_title_warning (2131887125) sits directly above dialog_title_error and dialog_title_info
   * (2131887123, 2131887124) from the second block.
   */
  public static final int dialog_title_warning = 2131887125;

  public static final int error_icon_content_description = 2131887168;

  public static final int expand_button_title = 2131887172;

  public static final int exposed_dropdown_menu_content_description = 2131887177;

  public static final int fab_transformation_scrim_behavior = 2131887178;

  public static final int fab_transformation_sheet_behavior = 2131887179;

  public static final int fingerprint_dialog_touch_sensor = 2131887242;

  public static final int fingerprint_error_hw_not_available = 2131887243;

  public static final int fingerprint_error_hw_not_present = 2131887244;

  public static final int fingerprint_error_lockout = 2131887245;

  public static final int fingerprint_error_no_fingerprints = 2131887246;

  public static final int fingerprint_error_user_canceled = 2131887247;

  public static final int fingerprint_not_recognized = 2131887248;

  public static final int generic_error_user_canceled = 2131887284;

  public static final int gini_client_id = 2131887303;

  public static final int gini_client_secret = 2131887304;

  public static final int hide_bottom_view_on_scroll_behavior = 2131887444;

  public static final int icon_content_description = 2131887486;

  public static final int idPlatform = 2131887487;

  /**
   * The nine library_ entries run consecutively from 2131887760 to 2131887768.
   */
  public static final int library_android_database_sqlcipher_author = 2131887760;

  public static final int library_android_database_sqlcipher_authorWebsite = 2131887761;

  public static final int library_android_database_sqlcipher_isOpenSource = 2131887762;

  public static final int library_android_database_sqlcipher_libraryDescription = 2131887763;

  public static final int library_android_database_sqlcipher_libraryName = 2131887764;

  public static final int library_android_database_sqlcipher_libraryVersion = 2131887765;

  public static final int library_android_database_sqlcipher_libraryWebsite = 2131887766;

  public static final int library_android_database_sqlcipher_licenseLink = 2131887767;

  public static final int library_android_database_sqlcipher_repositoryLink = 2131887768;

  /**
   * The 34 mtrl_ entries run without gaps from 2131887882 to 2131887915: first the three
   * non-picker names, then the picker names.
   */
  public static final int mtrl_badge_numberless_content_description = 2131887882;

  public static final int mtrl_chip_close_icon_content_description = 2131887883;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131887884;

  public static final int mtrl_picker_a11y_next_month = 2131887885;

  public static final int mtrl_picker_a11y_prev_month = 2131887886;

  public static final int mtrl_picker_announce_current_selection = 2131887887;

  public static final int mtrl_picker_cancel = 2131887888;

  public static final int mtrl_picker_confirm = 2131887889;

  public static final int mtrl_picker_date_header_selected = 2131887890;

  public static final int mtrl_picker_date_header_title = 2131887891;

  public static final int mtrl_picker_date_header_unselected = 2131887892;

  public static final int mtrl_picker_day_of_week_column_header = 2131887893;

  public static final int mtrl_picker_invalid_format = 2131887894;

  public static final int mtrl_picker_invalid_format_example = 2131887895;

  public static final int mtrl_picker_invalid_format_use = 2131887896;

  public static final int mtrl_picker_invalid_range = 2131887897;

  public static final int mtrl_picker_navigate_to_year_description = 2131887898;

  public static final int mtrl_picker_out_of_range = 2131887899;

  public static final int mtrl_picker_range_header_only_end_selected = 2131887900;

  public static final int mtrl_picker_range_header_only_start_selected = 2131887901;

  public static final int mtrl_picker_range_header_selected = 2131887902;

  public static final int mtrl_picker_range_header_title = 2131887903;

  public static final int mtrl_picker_range_header_unselected = 2131887904;

  public static final int mtrl_picker_save = 2131887905;

  public static final int mtrl_picker_text_input_date_hint = 2131887906;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131887907;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131887908;

  public static final int mtrl_picker_text_input_day_abbr = 2131887909;

  public static final int mtrl_picker_text_input_month_abbr = 2131887910;

  public static final int mtrl_picker_text_input_year_abbr = 2131887911;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887912;

  public static final int mtrl_picker_toggle_to_day_selection = 2131887913;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131887914;

  public static final int mtrl_picker_toggle_to_year_selection = 2131887915;

  public static final int neu = 2131887923;

  public static final int not_set = 2131887937;

  public static final int optional = 2131888061;

  /**
   * password_strength_0 to _4 are consecutive (2131888069 to 2131888073), so adding a level from 0
   * to 4 to the first gives that level's entry. For example, 2131888069 + 3 = 2131888072,
   * password_strength_3, while a level of 5 lands on password_toggle_content_description.
   */
  public static final int password_strength_0 = 2131888069;

  public static final int password_strength_1 = 2131888070;

  public static final int password_strength_2 = 2131888071;

  public static final int password_strength_3 = 2131888072;

  public static final int password_strength_4 = 2131888073;

  public static final int password_toggle_content_description = 2131888074;

  public static final int path_password_eye = 2131888083;

  public static final int path_password_eye_mask_strike_through = 2131888084;

  public static final int path_password_eye_mask_visible = 2131888085;

  public static final int path_password_strike_through = 2131888086;

  public static final int pin_zweck_postfach = 2131888106;

  /**
   * postfach_progressdialog_silentlogin (2131888112) lies between postfach_progressdialog_message
   * and postfach_progressdialog_title (2131888111, 2131888113), both declared in the second block.
   */
  public static final int postfach_progressdialog_silentlogin = 2131888112;

  public static final int preference_copied = 2131888120;

  public static final int rating_button1 = 2131888195;

  public static final int rating_button2 = 2131888196;

  public static final int rating_button3 = 2131888197;

  public static final int rating_message = 2131888198;

  public static final int rating_title = 2131888199;

  public static final int rooted_device = 2131888214;

  public static final int rooted_device_link = 2131888215;

  public static final int search_menu_title = 2131888232;

  /**
   * server_type_live (2131888274) likewise sits between server_type (2131888273) and
   * server_type_staging (2131888275) from the second block, with server_type_test next at
   * 2131888276.
   */
  public static final int server_type_live = 2131888274;

  /**
   * service_url_lms, _default and _ueqs take consecutive values 2131888277 to 2131888279.
   */
  public static final int service_url_lms = 2131888277;

  public static final int service_url_lms_default = 2131888278;

  public static final int service_url_lms_ueqs = 2131888279;

  public static final int silent_login_error = 2131888308;

  public static final int status_bar_notification_info_overflow = 2131888325;

  public static final int summary_collapsed_preference_list = 2131888331;

  /**
   * The seven tls_ entries are consecutive from 2131888398 to 2131888404, in the order shown.
   */
  public static final int tls_button_close = 2131888398;

  public static final int tls_button_mehr = 2131888399;

  public static final int tls_button_update = 2131888400;

  public static final int tls_info_text = 2131888401;

  public static final int tls_info_title = 2131888402;

  public static final int tls_message_in_dialog = 2131888403;

  public static final int tls_tilte_dialog = 2131888404;

  public static final int v7_preference_off = 2131888483;

  public static final int v7_preference_on = 2131888484;

  public static final int widf_passwort_passwortstaerke = 2131888561;

  /**
   * widf_strength_ has only levels 0 to 2 (2131888565 to 2131888567), two fewer than
   * password_strength_, so an offset of 3 or more from widf_strength_0 reaches no constant in this
   * class.
   */
  public static final int widf_strength_0 = 2131888565;

  public static final int widf_strength_1 = 2131888566;

  public static final int widf_strength_2 = 2131888567;

  /**
   * The second block starts here at a lower value than the end of the first (2131886692 after
   * 2131888567) and then ascends again on its own. Each of its values falls into a gap of the
   * first block, so neither block alone gives the full value order of the class.
   */
  public static final int apk_fehler = 2131886692;

  public static final int app_name = 2131886694;

  public static final int biometric_authentication_configuration_title = 2131886751;

  public static final int biometric_authentication_registration_dialog_description = 2131886754;

  public static final int biometric_authentication_registration_dialog_title = 2131886755;

  public static final int biometric_authentication_registration_exception = 2131886756;

  public static final int cancel = 2131886817;

  public static final int cloud_client_must_reset_sync = 2131886858;

  /**
   * The fourteen connector_error_ entries from clientname_already_in_use to try_again_later take
   * 2131887013 to 2131887026 in name order.
   */
  public static final int connector_error_clientname_already_in_use = 2131887013;

  public static final int connector_error_confirm_emailadress = 2131887014;

  public static final int connector_error_contact_support = 2131887015;

  public static final int connector_error_credentials = 2131887016;

  public static final int connector_error_defect_authorization = 2131887017;

  public static final int connector_error_defect_client = 2131887018;

  public static final int connector_error_document_not_available_anymore = 2131887019;

  public static final int connector_error_email_invalid = 2131887020;

  public static final int connector_error_otp_invalid = 2131887021;

  public static final int connector_error_outdated_client = 2131887022;

  public static final int connector_error_registration_duplicate = 2131887023;

  public static final int connector_error_request_failed = 2131887024;

  public static final int connector_error_store_local_data_failed = 2131887025;

  public static final int connector_error_try_again_later = 2131887026;

  /**
   * user_already_logged_in at 2131887028 skips 2131887027, which belongs to
   * connector_error_try_again_later_extended in the first block.
   */
  public static final int connector_error_user_already_logged_in = 2131887028;

  public static final int design_preview = 2131887076;

  public static final int dialog_title_error = 2131887123;

  public static final int dialog_title_info = 2131887124;

  public static final int dsb = 2131887148;

  /**
   * hinweis_database_ entries run 2131887451 to 2131887455, and hinweis_fehler_unbekannt follows
   * at 2131887457; no constant in this class holds 2131887456.
   */
  public static final int hinweis_database_corrupt = 2131887451;

  public static final int hinweis_database_error = 2131887452;

  public static final int hinweis_database_file_not_found = 2131887453;

  public static final int hinweis_database_full = 2131887454;

  public static final int hinweis_database_io_error = 2131887455;

  public static final int hinweis_fehler_unbekannt = 2131887457;

  /**
   * ok (2131887964) has no adjacent value in either block: the nearest values are not_set at
   * 2131887937 and optional at 2131888061.
   */
  public static final int ok = 2131887964;

  public static final int postfach_async_error = 2131888109;

  public static final int postfach_no_pdf_viewer_installed = 2131888110;

  public static final int postfach_progressdialog_message = 2131888111;

  public static final int postfach_progressdialog_title = 2131888113;

  public static final int postfach_toast = 2131888114;

  /**
   * The four postfach_two_button_dialog_ entries are consecutive, 2131888115 to 2131888118.
   */
  public static final int postfach_two_button_dialog_message = 2131888115;

  public static final int postfach_two_button_dialog_negativ = 2131888116;

  public static final int postfach_two_button_dialog_positiv = 2131888117;

  public static final int postfach_two_button_dialog_title = 2131888118;

  public static final int server_type = 2131888273;

  public static final int server_type_staging = 2131888275;

  public static final int server_type_test = 2131888276;
}
