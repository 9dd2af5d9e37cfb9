/*
 * Swaps the RecyclerView's per-row accessibility delegate for one that also adds information from
 * Preference rows. getItemDelegate returns recyclerDelegate, which first runs the default item
 * delegate and then lets the row's Preference extend the node.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

@Deprecated
public class PreferenceAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {

    public final RecyclerView recyclerView;
    /**
     * Field initializers run after super(recyclerView) returns, so this holds the delegate the
     * base class created. recyclerView is assigned later, but it is read only in callbacks.
     */
    public final AccessibilityDelegateCompat defaultDelegate = super.getItemDelegate();
    /**
     * Adds each row's preference information to the node after the default information. Rows
     * outside a preference adapter, or with no preference at that position, keep only the default
     * information.
     */
    public final AccessibilityDelegateCompat recyclerDelegate = new AccessibilityDelegateCompat() {

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            defaultDelegate.onInitializeAccessibilityNodeInfo(host, info);

            int position = recyclerView.getChildAdapterPosition(host);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();

            if (!(adapter instanceof androidx.preference.PreferenceGroupAdapter)) {
                return;
            }

            androidx.preference.PreferenceGroupAdapter preferenceAdapter = (androidx.preference.PreferenceGroupAdapter)adapter;
            
            Preference preference = preferenceAdapter.getItem(position);

            if (preference == null) {
                return;
            }

            preference.onInitializeAccessibilityNodeInfo(info);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // Actions are not changed; only the node information is extended.
            return defaultDelegate.performAccessibilityAction(host, action, args);
        }

    };

    public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public AccessibilityDelegateCompat getItemDelegate() {
        return recyclerDelegate;
    }
}
