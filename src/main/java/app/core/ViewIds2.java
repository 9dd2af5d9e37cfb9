/*
 * Declares named int identifiers as compile-time constants in a single block whose values rise
 * strictly from first to last, so no value repeats. Java copies each value into referring classes
 * when they compile, so renumbering one here reaches them only after they are recompiled. The
 * values are not contiguous: several ranges skip numbers, so neighbours in the list can differ by
 * more than one.
 */
package app.core;

public final class ViewIds2 {
  /**
   * accessibility_action_clickable_span takes 2131361982, one below accessibility_custom_action_0,
   * and is not part of the custom-action run.
   */
  public static final int accessibility_action_clickable_span = 2131361982;

  /**
   * The 32 custom-action entries fill 2131361983 to 2131362014 in the text order of their names,
   * not numeric order: after _0 and _1 come _10 to _19. So accessibility_custom_action_0 + 2 is
   * 2131361985, which is _10, and adding an index n to the first value gives the matching entry
   * only for n of 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 2131361983;

  public static final int accessibility_custom_action_1 = 2131361984;

  public static final int accessibility_custom_action_10 = 2131361985;

  public static final int accessibility_custom_action_11 = 2131361986;

  public static final int accessibility_custom_action_12 = 2131361987;

  public static final int accessibility_custom_action_13 = 2131361988;

  public static final int accessibility_custom_action_14 = 2131361989;

  public static final int accessibility_custom_action_15 = 2131361990;

  public static final int accessibility_custom_action_16 = 2131361991;

  public static final int accessibility_custom_action_17 = 2131361992;

  public static final int accessibility_custom_action_18 = 2131361993;

  public static final int accessibility_custom_action_19 = 2131361994;

  /**
   * _2 comes after _19: its value 2131361995 equals accessibility_custom_action_0 + 12.
   */
  public static final int accessibility_custom_action_2 = 2131361995;

  public static final int accessibility_custom_action_20 = 2131361996;

  public static final int accessibility_custom_action_21 = 2131361997;

  public static final int accessibility_custom_action_22 = 2131361998;

  public static final int accessibility_custom_action_23 = 2131361999;

  public static final int accessibility_custom_action_24 = 2131362000;

  public static final int accessibility_custom_action_25 = 2131362001;

  public static final int accessibility_custom_action_26 = 2131362002;

  public static final int accessibility_custom_action_27 = 2131362003;

  public static final int accessibility_custom_action_28 = 2131362004;

  public static final int accessibility_custom_action_29 = 2131362005;

  /**
   * _3 likewise follows _29, at 2131362006, and _30 and _31 sit between _3 and _4.
   */
  public static final int accessibility_custom_action_3 = 2131362006;

  public static final int accessibility_custom_action_30 = 2131362007;

  public static final int accessibility_custom_action_31 = 2131362008;

  /**
   * _4 to _9 close the run at 2131362009 to 2131362014, after every two-digit entry.
   */
  public static final int accessibility_custom_action_4 = 2131362009;

  public static final int accessibility_custom_action_5 = 2131362010;

  public static final int accessibility_custom_action_6 = 2131362011;

  public static final int accessibility_custom_action_7 = 2131362012;

  public static final int accessibility_custom_action_8 = 2131362013;

  public static final int accessibility_custom_action_9 = 2131362014;

  /**
   * action_bar starts a new run at 2131362018, with no constant here holding 2131362015 to
   * 2131362017. The following sixteen action_ entries then rise by one up to
   * action_mode_close_button at 2131362033.
   */
  public static final int action_bar = 2131362018;

  public static final int action_bar_activity_content = 2131362019;

  public static final int action_bar_container = 2131362020;

  public static final int action_bar_root = 2131362021;

  public static final int action_bar_spinner = 2131362022;

  public static final int action_bar_subtitle = 2131362023;

  public static final int action_bar_title = 2131362024;

  public static final int action_container = 2131362025;

  public static final int action_context_bar = 2131362026;

  public static final int action_divider = 2131362027;

  public static final int action_image = 2131362028;

  public static final int action_menu_divider = 2131362029;

  public static final int action_menu_presenter = 2131362030;

  public static final int action_mode_bar = 2131362031;

  public static final int action_mode_bar_stub = 2131362032;

  public static final int action_mode_close_button = 2131362033;

  /**
   * action_text skips 2131362034 and actions skips 2131362036, so counting entries from action_bar
   * does not give their values.
   */
  public static final int action_text = 2131362035;

  public static final int actions = 2131362037;

  public static final int activity_chooser_view_content = 2131362038;

  public static final int add = 2131362039;

  public static final int alertTitle = 2131362043;

  public static final int async = 2131362050;

  public static final int blocking = 2131362090;

  public static final int buttonPanel = 2131362107;

  /**
   * checkbox and checked are consecutive, 2131362190 and 2131362191, and chronometer follows at
   * 2131362195.
   */
  public static final int checkbox = 2131362190;

