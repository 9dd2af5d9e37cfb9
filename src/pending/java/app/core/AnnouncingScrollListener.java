/*
 * Scroll listener for a list of months. While the list scrolls, it sets the owner's currentMonth
 * and the button text to the month at the edge being scrolled toward. When scrolling stops, it
 * announces the button text for accessibility.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class AnnouncingScrollListener extends RecyclerView.OnScrollListener {
   public final CalendarAdapter adapter;
   public final MaterialButton button;
   public final DatePickerState owner;

   public AnnouncingScrollListener(DatePickerState pw1, CalendarAdapter ax1, MaterialButton button) {
      super();
      this.owner = pw1;
      this.adapter = ax1;
      this.button = button;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      int position;
      // A negative dx uses the first visible item, and any other dx uses the last one; a purely
      // vertical scroll has dx 0 and so takes the last visible item.
      if (dx < 0) {
         position = this.owner.getLayoutManager().findFirstVisibleItemPosition();
      } else {
         position = this.owner.getLayoutManager().findLastVisibleItemPosition();
      }

      this.owner.currentMonth = this.adapter.getItem(position);
      this.button.setText(this.adapter.constraints.listener.monthAt(position).title);
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Announcing only at idle means the month is spoken once per scroll rather than on every
      // scroll step.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         recyclerView.announceForAccessibility(this.button.getText());
      }

   }
}
