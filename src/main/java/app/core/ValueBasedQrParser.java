/*
 * Guesses payment fields from free QR text by running a fixed sequence of regex searches over one
 * StringBuffer. Each search cuts its matches out of the buffer, keeping only the delimiters around
 * them, so later patterns cannot take the same characters. The searches run in this order: amounts
 * with a comma or a period, 15–34 character codes, 8 or 11 letter codes, 8-digit numbers, 5–10
 * digit numbers, and finally runs of name characters. When a search finds several codes and a
 * source is set, the bank directory picks the single known one. The other candidates are written
 * back so later searches still see them. Completeness flags are set last, and the method throws
 * when no code or number was found.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.nativebridge.StringDecoder;

public class ValueBasedQrParser implements RecordLookup {
  /**
   * Each key found as a substring of a name candidate adds its weight to that candidate's score.
   */
  public static final Map<String, Integer> legalFormWeights;
  /**
   * Each key is matched against the whole candidate with String.matches, and a match adds its
   * weight.
   */
  public static final Map<String, Integer> regexWeights;
  /**
   * When null, ambiguous codes and numbers are left unresolved.
   */
  public Source source;
  /**
   * Only chooses which exception message is thrown when nothing usable is found.
   */
  public boolean strict;
  
  public interface Source {

  }

  static {

    regexWeights = new HashMap<String, Integer>();
    legalFormWeights = new HashMap<String, Integer>();
    
    regexWeights.put(StringDecoder.___66(1139), -5);
    legalFormWeights.put("GmbH", 5);
    legalFormWeights.put("KG", 5);
    legalFormWeights.put("AG", 3);
    legalFormWeights.put("Krankenkasse", 15);
    legalFormWeights.put("KK", 10);
    legalFormWeights.put("OHG", 5);
    legalFormWeights.put("oHG", 5);
    legalFormWeights.put(" ", 2);
  }

  public ValueBasedQrParser() {
    source = null;
    strict = false;
  }

  @Override
  public GiroCodeData lookup(String contentText) throws ConfigException2 {
    GiroCodeData giroCodeData = new GiroCodeData();
    boolean isDataSufficient = false;
    // Backslashes become '|', the same separator used when candidates are written back.
    contentText = contentText.replace('\\', '|');
    StringBuffer contentStringBuffer = new StringBuffer(contentText);
    // Digits, the delimiter, then exactly two digits, bounded by non-digits; for example "Betrag
    // 12,50 EUR" yields "12,50" and leaves "Betrag  EUR" in the buffer.
    List<String> amountMatches = findDelimitedValues(contentStringBuffer, ",");
    // Search for "." Separator
    List<String> periodSeparatorMatches =
      findDelimitedValues(contentStringBuffer, "\\.");
    // Period amounts are converted to comma form, so "12.50" becomes "12,50".
    if (periodSeparatorMatches != null && periodSeparatorMatches.size() > 0) {
      String[] asArray = periodSeparatorMatches.toArray(new String[0]);
      // try to replace . by ,
      periodSeparatorMatches.clear();
      for (String amount : asArray) {
        periodSeparatorMatches.add(amount.replace('.', ','));
      }

    }



    List<String> potentialAmount =
      new ArrayList<String>(amountMatches);
    potentialAmount.addAll(periodSeparatorMatches);
    // The amount is set only when exactly one candidate exists across both forms; two amounts
    // leave it unset.
    if (potentialAmount.size() == 1) {
      giroCodeData.amount = potentialAmount.get(0);
    }

    // IBAN
    List<String> bicMatches = findMatches(contentStringBuffer, "([^A-Z]|\\G|^)([A-Z]{2}\\d{2}[A-Z0-9]{11,30})([^A-Z0-9]|\\z|$)");
    if(bicMatches != null && bicMatches.size() == 1) {
      giroCodeData.recipientBic = bicMatches.get(0);
    }
    
    // The optional three-character tail is group 3, so the trailing delimiter is group 4.
    List<Integer> iban2GroupCounts = new ArrayList<Integer>();
    iban2GroupCounts.add(1);
    iban2GroupCounts.add(4);
    List<String> ibanMatches =
      extractMatches(contentStringBuffer,
        "([^A-Z]|\\G|^)([A-Z]{4}[A-Z]{2}[A-Z0-9]{2}([A-Z0-9]{3})?)([^A-Z0-9]|\\z|$)",
        2, iban2GroupCounts);
    // A set is used, so the same code repeated counts as one candidate.
    HashSet<String> ibanSet = new HashSet<String>(ibanMatches);
    if (ibanSet.size() == 1) {
      giroCodeData.bic = ibanSet.iterator().next();
    } else if (ibanSet.size() > 1) {
      // With several candidates, source is cast to ContextSupplier to reach the directory. A
      // candidate is chosen only if exactly one of them appears as a bic there.
      if (source != null) {
        BankDirectory directory =
          BankDirectory.getInstance(((ContextSupplier) source).context);
        HashSet<String> knownBankCodes = new HashSet<String>();
        for (BankDirectory.Bank2 bankEntry : directory.allBanks) {
          if (ibanSet.contains(bankEntry.bic)) {
            knownBankCodes.add(bankEntry.bic);
          }
        }
        if (knownBankCodes.size() == 1) {
          giroCodeData.bic = knownBankCodes.iterator().next();
          ibanSet.remove(giroCodeData.bic);
          // put the remaining candidates back for the following searches
          for (String candidate : ibanSet) {
            contentStringBuffer.append("|");
            contentStringBuffer.append(candidate);
            contentStringBuffer.append("|");
          }
        }
      }
    }
    if (giroCodeData.purpose == null) {
      // Eight digits bounded by a character that is neither a digit nor a space, or by the text
      // edges.
      List<String> purposeMatches = findMatches(contentStringBuffer, "([^0-9 ]|\\G|^)(\\d{8})([^0-9 ]|\\z|$)");
      HashSet<String> purposeSet = new HashSet<String>(purposeMatches);
      if (purposeSet.size() == 1) {
        giroCodeData.purpose = purposeSet.iterator().next();
      } else if (purposeSet.size() > 1) {
        if (source != null) {
          BankDirectory bDirectory =
            BankDirectory.getInstance(((ContextSupplier) source).context);
          HashSet<String> knownPurposes = new HashSet<String>();
          for (BankDirectory.Bank2 bankEntry : bDirectory.allBanks) {
            // Candidates are resolved against the directory's bankCode values, by the same
            // exactly-one rule.
            if (purposeSet.contains(bankEntry.bankCode)) {
              knownPurposes.add(bankEntry.bankCode);
            }
          }
          if (knownPurposes.size() == 1) {
            giroCodeData.purpose = knownPurposes.iterator().next();
            purposeSet.remove(giroCodeData.purpose);

            for (String candidate : purposeSet) {
              contentStringBuffer.append("|");
              contentStringBuffer.append(candidate);
              contentStringBuffer.append("|");
            }
          }
        }
      }
    }
    
    if(giroCodeData.recipientIban == null) {
      // The 8-digit runs have already been cut out. These matches are not deduplicated, so the
      // same number appearing twice leaves the field unset.
      List<String> recipientIbanMatches = findMatches(contentStringBuffer, "([^0-9 ]|\\G|^)(\\d{5,10})([^0-9 ]|\\z|$)");
      if(recipientIbanMatches != null && recipientIbanMatches.size() == 1) {
        giroCodeData.recipientIban = recipientIbanMatches.get(0);
      }
    }

    // Letters, digits, space, slash, comma, period, minus and plus.
    String validSymbols = "A-Za-z0-9 \\/\\,\\.\\-\\+";
    List<String> recipientNameMatches =
      findMatches(contentStringBuffer,
        "([^" + validSymbols + "]|\\G|^)([" + validSymbols + "]{4,})([^"
            + validSymbols + "]|\\z|$)");
    if (recipientNameMatches != null && recipientNameMatches.size() > 0) {
      if (recipientNameMatches.size() == 1) {
        giroCodeData.recipientName = recipientNameMatches.get(0);
        recipientNameMatches.remove(0);
      } else {
        // For example, "Muster GmbH" scores 5 for "GmbH" plus 2 for " ", giving 7, while
        // "Rechnung" scores 0. The highest score wins, and on a tie the first entry in HashMap
        // order is kept because the comparison is strict.
        Map<String, Integer> countMap = new HashMap<String, Integer>();
        for (String name : recipientNameMatches) {
          int count = 0;
          for (Map.Entry<String, Integer> entry : legalFormWeights.entrySet()) {
            if (name.contains(entry.getKey()))
              count += entry.getValue();
          }
          for (Map.Entry<String, Integer> entry : regexWeights.entrySet()) {
            if (name.matches(entry.getKey()))
              count += entry.getValue();
          }
          countMap.put(name, count);
        }
        Map.Entry<String, Integer> maxEntry = null;
        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
          if (maxEntry == null || entry.getValue() > maxEntry.getValue()) {
            maxEntry = entry;
          }
        }
        if (maxEntry != null) {
          // Only the first occurrence is removed, so a repeated winner also ends up in the
          // additional text.
          recipientNameMatches.remove(maxEntry.getKey());
          giroCodeData.recipientName = maxEntry.getKey();
        }
      }
      // Leftover candidates are joined by CRLF, and trim drops the trailing one.
      if (recipientNameMatches.size() > 0) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < recipientNameMatches.size(); i++) {
          String name = recipientNameMatches.get(i);
          stringBuilder.append(name);
          stringBuilder.append("\r\n");
        }
        giroCodeData.additionalText = stringBuilder.toString().trim();
      }
    }

    // Mindestbedingung
    if ((giroCodeData.recipientIban != null && giroCodeData.recipientIban.length() > 0) ||
        (giroCodeData.purpose != null && giroCodeData.purpose.length() > 0)) {
      // Complete is false only when an account number or purpose exists but neither bic field
      // does; it is true otherwise, including when neither number was found.
      if (giroCodeData.recipientBic == null || giroCodeData.recipientBic.length() == 0) {
        if(giroCodeData.bic != null && giroCodeData.bic.length() > 0) {
          giroCodeData.complete = true;
        }
        else
          giroCodeData.complete = false;
      } else
        giroCodeData.complete = true;
    } else
      giroCodeData.complete = true;
    // Amount and name alone never make the data sufficient.
    if((giroCodeData.recipientIban != null && giroCodeData.recipientIban.length() > 0) ||
        (giroCodeData.purpose != null && giroCodeData.purpose.length() > 0) ||
        (giroCodeData.recipientBic != null && giroCodeData.recipientBic.length() > 0)||
        (giroCodeData.bic != null && giroCodeData.bic.length() > 0))
      isDataSufficient = true;
    
    if(isDataSufficient) {
      giroCodeData.isValidated = true;
    }else if(strict) {
      throw new ConfigException2("valuebasedinvalidqrcodeexception");
    }
    else {
      throw new ConfigException2("valuebasednodataexception");
    }
    

    return giroCodeData;
  }

  public final List<String> findMatches(StringBuffer contentStringBuffer,
      String pattern) {
    // Groups 1 and 3 are the delimiters around the value, so the value is cut out while its
    // neighbours stay.
    List<Integer> iban2GroupCounts = new ArrayList<Integer>();
    iban2GroupCounts.add(1);
    iban2GroupCounts.add(3);
    return extractMatches(contentStringBuffer, pattern, 2, iban2GroupCounts);
  }

  public final List<String> findDelimitedValues(StringBuffer contentStringBuffer,
      String delimiter) {
    List<String> amountMatches =
      findMatches(contentStringBuffer, "(\\D|\\G|^)(\\d+" + delimiter + "\\d{2})(\\D|\\z|$)");
    return amountMatches;
  }

  // Collects the given group of every match and replaces each match in the
  // buffer by the concatenation of the listed groups.
  public final List<String> extractMatches(StringBuffer stringBuffer,
      String pattern, int match, List<Integer> groups) {
    List<String> matchList = new ArrayList<String>();

    // The matcher works on a snapshot taken before the buffer is emptied. The buffer is then
    // rebuilt by appendReplacement and appendTail, and quoteReplacement keeps '$' and '\' in the
    // text from being read as group references.
    Matcher nameMatcher = Pattern.compile(pattern).matcher(stringBuffer.toString());
    stringBuffer.delete(0, stringBuffer.length());
    while (nameMatcher.find()) {
      String matchingString = nameMatcher.group(match);

      StringBuffer replacemntString = new StringBuffer();
      for (Integer group : groups) {
        replacemntString.append(nameMatcher.group(group));
      }
      nameMatcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(replacemntString.toString()));
      matchList.add(matchingString);
    }
    nameMatcher.appendTail(stringBuffer);
    return matchList;
  }
}
