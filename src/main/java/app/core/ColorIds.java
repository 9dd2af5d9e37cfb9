/*
 * Holds named int constants in one final class, one public static final field per name, so other
 * code can refer to each value by name instead of by number. Most fields get their value in the
 * declaration. Seven are declared blank and receive theirs in the static block at the end, which
 * runs once when the class is initialized. Taken together, the values from
 * abc_background_cache_hint_selector_material_dark through accent_material_light form an unbroken
 * run, while later values skip numbers.
 */
package app.core;

/**
 * Holds only static fields and has no methods, so an instance would carry no state.
 */
public final class ColorIds
{
    /**
     * Values here rise by one per line in declaration order: this field is 2131099648 and the next
     * is 2131099649. Use the field name rather than arithmetic, because the numbers are not evenly
     * spaced across the whole class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;

    /**
     * Blank final, assigned 2131099655 in the static block, which fills the gap between
     * abc_hint_foreground_material_light (2131099654) and
     * abc_primary_text_disable_only_material_dark (2131099656). It is not a compile-time constant,
     * so it cannot serve as a switch case label, and callers read it at run time instead of having
     * it copied in when they are compiled.
     */
    public static final int abc_input_method_navigation_guard;
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;

    /**
     * This field and the five tint fields below are blank finals set in the static block to
     * 2131099666 through 2131099671. They cover the numbers between
     * abc_secondary_text_material_light (2131099665) and accent_material_dark (2131099672), and
     * they are not compile-time constants either.
     */
    public static final int abc_tint_btn_checkable;

    public static final int abc_tint_default;

    public static final int abc_tint_edittext;

    public static final int abc_tint_seek_thumb;

    public static final int abc_tint_spinner;

    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    /**
     * The sequence jumps here: accent_material_light is 2131099673 and this field is 2131099682,
     * so no constant in this class holds the numbers in between. Adding an offset to a
     * neighbouring field would give a wrong result across such gaps.
     */
    public static final int background_floating_material_dark = 2131099682;
    public static final int background_floating_material_light = 2131099683;
    public static final int background_material_dark = 2131099684;
    public static final int background_material_light = 2131099685;
    public static final int bright_foreground_disabled_material_dark = 2131099688;
    public static final int bright_foreground_disabled_material_light = 2131099689;
    public static final int bright_foreground_inverse_material_dark = 2131099690;
    public static final int bright_foreground_inverse_material_light = 2131099691;
    public static final int bright_foreground_material_dark = 2131099692;
    public static final int bright_foreground_material_light = 2131099693;
    public static final int button_material_dark = 2131099700;
    public static final int button_material_light = 2131099701;
    public static final int dim_foreground_disabled_material_dark = 2131099822;
    public static final int dim_foreground_disabled_material_light = 2131099823;
    public static final int dim_foreground_material_dark = 2131099824;
    public static final int dim_foreground_material_light = 2131099825;
    public static final int error_color_material_dark = 2131099830;
    public static final int error_color_material_light = 2131099831;
    public static final int foreground_material_dark = 2131099832;
    public static final int foreground_material_light = 2131099833;
    public static final int highlighted_text_material_dark = 2131099943;
    public static final int highlighted_text_material_light = 2131099944;
    public static final int material_blue_grey_800 = 2131099950;
    public static final int material_blue_grey_900 = 2131099951;
    public static final int material_blue_grey_950 = 2131099952;
    public static final int material_deep_teal_200 = 2131099953;
    public static final int material_deep_teal_500 = 2131099954;
    public static final int material_grey_100 = 2131099955;
    public static final int material_grey_300 = 2131099956;
    public static final int material_grey_50 = 2131099957;
    public static final int material_grey_600 = 2131099958;
    public static final int material_grey_800 = 2131099959;
    public static final int material_grey_850 = 2131099960;
    public static final int material_grey_900 = 2131099961;
    public static final int notification_action_color_filter = 2131100027;
    public static final int notification_icon_bg_color = 2131100028;
    public static final int primary_dark_material_dark = 2131100038;
    public static final int primary_dark_material_light = 2131100039;

    public static final int primary_material_dark = 2131100040;
    public static final int primary_material_light = 2131100041;
    public static final int primary_text_default_material_dark = 2131100042;
    public static final int primary_text_default_material_light = 2131100043;
    public static final int primary_text_disabled_material_dark = 2131100044;
    public static final int primary_text_disabled_material_light = 2131100045;
    public static final int ripple_material_dark = 2131100050;
    public static final int ripple_material_light = 2131100051;
    public static final int secondary_text_default_material_dark = 2131100053;
    public static final int secondary_text_default_material_light = 2131100054;
    public static final int secondary_text_disabled_material_dark = 2131100055;
    public static final int secondary_text_disabled_material_light = 2131100056;
    public static final int switch_thumb_disabled_material_dark = 2131100095;
    public static final int switch_thumb_disabled_material_light = 2131100096;
    public static final int switch_thumb_material_dark = 2131100097;
    public static final int switch_thumb_material_light = 2131100098;
    public static final int switch_thumb_normal_material_dark = 2131100099;
    public static final int switch_thumb_normal_material_light = 2131100100;
    public static final int tooltip_background_dark = 2131100126;
    public static final int tooltip_background_light = 2131100127;

    static {
        // Each blank final must be assigned exactly once before class initialization ends or the
        // class fails to compile, so a new blank field needs its assignment added here.
        abc_input_method_navigation_guard = 2131099655;
        abc_tint_btn_checkable = 2131099666;
        abc_tint_default = 2131099667;
        abc_tint_edittext = 2131099668;
        abc_tint_seek_thumb = 2131099669;
        abc_tint_spinner = 2131099670;
        abc_tint_switch_track = 2131099671;
    }
}
