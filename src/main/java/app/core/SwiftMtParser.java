/*
 * Parses tagged text such as :20: or :35B: into a Vector of DepotStatement objects, each holding
 * SecurityPosition entries. parse lets the base class detect a separator, turns line breaks into
 * it and splits the text into sections. It then walks the sections in order: a case-0 section
 * starts a new statement, :35H: starts a new position, and the other fields fill currentSegment
 * and currentField. Fields that are out of order or too long mostly just increment errorCount.
 * MtFormatException is thrown only for an empty split or a section with no known prefix.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.___8;

public class SwiftMtParser extends SegmentParser2 {

   /**
    * Statements from the last parse, one per case-0 section, in input order.
    */
   public Vector segments2;
   /**
    * Statement that later fields write into. parse does not reset it, so fields that come before
    * any case-0 section see whatever the previous parse left.
    */
   public DepotStatement currentSegment;
   /**
    * Position that :35B:, :33B:, :34G:, :34H:, :36: and :32H: write into; it is replaced each time
    * :35H: is handled in parseField.
    */
   public SecurityPosition currentField;
   /**
    * Counts tolerated format problems. parse does not reset it, so the count accumulates across
    * calls.
    */
   public int errorCount;

   public SwiftMtParser() {
      super(new String[]{___8.___66(927), ":20:", ":21:", ":83A:",
            ":83D:", ":83C:", ":67A:", ":30:", ":35H:", ":35B:", ":33B:",
            ":34G:", ":34H:", ":36:", ":32H:", ":72:", ":18A:", ":34E:"});
   }

   /**
    * Handles amount fields for prefix indexes 8, 14 and 17. The 5 to 19 length limit includes any
    * leading 'N' or 'n', which marks a negative amount and is removed before parsing; for example,
    * "N12345" parses "12345" as negative.
    */
   public final void parseField(final String text, final int prefixIndex) {
      final int length = text.length();
      if (length < 5 || length > 19) {
         errorCount++;
         return;
      }
      String rawAmount = text;
      boolean negative = true;
      if (Character.toUpperCase(text.charAt(0)) == 'N') {
         rawAmount = text.substring(1);
      } else {
         negative = false;
      }
      final Amount amount = parseAmount(rawAmount, negative);
      // :35H: creates a new position and appends it to the current statement before filling it,
      // which makes it the target of later position fields.
      if (prefixIndex == 8) {
         currentField = new SecurityPosition();
         currentSegment.positions.addElement(currentField);
         currentField.pieceType = amount.currency;
         currentField.totalBalance = amount.value.toString();
      } else if (prefixIndex == 14) {
         currentField.price = amount.value.toString();
         currentField.priceCurrency = amount.currency;
      } else if (prefixIndex == 17) {
         // For :34E:, the trimmed text is parsed again and stored as the statement's depot amount.
         currentSegment.depot = parseAmount(rawAmount.trim(), negative);
      }
   }

   public void parse(final String text) throws MtFormatException {
      // The separator has to be known before the line breaks below can be replaced with it.
      detectSeparator(text);
      segments2 = new Vector();
      // The "\r\n-" and "\r\n@@" forms are replaced before the bare "\r\n"; doing the bare form
      // first would leave the '-' or '@@' behind as text.
      String normalized = TextHelper.replaceAll(text, "\r\n-", separator);
      normalized = TextHelper.replaceAll(normalized, "\r\n@@", separator);
      normalized = TextHelper.replaceAll(normalized, "\r\n", separator);
      splitSections(normalized);
      if (segments == null || segments.size() == 0) {
         throw new MtFormatException("MT-Format ungültig");
      }
      // Prefix index of the previous section, used by the order checks below. It starts at 0.
      int lastPrefixIndex = 0;
      int i = 0;
      String content = "";
      while (i < segments.size()) {
         final int length;
         final String segment = (String) segments.elementAt(i);
         final int prefixIndex = indexOfPrefix(segment);
         // Case numbers are positions in the prefix array passed to the constructor. When no
         // prefix matches, content keeps its old value, but the default branch throws anyway.
         if (prefixIndex != -1) {
            content = segment.substring(prefixes[prefixIndex].length());
         }
         switch (prefixIndex) {
            case 0:
               // An error is counted whenever the previous section had any prefix index other than
               // 0.
               if (lastPrefixIndex > 0) {
                  errorCount++;
               }
               currentSegment = new DepotStatement();
               segments2.addElement(currentSegment);
               // Too much text counts an error, but parsing still goes on. The page number is the
               // text before '/', so "3/5" gives 3; a non-numeric value throws
               // NumberFormatException.
               if (content.length() > 8) {
                  errorCount++;
               }
               final int slashIndex = content.indexOf('/');
               currentSegment.pageNumber = Integer.parseInt(slashIndex != -1
                     ? content.substring(0, slashIndex) : content);
               break;
            case 1:
               if (lastPrefixIndex > 0) {
                  errorCount++;
               }
               String accountName = content;
               // Names longer than 16 characters count an error and are cut to their first 16
               // characters; the bank name below follows the same rule.
               if (content.length() > 16) {
                  errorCount++;
                  accountName = content.substring(0, 16);
               }
               currentSegment.accountName = accountName;
               break;
            case 2:
               if (lastPrefixIndex > 1) {
                  errorCount++;
               }
               String bankName = content;
               if (content.length() > 16) {
                  errorCount++;
                  bankName = content.substring(0, 16);
               }
               currentSegment.bankName = bankName;
               break;
            case 3:
            // For these two tags only the order is checked; their content is ignored.
            case 4:
               if (lastPrefixIndex > 2) {
                  errorCount++;
               }
               break;
            case 5:
               if (lastPrefixIndex > 2) {
                  errorCount++;
               }
               if (content.length() > 35) {
                  errorCount++;
                  break;
               }
               final int _5slash1 = content.indexOf('/');
               // The content must start with '/', and after that slash the next '/' must sit at
               // position 8 or 11. For example, "/12345678/987654" gives bankCode "12345678" and
               // accountNumber "987654". An empty account part counts an error and stores "".
               if (_5slash1 == -1 || _5slash1 > 0) {
                  errorCount++;
                  break;
               }
               String accNo;
               final String bankIdInf = content.substring(1);
               final int _5slash2 = bankIdInf.indexOf('/');
               if (_5slash2 != 8 && _5slash2 != 11) {
                  errorCount++;
                  break;
               }
               final String _5bankId = bankIdInf.substring(0, _5slash2);
               if (bankIdInf.length() > 1 + _5slash2) {
                  accNo = bankIdInf.substring(1 + _5slash2);
               } else {
                  errorCount++;
                  accNo = "";
               }
               currentSegment.accountNumber = accNo;
               currentSegment.bankCode = _5bankId;
               break;
            case 6:
               if (lastPrefixIndex > 5) {
                  errorCount++;
                  break;
               }
               // Dates are checked only for order: a date that comes after a later field counts an
               // error and is not stored. The same applies to the creation date below.
               currentSegment.issueDate = parseShortDate(content);
               break;
            case 7:
               if (lastPrefixIndex > 6) {
                  errorCount++;
                  break;
               }
               currentSegment.creationDate = parseShortDate(content);
               break;
            case 8:
               parseField(content, prefixIndex);
               break;
            case 9:
               // An "ISIN" form takes characters 5 to 16 as the title, and any other form takes
               // characters 5 to 10; whatever follows becomes the single names entry. For example,
               // "ISIN ABCDEFGHIJKLRest" gives the title "ABCDEFGHIJKL" and the names {"Rest"}.
               if (content.startsWith("ISIN")) {
                  length = 17;
                  if (content.length() < length) {
                     errorCount++;
                     break;
                  }
               } else {
                  length = 11;
                  if (content.length() < length) {
                     errorCount++;
                     break;
                  }
               }
               currentField.title = content.substring(5, length);
               currentField.names = new String[] { length < content.length()
                     && length > 0 ? content.substring(length) : "" };
               break;
            case 10:
               // Expected straight after :35B:; any other predecessor counts an error, but the
               // price is still stored if the length is valid.
               if (lastPrefixIndex != 9) {
                  errorCount++;
               }
               final int _10len = content.length();
               if (_10len < 5 || _10len > 18) {
                  errorCount++;
                  break;
               }
               final Amount _10amount = parseAmount(content, false);
               currentField.price = _10amount.value.toString();
               currentField.priceCurrency = _10amount.currency;
               break;
            case 11:
            case 12:
               if (lastPrefixIndex < 9) {
                  errorCount++;
               }
               // :34G: is parsed as positive and :34H: as negative.
               final boolean positive = prefixIndex == 11;
               final int _11len = content.length();
               if (_11len < 5 || _11len > 21) {
                  errorCount++;
                  break;
               }
               String _11rawAmount = content;
               // the first three characters may carry a day count
               final String day = content.substring(0, 3);
               boolean isDayNumber = true;
               for(int digitIndex = 0; digitIndex < day.length(); digitIndex++) {
                  if(day.charAt(digitIndex) < '0' || day.charAt(digitIndex) > '9') {
                     isDayNumber = false;
                     break;
                  }
               }
               // Three leading digits are stored as accruedDays and removed before the amount is
               // parsed. For example, content starting "030" stores "030", while content starting
               // "ABC" is parsed whole.
               if (isDayNumber) {
                  currentField.accruedDays = day;
                  _11rawAmount = content.substring(3);
               }
               currentField.accruedInterest = parseAmount(_11rawAmount,
                     !positive);
               break;
            case 13:
               if (lastPrefixIndex < 9) {
                  errorCount++;
               }
               if (content.length() > 12) {
                  errorCount++;
                  break;
               }
               // A rate is stored only when isNonNegativeNumber accepts it; anything else is
               // dropped without counting an error.
               if (isNonNegativeNumber(content)) {
                  final ExchangeRate rate = new ExchangeRate();
                  rate.rate = content;
                  currentField.exchangeRate = rate;
               }
               break;
            case 14:
               if (lastPrefixIndex < 9) {
                  errorCount++;
               }
               parseField(content, prefixIndex);
               break;
            case 15:
               if (lastPrefixIndex < 9) {
                  errorCount++;
               }
               if (content.length() > 210) {
                  errorCount++;
                  break;
               }
               final int colonIndex = content.indexOf(separator);
               if (colonIndex > 1) {
                  final String issuerBankCode = content.substring(1,
                        colonIndex);
                  final String assetCategory = content.substring(colonIndex
                        + separator.length());
               }
               break;
            case 16:
               if (content.length() > 5) {
                  errorCount++;
                  break;
               }
               // The count may have at most five characters; a non-numeric value throws
               // NumberFormatException.
               currentSegment.positionCount = Integer.parseInt(content);
               break;
            case 17:
               parseField(content, prefixIndex);
               break;
            default:
               // Reached when indexOfPrefix returned -1.
               throw new MtFormatException("Unbekanntes Feld " + segment);
         }
         i++;
         // A break inside the switch still reaches this point, so a rejected field still counts as
         // the previous section for the next order check.
         lastPrefixIndex = prefixIndex;
      }
   }

}
