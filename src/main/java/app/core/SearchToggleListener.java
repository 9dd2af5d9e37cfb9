/*
 * Click handler that opens or closes the transaction search filter area of a
 * TransactionSearchHelper and swaps the empty-view text to match.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import app.nativebridge.___8;

public class SearchToggleListener implements View.OnClickListener {

   public final TransactionSearchHelper helper;

   public SearchToggleListener(final TransactionSearchHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onClick(final View v) {
      // Closing resets the search text, hides the keyboard and the filter area, and restores the
      // empty-view text that was saved when the search opened.
      if (helper.filterLayout.getVisibility() == View.VISIBLE) {
         helper.setSearchText(___8.___66(2205), false);
         BankingUtils.hideKeyboardForced(helper.searchEdit, SFApplication.getContext());
         helper.filterLayout.setVisibility(View.GONE);
         if (helper.emptyView != null) {
            helper.emptyView.setText(helper.defaultSearchText);
         }
      } else {
         // Opening focuses the field, runs a DeferredContextTask after 100 ms and logs a tracking
         // event. It saves the current empty-view text before showing suche_ohne_ergebnis, so that
         // closing can put the saved text back.
         helper.searchEdit.requestFocus();
         helper.searchEdit.postDelayed(new DeferredContextTask(helper), 100);
         helper.filterLayout.setVisibility(View.VISIBLE);
         TrackingHelper.checkEvent(TrackingEvent.UL_UMSATZSUCHFELD_OEFFNEN);
         if (helper.emptyView != null) {
            helper.defaultSearchText = helper.emptyView.getText().toString();
            helper.emptyView.setText(StringResourceIds.suche_ohne_ergebnis);
         }
      }
   }

}
