/*
 * Parses a delimited text line that describes a transfer into a GiroCodeData result. lookup splits
 * the line and copies positions 2 to 11 into the parser's own fields. It then validates each
 * field, copies valid values into the result and sets hasRepeatFlag on any failure. A final
 * completeness check decides the returned hasRepeatFlag, which ends true when validation failed or
 * a required value is empty. toCalendar is only called on strings that isValidDate accepted.
 */
package app.core;

import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class TransferLineParser implements RecordLookup {
   /**
    * The fields keep their values between calls, so a later line with fewer parts leaves earlier
    * values in place.
    */
   public String recipientName;
   public String accountNumber;
   public String bankCode;
   public String amount;
   public String purpose;
   public String typeCode;
   public String executionDate;
   public String firstExecutionDate;
   public String intervalUnit;
   public String intervalCount;

   @Override
   public GiroCodeData lookup(String input) throws ConfigException2 {
      GiroCodeData data = new GiroCodeData();
      data.hasInstantFlag = true;
      // String.split drops trailing empty parts, so a line ending in empty fields leaves those
      // fields unassigned in this call.
      String[] parts = input.split(StringDecoder.___66(2029));

      // Parts 0 and 1 are ignored, and parts past index 11 are never read.
      for (int index = 0; index < parts.length; index++) {
         switch (index) {
            case 2:
               this.typeCode = parts[index];
               break;

            case 3:
               this.recipientName = parts[index];
               break;

            case 4:
               this.accountNumber = parts[index];
               break;

            case 5:
               this.bankCode = parts[index];
               break;

            case 6:
               this.amount = parts[index];
               break;

            case 7:
               this.purpose = parts[index];
               break;

            case 8:
               this.executionDate = parts[index];
               break;

            case 9:
               this.firstExecutionDate = parts[index];
               break;

            case 10:
               this.intervalUnit = parts[index];
               break;

            case 11:
               this.intervalCount = parts[index];
         }
      }

      GiroCodeData result = new GiroCodeData();
      // The type code picks the kind: CSE sets the copy flag, CDE the batch flag and CCS neither.
      // Any other non-empty code sets hasRepeatFlag at once, so such a line can never come out
      // complete.
      if (this.typeCode != null && this.typeCode.length() > 0) {
         if (this.typeCode.equalsIgnoreCase("CSE")) {
            result.hasInstantFlag = true;
            result.hasCopyFlag = true;
         } else if (this.typeCode.equalsIgnoreCase("CDE")) {
            result.hasInstantFlag = true;
            result.hasBatchFlag = true;
         } else if (this.typeCode.equalsIgnoreCase("CCS")) {
            result.hasInstantFlag = true;
         } else {
            result.hasRepeatFlag = true;
            result.hasInstantFlag = true;
         }
      } else {
         result.hasInstantFlag = true;
      }

      if (this.recipientName != null && this.recipientName.length() > 0) {
         String name = this.recipientName;
         boolean nameValid;
         // A name of 71 or more characters flags the result, but the name is still copied.
         if (name != null && name.length() != 0 && name.length() <= 70) {
            nameValid = true;
         } else {
            nameValid = false;
         }

         if (!nameValid) {
            result.hasRepeatFlag = true;
         }

         result.recipientName = this.recipientName;
      }

      if (this.accountNumber != null && this.accountNumber.length() > 0) {
         // The account number is stored in recipientBic only when Encoding.isValidAccount accepts
         // it.
         if (!Encoding.isValidAccount(this.accountNumber)) {
            result.hasRepeatFlag = true;
         } else {
            result.recipientBic = this.accountNumber;
         }
      }

      if (this.bankCode != null && this.bankCode.length() > 0) {
         if (!Encoding.isValidBankCode(this.bankCode)) {
            result.hasRepeatFlag = true;
         } else {
            result.bankCode = this.bankCode;
         }
      }

      if (this.amount != null && this.amount.length() > 0) {
         String amountText = this.amount;
         boolean amountCheck = false;
         boolean amountValid = false;
         // Accepted forms are whole numbers of one to nine digits without a leading zero, such as
         // 250, and up to nine integer digits with one or two decimals, such as 12.5. Values below
         // one, such as 0.5, .05 or 0.50, are also accepted. Zero amounts like 0.00 or .0 fail, as
         // do comma decimals.
         if (amountText != null && amountText.length() != 0) {
            if (amountText.contains(".")) {
               if (amountText.startsWith("0.0") || amountText.startsWith(".0")) {
                  if (amountText.matches("0\\.0[1-9]") || amountText.matches("\\.0[1-9]")) {
                     amountValid = true;
                  }
               } else if (amountText.startsWith("0.") || amountText.startsWith(".")) {
                  if (amountText.matches("0\\.[1-9][\\d]?") || amountText.matches("\\.[1-9][\\d]?")) {
                     amountValid = true;
                  }
               } else if (amountText.matches("[1-9][0-9]{0,8}\\.[\\d]{1,2}")) {
                  amountValid = true;
               }

               amountCheck = amountValid;
            } else {
               amountCheck = amountText.matches("[1-9]\\d{0,8}");
            }
         }

         if (!amountCheck) {
            result.hasRepeatFlag = true;
         } else {
            // Valid amounts become a comma decimal with two places: .5 becomes 0.5, then 0.50,
            // then 0,50; 12.5 becomes 12,50; 250 becomes 250,00.
            if (this.amount.contains(".")) {
               if (this.amount.startsWith(".")) {
                  this.amount = "0" + this.amount;
               }

               int dotIndex = this.amount.indexOf(".");
               if (this.amount.substring(dotIndex + 1, this.amount.length()).length() == 1) {
                  StringBuilder builder = new StringBuilder();
                  builder.append(this.amount);
                  builder.append("0");
                  this.amount = builder.toString();
               }

               this.amount = this.amount.replace(".", ",");
            } else {
               this.amount = this.amount + ",00";
            }

            result.amount = this.amount;
         }
      }

      if (this.purpose != null && this.purpose.length() > 0) {
         String purposeText = this.purpose;
         boolean purposeValid;
         // Only a purpose longer than 140 characters fails, and it is copied into sepaMandateId
         // either way.
         if (purposeText != null && purposeText.length() > 0 && purposeText.length() > 140) {
            purposeValid = false;
         } else {
            purposeValid = true;
         }

         if (!purposeValid) {
            result.hasRepeatFlag = true;
         }

         result.sepaMandateId = this.purpose;
      }

      // Interval values are checked only for the batch kind and are ignored for the others. The
      // unit must be exactly one uppercase M or W.
      if (this.intervalUnit != null && this.intervalUnit.length() > 0 && result.hasBatchFlag) {
         String unitText = this.intervalUnit;
         boolean unitValid = false;
         if (unitText != null && unitText.length() != 0 && unitText.matches("[MW]{1}")) {
            unitValid = true;
         }

         if (!unitValid) {
            result.hasRepeatFlag = true;
         } else if (this.intervalUnit.equalsIgnoreCase("M")) {
            result.repeatUnit = TransferTypes.TimeUnit.MONTHLY;
         } else if (this.intervalUnit.equalsIgnoreCase("W")) {
            result.repeatUnit = TransferTypes.TimeUnit.WEEKLY;
         }
      }

      if (this.intervalCount != null && this.intervalCount.length() > 0 && result.hasBatchFlag) {
         String countText = this.intervalCount;
         boolean countValid = false;
         // The count must be 1 to 99 with no leading zero, so 0, 07 and 100 fail.
         if (countText != null && countText.length() != 0 && countText.matches("[1-9][0-9]?")) {
            countValid = true;
         }

         if (!countValid) {
            result.hasRepeatFlag = true;
         } else {
            result.repeatCount = Integer.parseInt(this.intervalCount);
         }
      }

      // The execution date becomes startDate for the batch and copy kinds; the first execution
      // date below becomes endDate only for the batch kind.
      if (this.executionDate != null && this.executionDate.length() > 0 && (result.hasBatchFlag || result.hasCopyFlag)) {
         if (!this.isValidDate(this.executionDate)) {
            result.hasRepeatFlag = true;
         } else {
            result.startDate = this.toCalendar(this.executionDate);
         }
      }

      if (this.firstExecutionDate != null && this.firstExecutionDate.length() > 0 && result.hasBatchFlag) {
         if (!this.isValidDate(this.firstExecutionDate)) {
            result.hasRepeatFlag = true;
         } else {
            result.endDate = this.toCalendar(this.firstExecutionDate);
         }
      }

      // The nested checks need no earlier flag and a non-empty type code, recipient name,
      // recipientBic and amount. The copy kind also needs startDate, and the batch kind needs a
      // repeatUnit other than NONE, a non-zero repeatCount and startDate; any failed step leaves
      // complete false.
      boolean initial = false;
      boolean fallback = false;
      boolean complete = initial;
      if (!result.hasRepeatFlag) {
         complete = initial;
         if (this.typeCode != null && this.typeCode.length() != 0) {
            complete = initial;
            if (result.recipientName != null) {
               complete = initial;
               if (result.recipientName.length() != 0) {
                  complete = initial;
                  if (result.recipientBic != null) {
                     complete = initial;
                     if (result.recipientBic.length() != 0) {
                        complete = fallback;
                        if (result.amount != null) {
                           complete = fallback;
                           if (result.amount.length() != 0) {
                              if (result.hasCopyFlag && result.startDate == null) {
                                 complete = fallback;
                              } else if (result.hasBatchFlag && (result.repeatUnit == TransferTypes.TimeUnit.NONE || result.repeatCount == 0 || result.startDate == null)) {
                                 complete = fallback;
                              } else {
                                 complete = true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The flag is the inverse of complete, so a flagged field, an empty required value or an
      // unmet kind rule all give true, and a complete line gives false.
      result.hasRepeatFlag = complete ^ true;
      return result;
   }

   /**
    * Reads the year from characters 0-3, the month from 5-6 and the day from 8 onward, subtracting
    * one from the month because Calendar months count from zero. The time is set to midnight, and
    * non-numeric parts throw NumberFormatException.
    */
   public final Calendar toCalendar(String input) {
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(input.substring(8, input.length())));
      calendar.set(Calendar.MONTH, Integer.parseInt(input.substring(5, 7)) - 1);
      calendar.set(Calendar.YEAR, Integer.parseInt(input.substring(0, 4)));
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar;
   }

   public final boolean isValidDate(String input) {
      // The pattern allows years 2000-2099, months 01-12 and days 01-31; the checks below then
      // reject day 31 in April, June, September and November and days past February's limit.
      if (!input.matches("(20\\d\\d)[-](0[1-9]|1[012])[-](0[1-9]|[12][0-9]|3[01])")) {
         return false;
      } else {
         String day = input.substring(8, input.length());
         String month = input.substring(5, 7);
         String year = input.substring(0, 4);
         if (day.equals("31") && (month.equals("04") || month.equals("06") || month.equals("09") || month.equals("11"))) {
            return false;
         } else if (month.equals("02")) {
            // Leap years are divisible by 4 and not by 100, unless divisible by 400. Within 20xx
            // every multiple of 4 qualifies, so February allows day 29 in those years and 28
            // otherwise.
            if (Integer.parseInt(year) % 4 == 0 && (Integer.parseInt(year) % 100 != 0 || Integer.parseInt(year) % 400 == 0)) {
               return !day.equals("30") && !day.equals("31");
            } else {
               return !day.equals("29") && !day.equals("30") && !day.equals("31");
            }
         } else {
            return true;
         }
      }
   }
}
