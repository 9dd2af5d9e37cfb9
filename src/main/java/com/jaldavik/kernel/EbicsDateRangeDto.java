/*
 * Carries a start and an end DateTimeDto as a DtoBase registered under its own type name, so
 * Jackson reads and writes it through the base-class mapping. Both constructors set className
 * before any field, and toString lists whichever of the two dates are present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsDateRangeDto extends DtoBase
{
    /**
     * Both dates start as null, and no check ties them together, so an end before the start, or a
     * missing end, is stored as given.
     */
    public DateTimeDto startDate = null;
    public DateTimeDto endDate = null;
    public EbicsDateRangeDto() {
        super();
        // type name used for the polymorphic JSON mapping
        char[] cs = new char[17];
        // Slot 15 comes from the constant, and every other slot derives from one already set, so
        // the assignment order matters.
        cs[15] = (char) (0xffffe819 ^ 0xffffe86d);
        cs[14] = (char) (cs[15] ^ 0x30);
        cs[4] = (char) (cs[15] ^ 7);
        cs[6] = (char) (cs[14] ^ 0x25);
        cs[9] = (char) (cs[15] ^ 0x26);
        cs[11] = (char) (cs[14] ^ 0x2a);
        cs[2] = (char) (cs[9] ^ 0x3b);
        cs[5] = (char) (cs[15] ^ 0x30);
        cs[8] = (char) (cs[6] ^ 4);
        cs[13] = (char) (cs[5] ^ 0x21);
        cs[0] = (char) (cs[13] ^ 0x20);
        cs[12] = (char) (cs[4] ^ 0x14);
        cs[1] = (char) (cs[9] ^ 0x30);
        cs[10] = (char) (cs[1] ^ 3);
        cs[16] = (char) (cs[1] ^ 0xd);
        cs[3] = (char) (cs[13] ^ 6);
        cs[7] = (char) (cs[6] ^ 0x15);
        className = new String(cs).intern();
    }

    /**
     * The arguments are stored as references, not copied, so later changes to the passed
     * DateTimeDto objects show through this object.
     */
    public EbicsDateRangeDto(DateTimeDto startDate, DateTimeDto endDate) {
        super();
        char[] cs = new char[17];
        // Uses its own XOR chain starting from slot 5, and fills all seventeen slots before the
        // name is built.
        cs[5] = (char) (0x6226 ^ 0x6262);
        cs[0] = (char) (cs[5] ^ 1);
        cs[7] = (char) (cs[5] ^ 0x30);
        cs[1] = (char) (cs[0] ^ 0x27);
        cs[2] = (char) (cs[5] ^ 0x2d);
        cs[13] = (char) (cs[5] ^ 0x21);
        cs[9] = (char) (cs[1] ^ 0x30);
        cs[3] = (char) (cs[13] ^ 6);
        cs[8] = (char) (cs[0] ^ 0x20);
        cs[11] = (char) (cs[9] ^ 0x3c);
        cs[16] = (char) (cs[8] ^ 0xa);
        cs[6] = (char) (cs[1] ^ 3);
        cs[12] = (char) (cs[7] ^ 0x13);
        cs[10] = (char) (cs[12] ^ 6);
        cs[15] = (char) (cs[11] ^ 0x1a);
        cs[14] = (char) (cs[0] ^ 1);
        cs[4] = (char) (cs[2] ^ 0x1a);
        className = new String(cs).intern();
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public DateTimeDto getEndDate() {
        return this.endDate;
    }

    public DateTimeDto getStartDate() {
        return this.startDate;
    }

    public void setEndDate(DateTimeDto endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(DateTimeDto startDate) {
        this.startDate = startDate;
    }

    /**
     * Dates go through appendValue because they are objects, not strings; only their presence is
     * tested, not their content.
     */
    @Override
    public String toString() {
        // separator appended after each field
        char[] cs = new char[3];
        cs[2] = (char) (0xffffbf57 ^ 0xffffbf77);
        cs[1] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[1] ^ 0);
        String separator = new String(cs).intern();
        String result = "";
        // For example, with only endDate set, this check adds nothing and the result holds
        // endDate's value followed by one separator.
        if(this.startDate != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendValue(this.startDate, builder), separator);
        }
        if(this.endDate != null) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendValue(this.endDate, builder), separator);
        }
        // Returns the empty string when both dates are null.
        return result;
    }
}
