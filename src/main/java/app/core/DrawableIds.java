/*
 * Gives each drawable name in the list a fixed int value, held as public static final fields. Some
 * fields get their value in the declaration, and others are blank finals filled in by the static
 * initializer. The two kinds interleave in one ascending numbering that follows declaration order.
 * The numbers form contiguous blocks separated by gaps, and no two fields share a value. The class
 * only holds these constants and computes nothing.
 */
package app.core;

public final class DrawableIds {
    /**
     * A blank final with no initializer is not a constant variable. Code that reads it gets the
     * value at run time, and the read triggers initialization of this class, which runs the static
     * block first. Such a field cannot serve as a switch case label or an annotation value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized with a literal in its declaration, so it is a compile-time constant. The
     * compiler copies 2131230844 into every class that uses it, and a changed value reaches those
     * classes only after they are recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131230844;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * This pair holds consecutive values, 2131230848 and 2131230849, one above the preceding blank
     * final abc_btn_check_material_anim at 2131230847.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230848;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230849;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230854;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230855;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230856;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230857;
    /**
     * These three blank finals take 2131230858 to 2131230860 from the static block. Their
     * declaration-initialized neighbours on either side, 2131230857 and 2131230861, keep the run
     * unbroken.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230861;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131230864;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230865;
    public static final int abc_ic_clear_material = 2131230866;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230868;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230871;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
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
    public static final int abc_list_divider_mtrl_alpha;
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
    /**
     * From here through abc_ratingbar_small_material, five blank finals cover 2131230897 to
     * 2131230901, and the literal on the next field resumes at 2131230902.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230902;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230903;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230904;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230905;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230906;
    /**
     * The eight blank finals from here through abc_tab_indicator_material cover 2131230907 to
     * 2131230914. The literal 2131230915 on abc_tab_indicator_mtrl_alpha follows directly.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230915;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This ends a contiguous run of 86 fields, from abc_ab_share_pack_mtrl_alpha at 2131230843 up
     * to this one at 2131230928, which take every value in between exactly once.
     */
    public static final int abc_vector_test = 2131230928;
    /**
     * The numbering jumps from 2131230928 to 2131230950, so no field in this class holds the 21
     * values between. From here on, every field is initialized in its declaration.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230950;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230951;
    public static final int btn_checkbox_unchecked_mtrl = 2131230952;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230953;
    /**
     * Another jump, from 2131230953 to 2131230958, skips four values.
     */
    public static final int btn_radio_off_mtrl = 2131230958;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230959;
    public static final int btn_radio_on_mtrl = 2131230960;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230961;
    /**
     * The numbering jumps from 2131230961 to 2131231508; the eight notification fields that follow
     * are contiguous through 2131231515.
     */
    public static final int notification_action_background = 2131231508;
    public static final int notification_bg = 2131231509;
    public static final int notification_bg_low = 2131231510;
    public static final int notification_bg_low_normal = 2131231511;
    public static final int notification_bg_low_pressed = 2131231512;
    public static final int notification_bg_normal = 2131231513;
    public static final int notification_bg_normal_pressed = 2131231514;
    public static final int notification_icon_background = 2131231515;
    /**
     * 2131231516 is skipped, so this run restarts at 2131231517 and ends at 2131231520.
     */
    public static final int notification_template_icon_bg = 2131231517;
    public static final int notification_template_icon_low_bg = 2131231518;
    public static final int notification_tile_bg = 2131231519;
    public static final int notify_panel_notification_icon_bg = 2131231520;
    /**
     * In the last run, the two tooltip frames take 2131231565 and 2131231566 after a jump from
     * 2131231520.
     */
    public static final int tooltip_frame_dark = 2131231565;
    public static final int tooltip_frame_light = 2131231566;

    static {
        // The static block assigns each blank final exactly once. The compiler rejects the class
        // if a blank final is left unassigned or assigned twice, so a new field without an
        // initializer needs a matching line here. Assignment order is free because no assignment
        // reads another field.
        abc_ab_share_pack_mtrl_alpha = 2131230843;
        abc_btn_borderless_material = 2131230845;
        abc_btn_check_material = 2131230846;
        abc_btn_check_material_anim = 2131230847;
        abc_btn_colored_material = 2131230850;
        abc_btn_default_mtrl_shape = 2131230851;
        abc_btn_radio_material = 2131230852;
        abc_btn_radio_material_anim = 2131230853;
        abc_cab_background_internal_bg = 2131230858;
        abc_cab_background_top_material = 2131230859;
        abc_cab_background_top_mtrl_alpha = 2131230860;
        abc_dialog_material_background = 2131230862;
        abc_edit_text_material = 2131230863;
        abc_ic_commit_search_api_mtrl_alpha = 2131230867;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230869;
        abc_ic_menu_cut_mtrl_alpha = 2131230870;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230872;
        abc_ic_menu_selectall_mtrl_alpha = 2131230873;
        abc_ic_menu_share_mtrl_alpha = 2131230874;
        abc_list_divider_mtrl_alpha = 2131230886;
        abc_menu_hardkey_panel_mtrl_mult = 2131230897;
        abc_popup_background_mtrl_mult = 2131230898;
        abc_ratingbar_indicator_material = 2131230899;
        abc_ratingbar_material = 2131230900;
        abc_ratingbar_small_material = 2131230901;
        abc_seekbar_thumb_material = 2131230907;
        abc_seekbar_tick_mark_material = 2131230908;
        abc_seekbar_track_material = 2131230909;
        abc_spinner_mtrl_am_alpha = 2131230910;
        abc_spinner_textfield_background_material = 2131230911;
        abc_switch_thumb_material = 2131230912;
        abc_switch_track_mtrl_alpha = 2131230913;
        abc_tab_indicator_material = 2131230914;
        abc_text_cursor_material = 2131230916;
        abc_text_select_handle_left_mtrl_dark = 2131230917;
        abc_text_select_handle_left_mtrl_light = 2131230918;
        abc_text_select_handle_middle_mtrl_dark = 2131230919;
        abc_text_select_handle_middle_mtrl_light = 2131230920;
        abc_text_select_handle_right_mtrl_dark = 2131230921;
        abc_text_select_handle_right_mtrl_light = 2131230922;
        abc_textfield_activated_mtrl_alpha = 2131230923;
        abc_textfield_default_mtrl_alpha = 2131230924;
        abc_textfield_search_activated_mtrl_alpha = 2131230925;
        abc_textfield_search_default_mtrl_alpha = 2131230926;
        // This is the last assignment; once the block finishes, every field in the class holds its
        // value.
        abc_textfield_search_material = 2131230927;
    }
}
