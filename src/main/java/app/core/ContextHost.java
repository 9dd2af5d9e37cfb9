/*
 * Abstracts a host that manages fragment slots and exposes its context, fragment manager, views,
 * slot count and tab icons.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface ContextHost {
    boolean addSlot(FragmentSlots.Slot slot);

    /**
     * By default an icon lookup is simply a tab icon lookup for the same resource id.
     */
    default Drawable getIcon(int resId) {
        return getTabIcon(resId);
    }

    Drawable getTabIcon(int resId);

    void removeSlot(FragmentSlots.Slot slot);

    <T extends View> T findViewById(int id);

    Context getContext();

    FragmentManager fragmentManager();

    int getSlotCount();
}
