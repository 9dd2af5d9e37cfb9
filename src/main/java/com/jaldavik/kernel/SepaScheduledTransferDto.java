/*
 * Extends SepaTransferDto with an execution date, a descriptor, an order identification and delete
 * and change flags, all bound by Jackson through public fields or accessors. toString turns the
 * present date and text fields into one line via StringHelper and replaces the parent's toString,
 * which always returns the empty string. Each constructor calls the parent constructor and then
 * assigns className; only the account-taking one fills remitterAccount.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON properties are ignored on deserialization rather than failing the whole payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaScheduledTransferDto
    extends SepaTransferDto
{
    /**
     * Null means no execution date; nothing here requires one.
     */
    public DateTimeDto executionDate = null;
    public String sepaDescriptor;
    public String orderIdentification;
    /**
     * Boxed, so null records an absent flag distinct from false; unboxing a null value, together
     * with changeAllowed, throws a NullPointerException.
     */
    public Boolean deleteAllowed;
    public Boolean changeAllowed;
    


    /**
     * Plain pass-through accessors with no checks; setters accept null.
     */
    public Boolean getChangeAllowed() {
        return(this.changeAllowed);
    }

    public Boolean getDeleteAllowed() {
        return(this.deleteAllowed);
    }

    public DateTimeDto getExecutionDate() {
        return(this.executionDate);
    }

    public String getOrderIdentification() {
        return(this.orderIdentification);
    }

    public String getSepaDescriptor() {
        return(this.sepaDescriptor);
    }

    public void setChangeAllowed(final Boolean changeAllowed) {
        this.changeAllowed = changeAllowed;
    }

    public void setDeleteAllowed(final Boolean deleteAllowed) {
        this.deleteAllowed = deleteAllowed;
    }

    public void setExecutionDate(final DateTimeDto executionDate) {
        this.executionDate = executionDate;
    }

    public void setOrderIdentification(final String orderIdentification) {
        this.orderIdentification = orderIdentification;
    }

    public void setSepaDescriptor(final String sepaDescriptor) {
        this.sepaDescriptor = sepaDescriptor;
    }

    @Override
    public String toString() {
        // Appends segments in a fixed order (execution date, descriptor, order identification),
        // skipping a date that is null and a string that is null or empty. For each kept field a
        // new builder starts from the current result, the value is appended, and concatPair with
        // the separator yields the next result. Example: with only sepaDescriptor set, the result
        // starts from the empty string and gains one segment. The inherited parent data and both
        // flags are not part of the output.
        final DateTimeDto executionDate = this.executionDate;
        // The three separator characters all come from the middle one by XOR with zero, so they
        // are identical.
        final char[] cs = new char[3];
        cs[1] = (char) (0x1a97 ^ 0x1ab7);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[1] ^ 0);
        final String separator = new String(cs).intern();
        String result = new String(new char[] {  }).intern();
        if (executionDate != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendDateTime(this.executionDate, builder), separator);
        }
        final String sepaDescriptor = this.sepaDescriptor;
        // The length check keeps empty strings from adding a bare separator.
        if ((sepaDescriptor != null) && (sepaDescriptor.length() > 0))
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendString(this.sepaDescriptor, builder), separator);
        }
        final String orderIdentification = this.orderIdentification;
        if ((orderIdentification != null) && (orderIdentification.length() > 0))
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendString(this.orderIdentification, builder), separator);
        }
        return(result);
    }

    /**
     * className is assembled from 24 characters, each derived by XOR from an earlier one, before
     * the account is stored without a null check.
     */
    public SepaScheduledTransferDto(final AccountDto remitterAccount) {
        super();
        final char[] cs = new char[24];
        cs[11] = (char) (0x676 ^ 0x613);
        cs[21] = (char) (cs[11] ^ 0x21);
        cs[6] = (char) (cs[21] ^ 0x2c);
        cs[19] = (char) (cs[21] ^ 0x21);
        cs[5] = (char) (cs[21] ^ 0x27);
        cs[16] = (char) (cs[5] ^ 0xd);
        cs[18] = (char) (cs[5] ^ 5);
        cs[20] = (char) (cs[18] ^ 0x14);
        cs[22] = (char) (cs[16] ^ 0x1a);
        cs[13] = (char) (cs[19] ^ 0x31);
        cs[0] = (char) (cs[20] ^ 0x21);
        cs[1] = (char) (cs[16] ^ 0xb);
        cs[9] = (char) (cs[21] ^ 0x31);
        cs[12] = (char) (cs[20] ^ 0x16);
        cs[4] = (char) (cs[1] ^ 0x36);
        cs[10] = (char) (cs[9] ^ 0x19);
        cs[8] = (char) (cs[21] ^ 0x20);
        cs[7] = (char) (cs[8] ^ 1);
        cs[15] = (char) (cs[16] ^ 0xf);
        cs[14] = (char) (cs[20] ^ 0);
        cs[23] = (char) (cs[20] ^ 0x1d);
        cs[2] = (char) (cs[16] ^ 0x1e);
        cs[3] = (char) (cs[0] ^ 0x32);
        cs[17] = (char) (cs[22] ^ 7);
        className = new String(cs).intern();
        this.remitterAccount = remitterAccount;
    }
    
    /**
     * Jackson needs this no-argument constructor to instantiate the class during deserialization;
     * remitterAccount stays unassigned here.
     */
    public SepaScheduledTransferDto() {
        super();
        final char[] cs = new char[24];
        cs[6] = (char) (0xffffb4bc ^ 0xffffb4d4);
        cs[2] = (char) (cs[6] ^ 0x18);
        cs[10] = (char) (cs[6] ^ 4);
        cs[7] = (char) (cs[2] ^ 0x15);
        cs[3] = (char) (cs[7] ^ 4);
        cs[23] = (char) (cs[7] ^ 0xa);
        cs[20] = (char) (cs[23] ^ 0x1d);
        cs[19] = (char) (cs[6] ^ 0xd);
        cs[12] = (char) (cs[20] ^ 0x16);
        cs[15] = (char) (cs[19] ^ 4);
        cs[16] = (char) (cs[20] ^ 0x1c);
        cs[9] = (char) (cs[19] ^ 0x10);
        cs[8] = (char) (cs[9] ^ 0x11);
        cs[21] = (char) (cs[3] ^ 0x25);
        cs[14] = (char) (cs[3] ^ 0x13);
        cs[22] = (char) (cs[16] ^ 0x1a);
        cs[11] = (char) (cs[7] ^ 0);
        cs[1] = (char) (cs[2] ^ 0x15);
        cs[5] = (char) (cs[20] ^ 0x11);
        cs[18] = (char) (cs[10] ^ 0xa);
        cs[13] = (char) (cs[10] ^ 0x38);
        cs[17] = (char) (cs[10] ^ 0x1f);
        cs[4] = (char) (cs[6] ^ 0x3b);
        cs[0] = (char) (cs[8] ^ 0x37);
        className = new String(cs).intern();
    }

}
