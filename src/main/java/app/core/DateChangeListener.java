/*
 * Reacts to each date picked in the picker by storing the date as the fragment's dateFrom and
 * telling the dialog helper which message to show. When the date lies between earliestDate and
 * fetchStartDate, both inclusive, the first message names the earliest date and the flag is true.
 * Otherwise the second message names both dates and the flag is false; the fixed text fills the
 * other slot.
 */
package app.core;

import android.widget.DatePicker;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import app.nativebridge.___8;

public class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final AccountDetailsFragment hostFragment;
    public final DateDialogHelper callback;

    public DateChangeListener(AccountDetailsFragment fragment, DateDialogHelper dialogHelper) {
        this.hostFragment = fragment;
        this.callback = dialogHelper;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        // The month is passed on as DatePicker reports it, which is zero-based.
        this.hostFragment.dateFrom = new DateUtils.SimpleDate(year, month, day);
        AccountDetailsFragment fragment = this.hostFragment;
        boolean onOrAfterEarliest = fragment.dateFrom.isOnOrAfter(fragment.earliestDate);
        String fixedText = ___8.___66(929);
        if (onOrAfterEarliest && this.hostFragment.dateFrom.isOnOrBefore(this.hostFragment.fetchStartDate)) {
            this.callback.showMessages(this.hostFragment.getString(StringResourceIds.abholenab_mindate, this.hostFragment.earliestDate.format2()), fixedText, true);
        } else {
            this.callback.showMessages(fixedText, this.hostFragment.getString(StringResourceIds.abholenab_wrongdate, this.hostFragment.earliestDate.format2(), this.hostFragment.fetchStartDate.format2()), false);
        }
    }
}
