/*
 * Holds one entry of the bank's TAN medium list. The record constructor copies each value into
 * every alias field, so code that reads any alias sees the same value. Only DateRangeRecord
 * entries supply the phone number, reference account, unused-TAN count and the last-use and
 * activation dates. Equality compares six identifying fields, and the hash uses only the medium
 * name, which equal media always share.
 */
package app.core;

import java.util.Calendar;

/**
 * A TAN medium of the user (TAN list, TAN generator card, mobile phone, app), as listed by the
 * bank. The class ("L", "G", "M", "S", "A"), the medium's name, card and list numbers are read
 * under several names; a medium read from the bank fills all of them.
 */
public class TanMedium {
    public String tanMediaClass;
    public String mediumClass;
    public String typ;
    public String art;
    public String status;
    public String cardNumber;
    public String kartenNummer;
    public String cardName;
    public String cardSequenceNumber;
    public int cardType;
    public AccountConnection accountConnection;
    public AbweichendeKontoverbindung referenceAccountConnection;
    public Calendar validFrom;
    public Calendar validTo;
    public String tanListNumber;
    public String listNumber;
    public String listenNummer;
    public String tanMediaName;
    public String mediumName;
    public String bezeichnung;
    public String name;
    public String kennung;
    public String mobileName;
    public String mobilePhoneNumberClear;
    public String mobilePhoneNumber;
    public String mobileNumber;
    public String telefonNummer;
    public String phoneNumber;
    public int unusedTanCount;
    public Calendar lastUsed;
    public Calendar activatedAt;

    public TanMedium() {
    }

    /**
     * Reads one entry of the bank's TAN medium list (segment version 'version').
     */
    public TanMedium(RecordBase3 record, int version) {
        // A chained assignment, so all four class aliases hold record.name; getTanMediumSummary
        // reads it through art.
        tanMediaClass = mediumClass = typ = art = record.name;
        status = record.title;
        cardNumber = kartenNummer = cardName = record.subtitle;
        cardSequenceNumber = record.description;
        cardType = record.count;
        accountConnection = record.payload;
        // A missing start or end time leaves the date null instead of failing.
        validFrom = record.startTime != null ? record.startTime.calendar : null;
        validTo = record.endTime != null ? record.endTime.calendar : null;
        tanListNumber = listNumber = listenNummer = record.code;
        tanMediaName = mediumName = bezeichnung = name = kennung = mobileName = record.url;
        // For any other record kind the phone, reference account and date fields stay null and
        // unusedTanCount stays 0.
        if (record instanceof DateRangeRecord) {
            DateRangeRecord entry = (DateRangeRecord) record;
            mobilePhoneNumberClear = mobilePhoneNumber = mobileNumber = telefonNummer = phoneNumber = entry.extraInfo;
            referenceAccountConnection = entry.detail;
            unusedTanCount = entry.count2;
            lastUsed = entry.header != null ? entry.header.calendar : null;
            activatedAt = entry.footer != null ? entry.footer.calendar : null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof TanMedium)) {
            return false;
        }
        TanMedium other = (TanMedium) obj;
        // Status, validity dates, card type and the alias fields take no part in equality.
        return same(tanMediaClass, other.tanMediaClass) && same(tanMediaName, other.tanMediaName)
                && same(cardNumber, other.cardNumber) && same(cardSequenceNumber, other.cardSequenceNumber)
                && same(mobilePhoneNumber, other.mobilePhoneNumber) && same(tanListNumber, other.tanListNumber);
    }

    @Override
    public int hashCode() {
        // This agrees with equals, because equal media have equal tanMediaName. Media that differ
        // only in card or list number share one hash.
        return tanMediaName != null ? tanMediaName.hashCode() : 0;
    }

    /**
     * Null-tolerant comparison: two nulls count as the same, and null never equals a non-null
     * value.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
