/*
 * On a click, moves the controller to the item after the first visible position, if such an item
 * exists.
 */
package app.core;

import android.view.View;

public class NextItemClickListener implements View.OnClickListener {
    public final CalendarAdapter itemSource;
    public final DatePickerState controller;

    public NextItemClickListener(DatePickerState controller, CalendarAdapter itemSource) {
        this.controller = controller;
        this.itemSource = itemSource;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Trace: first visible position 4 with 6 items selects item 5; first visible 5 gives 6,
        // which is not below 6, so nothing changes.
        int firstSelectedIndex = this.controller.getLayoutManager().findFirstVisibleItemPosition();
        int nextIndex = firstSelectedIndex + 1;
        if (nextIndex < this.controller.recyclerView.getAdapter().getItemCount()) {
            this.controller.setCurrentMonth(this.itemSource.getItem(nextIndex));
        }
    }
}