  public static final int checked = 2131362191;

  public static final int chronometer = 2131362195;

  public static final int content = 2131362230;

  public static final int contentPanel = 2131362231;

  public static final int custom = 2131362239;

  public static final int customPanel = 2131362240;

  public static final int decor_content_parent = 2131362254;

  public static final int default_activity_button = 2131362255;

  public static final int dialog_button = 2131362263;

  public static final int edit_query = 2131362288;

  public static final int expand_activities_button = 2131362309;

  public static final int expanded_menu = 2131362311;

  /**
   * The four fingerprint_ entries are consecutive, 2131362335 to 2131362338.
   */
  public static final int fingerprint_description = 2131362335;

  public static final int fingerprint_error = 2131362336;

  public static final int fingerprint_icon = 2131362337;

  public static final int fingerprint_subtitle = 2131362338;

  public static final int forever = 2131362363;

  public static final int group_divider = 2131362377;

  public static final int home = 2131362484;

  public static final int icon = 2131362489;

  public static final int icon_group = 2131362492;

  public static final int image = 2131362496;

  public static final int info = 2131362501;

  public static final int italic = 2131362503;

  public static final int line1 = 2131362562;

  public static final int line3 = 2131362563;

  /**
   * listMode (2131362572) precedes list_item (2131362574) in both name and value order, and no
   * constant here holds 2131362573.
   */
  public static final int listMode = 2131362572;

  public static final int list_item = 2131362574;

  public static final int message = 2131362595;

  public static final int multiply = 2131362634;

  public static final int none = 2131362641;

  public static final int normal = 2131362642;

  /**
   * The notification_ entries 2131362644 to 2131362646 are consecutive; off at 2131362648 skips
   * 2131362647.
   */
  public static final int notification_background = 2131362644;

  public static final int notification_main_column = 2131362645;

  public static final int notification_main_column_container = 2131362646;

  public static final int off = 2131362648;

  public static final int on = 2131362651;

  public static final int parentPanel = 2131362665;

  public static final int progress_circular = 2131362699;

  public static final int progress_horizontal = 2131362700;

  public static final int radio = 2131362703;

  public static final int right_icon = 2131362711;

  public static final int right_side = 2131362713;

  public static final int screen = 2131362723;

  public static final int scrollIndicatorDown = 2131362725;

  public static final int scrollIndicatorUp = 2131362726;

  public static final int scrollView = 2131362727;

  /**
   * The ten search_ entries run 2131362729 to 2131362738 without gaps, one value per name.
   */
  public static final int search_badge = 2131362729;

  public static final int search_bar = 2131362730;

  public static final int search_button = 2131362731;

  public static final int search_close_btn = 2131362732;

  public static final int search_edit_frame = 2131362733;

  public static final int search_go_btn = 2131362734;

  public static final int search_mag_icon = 2131362735;

  public static final int search_plate = 2131362736;

  public static final int search_src_text = 2131362737;

  public static final int search_voice_btn = 2131362738;

  public static final int select_dialog_listview = 2131362746;

  public static final int shortcut = 2131362763;

  public static final int spacer = 2131362787;

  public static final int split_action_bar = 2131362790;

  public static final int src_atop = 2131362791;

  public static final int src_in = 2131362792;

  public static final int src_over = 2131362793;

  public static final int submenuarrow = 2131362801;

  public static final int submit_area = 2131362802;

  public static final int tabMode = 2131362812;

  /**
   * The eight tag_ entries are consecutive from 2131362827 to 2131362834.
   */
  public static final int tag_accessibility_actions = 2131362827;

  public static final int tag_accessibility_clickable_spans = 2131362828;

  public static final int tag_accessibility_heading = 2131362829;

  public static final int tag_accessibility_pane_title = 2131362830;

  public static final int tag_screen_reader_focusable = 2131362831;

  public static final int tag_transition_group = 2131362832;

  public static final int tag_unhandled_key_event_manager = 2131362833;

  public static final int tag_unhandled_key_listeners = 2131362834;

  public static final int text = 2131362846;

  public static final int text2 = 2131362847;

  public static final int textSpacerNoButtons = 2131362849;

  public static final int textSpacerNoTitle = 2131362850;

  public static final int time = 2131362866;

  /**
   * title, titleDividerNoCustom and title_template are consecutive (2131362868 to 2131362870); a
   * capital letter sorts before an underscore as plain text, matching the order of their values.
   */
  public static final int title = 2131362868;

  public static final int titleDividerNoCustom = 2131362869;

  public static final int title_template = 2131362870;

  public static final int topPanel = 2131362876;

  public static final int unchecked = 2131362960;

  public static final int uniform = 2131362962;

  public static final int up = 2131362964;

  /**
   * wrap_content closes the class with its largest value, 2131362990, keeping the whole list in
   * rising order.
   */
  public static final int wrap_content = 2131362990;
}
