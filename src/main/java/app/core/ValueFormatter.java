/*
 * Abstract formatter where every entry and raw-value method ends in formatValue; entries
 * contribute their y value.
 */
package app.core;

public abstract class ValueFormatter {

    public String formatEntry(BarEntry entry) {
        return formatValue(entry.y);
    }

    public String format(SizedPoint entry) {
        return formatValue(entry.y);
    }

    public String formatEntry(SizedPoint entry) {
        return format(entry);
    }

    public abstract String formatValue(float log);

    public String getFormattedValue(float value) {
        return formatValue(value);
    }
}
