/*
 * Chart axis formatter that maps a float value to the date at that index in the fragment's dates
 * list and formats it with the fragment's dateFormat.
 */
package app.core;

import java.util.Date;

import app.nativebridge.StringDecoder;

public class DateAxisFormatter extends ValueFormatter {
  public final IncomeExpenseChartFragment model;

  public DateAxisFormatter(IncomeExpenseChartFragment model) {
    super();
    this.model = model;
  }

  @Override
  public String formatValue(float value) {
    // Out-of-range values get a fixed fallback string; in-range values are truncated, so 2.7 reads
    // index 2.
    if (value < 0 || value >= model.dates.size()) {
      return StringDecoder.getString(1110);
    }
    Date date = model.dates.get((int) value);
    return model.dateFormat.format(date);
  }
}
