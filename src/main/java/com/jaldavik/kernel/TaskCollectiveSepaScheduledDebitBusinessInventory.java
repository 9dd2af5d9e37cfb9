/*
 * Describes a task request that carries an optional date range, from and to, plus the access and
 * account values it inherits from TaskKernel. A caller can use the no-argument constructor and
 * then fill the dates through the setters or public fields, as Jackson can when deserializing with
 * unknown properties ignored. Or it can use the two-argument constructor, which sets access and
 * account and leaves both dates null. Both constructors compute className from a character array
 * before setting any other state. toString renders whichever dates are present, each followed by
 * the same three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Hämtar samlade SEPA-terminsdebiteringar inom ett datumintervall.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitBusinessInventory extends TaskKernel {
    /** Startdatum, eller {@code null} */
    public DateTimeDto fromDate;
    
    /** Slutdatum, eller {@code null} */
    public DateTimeDto toDate;
    
    /**
     * Suits Jackson and other callers that fill the request afterwards: it sets className and
     * explicitly clears both dates, but assigns neither access nor account.
     */
    public TaskCollectiveSepaScheduledDebitBusinessInventory() {
        // klassnamnet byggs upp tecken för tecken
        char[] chars = new char[49];
        // Only this seed line combines two literals. The assignments after it read slots filled on
        // earlier lines, so a line moved above the one it reads from would XOR against the default
        // zero char and change the resulting text.
        chars[25] = (char) (0x4870 ^ 0x4815);
        chars[12] = (char) (chars[25] ^ 0x13);
        chars[1] = (char) (chars[25] ^ 4);
        chars[44] = (char) (chars[1] ^ 0xf);
        chars[32] = (char) (chars[44] ^ 0x2c);
        chars[31] = (char) (chars[44] ^ 0x1a);
        chars[30] = (char) (chars[25] ^ 0xc);
        chars[8] = (char) (chars[1] ^ 4);
        chars[19] = (char) (chars[1] ^ 2);
        chars[40] = (char) (chars[1] ^ 0x28);
        chars[37] = (char) (chars[40] ^ 0x2c);
        chars[17] = (char) (chars[19] ^ 2);
        chars[28] = (char) (chars[8] ^ 0);
        chars[14] = (char) (chars[19] ^ 0x30);
        chars[13] = (char) (chars[8] ^ 0);
        chars[46] = (char) (chars[40] ^ 0x26);
        chars[6] = (char) (chars[30] ^ 5);
        chars[20] = (char) (chars[28] ^ 0xd);
        chars[43] = (char) (chars[19] ^ 6);
        chars[0] = (char) (chars[12] ^ 0x22);
        chars[15] = (char) (chars[43] ^ 0);
        chars[35] = (char) (chars[28] ^ 0xc);
        chars[26] = (char) (chars[30] ^ 0xd);
        chars[4] = (char) (chars[14] ^ 0x10);
        chars[2] = (char) (chars[19] ^ 0x10);
        chars[7] = (char) (chars[46] ^ 3);
        chars[38] = (char) (chars[40] ^ 0x3a);
        chars[34] = (char) (chars[0] ^ 0x27);
        chars[29] = (char) (chars[1] ^ 3);
        chars[39] = (char) (chars[38] ^ 0);
        chars[18] = (char) (chars[13] ^ 0x36);
        chars[41] = (char) (chars[38] ^ 0x1d);
        chars[33] = (char) (chars[40] ^ 0x3c);
        chars[45] = (char) (chars[4] ^ 0x37);
        chars[21] = (char) (chars[39] ^ 0x16);
        chars[22] = (char) (chars[44] ^ 0xa);
        chars[3] = (char) (chars[41] ^ 5);
        chars[36] = (char) (chars[45] ^ 0x1a);
        chars[9] = (char) (chars[40] ^ 0x2a);
        chars[5] = (char) (chars[19] ^ 0xc);
        chars[16] = (char) (chars[35] ^ 0x19);
        chars[24] = (char) (chars[19] ^ 0xf);
        chars[23] = (char) (chars[26] ^ 0x11);
        chars[48] = (char) (chars[14] ^ 0x2a);
        chars[11] = (char) (chars[45] ^ 0x1d);
        chars[10] = (char) (chars[9] ^ 0x17);
        chars[42] = (char) (chars[31] ^ 2);
        chars[27] = (char) (chars[20] ^ 0x2c);
        chars[47] = (char) (chars[43] ^ 0x17);
        // intern() returns the pooled instance, so every object built through this constructor
        // holds the same String reference for className.
        className = new String(chars).intern();
        this.fromDate = null;
        this.toDate = null;
    }
    
    /**
     * Returns the stored reference as is; null means no start date was set, and toString then
     * skips it.
     */
    public DateTimeDto getFromDate() {
        return this.fromDate;
    }
    
    public DateTimeDto getToDate() {
        return this.toDate;
    }
    
    public void setFromDate(final DateTimeDto fromDate) {
       this.fromDate = fromDate;
    }
    
    public void setToDate(final DateTimeDto toDate) {
       this.toDate = toDate;
    }
    
    @Override
    public String toString() {
        // The result is built by appending to result, so with both dates null this empty string is
        // returned unchanged.
        String result = "";
        // The delimiter is three copies of one character: the seed is written to slot 1, and XOR
        // with zero copies it into slots 0 and 2.
        char[] delimiterChars = new char[3];
        delimiterChars[1] = (char) (0x1d75 ^ 0x1d55);
        delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
        delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
        final String delimiter = new String(delimiterChars).intern();
        
        // The from date is handled before the to date. With both present the text is fromDate,
        // delimiter, toDate, delimiter; with only toDate present the output starts directly with
        // that date.
        if (this.fromDate != null) {
            // The builder is seeded with the text built so far, and StringHelper receives it
            // together with the date and the delimiter to produce the next value of result.
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.appendAndToString(StringHelper.appendDateTime(this.fromDate, builder), delimiter);
        }
        if (this.toDate != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.appendAndToString(StringHelper.appendDateTime(this.toDate, builder), delimiter);
        }
        return result;
    }
    
    /**
     * @param access accessinformation
     * @param account accountinformation
     */
    public TaskCollectiveSepaScheduledDebitBusinessInventory(
        final AccessDto access,
        final AccountDto account
    ) {
        // klassnamnet byggs upp tecken för tecken
        char[] chars = new char[49];
        // The seed XORs two ints whose upper sixteen bits match, so those bits cancel before the
        // cast to char. The later slots again derive from slots set earlier in this constructor,
        // so their order must be kept.
        chars[9] = (char) (0xffff9849 ^ 0xffff982a);
        chars[10] = (char) (chars[9] ^ 0x17);
        chars[2] = (char) (chars[9] ^ 0x10);
        chars[6] = (char) (chars[2] ^ 0x1f);
        chars[33] = (char) (chars[10] ^ 1);
        chars[40] = (char) (chars[2] ^ 0x3a);
        chars[27] = (char) (chars[9] ^ 0x27);
        chars[26] = (char) (chars[6] ^ 8);
        chars[18] = (char) (chars[2] ^ 0x20);
        chars[21] = (char) (chars[26] ^ 1);
        chars[37] = (char) (chars[6] ^ 9);
        chars[47] = (char) (chars[37] ^ 0x17);
        chars[25] = (char) (chars[37] ^ 0);
        chars[0] = (char) (chars[26] ^ 0x30);
        chars[39] = (char) (chars[10] ^ 7);
        chars[4] = (char) (chars[27] ^ 7);
        chars[11] = (char) (chars[37] ^ 0xc);
        chars[7] = (char) (chars[33] ^ 0x19);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[45] = (char) (chars[0] ^ 0x20);
        chars[43] = (char) (chars[4] ^ 0x26);
        chars[20] = (char) (chars[47] ^ 0x1a);
        chars[16] = (char) (chars[40] ^ 0x39);
        chars[41] = (char) (chars[6] ^ 2);
        chars[13] = (char) (chars[47] ^ 0x17);
        chars[32] = (char) (chars[18] ^ 0x11);
        chars[34] = (char) (chars[32] ^ 0x31);
        chars[46] = (char) (chars[7] ^ 3);
        chars[29] = (char) (chars[20] ^ 0xa);
        chars[24] = (char) (chars[43] ^ 9);
        chars[38] = (char) (chars[20] ^ 0x1b);
        chars[31] = (char) (chars[0] ^ 0x20);
        chars[8] = (char) (chars[0] ^ 0x31);
        chars[12] = (char) (chars[47] ^ 4);
        chars[28] = (char) (chars[8] ^ 0);
        chars[23] = (char) (chars[26] ^ 0x11);
        chars[22] = (char) (chars[6] ^ 8);
        chars[44] = (char) (chars[22] ^ 0xa);
        chars[3] = (char) (chars[27] ^ 0x2f);
        chars[19] = (char) (chars[44] ^ 0xd);
        chars[30] = (char) (chars[16] ^ 0x19);
        chars[48] = (char) (chars[37] ^ 0x1c);
        chars[36] = (char) (chars[44] ^ 0);
        chars[15] = (char) (chars[7] ^ 9);
        chars[14] = (char) (chars[28] ^ 0x36);
        chars[42] = (char) (chars[41] ^ 0x18);
        chars[17] = (char) (chars[12] ^ 0x17);
        chars[35] = (char) (chars[18] ^ 0x3a);
        chars[1] = (char) (chars[13] ^ 4);
        // Interned as in the no-argument constructor, so equal class names share one reference.
        className = new String(chars).intern();
        // Only access and account are stored here. fromDate and toDate keep the Java default null,
        // which toString treats as absent.
        this.access = access;
        this.account = account;
    }
}
