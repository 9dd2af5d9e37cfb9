package app.core;

/**
 * Time stamp data element group: a date and an optional time of day.
 */
public class DateTime {
    public YmdDate date;
    public TimeOfDay time;

    public void readFrom(SegmentReader reader) throws ParseException2 {
        date = reader.readDate();
        if (!reader.isGroupEnd()) {
            time = reader.readTimeOfDay();
        }
    }

    public void writeTo(MessageWriter writer) throws ParseException2 {
        if (date != null) {
            writer.writeEscaped(date.isoValue);
        }
        if (time != null) {
            writer.writeColon();
            writer.writeEscaped(time.value);
        }
    }
}
