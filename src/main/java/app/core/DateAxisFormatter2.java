/*
 * Formats chart axis values as dates: each value is taken as seconds since the epoch, truncated to
 * whole seconds and multiplied by 1000, so 86400.9 becomes one day after the epoch, shown in the
 * default date style.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateAxisFormatter2 extends ValueFormatter {

    public Date date = new Date();

    public DateAxisFormatter2(ChartRenderer chartRenderer) {
    }

    @Override
    public String formatValue(float value) {
        this.date.setTime(((long) value) * 1000);
        return SimpleDateFormat.getDateInstance().format(this.date);
    }
}
