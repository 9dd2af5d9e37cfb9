/*
 * Adapter with one row per year, starting at the constraints' start year, where year = start +
 * position and positionForYear inverts this. Each row is styled as selected if any selected day
 * falls in that year, otherwise with the today-year or plain style. Each row gets a click listener
 * for its year.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

  public final DatePickerState<?> calendar;

  public static class YearViewHolder extends RecyclerView.ViewHolder {
    public final TextView yearText;

    public YearViewHolder(TextView yearView) {
      super(yearView);
      this.yearText = yearView;
    }
  }

  public YearAdapter(DatePickerState<?> calendar) {
    this.calendar = calendar;
  }

  @Override
  public void onBindViewHolder(YearViewHolder holder, int position) {
    // With a start year of 2000, position 5 shows 2005, and positionForYear(2005) returns 5.
    int year = calendar.constraints.start.year + position;
    String yearDescription = holder.yearText.getContext()
        .getString(MaterialStrings.mtrl_picker_navigate_to_year_description);
    holder.yearText.setText(String.format(Locale.getDefault(), "%d", year));
    holder.yearText.setContentDescription(String.format(yearDescription, year));

    CalendarStyles styles = calendar.styles;
    Calendar today = BiometricSupport.getTodayCalendar();
    CalendarItemStyle itemStyle = today.get(Calendar.YEAR) == year ? styles.yearTodayStyle : styles.yearStyle;

    // The today Calendar is reused as scratch for each selected day, after its year has been read.
    // Selection overrides the today style, even for the current year.
    for (Long day : calendar.selection.getSelectedDays()) {
      today.setTimeInMillis(day);
      if (today.get(Calendar.YEAR) == year) {
        itemStyle = styles.yearSelectedStyle;
      }
    }

    itemStyle.applyTo(holder.yearText);
    holder.yearText.setOnClickListener(new YearClickListener(this, year));
  }

  public int positionForYear(int year) {
    return year - calendar.constraints.start.year;
  }

  @Override
  public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    TextView textView = (TextView) layoutInflater.inflate(LayoutRes3.mtrl_calendar_year, parent,
        false);
    return new YearViewHolder(textView);
  }

  @Override
  public int getItemCount() {
    // Must agree with the position-to-year mapping, otherwise rows past the last allowed year
    // would be shown.
    return calendar.constraints.yearCount;
  }
}
