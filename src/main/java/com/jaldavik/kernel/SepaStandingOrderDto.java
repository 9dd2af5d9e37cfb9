/*
 * Carries a repeating order's schedule on top of SepaBaseDto: first, last and current execution
 * dates, an execution day, a period and a monthly-or-weekly marker, plus a suspension window,
 * suspension count, annual flag and deviating amount. Jackson binds the public fields or the
 * matching accessors, which neither copy nor validate values. toString walks the optional date,
 * text and amount fields in a fixed order and joins the present ones through StringHelper, always
 * leaving out the numeric and flag fields. Constructors run the parent constructor, set className
 * and, in one form, store the remitter account.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are dropped on deserialization, so fields added to the payload do not
 * break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaStandingOrderDto
    extends SepaBaseDto
{
    /**
     * The three schedule dates start null; toString includes each one only when it is set.
     */
    public DateTimeDto firstExecutionDate = null;
    public DateTimeDto lastExecutionDate = null;
    public DateTimeDto executionDate = null;
    public String sepaDescriptor;
    public String orderIdentification;
    /**
     * Boxed like deleteAllowed and changeAllowed, so null can stand for a value absent from the
     * JSON; unboxing such a null throws.
     */
    public Boolean suspendAllowed;
    /**
     * suspendFromDate and suspendToDate are independent nullable dates; nothing here checks that
     * the first precedes the second or that both are set together.
     */
    public DateTimeDto suspendFromDate = null;
    public DateTimeDto suspendToDate = null;
    /**
     * Optional amount, added to toString output through appendAmount when non-null.
     */
    public AmountDto deviatingSuspensionAmount = null;
    public Boolean deleteAllowed;
    public Boolean changeAllowed;
    /**
     * Primitive numeric and boolean fields default to 0 and false and can never be null, so an
     * absent JSON value is indistinguishable from an explicit zero or false.
     */
    public long executionDay;
    public boolean suspensionAnnually;
    /**
     * Free text with no validation; toString adds it first when non-empty.
     */
    public String monthlyOrWeekly;
    public long numberOfSuspensions;
    public long period;
    


    /**
     * Accessors read and write fields directly; setters take null for object types and any long
     * for the numeric ones.
     */
    public Boolean getChangeAllowed() {
        return(this.changeAllowed);
    }

    public Boolean getDeleteAllowed() {
        return(this.deleteAllowed);
    }

    public AmountDto getDeviatingSuspensionAmount() {
        return(this.deviatingSuspensionAmount);
    }

    public DateTimeDto getExecutionDate() {
        return(this.executionDate);
    }

    public long getExecutionDay() {
        return(this.executionDay);
    }

    public DateTimeDto getFirstExecutionDate() {
        return(this.firstExecutionDate);
    }

    public DateTimeDto getLastExecutionDate() {
        return(this.lastExecutionDate);
    }

    public String getMonthlyOrWeekly() {
        return(this.monthlyOrWeekly);
    }

    public long getNumberOfSuspensions() {
        return(this.numberOfSuspensions);
    }

    public String getOrderIdentification() {
        return(this.orderIdentification);
    }

    public long getPeriod() {
        return(this.period);
    }

    public String getSepaDescriptor() {
        return(this.sepaDescriptor);
    }

    public Boolean getSuspendAllowed() {
        return(this.suspendAllowed);
    }

    public DateTimeDto getSuspendFromDate() {
        return(this.suspendFromDate);
    }

    public DateTimeDto getSuspendToDate() {
        return(this.suspendToDate);
    }

    public boolean getSuspensionAnnually() {
        return(this.suspensionAnnually);
    }

    public void setChangeAllowed(final Boolean changeAllowed) {
        this.changeAllowed = changeAllowed;
    }

    public void setDeleteAllowed(final Boolean deleteAllowed) {
        this.deleteAllowed = deleteAllowed;
    }

    public void setDeviatingSuspensionAmount(final AmountDto deviatingSuspensionAmount) {
        this.deviatingSuspensionAmount = deviatingSuspensionAmount;
    }

    public void setExecutionDate(final DateTimeDto executionDate) {
        this.executionDate = executionDate;
    }

    public void setExecutionDay(final long executionDay) {
        this.executionDay = executionDay;
    }

    public void setFirstExecutionDate(final DateTimeDto firstExecutionDate) {
        this.firstExecutionDate = firstExecutionDate;
    }

    public void setLastExecutionDate(final DateTimeDto lastExecutionDate) {
        this.lastExecutionDate = lastExecutionDate;
    }

    public void setMonthlyOrWeekly(final String monthlyOrWeekly) {
        this.monthlyOrWeekly = monthlyOrWeekly;
    }

    public void setNumberOfSuspensions(final long numberOfSuspensions) {
        this.numberOfSuspensions = numberOfSuspensions;
    }

    public void setOrderIdentification(final String orderIdentification) {
        this.orderIdentification = orderIdentification;
    }

    public void setPeriod(final long period) {
        this.period = period;
    }

    public void setSepaDescriptor(final String sepaDescriptor) {
        this.sepaDescriptor = sepaDescriptor;
    }

    public void setSuspendAllowed(final Boolean suspendAllowed) {
        this.suspendAllowed = suspendAllowed;
    }

    public void setSuspendFromDate(final DateTimeDto suspendFromDate) {
        this.suspendFromDate = suspendFromDate;
    }

    public void setSuspendToDate(final DateTimeDto suspendToDate) {
        this.suspendToDate = suspendToDate;
    }

    public void setSuspensionAnnually(final boolean suspensionAnnually) {
        this.suspensionAnnually = suspensionAnnually;
    }

    @Override
    public String toString() {
        // Output order is fixed: monthlyOrWeekly, first, last and current execution dates,
        // sepaDescriptor, orderIdentification, suspension start and end, then the deviating
        // amount. Each present item seeds a new builder with the text so far, appends itself
        // through the matching StringHelper method, and concatPair with the separator produces the
        // next result. Example: with only firstExecutionDate and deviatingSuspensionAmount set,
        // the output holds two segments, the date first and then the amount. With nothing present
        // the method returns the empty string.
        final String monthlyOrWeekly = this.monthlyOrWeekly;
        // Three separator characters, all equal because the later two come from the middle one by
        // XOR with zero.
        final char[] cs = new char[3];
        cs[1] = (char) (0x6bff ^ 0x6bdf);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[2] ^ 0);
        final String separator = new String(cs).intern();
        String result = new String(new char[] {  }).intern();
        // Strings count as present only when non-null and non-empty; the date and amount objects
        // only need to be non-null.
        if ((monthlyOrWeekly != null) && (monthlyOrWeekly.length() > 0))
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendString(this.monthlyOrWeekly, builder), separator);
        }
        if (this.firstExecutionDate != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendDateTime(this.firstExecutionDate, builder), separator);
        }
        if (this.lastExecutionDate != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendDateTime(this.lastExecutionDate, builder), separator);
        }
        if (this.executionDate != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendDateTime(this.executionDate, builder), separator);
        }
        final String sepaDescriptor = this.sepaDescriptor;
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
        // The suspension window comes after the identifiers, so reordering these blocks changes
        // the text that callers of toString see.
        if (this.suspendFromDate != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendDateTime(this.suspendFromDate, builder), separator);
        }
        if (this.suspendToDate != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendDateTime(this.suspendToDate, builder), separator);
        }
        if (this.deviatingSuspensionAmount != null)
        {
            final StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concatPair(StringHelper.appendAmount(this.deviatingSuspensionAmount, builder), separator);
        }
        return(result);
    }

    /**
     * Builds className from a 20-character array filled by chained XOR steps, then keeps the given
     * account in the inherited remitterAccount without a null check.
     */
    public SepaStandingOrderDto(final AccountDto remitterAccount) {
        super();
        final char[] cs = new char[20];
        cs[2] = (char) (0x217 ^ 0x267);
        cs[3] = (char) (cs[2] ^ 0x11);
        cs[12] = (char) (cs[2] ^ 0x3f);
        cs[17] = (char) (cs[3] ^ 0x25);
        cs[10] = (char) (cs[3] ^ 0xf);
        cs[9] = (char) (cs[2] ^ 0x19);
        cs[4] = (char) (cs[3] ^ 0x32);
        cs[7] = (char) (cs[17] ^ 0x2a);
        cs[18] = (char) (cs[10] ^ 0x1a);
        cs[6] = (char) (cs[17] ^ 0x25);
        cs[11] = (char) (cs[10] ^ 9);
        cs[5] = (char) (cs[18] ^ 0);
        cs[8] = (char) (cs[18] ^ 0x10);
        cs[1] = (char) (cs[6] ^ 4);
        cs[16] = (char) (cs[2] ^ 2);
        cs[0] = (char) (cs[10] ^ 0x3d);
        cs[14] = (char) (cs[17] ^ 0x20);
        cs[15] = (char) (cs[2] ^ 0x15);
        cs[19] = (char) (cs[14] ^ 0xb);
        cs[13] = (char) (cs[17] ^ 0x36);
        className = new String(cs).intern();
        this.remitterAccount = remitterAccount;
    }
    
    /**
     * The no-argument constructor lets Jackson create the object; only className is set, and
     * remitterAccount is left as the parent constructor leaves it.
     */
    public SepaStandingOrderDto() {
        super();
        final char[] cs = new char[20];
        cs[17] = (char) (0x63a2 ^ 0x63e6);
        cs[1] = (char) (cs[17] ^ 0x21);
        cs[0] = (char) (cs[1] ^ 0x36);
        cs[10] = (char) (cs[17] ^ 0x2a);
        cs[2] = (char) (cs[0] ^ 0x23);
        cs[18] = (char) (cs[17] ^ 0x30);
        cs[9] = (char) (cs[18] ^ 0x1d);
        cs[7] = (char) (cs[2] ^ 0x1e);
        cs[8] = (char) (cs[10] ^ 0xa);
        cs[12] = (char) (cs[8] ^ 0x2b);
        cs[15] = (char) (cs[2] ^ 0x15);
        cs[4] = (char) (cs[7] ^ 0x3d);
        cs[16] = (char) (cs[1] ^ 0x17);
        cs[3] = (char) (cs[17] ^ 0x25);
        cs[6] = (char) (cs[2] ^ 0x11);
        cs[11] = (char) (cs[2] ^ 0x17);
        cs[13] = (char) (cs[7] ^ 0x1c);
        cs[19] = (char) (cs[9] ^ 6);
        cs[14] = (char) (cs[15] ^ 1);
        cs[5] = (char) (cs[15] ^ 0x11);
        className = new String(cs).intern();
    }

}
