/*
 * Holds and fills the group header fields shared by the version subclasses, and leaves the
 * version-specific part to them. populateWithData escapes the message id and builds a UTC creation
 * timestamp piece by piece through appendPadded. It then fixes the transaction count at one,
 * converts the amount into the control sum and filters the sender name. As its last step it calls
 * populateWithSpecificData.
 */
package com.jaldavik.hbci.sepa;

import app.core.StringHelper;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.SepaTransfer;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class CustomerCreditTransferInitiationGroupHeader {
    public String messageId;

    public String creationDateTime;

    public String numberOfTransactions;

    public String controlSum;

    public String initiatingPartyName;

    public CustomerCreditTransferInitiationGroupHeader() {
        this.messageId = null;
        this.creationDateTime = null;
        this.numberOfTransactions = null;
        this.controlSum = null;
        this.initiatingPartyName = null;
    }

    // Appends a date/time part to the creation timestamp, preceded by the padding string when requested.
    public final void appendPadded(boolean needsPadding, String value) {
        if (needsPadding) {
            // This works on creationDateTime in place, so it assumes populateWithData has already
            // started the timestamp with the year.
            this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, StringDecoder.decode(1969));
        }
        this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, value);
    }

    public String getCreDtTm() {
        return this.creationDateTime;
    }

    public String getCtrlSum() {
        return this.controlSum;
    }

    public String getInitgPtyNm() {
        return this.initiatingPartyName;
    }

    public String getMsgId() {
        return this.messageId;
    }

    public String getNbOfTxs() {
        return this.numberOfTransactions;
    }

    /**
     * Replaces the five XML special characters with entities, and null stays null. Example: a&b<c
     * becomes a&amp;b&lt;c.
     */
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer strBuffer = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': strBuffer.append("&amp;"); break;
                case '<': strBuffer.append("&lt;"); break;
                case '>': strBuffer.append("&gt;"); break;
                case '"': strBuffer.append("&quot;"); break;
                case '\'': strBuffer.append("&apos;"); break;
                default: strBuffer.append(c);
            }
        }
        return strBuffer.toString();
    }

    /**
     * MONTH is zero-based, hence +1. Single-digit parts get the padding string before them.
     * The result has the shape year-month-dayThour:minute:secondZ.
     */
    public void populateWithData(SepaTransfer sepaTransfer) {
        this.messageId = escapeXml(sepaTransfer.messageId);
        // The calendar is taken in UTC, which is what the trailing Z appended at the end of the
        // timestamp marks.
        Calendar currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.creationDateTime = "" + currentDate.get(Calendar.YEAR);
        this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, "-");
        // Example: Calendar.MONTH 0 gives month 1, which is below 10 and so gets the padding
        // string before it; month index 10 gives 11 and no padding.
        int month = currentDate.get(Calendar.MONTH) + 1;
        appendPadded(month < 10, "" + month);
        this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, "-");
        // Day, hour, minute and second test the string length instead of the value. A length of 1
        // means a value from 0 to 9, the same rule as month < 10.
        String day = String.valueOf(currentDate.get(Calendar.DAY_OF_MONTH));
        appendPadded(day.length() == 1, day);
        this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, "T");
        String hour = String.valueOf(currentDate.get(Calendar.HOUR_OF_DAY));
        appendPadded(hour.length() == 1, hour);
        this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, ":");
        String minute = String.valueOf(currentDate.get(Calendar.MINUTE));
        appendPadded(minute.length() == 1, minute);
        this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, ":");
        String second = String.valueOf(currentDate.get(Calendar.SECOND));
        appendPadded(second.length() == 1, second);
        this.creationDateTime = StringHelper.appendPair(new StringBuilder(), this.creationDateTime, "Z");
        // This is fixed at one because populateWithData in CustomerCreditTransferInitiation adds
        // one payment instruction per call.
        this.numberOfTransactions = "1";
        // The control sum stays null when the transfer carries no amount. Otherwise it is the same
        // converted and escaped value the payment instruction uses.
        this.controlSum = sepaTransfer.amount == null ? null
                : escapeXml(SepaUtils.convertToSepaAmount(sepaTransfer.amount));
        // The sender name is filtered to the allowed SEPA characters instead of escaped; that set
        // contains none of & < > or the double quote.
        this.initiatingPartyName = SepaUtils.convertToSepaCharacterSet(sepaTransfer.senderName);
        // This runs last so subclass code can rely on every shared field already being set.
        populateWithSpecificData(sepaTransfer);
    }

    public abstract void populateWithSpecificData(SepaTransfer sepaTransfer);
}
