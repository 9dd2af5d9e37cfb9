/*
 * Handles a tap on a cell of a MaterialCalendarGridView. Taps at positions from adapter.a() to
 * adapter.b() read the cell's long item. If the check reached through the selector's handler
 * accepts it, the item is passed to g.b, each e_2 element is notified, and the adapters of m and,
 * when present, l are refreshed.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Iterator;

public class CalendarDayClickListener implements AdapterView.OnItemClickListener {
    public final ax selector;
    public final MaterialCalendarGridView gridView;

    public CalendarDayClickListener(ax selector, MaterialCalendarGridView gridView) {
        this.selector = selector;
        this.gridView = gridView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        yw adapter = this.gridView.getAdapter();
        if (position >= adapter.a()) {
            if (position <= adapter.b()) {
                long item = this.gridView.getAdapter().getItem(position);
                pw.f listener = this.selector.e;
                // The selector's e must be a pw.d, or this cast throws.
                pw.d dayHandler = (pw.d) listener;
                if (dayHandler.this$0.h.h.a(item)) {
                    dayHandler.this$0.g.b(item);

                    // The loop body is empty: its update clause calls a on each element of e_2
                    // with the value of g.l().
                    for(Iterator iterator = dayHandler.this$0.e_2.iterator();
                        iterator.hasNext();
                        ((bx)iterator.next()).a(dayHandler.this$0.g.l())) {
                    }
                    dayHandler.this$0.m.getAdapter().a.b();
                    if (dayHandler.this$0.l != null) {
                        dayHandler.this$0.l.getAdapter().a.b();
                    }
                }
            }
        }

    }
}
