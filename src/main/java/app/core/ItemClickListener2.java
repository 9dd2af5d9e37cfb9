/*
 * Passes each click on to the PageLoader, using the FragmentSlots.Slot stored as the clicked
 * view's tag.
 */
package app.core;

import android.view.View;

public class ItemClickListener2
implements View.OnClickListener {
    public final PageLoader handler;

    public ItemClickListener2(PageLoader pagerHandler) {
        this.handler = pagerHandler;
    }

    @Override
    public void onClick(View view) {
        // The view's tag must be a Slot; any other tag makes this cast throw ClassCastException.
        FragmentSlots.Slot holder = (FragmentSlots.Slot)view.getTag();
        this.handler.onSlotClicked(holder);
    }
}
