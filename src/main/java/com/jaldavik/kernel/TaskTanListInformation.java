/*
 * Describes a task over a date range, holding optional from and to dates as DateTimeDto values on
 * top of TaskKernel. Both constructors set the inherited className from a char array computed by
 * XOR steps, and the one-argument form also stores access. toString renders whichever dates are
 * present, from first, through StringHelper's date-time appender, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTanListInformation extends TaskKernel{
    /**
     * Starts null, and toString treats null as absent, so an unset bound is simply left out of the
     * text.
     */
    public DateTimeDto fromDate = null;
    
    public DateTimeDto toDate = null;

    /**
     * Both dates stay null and access is not assigned, so a caller must set them afterwards.
     */
    public TaskTanListInformation()
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[22];
        // Each later slot is XORed from one assigned earlier, so the lines must keep this order.
        chars[2] = (char) (0x224d ^ 0x223e);
        chars[16] = (char) (chars[2] ^ 0x1e);
        chars[15] = (char) (chars[16] ^ 0x1f);
        chars[13] = (char) (chars[2] ^ 0x15);
        chars[7] = (char) (chars[13] ^ 0x2a);
        chars[10] = (char) (chars[2] ^ 7);
        chars[5] = (char) (chars[15] ^ 0x13);
        chars[6] = (char) (chars[7] ^ 0x22);
        chars[14] = (char) (chars[13] ^ 9);
        chars[0] = (char) (chars[2] ^ 0x27);
        chars[11] = (char) (chars[5] ^ 0x28);
        chars[9] = (char) (chars[14] ^ 0x1c);
        chars[17] = (char) (chars[11] ^ 0x28);
        chars[12] = (char) (chars[13] ^ 8);
        chars[21] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[5] ^ 0x35);
        chars[8] = (char) (chars[13] ^ 0xf);
        chars[1] = (char) (chars[5] ^ 0);
        chars[3] = (char) (chars[13] ^ 0xd);
        chars[18] = (char) (chars[10] ^ 0);
        chars[20] = (char) (chars[9] ^ 0x1c);
        chars[19] = (char) (chars[8] ^ 0);
        className = new String(chars).intern();
    }
    
    /**
     * Only access is set; the date range still has to be supplied through setFromDate and
     * setToDate.
     */
    public TaskTanListInformation(final AccessDto access)
    {
        // Builds the task's class name from an encoded character array.
        char[] chars = new char[22];
        // Each slot after this seed reads one set above it, so the order must hold.
        chars[10] = (char) (0x4101 ^ 0x4175);
        chars[19] = (char) (chars[10] ^ 0x1d);
        chars[8] = (char) (chars[10] ^ 0x1d);
        chars[0] = (char) (chars[19] ^ 0x3d);
        chars[21] = (char) (chars[10] ^ 0x1a);
        chars[11] = (char) (chars[19] ^ 0x20);
        chars[13] = (char) (chars[19] ^ 0xf);
        chars[4] = (char) (chars[10] ^ 0x20);
        chars[17] = (char) (chars[21] ^ 0xf);
        chars[16] = (char) (chars[0] ^ 0x39);
        chars[9] = (char) (chars[4] ^ 0x27);
        chars[20] = (char) (chars[13] ^ 9);
        chars[7] = (char) (chars[4] ^ 0x18);
        chars[12] = (char) (chars[17] ^ 0xf);
        chars[14] = (char) (chars[21] ^ 1);
        chars[1] = (char) (chars[11] ^ 0x28);
        chars[18] = (char) (chars[14] ^ 0x1b);
        chars[3] = (char) (chars[0] ^ 0x3f);
        chars[5] = (char) (chars[11] ^ 0x28);
        chars[15] = (char) (chars[8] ^ 0x1b);
        chars[2] = (char) (chars[20] ^ 0x1c);
        chars[6] = (char) (chars[1] ^ 0xf);
        className = new String(chars).intern();
        this.access = access;
    }
    
    public DateTimeDto getFromDate()
    {
        return fromDate;
    }
    
    public DateTimeDto getToDate()
    {
        return toDate;
    }
    
    public void setFromDate(final DateTimeDto fromDate)
    {
        this.fromDate = fromDate;
    }
    
    public void setToDate(final DateTimeDto toDate)
    {
        this.toDate = toDate;
    }
    
    @Override
    public String toString()
    {
        // Separator appended after each non-null value.
        char[] chars = new char[3];
        // The next two lines XOR with 0, copying this char into the other separator slots.
        chars[1] = (char) (0xfffff4c2 ^ 0xfffff4e2);
        chars[2] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[2] ^ 0);
        String separator = new String(chars).intern();
        String str = "";
        // Dates need only a null check, unlike the string fields of the sibling tasks, which are
        // also skipped when empty.
        if (fromDate != null)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            // Dates go through appendDateTime rather than appendString; the returned string
            // replaces the text so far, so toDate is added after fromDate.
            str = StringHelper.concatPair(StringHelper.appendDateTime(fromDate, builder), separator);
        }
        if (toDate != null)
        {
            StringBuilder builder = StringHelper.newBuilder(str);
            str = StringHelper.concatPair(StringHelper.appendDateTime(toDate, builder), separator);
        }
        return str;
    }
    
}
