/*
 * Holds one task request that carries a single SepaTransferDto and a single-booking flag. It is
 * built either from access data and a transfer, or empty so that Jackson can fill it through its
 * setters and public fields. Both constructors call the TaskKernel constructor first and then set
 * the inherited className to a 39-character name that is put together at runtime. Only the
 * two-argument constructor also stores the access data and the transfer. toString reports only the
 * transfer, so an instance without one prints as empty text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so
 * payloads that carry extra fields still bind to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaTransferExpressSubmit extends TaskKernel
{
    /**
     * Stays null until a constructor, the setter or deserialization supplies a value; toString
     * takes null to mean there is nothing to show.
     */
    public SepaTransferDto collectiveSepaTransfer = null;
    /**
     * Defaults to false. Neither constructor sets it, so only the setter or deserialization
     * changes it, and toString never reads it.
     */
    public boolean singleBookingWanted;

    public SepaTransferDto getCollectiveSepaTransfer()
    {
        return collectiveSepaTransfer;
    }

    /**
     * Uses the get prefix instead of is; Jackson accepts either for a boolean and exposes the
     * property as singleBookingWanted.
     */
    public boolean getSingleBookingWanted()
    {
        return singleBookingWanted;
    }

    public void setCollectiveSepaTransfer(SepaTransferDto collectiveSepaTransfer)
    {
        this.collectiveSepaTransfer = collectiveSepaTransfer;
    }

    public void setSingleBookingWanted(boolean singleBookingWanted)
    {
        this.singleBookingWanted = singleBookingWanted;
    }

    @Override
    public String toString()
    {
        // Starts from empty text, which is exactly what is returned when there is no transfer.
        String sReturn = new String(new char[0]).intern();
        if (collectiveSepaTransfer != null)
        {
            // Adds the transfer's own toString output, which is the only transfer detail that
            // reaches the result.
            sReturn = StringHelper.newBuilder(sReturn).append(collectiveSepaTransfer.toString()).toString();
            // All three suffix characters end up identical: the first comes from a single XOR, and
            // each later one is the previous character XORed with 0.
            char[] suffix = new char[3];
            suffix[0] = (char) (0x21a6 ^ 0x2186);
            suffix[1] = (char) (suffix[0] ^ 0);
            suffix[2] = (char) (suffix[1] ^ 0);
            sReturn = StringHelper.concat(sReturn, new String(suffix).intern());
        }
        return sReturn;
    }

    public TaskCollectiveSepaTransferExpressSubmit(
            AccessDto access,
            SepaTransferDto collectiveSepaTransfer)
    {
        super();
        // Every slot from 0 to 38 is assigned exactly once, either from a constant or from a slot
        // filled on an earlier line. The assignment order must therefore be kept; a line moved
        // above its source would read the default zero char.
        char[] cs = new char[39];
        cs[4] = (char) (0x7c71 ^ 0x7c32);
        cs[9] = (char) (cs[4] ^ 0x20);
        cs[28] = (char) (cs[4] ^ 0x33);
        cs[32] = (char) (cs[28] ^ 3);
        cs[2] = (char) (cs[28] ^ 3);
        cs[36] = (char) (cs[32] ^ 0x1e);
        cs[17] = (char) (cs[4] ^ 0x22);
        cs[26] = (char) (cs[9] ^ 0x26);
        cs[35] = (char) (cs[9] ^ 1);
        cs[7] = (char) (cs[17] ^ 0xd);
        cs[6] = (char) (cs[35] ^ 0xe);
        cs[25] = (char) (cs[36] ^ 0x1f);
        cs[38] = (char) (cs[28] ^ 4);
        cs[3] = (char) (cs[17] ^ 0xa);
        cs[37] = (char) (cs[38] ^ 0x1d);
        cs[24] = (char) (cs[32] ^ 0x16);
        cs[13] = (char) (cs[28] ^ 0x15);
        cs[5] = (char) (cs[4] ^ 0x2c);
        cs[22] = (char) (cs[36] ^ 0x1e);
        cs[30] = (char) (cs[35] ^ 7);
        cs[34] = (char) (cs[24] ^ 0x10);
        cs[20] = (char) (cs[35] ^ 3);
        cs[21] = (char) (cs[37] ^ 7);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[18] = (char) (cs[20] ^ 0x35);
        cs[12] = (char) (cs[26] ^ 0x33);
        cs[27] = (char) (cs[2] ^ 0xb);
        cs[29] = (char) (cs[13] ^ 0x17);
        cs[33] = (char) (cs[37] ^ 0x3a);
        cs[15] = (char) (cs[28] ^ 0x15);
        cs[16] = (char) (cs[34] ^ 5);
        cs[10] = (char) (cs[36] ^ 0x19);
        cs[23] = (char) (cs[3] ^ 0xd);
        cs[11] = (char) (cs[20] ^ 8);
        cs[8] = (char) (cs[6] ^ 9);
        cs[19] = (char) (cs[27] ^ 0xa);
        cs[1] = (char) (cs[24] ^ 4);
        cs[14] = (char) (cs[22] ^ 0x20);
        cs[31] = (char) (cs[8] ^ 0x16);
        // Interning makes all instances built this way share one String object for the name.
        className = new String(cs).intern();
        // Both arguments are stored exactly as passed, including null, with no checks.
        this.access = access;
        this.collectiveSepaTransfer = collectiveSepaTransfer;
    }

    /**
     * Jackson can use this no-argument form to create an instance before it applies properties.
     * Neither access nor the transfer is assigned here.
     */
    public TaskCollectiveSepaTransferExpressSubmit()
    {
        super();
        char[] cs = new char[39];
        // The name is built one char at a time from slots set on earlier lines, so the order of
        // these lines matters here too.
        cs[11] = (char) (0xffffe68f ^ 0xffffe6e6);
        cs[34] = (char) (cs[11] ^ 0x1c);
        cs[13] = (char) (cs[34] ^ 0x10);
        cs[25] = (char) (cs[34] ^ 7);
        cs[32] = (char) (cs[11] ^ 0x1a);
        cs[17] = (char) (cs[11] ^ 8);
        cs[28] = (char) (cs[32] ^ 3);
        cs[2] = (char) (cs[28] ^ 3);
        cs[8] = (char) (cs[2] ^ 0x16);
        cs[21] = (char) (cs[2] ^ 0x1d);
        cs[22] = (char) (cs[32] ^ 0);
        cs[19] = (char) (cs[13] ^ 0x17);
        cs[26] = (char) (cs[34] ^ 0x30);
        cs[20] = (char) (cs[17] ^ 0);
        cs[9] = (char) (cs[8] ^ 6);
        cs[14] = (char) (cs[9] ^ 0x30);
        cs[15] = (char) (cs[14] ^ 0x36);
        cs[35] = (char) (cs[8] ^ 7);
        cs[30] = (char) (cs[14] ^ 0x36);
        cs[23] = (char) (cs[25] ^ 0x14);
        cs[31] = (char) (cs[19] ^ 1);
        cs[38] = (char) (cs[9] ^ 0x17);
        cs[0] = (char) (cs[20] ^ 0x35);
        cs[27] = (char) (cs[38] ^ 0xc);
        cs[7] = (char) (cs[20] ^ 0xd);
        cs[1] = (char) (cs[35] ^ 3);
        cs[29] = (char) (cs[14] ^ 0x21);
        cs[37] = (char) (cs[25] ^ 0x1b);
        cs[18] = (char) (cs[17] ^ 0x35);
        cs[33] = (char) (cs[38] ^ 0x27);
        cs[36] = (char) (cs[9] ^ 0xe);
        cs[24] = (char) (cs[21] ^ 0xb);
        cs[6] = (char) (cs[38] ^ 0x18);
        cs[10] = (char) (cs[17] ^ 0x15);
        cs[12] = (char) (cs[25] ^ 4);
        cs[5] = (char) (cs[7] ^ 3);
        cs[4] = (char) (cs[22] ^ 0x30);
        cs[3] = (char) (cs[20] ^ 0xa);
        cs[16] = (char) (cs[20] ^ 0x11);
        className = new String(cs).intern();
    }
}
