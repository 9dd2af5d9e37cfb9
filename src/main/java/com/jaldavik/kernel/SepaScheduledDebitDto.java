/*
 * Carries an execution date, a descriptor, an order identification and two permission flags on top
 * of the fields inherited from SepaDebitDto, for Jackson to bind to and from JSON. Callers reach
 * the state through public fields or through the matching getters and setters. toString joins only
 * the present date and text fields into one line through StringHelper. Both constructors run the
 * parent constructor first and then set the inherited className; the one taking an account also
 * stores it as remitterAccount.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of raising an error,
 * so payloads with extra fields still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaScheduledDebitDto
    extends SepaDebitDto
{
    /**
     * Stays null until set; toString leaves the date out in that case.
     */
    public DateTimeDto executionDate = null;
    public String sepaDescriptor;
    public String orderIdentification;
    /**
     * Boxed Boolean, like changeAllowed below, so a flag missing from the JSON stays null rather
     * than becoming false, and callers must check for null before unboxing.
     */
    public Boolean deleteAllowed;
    public Boolean changeAllowed;
    


    /**
     * Accessors pass values straight through with no validation, and a DateTimeDto handed back is
     * the same instance this object holds.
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
        // Builds the text in a fixed order: execution date, descriptor, order identification. Each
        // present field rebuilds result from a fresh builder seeded with the text so far, and the
        // filled builder and separator go to concatPair, whose return value becomes the new
        // result. Inherited fields and both flags never appear. With every field null or empty the
        // method returns the empty string; with only orderIdentification set, the output holds
        // that single segment.
        final DateTimeDto executionDate = this.executionDate;
        // The separator comes from a three-char array; the XORs with zero make all three
        // characters equal to the middle one.
        final char[] cs = new char[3];
        cs[1] = (char) (0xffff88c2 ^ 0xffff88e2);
        cs[0] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[0] ^ 0);
        final String separator = new String(cs).intern();
        String result = new String(new char[] {  }).intern();
        if (executionDate != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendDateTime(this.executionDate, builder), separator);
        }
        final String sepaDescriptor = this.sepaDescriptor;
        // Text fields need a non-null, non-empty value to be added, whereas the date only has to
        // be non-null.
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
     * Sets className from a character array filled by chained XOR steps, each slot derived from
     * one already set, then stores the given account, which is not checked for null.
     */
    public SepaScheduledDebitDto(final AccountDto remitterAccount) {
        super();
        final char[] cs = new char[21];
        cs[2] = (char) (0x6b85 ^ 0x6bf5);
        cs[20] = (char) (cs[2] ^ 0x1f);
        cs[15] = (char) (cs[2] ^ 0x12);
        cs[16] = (char) (cs[2] ^ 0x19);
        cs[3] = (char) (cs[2] ^ 0x11);
        cs[5] = (char) (cs[16] ^ 0xa);
        cs[10] = (char) (cs[3] ^ 0xd);
        cs[9] = (char) (cs[20] ^ 0x1a);
        cs[4] = (char) (cs[16] ^ 0x3a);
        cs[17] = (char) (cs[5] ^ 0x17);
        cs[1] = (char) (cs[5] ^ 6);
        cs[19] = (char) (cs[17] ^ 0);
        cs[8] = (char) (cs[20] ^ 0xb);
        cs[7] = (char) (cs[9] ^ 0x10);
        cs[18] = (char) (cs[10] ^ 0x28);
        cs[12] = (char) (cs[4] ^ 0x37);
        cs[6] = (char) (cs[8] ^ 0xc);
        cs[11] = (char) (cs[6] ^ 0xd);
        cs[0] = (char) (cs[10] ^ 0x3f);
        cs[13] = (char) (cs[15] ^ 0x26);
        cs[14] = (char) (cs[17] ^ 0x11);
        className = new String(cs).intern();
        this.remitterAccount = remitterAccount;
    }
    
    /**
     * The no-argument form lets Jackson create the object before filling its fields;
     * remitterAccount is not assigned here.
     */
    public SepaScheduledDebitDto() {
        super();
        final char[] cs = new char[21];
        cs[10] = (char) (0x4404 ^ 0x4468);
        cs[8] = (char) (cs[10] ^ 8);
        cs[16] = (char) (cs[8] ^ 0xd);
        cs[15] = (char) (cs[16] ^ 0xb);
        cs[5] = (char) (cs[15] ^ 1);
        cs[0] = (char) (cs[16] ^ 0x3a);
        cs[7] = (char) (cs[15] ^ 7);
        cs[4] = (char) (cs[5] ^ 0x30);
        cs[17] = (char) (cs[0] ^ 0x27);
        cs[13] = (char) (cs[15] ^ 0x26);
        cs[2] = (char) (cs[16] ^ 0x19);
        cs[1] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[10] ^ 9);
        cs[6] = (char) (cs[13] ^ 0x2c);
        cs[18] = (char) (cs[5] ^ 0x27);
        cs[19] = (char) (cs[1] ^ 0x11);
        cs[20] = (char) (cs[15] ^ 0xd);
        cs[11] = (char) (cs[4] ^ 0x36);
        cs[12] = (char) (cs[8] ^ 0);
        cs[3] = (char) (cs[11] ^ 4);
        cs[9] = (char) (cs[19] ^ 1);
        className = new String(cs).intern();
    }

}
