/*
 * Wraps a DatePicker listener so that month and year follow when the day wheel wraps past a month
 * boundary. The last seen date lives in static ModalDialog fields: callback holds the date, width
 * the month, height the year, and enabled is a skip flag. When a date is corrected, it is pushed
 * back into the picker and not forwarded; all other changes reach the wrapped listener.
 */
package app.core;

import android.widget.DatePicker;

import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.util.Calendar;

public class DatePickerSyncListener implements DatePicker.OnDateChangedListener {
    public final ModalDialog state;
    public final DatePicker picker;
    public final DatePicker.OnDateChangedListener listener;

    public DatePickerSyncListener(ModalDialog state, DatePicker picker, DatePicker.OnDateChangedListener listener) {
        this.state = state;
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        int newYear = year;
        int newMonth = month;
        int newDay = dayOfMonth;
        boolean updated = false;
        // A false flag marks the call right after a correction; it is forwarded unchanged, and the
        // check is re-armed.
        if (!ModalDialog.enabled) {
            ModalDialog.enabled = true;
        } else {
            // Height 0 means no year has been stored yet, so month and year are seeded from
            // callback, which must already be set.
            if (0 == ModalDialog.height) {
                ModalDialog.width = ModalDialog.callback.month;
                ModalDialog.height = ModalDialog.callback.year;
            }

            // When only the day wrapped around, move month and year along with it
            if (ModalDialog.width == month) {
                // Forward wrap example: stored day 31 and new day 2 in the same month moves month
                // 4 to 5, or month 11 to 0.
                if (dayOfMonth <= 5 && ModalDialog.callback.day >= 28) {
                    if (month == 11) {
                        newMonth = 0;
                    } else {
                        newMonth = month + 1;
                    }

                    updated = true;
                }

                // Backward wrap takes that month's last day, e.g. March back to February in a
                // non-leap year gives day 28.
                if (dayOfMonth >= 28 && ModalDialog.callback.day <= 5) {
                    if (0 == newMonth) {
                        newMonth = 11;
                    } else {
                        newMonth--;
                    }

                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, newMonth);
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    newDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                    updated = true;
                }

                // Year follows a month change from 11 to 0, e.g. 2023 becomes 2024; the next check
                // mirrors this going back.
                if (0 == newMonth && ModalDialog.callback.month == 11) {
                    newYear += 1;
                    updated = true;
                }

                if (11 == newMonth && ModalDialog.callback.month == 0) {
                    newYear -= 1;
                    updated = true;
                }
            }

            // The corrected date is always stored, so the next call compares against it.
            ModalDialog.callback = new DateUtils.SimpleDate(newYear, newMonth, newDay);
            ModalDialog.width = newMonth;
            ModalDialog.height = newYear;
            if (updated) {
                ModalDialog.enabled = false;
            }
        }

        // The picker is set only with corrected values; the listener only sees unchanged input.
        if (updated) {
            this.picker.updateDate(ModalDialog.callback.year, ModalDialog.callback.month, ModalDialog.callback.day);
        } else if (this.listener != null) {
            this.listener.onDateChanged(view, year, month, dayOfMonth);
        }

    }
}
