/*
 * Holds one turnover entry and turns it into colon-separated segment text and back. readFrom takes
 * the value, reference, description, booking date, time and text in that order, reading the
 * optional ones only when the reader does not report them as empty. writeTo writes them in the
 * same order with a colon before each field after the first. The trailing time and text are left
 * out only when nothing after them is set, so later fields keep their positions.
 */
package app.core;

import java.util.Calendar;

public class TurnoverRecord extends AbstractMessageWriter {
   public Calendar bookingDate;
   public Calendar valueTime;
   public String description;
   public String reference;
   public String text;
   public ScaledDecimal origin;

   @Override
   public void readFrom(SegmentReader reader) throws ParseException2 {
      this.origin = reader.readScaledDecimal();
      // An empty reference or description leaves that field null, not empty.
      if (!reader.isEmpty()) {
         this.reference = reader.readString();
      }

      if (!reader.isEmpty()) {
         this.description = reader.readString();
      }

      this.bookingDate = TextHelper.parseDate(reader.readDateString());
      if (!reader.isEnd() && !reader.isEmpty()) {
         String timeText = reader.readDateString();
         // parseTime gives null for text shorter than six characters, leaving valueTime unset.
         this.valueTime = this.parseTime(timeText);
      }

      if (!reader.isEnd() && !reader.isEmpty()) {
         this.text = reader.readString();
      }
   }

   @Override
   public void writeTo(MessageWriter writer) throws ParseException2 {
      // origin.format() is called with no null check, so origin must be set before writing; a null
      // or empty result leaves the first field blank.
      String currencySymbol = this.origin.format();
      if (currencySymbol != null && currencySymbol.length() > 0) {
         writer.writeRaw(currencySymbol);
      }

      writer.writeColon();
      if (this.reference != null && this.reference.length() > 0) {
         writer.writeRaw(this.reference);
      }

      writer.writeColon();
      if (this.description != null && this.description.length() > 0) {
         writer.writeEscaped(this.description);
      }

      writer.writeColon();
      writer.writeEscaped(TextHelper.formatDate(this.bookingDate));
      // 2 means text must follow, so the time field is written even when valueTime is null,
      // keeping text in the last position; 1 means only the time is written.
      int timeFieldCount = 0;
      if (this.text != null && this.text.length() > 0) {
         timeFieldCount = 2;
      } else if (this.valueTime != null) {
         timeFieldCount = 1;
      }

      if (timeFieldCount > 0) {
         writer.writeColon();
         Calendar time = this.valueTime;
         // For example, 9:05:07 gives "090507".
         if (time != null) {
            writer.writeEscaped(
                    TextHelper.zeroPad(time.get(Calendar.HOUR_OF_DAY), 2)
                            + TextHelper.zeroPad(time.get(Calendar.MINUTE), 2)
                            + TextHelper.zeroPad(time.get(Calendar.SECOND), 2));
         }
      }

      if (timeFieldCount > 1) {
         writer.writeColon();
         writer.writeEscaped(this.text);
      }
   }

   private Calendar parseTime(String timeText) {
      Calendar result = null;
      if (timeText != null && timeText.length() >= 6) {
         result = Calendar.getInstance();
         // The date fields are set to fixed values so that only the time of day differs between
         // results; characters after the sixth are ignored.
         result.set(Calendar.DAY_OF_MONTH, 1);
         result.set(Calendar.YEAR, 1970);
         result.set(Calendar.MONTH, 0);
         result.set(Calendar.DAY_OF_MONTH, 1);
         StringHelper.setCalendarField(timeText, 0, 2, result, Calendar.HOUR_OF_DAY);
         StringHelper.setCalendarField(timeText, 2, 4, result, Calendar.MINUTE);
         StringHelper.setCalendarField(timeText, 4, 6, result, Calendar.SECOND);
         result.set(Calendar.MILLISECOND, 0);
      }

      return result;
   }
}
