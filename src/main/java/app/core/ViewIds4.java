/*
 * Holds integer id constants for views, actions and tags, each a fixed compile-time value, listed
 * in alphabetical order of name.
 */
package app.core;

public final class ViewIds4 {
    /**
     * The custom action ids rise in lexical name order (0, 1, 10 to 19, 2, 20 and so on). action_2
     * is 2131361995 and comes right after action_19, so the suffix is not an offset from action_0.
     */
    public static final int accessibility_action_clickable_span = 2131361982;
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
     * Values are not contiguous: action_container is 2131362025 but action_divider is 2131362027,
     * and action_text jumps to 2131362035. Ids must be taken by name, never computed from a
     * neighbour.
     */
    public static final int action_container = 2131362025;
    public static final int action_divider = 2131362027;
    public static final int action_image = 2131362028;
    public static final int action_text = 2131362035;
    public static final int actions = 2131362037;
    /**
     * async, blocking and forever are spread apart by large gaps even though their names sit close
     * together alphabetically.
     */
    public static final int async = 2131362050;
    public static final int blocking = 2131362090;
    public static final int chronometer = 2131362195;
    public static final int dialog_button = 2131362263;
    public static final int forever = 2131362363;
    public static final int icon = 2131362489;
    public static final int icon_group = 2131362492;
    public static final int info = 2131362501;
    public static final int italic = 2131362503;
    /**
     * line1 and line3 hold adjacent values, 2131362562 and 2131362563; no line2 constant exists.
     */
    public static final int line1 = 2131362562;
    public static final int line3 = 2131362563;
    public static final int normal = 2131362642;
    /**
     * The three notification constants form one consecutive run from 2131362644 to 2131362646.
     */
    public static final int notification_background = 2131362644;
    public static final int notification_main_column = 2131362645;
    public static final int notification_main_column_container = 2131362646;
    public static final int right_icon = 2131362711;
    public static final int right_side = 2131362713;
    /**
     * The tag constants form one unbroken run from 2131362827 to 2131362834, in alphabetical
     * order.
     */
    public static final int tag_accessibility_actions = 2131362827;
    public static final int tag_accessibility_clickable_spans = 2131362828;
    public static final int tag_accessibility_heading = 2131362829;
    public static final int tag_accessibility_pane_title = 2131362830;
    public static final int tag_screen_reader_focusable = 2131362831;
    public static final int tag_transition_group = 2131362832;
    public static final int tag_unhandled_key_event_manager = 2131362833;
    public static final int tag_unhandled_key_listeners = 2131362834;
    /**
     * text and text2 are consecutive, while time and title differ by two, so no pattern between
     * neighbours can be relied on.
     */
    public static final int text = 2131362846;
    public static final int text2 = 2131362847;
    public static final int time = 2131362866;
    public static final int title = 2131362868;
}
