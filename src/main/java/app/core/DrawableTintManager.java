/*
 * Holds one shared manager that registers a tint delegate with ResourceManager and passes
 * drawable, tint-list and cache requests on to it. getInstance creates the manager on first use
 * through createInstance. createInstance stores the instance returned by
 * ResourceManager.getInstance() and installs TintHooks, which maps drawable resource ids to
 * ColorStateLists and applies color filters. Instance methods lock on the manager, while
 * getInstance, createInstance and getTintFilter lock on the class.
 */
package app.core;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.core.graphics.ColorUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTintManager
{

    /**
     * Stays null until getInstance or createInstance runs, and is assigned at most once because
     * createInstance checks it first.
     */
    public static DrawableTintManager instance;
    /**
     * The default filter mode that applyTint uses when it is given a null mode.
     */
    public static final PorterDuff.Mode tintMode;
    /**
     * createInstance assigns this right after constructing the instance, and every instance method
     * forwards to it.
     */
    public ResourceManager resourceManager;

    static 
    {
        tintMode = android.graphics.PorterDuff.Mode.SRC_IN;
    }

    public DrawableTintManager()
    {
    }

    /**
     * Locks on the class, the same monitor createInstance uses, so two threads calling at the same
     * time cannot build two managers.
     */
    public static synchronized DrawableTintManager getInstance()
    {
        if(instance == null)
            createInstance();
        return instance;
    }

    /**
     * Calling this again once the instance exists does nothing, because of the null check at the
     * end.
     */
    public static synchronized void createInstance()
    {
        class TintHooks
            implements TintDelegate
        {

            /**
             * getTintList maps any id in this group to the theme's colorControlNormal list.
             */
            public final int iconIds[] = {
                DrawableIds.abc_ic_commit_search_api_mtrl_alpha, DrawableIds.abc_seekbar_tick_mark_material, DrawableIds.abc_ic_menu_share_mtrl_alpha, DrawableIds.abc_ic_menu_copy_mtrl_am_alpha, DrawableIds.abc_ic_menu_cut_mtrl_alpha, DrawableIds.abc_ic_menu_selectall_mtrl_alpha, DrawableIds.abc_ic_menu_paste_mtrl_am_alpha
            };
            public final int activatedIds[] = {
                DrawableIds.abc_textfield_activated_mtrl_alpha, DrawableIds.abc_textfield_search_activated_mtrl_alpha, DrawableIds.abc_cab_background_top_mtrl_alpha, DrawableIds.abc_text_cursor_material, DrawableIds.abc_text_select_handle_left_mtrl_dark, DrawableIds.abc_text_select_handle_middle_mtrl_dark, DrawableIds.abc_text_select_handle_right_mtrl_dark, DrawableIds.abc_text_select_handle_left_mtrl_light, DrawableIds.abc_text_select_handle_middle_mtrl_light, DrawableIds.abc_text_select_handle_right_mtrl_light
            };
            public final int popupIds[] = {
                DrawableIds.abc_popup_background_mtrl_mult, DrawableIds.abc_cab_background_internal_bg, DrawableIds.abc_menu_hardkey_panel_mtrl_mult
            };
            /**
             * getTintList maps any id in this group to the abc_tint_default color list.
             */
            public final int tabIds[] = {
                DrawableIds.abc_tab_indicator_material, DrawableIds.abc_textfield_search_material
            };
            /**
             * getTintList maps any id in this group to the abc_tint_btn_checkable color list.
             */
            public final int checkIds[] = {
                DrawableIds.abc_btn_check_material, DrawableIds.abc_btn_radio_material, DrawableIds.abc_btn_check_material_anim, DrawableIds.abc_btn_radio_material_anim
            };
            public final int searchIds[] = {
                DrawableIds.abc_textfield_search_default_mtrl_alpha, DrawableIds.abc_textfield_default_mtrl_alpha, DrawableIds.abc_ab_share_pack_mtrl_alpha
            };

            /**
             * Scans the whole array without stopping early, so it returns true if the id occurs
             * anywhere in it; an empty array gives false.
             */
            public final boolean containsId(int ids[], int id)
            {
                int count = ids.length;
                boolean found = false;
                for(int j = 0; j < count; j++)
                    if(ids[j] == id)
                        found = true;

                return found;
            }

            /**
             * Builds the state list for button backgrounds. ColorStateList uses the first entry
             * that matches, so disabled must come before pressed and focused. The empty state must
             * stay last as the fallback, and it carries baseColor.
             */
            public final ColorStateList createDefaultColorStateList(Context context, int baseColor)
            {
                int states[][] = new int[4][];
                int colors[] = new int[4];
                // The highlight comes from the theme, and the disabled color comes from
                // getDisabledColor applied to colorButtonNormal; neither depends on baseColor.
                int highlightColor = ColorStateUtils.resolveColor(context, R.attr.colorControlHighlight);
                int disabledColor = ColorStateUtils.getDisabledColor(context, R.attr.colorButtonNormal);
                states[0] = ColorStateUtils.STATE_DISABLED;
                colors[0] = disabledColor;
                states[1] = ColorStateUtils.STATE_PRESSED;
                // The highlight is alpha-composited over the base color. For example, a highlight
                // of 0x33000000 over opaque white 0xFFFFFFFF gives 0xFFCCCCCC, while over a base
                // of 0 the result is the highlight itself.
                colors[1] = ColorUtils.compositeColors(highlightColor, baseColor);
                states[2] = ColorStateUtils.STATE_FOCUSED;
                colors[2] = ColorUtils.compositeColors(highlightColor, baseColor);
                states[3] = ColorStateUtils.EMPTY_STATE;
                colors[3] = baseColor;
                return new ColorStateList(states, colors);
            }

            /**
             * mutate() gives the drawable its own state so the filter does not reach other
             * drawables that share it. This happens only when canSafelyMutateDrawable returns true.
             */
            public final void applyTint(Drawable drawable, int color, android.graphics.PorterDuff.Mode mode)
            {
                if(DrawableUtils.canSafelyMutateDrawable(drawable))
                    drawable = drawable.mutate();
                // The filter is built through getTintFilter, so it comes from
                // ResourceManager.getTintFilter.
                drawable.setColorFilter(getTintFilter(color, mode != null ? mode : tintMode));
            }

            /**
             * Tests the id against each case in turn and returns the first match; for an id it
             * does not handle, it returns null and no tint list is applied.
             */
            public ColorStateList getTintList(Context context, int resId)
            {
                if(resId == DrawableIds.abc_edit_text_material)
                    return ResourceCompat.getColorStateList(context, ColorIds.abc_tint_edittext);
                if(resId == DrawableIds.abc_switch_track_mtrl_alpha)
                    return ResourceCompat.getColorStateList(context, ColorIds.abc_tint_switch_track);
                // The disabled entry comes before checked, so a switch that is both disabled and
                // checked takes the disabled color; checked always uses colorControlActivated.
                if(resId == DrawableIds.abc_switch_thumb_material)
                {
                    int states[][] = new int[3][];
                    int colors[] = new int[3];
                    ColorStateList colorstatelist = ColorStateUtils.resolveColorStateList(context, R.attr.colorSwitchThumbNormal);
                    // With a stateful theme list, the disabled color is read from that list (0 if
                    // no state matches) and its default color is the fallback. Otherwise, both are
                    // derived from the single colorSwitchThumbNormal color.
                    if(colorstatelist != null && colorstatelist.isStateful())
                    {
                        states[0] = ColorStateUtils.STATE_DISABLED;
                        colors[0] = colorstatelist.getColorForState(states[0], 0);
                        states[1] = ColorStateUtils.STATE_CHECKED;
                        colors[1] = ColorStateUtils.resolveColor(context, R.attr.colorControlActivated);
                        states[2] = ColorStateUtils.EMPTY_STATE;
                        colors[2] = colorstatelist.getDefaultColor();
                    } else
                    {
                        states[0] = ColorStateUtils.STATE_DISABLED;
                        colors[0] = ColorStateUtils.getDisabledColor(context, R.attr.colorSwitchThumbNormal);
                        states[1] = ColorStateUtils.STATE_CHECKED;
                        colors[1] = ColorStateUtils.resolveColor(context, R.attr.colorControlActivated);
                        states[2] = ColorStateUtils.EMPTY_STATE;
                        colors[2] = ColorStateUtils.resolveColor(context, R.attr.colorSwitchThumbNormal);
                    }
                    return new ColorStateList(states, colors);
                }
                // The three button kinds share one state layout and differ only in base color:
                // colorButtonNormal, 0 for borderless, or colorAccent.
                if(resId == DrawableIds.abc_btn_default_mtrl_shape)
                    return createDefaultColorStateList(context, ColorStateUtils.resolveColor(context, R.attr.colorButtonNormal));
                if(resId == DrawableIds.abc_btn_borderless_material)
                    return createDefaultColorStateList(context, 0);
                if(resId == DrawableIds.abc_btn_colored_material)
                    return createDefaultColorStateList(context, ColorStateUtils.resolveColor(context, R.attr.colorAccent));
                // Both spinner drawables share the abc_tint_spinner list.
                if(resId == DrawableIds.abc_spinner_mtrl_am_alpha || resId == DrawableIds.abc_spinner_textfield_background_material)
                    return ResourceCompat.getColorStateList(context, ColorIds.abc_tint_spinner);
                if(containsId(iconIds, resId))
                    return ColorStateUtils.resolveColorStateList(context, R.attr.colorControlNormal);
                if(containsId(tabIds, resId))
                    return ResourceCompat.getColorStateList(context, ColorIds.abc_tint_default);
                if(containsId(checkIds, resId))
                    return ResourceCompat.getColorStateList(context, ColorIds.abc_tint_btn_checkable);
                if(resId == DrawableIds.abc_seekbar_thumb_material)
                    return ResourceCompat.getColorStateList(context, ColorIds.abc_tint_seek_thumb);
                else
                    return null;
            }

        }

        // This check makes repeated calls leave the first registration in place.
        if(instance == null)
        {
            instance = new DrawableTintManager();
            // resourceManager must be set before the next line, which calls setTintDelegate on it.
            instance.resourceManager = ResourceManager.getInstance();
            instance.resourceManager.setTintDelegate(new TintHooks());
        }
    }

    /**
     * Static and locked on the class, so it runs under the same monitor as getInstance.
     */
    public static synchronized PorterDuffColorFilter getTintFilter(int color, android.graphics.PorterDuff.Mode mode)
    {
        return ResourceManager.getTintFilter(color, mode);
    }

    /**
     * Passes straight through to ResourceManager without taking any lock.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int state[])
    {
        ResourceManager.tintDrawable(drawable, tint, state);
    }

    /**
     * This and the getters below lock on the manager object and forward to resourceManager.
     */
    public synchronized void clearCaches(Context context)
    {
        resourceManager.clearCaches(context);
    }

    public synchronized Drawable getDrawable(Context context, int resId)
    {
        return resourceManager.getDrawable(context, resId);
    }

    public synchronized Drawable getDrawableIfKnown(Context context, int resId, boolean knownOnly)
    {
        return resourceManager.getDrawableIfKnown(context, resId, knownOnly);
    }

    public synchronized ColorStateList getTintList(Context context, int resId)
    {
        return resourceManager.getTintList(context, resId);
    }


}
