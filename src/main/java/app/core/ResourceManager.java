package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.TintInfo;
import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

/**
 * Loads drawables by resource id and tints them with the colour state list its tint delegate gives
 * for the id. Tint lists are kept per context until clearCaches.
 */
public final class ResourceManager {
    public static ResourceManager instance;
    public TintDelegate tintDelegate;
    public final WeakHashMap<Context, SparseArray<ColorStateList>> tintLists = new WeakHashMap<>();

    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    public synchronized void setTintDelegate(TintDelegate tintDelegate) {
        this.tintDelegate = tintDelegate;
    }

    public static PorterDuffColorFilter getTintFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    /**
     * Applies the view's own tint for the drawable's state, or clears the filter when the view has
     * no tint.
     */
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.mHasTintList && !tint.mHasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList tintList = tint.mHasTintList ? tint.mTintList : null;
        PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(tintList == null || mode == null ? null
                : getTintFilter(tintList.getColorForState(state, 0), mode));
    }

    public synchronized void clearCaches(Context context) {
        tintLists.remove(context);
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawableIfKnown(context, resId, false);
    }

    /**
     * The drawable with its tint list set. With knownOnly, a drawable the delegate has no tint for
     * gives null.
     */
    public synchronized Drawable getDrawableIfKnown(Context context, int resId, boolean knownOnly) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        ColorStateList tintList = getTintList(context, resId);
        if (drawable != null && tintList != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tintList);
            return drawable;
        }
        return knownOnly ? null : drawable;
    }

    public synchronized ColorStateList getTintList(Context context, int resId) {
        SparseArray<ColorStateList> cached = tintLists.get(context);
        ColorStateList tintList = cached != null ? cached.get(resId) : null;
        if (tintList == null && tintDelegate != null) {
            tintList = tintDelegate.getTintList(context, resId);
            if (tintList != null) {
                if (cached == null) {
                    cached = new SparseArray<>();
                    tintLists.put(context, cached);
                }
                cached.put(resId, tintList);
            }
        }
        return tintList;
    }
}
