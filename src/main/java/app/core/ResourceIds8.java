/*
 * Maps identifier names to int values, declared in alphabetical order of name. Each value is
 * larger than the one declared before it, so no two constants share a value. Most fields are
 * initialized where they are declared and so are compile-time constants; 29 are blank finals that
 * the static block at the end assigns. The gaps between values follow no pattern, so code should
 * refer to each value by name.
 */
package app.core;

/**
 * The class is final and holds only static fields, so no subclass can extend it and an instance
 * would carry no state.
 */
public final class ResourceIds8 {
    /**
     * Uppercase names sort before lowercase ones, so the BOTTOM and TOP constants and ScrollView01
     * lead the table; BOTTOM_END, at 2131361824, holds the smallest value.
     */
    public static final int BOTTOM_END = 2131361824;
    public static final int BOTTOM_START = 2131361825;
    /**
     * ScrollView01 falls between the BOTTOM and TOP pairs because 'S' sorts before 'T'. Its value
     * 2131361895 likewise lies between 2131361825 and 2131361901, so name order and value order
     * agree here too.
     */
    public static final int ScrollView01 = 2131361895;
    public static final int TOP_END = 2131361901;
    public static final int TOP_START = 2131361902;
    /**
     * Lowercase names begin here. The step from TOP_START at 2131361902 to 2131361980 shows the
     * values are not contiguous, so no constant can be computed from a neighbour by adding a fixed
     * offset.
     */
    public static final int accelerate = 2131361980;
    public static final int accelerateDecelerate = 2131361981;
    public static final int accessibility_action_clickable_span = 2131361982;
    /**
     * Numeric suffixes sort as text, so suffixes 10 to 19 sit between 1 and 2, and the values
     * follow that order: suffix 1 is 2131361984, suffix 10 is 2131361985 and suffix 2 is
     * 2131361995. Turning a suffix number into a value by arithmetic would therefore pick the
     * wrong constant.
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
    public static final int accessibility_custom_action_3 = 2131362006;
    public static final int accessibility_custom_action_30 = 2131362007;
    public static final int accessibility_custom_action_31 = 2131362008;
    public static final int accessibility_custom_action_4 = 2131362009;
    public static final int accessibility_custom_action_5 = 2131362010;
    public static final int accessibility_custom_action_6 = 2131362011;
    public static final int accessibility_custom_action_7 = 2131362012;
    public static final int accessibility_custom_action_8 = 2131362013;
    public static final int accessibility_custom_action_9 = 2131362014;
    /**
     * action0 comes before action_bar because the digit '0' sorts before '_'.
     */
    public static final int action0 = 2131362017;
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
     * The value 2131362034 is skipped between the previous constant and this one. Gaps like this
     * occur throughout, so the number of constants says nothing about the span of values.
     */
    public static final int action_text = 2131362035;
    /**
     * actionbar_spinner follows every action_ name because '_' sorts before 'b'; it is a separate
     * constant from action_bar_spinner, which holds 2131362022.
     */
    public static final int actionbar_spinner = 2131362036;
    public static final int actions = 2131362037;
    public static final int activity_chooser_view_content = 2131362038;
    public static final int add = 2131362039;
    public static final int alertImage = 2131362042;
    public static final int alertTitle = 2131362043;
    public static final int anticipate = 2131362047;
    public static final int anticipateOvershoot = 2131362048;
    public static final int async = 2131362050;
    public static final int auto = 2131362051;
    public static final int blocking = 2131362090;
    public static final int bottom = 2131362094;
    public static final int bottom_pane = 2131362095;
    public static final int bounce = 2131362096;
    /**
     * buttonPanel comes before the button_ names because 'P' sorts before '_'.
     */
    public static final int buttonPanel = 2131362107;
    /**
     * A blank final, assigned 2131362110 in the static block. Without an inline initializer it is
     * not a compile-time constant, so it cannot be a switch case label and is read from this class
     * at run time instead of being copied into callers.
     */
    public static final int button_layout;
    /**
     * A blank final, set to 2131362113 in the static block, which keeps the rising order between
     * button_layout and buttonbar at 2131362115.
     */
    public static final int button_summary;
    public static final int buttonbar = 2131362115;
    /**
     * A blank final, set to 2131362116 in the static block, one below buttonbar_btn2.
     */
    public static final int buttonbar_btn1;
    public static final int buttonbar_btn2 = 2131362117;
    public static final int buttonbar_btn3 = 2131362118;
    public static final int buttonbar_btn_left = 2131362119;
    public static final int buttonbar_btn_right = 2131362120;
    public static final int buttonbar_btn_spacer = 2131362121;
    public static final int buttonbar_widf_btn = 2131362122;
    public static final int cancel_action = 2131362124;
    public static final int cancel_button = 2131362125;
    public static final int center = 2131362140;
    /**
     * A gap of 50 separates center at 2131362140 from checkbox at 2131362190.
     */
    public static final int checkbox = 2131362190;
    public static final int checked = 2131362191;
    public static final int chip = 2131362192;
    public static final int chip_group = 2131362193;
    public static final int chronometer = 2131362195;
    public static final int clear_text = 2131362196;
    public static final int closeContainer = 2131362199;
    /**
     * A blank final, set to 2131362217 in the static block, just below confirm_button at
     * 2131362218.
     */
    public static final int colorGroup;
    public static final int confirm_button = 2131362218;
    public static final int confirm_license_checkbox_confirm = 2131362219;
    public static final int confirm_license_progressBar = 2131362220;
    public static final int confirm_license_text = 2131362221;
    public static final int confirm_license_webview = 2131362222;
    /**
     * A blank final, set to 2131362223 in the static block, after confirm_license_webview at
     * 2131362222 and before content at 2131362230.
     */
    public static final int container;
    public static final int content = 2131362230;
    public static final int contentPanel = 2131362231;
    /**
     * A blank final, set to 2131362232. contentPanel sorts before content_placeholder because 'P'
     * comes before '_', and their values agree with that order.
     */
    public static final int content_placeholder;
    public static final int coordinator = 2131362235;
    public static final int custom = 2131362239;
    public static final int customPanel = 2131362240;
    public static final int customer_area_smw_txt = 2131362241;
    public static final int cut = 2131362242;
    public static final int dataBinding = 2131362244;
    /**
     * A blank final, set to 2131362245 in the static block. datePickerFehler follows at 2131362246
     * and date_picker_actions at 2131362247, since 'P' sorts before '_'.
     */
    public static final int datePickerDatum;
    /**
     * A blank final, set to 2131362246 in the static block.
     */
    public static final int datePickerFehler;
    public static final int date_picker_actions = 2131362247;
    public static final int decelerate = 2131362250;
    public static final int decor_content_parent = 2131362254;
    public static final int default_activity_button = 2131362255;
    public static final int design_bottom_sheet = 2131362256;
    public static final int design_menu_item_action_area = 2131362257;
    public static final int design_menu_item_action_area_stub = 2131362258;
    public static final int design_menu_item_text = 2131362259;
    public static final int design_navigation_view = 2131362260;
    public static final int dialogOkbtn = 2131362262;
    public static final int dialog_button = 2131362263;
    public static final int dialog_button_close = 2131362264;
    public static final int dialog_button_later = 2131362265;
    /**
     * A blank final, set to 2131362266, between dialog_button_later at 2131362265 and
     * dialog_button_mehr at 2131362267.
     */
    public static final int dialog_button_left;
    public static final int dialog_button_mehr = 2131362267;
    /**
     * A blank final, set to 2131362268, one below dialog_button_update.
     */
    public static final int dialog_button_right;
    public static final int dialog_button_update = 2131362269;
    public static final int dialog_data_privacy = 2131362270;
    /**
     * The three blank finals from here get 2131362271, 2131362272 and 2131362273 in the static
     * block, filling the run between dialog_data_privacy and dialog_title_info.
     */
    public static final int dialog_datePicker;
    public static final int dialog_message;
    public static final int dialog_title;
    public static final int dialog_title_info = 2131362274;
    public static final int dialog_title_info_layout = 2131362275;
    public static final int dialog_title_layout = 2131362276;
    /**
     * A blank final, set to 2131362283 in the static block.
     */
    public static final int disabled_text_field;
    public static final int down = 2131362284;
    /**
     * A blank final, set to 2131362285, one below drawer_main_view.
     */
    public static final int drawer_main_placeholder;
    public static final int drawer_main_view = 2131362286;
    public static final int dropdown_menu = 2131362287;
    public static final int edit_query = 2131362288;
    public static final int end = 2131362298;
    public static final int end_padder = 2131362299;
    /**
     * A blank final, set to 2131362307, before expand_activities_button at 2131362309.
     */
    public static final int error_text_field;
    public static final int expand_activities_button = 2131362309;
    public static final int expanded_menu = 2131362311;
    public static final int fab_label = 2131362312;
    public static final int fade = 2131362313;
    public static final int fastOutLinearIn = 2131362319;
    public static final int fastOutSlowIn = 2131362320;
    public static final int fill = 2131362327;
    public static final int filled = 2131362330;
    public static final int filter_chip = 2131362331;
    public static final int fingerprint_description = 2131362335;
    public static final int fingerprint_error = 2131362336;
    public static final int fingerprint_icon = 2131362337;
    public static final int fingerprint_subtitle = 2131362338;
    public static final int fixed = 2131362340;
    public static final int forever = 2131362363;
    public static final int fragment_container = 2131362366;
    public static final int fragment_container_view_tag = 2131362368;
    public static final int fragment_dialog_container_id = 2131362369;
    public static final int ghost_view = 2131362375;
    public static final int ghost_view_holder = 2131362376;
    public static final int group_divider = 2131362377;
    /**
     * A gap of 107 separates group_divider at 2131362377 from home at 2131362484.
     */
    public static final int home = 2131362484;
    public static final int horizontal = 2131362486;
    public static final int icon = 2131362489;
    public static final int icon_frame = 2131362491;
    public static final int icon_group = 2131362492;
    public static final int image = 2131362496;
    public static final int info = 2131362501;
    public static final int infoContainer = 2131362502;
    public static final int italic = 2131362503;
    public static final int item_touch_helper_previous_elevation = 2131362511;
    public static final int kdc_server_txt = 2131362513;
    public static final int labeled = 2131362550;
    public static final int largeLabel = 2131362551;
    public static final int left = 2131362559;
    public static final int left_pane = 2131362560;
    public static final int line1 = 2131362562;
    public static final int line3 = 2131362563;
    public static final int linear = 2131362564;
    public static final int linearOutSlowIn = 2131362565;
    public static final int listMode = 2131362572;
    public static final int list_item = 2131362574;
    public static final int list_view_container = 2131362575;
    public static final int lms_server_txt = 2131362577;
    /**
     * A blank final, set to 2131362583 in the static block, between lms_server_txt at 2131362577
     * and marquee at 2131362585.
     */
    public static final int main_fragment_container_id;
    public static final int marquee = 2131362585;
    public static final int masked = 2131362586;
    public static final int media_actions = 2131362588;
    public static final int message = 2131362595;
    public static final int middle = 2131362605;
    public static final int middle_container = 2131362606;
    public static final int mini = 2131362607;
    public static final int month_grid = 2131362608;
    public static final int month_navigation_bar = 2131362609;
    public static final int month_navigation_fragment_toggle = 2131362610;
    public static final int month_navigation_next = 2131362611;
    public static final int month_navigation_previous = 2131362612;
    public static final int month_title = 2131362613;
    public static final int mtrl_calendar_day_selector_frame = 2131362614;
    public static final int mtrl_calendar_days_of_week = 2131362615;
    public static final int mtrl_calendar_frame = 2131362616;
    public static final int mtrl_calendar_main_pane = 2131362617;
    public static final int mtrl_calendar_months = 2131362618;
    public static final int mtrl_calendar_selection_frame = 2131362619;
    public static final int mtrl_calendar_text_input_frame = 2131362620;
    public static final int mtrl_calendar_year_selector_frame = 2131362621;
    public static final int mtrl_card_checked_layer_id = 2131362622;
    public static final int mtrl_child_content_container = 2131362623;
    public static final int mtrl_internal_children_alpha_tag = 2131362624;
    public static final int mtrl_picker_fullscreen = 2131362625;
    public static final int mtrl_picker_header = 2131362626;
    public static final int mtrl_picker_header_selection_text = 2131362627;
    public static final int mtrl_picker_header_title_and_selection = 2131362628;
    public static final int mtrl_picker_header_toggle = 2131362629;
    public static final int mtrl_picker_text_input_date = 2131362630;
    public static final int mtrl_picker_text_input_range_end = 2131362631;
    public static final int mtrl_picker_text_input_range_start = 2131362632;
    public static final int mtrl_picker_title_text = 2131362633;
    public static final int multiply = 2131362634;
    public static final int navigation_header_container = 2131362636;
    public static final int none = 2131362641;
    public static final int normal = 2131362642;
    public static final int notification_background = 2131362644;
    public static final int notification_main_column = 2131362645;
    public static final int notification_main_column_container = 2131362646;
    public static final int off = 2131362648;
    public static final int on = 2131362651;
    public static final int onAttachStateChangeListener = 2131362652;
    public static final int onDateChanged = 2131362653;
    public static final int outline = 2131362662;
    public static final int overshoot = 2131362663;
    public static final int parallax = 2131362664;
    public static final int parentPanel = 2131362665;
    public static final int parent_matrix = 2131362666;
    public static final int passwordStrengthIndicator = 2131362667;
    public static final int password_toggle = 2131362672;
    /**
     * A blank final, set to 2131362673. password_toggle comes before it because 'd' sorts before
     * 't', and passwordStrengthIndicator at 2131362667 is a different constant.
     */
    public static final int passwortStaerke;
    public static final int pin = 2131362681;
    public static final int progressBar = 2131362698;
    public static final int progress_circular = 2131362699;
    public static final int progress_horizontal = 2131362700;
    /**
     * A blank final, set to 2131362701; it follows progress_horizontal because '_' sorts before
     * 'i'.
     */
    public static final int progressindicator;
    public static final int radio = 2131362703;
    public static final int recycler_view = 2131362705;
    public static final int right = 2131362710;
    public static final int right_icon = 2131362711;
    public static final int right_pane = 2131362712;
    public static final int right_side = 2131362713;
    public static final int root_drawer = 2131362714;
    public static final int rounded = 2131362716;
    public static final int save_non_transition_alpha = 2131362720;
    public static final int save_overlay_view = 2131362721;
    public static final int scale = 2131362722;
    public static final int screen = 2131362723;
    public static final int scrollIndicatorDown = 2131362725;
    public static final int scrollIndicatorUp = 2131362726;
    public static final int scrollView = 2131362727;
    public static final int scrollable = 2131362728;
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
    public static final int seekbar = 2131362744;
    public static final int seekbar_value = 2131362745;
    public static final int select_dialog_listview = 2131362746;
    public static final int selected = 2131362747;
    public static final int sfp_server_txt = 2131362760;
    public static final int shortcut = 2131362763;
    public static final int slide = 2131362768;
    /**
     * The sm_layout_input_ names sort before smallLabel because '_' comes before 'a'. The static
     * block gives these five blank finals 2131362770 to 2131362774, one apart, directly below
     * smallLabel at 2131362775.
     */
    public static final int sm_layout_input_edittext;
    public static final int sm_layout_input_errortext;
    public static final int sm_layout_input_label;
    public static final int sm_layout_input_optional;
    public static final int sm_layout_input_textinputlayout;
    public static final int smallLabel = 2131362775;
    public static final int smid_base_url_txt = 2131362778;
    public static final int smw_server_txt = 2131362781;
    public static final int snackbar_action = 2131362782;
    public static final int snackbar_text = 2131362783;
    public static final int spacer = 2131362787;
    public static final int spinner = 2131362788;
    public static final int split_action_bar = 2131362790;
    public static final int src_atop = 2131362791;
    public static final int src_in = 2131362792;
    public static final int src_over = 2131362793;
    public static final int start = 2131362797;
    public static final int status_bar_latest_event_content = 2131362798;
    public static final int stretch = 2131362800;
    public static final int submenuarrow = 2131362801;
    public static final int submit_area = 2131362802;
    /**
     * A blank final, set to 2131362803, after submit_area at 2131362802.
     */
    public static final int support_toolbar;
    public static final int swipe_to_refresh_header = 2131362807;
    public static final int switchWidget = 2131362808;
    public static final int sync_url_txt = 2131362811;
    /**
     * tabMode sorts before the tab_ names because 'M' comes before '_'.
     */
    public static final int tabMode = 2131362812;
    /**
     * A blank final, set to 2131362813, one below tab_widget_container_parent.
     */
    public static final int tab_widget_container;
    public static final int tab_widget_container_parent = 2131362814;
    /**
     * tabsIcon and tabsText are blank finals set to 2131362824 and 2131362826, around tabsLayout
     * at 2131362825.
     */
    public static final int tabsIcon;
    public static final int tabsLayout = 2131362825;
    public static final int tabsText;
    public static final int tag_accessibility_actions = 2131362827;
    public static final int tag_accessibility_clickable_spans = 2131362828;
    public static final int tag_accessibility_heading = 2131362829;
    public static final int tag_accessibility_pane_title = 2131362830;
    public static final int tag_screen_reader_focusable = 2131362831;
    public static final int tag_transition_group = 2131362832;
    public static final int tag_unhandled_key_event_manager = 2131362833;
    public static final int tag_unhandled_key_listeners = 2131362834;
    public static final int test_checkbox_android_button_tint = 2131362844;
    public static final int test_checkbox_app_button_tint = 2131362845;
    public static final int text = 2131362846;
    public static final int text2 = 2131362847;
    public static final int textSpacerNoButtons = 2131362849;
    public static final int textSpacerNoTitle = 2131362850;
    public static final int textWatcher = 2131362852;
    public static final int text_input_end_icon = 2131362853;
    public static final int text_input_start_icon = 2131362854;
    public static final int textinput_counter = 2131362859;
    public static final int textinput_error = 2131362860;
    public static final int textinput_helper_text = 2131362861;
    public static final int time = 2131362866;
    public static final int title = 2131362868;
    public static final int titleDividerNoCustom = 2131362869;
    public static final int title_template = 2131362870;
    public static final int tls_container = 2131362871;
    public static final int toolbar_appbar_layout = 2131362874;
    public static final int top = 2131362875;
    public static final int topPanel = 2131362876;
    public static final int top_pane = 2131362877;
    public static final int touch_outside = 2131362878;
    public static final int transition_current_scene = 2131362926;
    public static final int transition_layout_save = 2131362927;
    public static final int transition_position = 2131362928;
    public static final int transition_scene_layoutid_cache = 2131362929;
    public static final int transition_transform = 2131362930;
    public static final int triangle = 2131362931;
    public static final int triggerOnClick = 2131362932;
    public static final int unchecked = 2131362960;
    public static final int underline = 2131362961;
    public static final int uniform = 2131362962;
    public static final int unlabeled = 2131362963;
    public static final int up = 2131362964;
    public static final int vertical = 2131362972;
    public static final int view_offset_helper = 2131362974;
    public static final int visible = 2131362977;
    public static final int visible_removing_fragment_view_tag = 2131362978;
    public static final int webview = 2131362980;
    /**
     * A blank final, set to 2131362981, one above webview.
     */
    public static final int webview_fragment;
    /**
     * The last constant and the highest value in the table.
     */
    public static final int wrap_content = 2131362990;

    static {
        // The assignments follow the declarations' alphabetical order, and each value fits between
        // its declared neighbours, so the rising order holds across both forms of initialization.
        button_layout = 2131362110;
        button_summary = 2131362113;
        buttonbar_btn1 = 2131362116;
        colorGroup = 2131362217;
        container = 2131362223;
        content_placeholder = 2131362232;
        datePickerDatum = 2131362245;
        datePickerFehler = 2131362246;
        dialog_button_left = 2131362266;
        dialog_button_right = 2131362268;
        dialog_datePicker = 2131362271;
        dialog_message = 2131362272;
        dialog_title = 2131362273;
        disabled_text_field = 2131362283;
        drawer_main_placeholder = 2131362285;
        error_text_field = 2131362307;
        main_fragment_container_id = 2131362583;
        passwortStaerke = 2131362673;
        progressindicator = 2131362701;
        sm_layout_input_edittext = 2131362770;
        sm_layout_input_errortext = 2131362771;
        sm_layout_input_label = 2131362772;
        sm_layout_input_optional = 2131362773;
        sm_layout_input_textinputlayout = 2131362774;
        support_toolbar = 2131362803;
        tab_widget_container = 2131362813;
        tabsIcon = 2131362824;
        tabsText = 2131362826;
        webview_fragment = 2131362981;
    }
}
