/*
 * Wraps a CollectiveSepaTransferDto and a single-booking flag as a TaskKernel task. It is created
 * either from access data plus the collective transfer, or empty so that Jackson can populate it.
 * Both constructors run the TaskKernel constructor and then set the inherited className to a
 * 32-character name built character by character; only the two-argument form also stores the
 * access data and the transfer. toString shows the transfer followed by a fixed three-character
 * suffix, or nothing at all when the transfer is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON fields are ignored during binding rather than making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaTransferSubmit extends TaskKernel
{
    /**
     * This is the only field toString reads; when it is null, toString returns empty text.
     */
    public CollectiveSepaTransferDto collectiveSepaTransfer = null;
    /**
     * Both constructors leave this false; only the setter or deserialization changes it.
     */
    public boolean singleBookingWanted;

    public CollectiveSepaTransferDto getCollectiveSepaTransfer()
    {
        return collectiveSepaTransfer;
    }

    public boolean getSingleBookingWanted()
    {
        return singleBookingWanted;
    }

    public void setCollectiveSepaTransfer(CollectiveSepaTransferDto collectiveSepaTransfer)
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
        // This is the result when collectiveSepaTransfer is null.
        String sReturn = new String(new char[0]).intern();
        if (collectiveSepaTransfer != null)
        {
            sReturn = StringHelper.newBuilder(sReturn).append(collectiveSepaTransfer.toString()).toString();
            // Here suffix[1] is computed first and the other two copy it through XOR with 0, so
            // all three characters match.
            char[] suffix = new char[3];
            suffix[1] = (char) (0xffffa01d ^ 0xffffa03d);
            suffix[2] = (char) (suffix[1] ^ 0);
            suffix[0] = (char) (suffix[2] ^ 0);
            sReturn = StringHelper.concat(sReturn, new String(suffix).intern());
        }
        return sReturn;
    }

    public TaskCollectiveSepaTransferSubmit(
            AccessDto access,
            CollectiveSepaTransferDto collectiveSepaTransfer)
    {
        super();
        // The name's characters come from one constant and then from slots assigned on earlier
        // lines. Moving a line above the line that fills its source slot would make it read the
        // zero default.
        char[] cs = new char[32];
        cs[22] = (char) (0xffffce4c ^ 0xffffce3f);
        cs[19] = (char) (cs[22] ^ 1);
        cs[6] = (char) (cs[19] ^ 0x1e);
        cs[25] = (char) (cs[6] ^ 0x1e);
        cs[31] = (char) (cs[6] ^ 0x18);
        cs[15] = (char) (cs[31] ^ 0x11);
        cs[10] = (char) (cs[19] ^ 6);
        cs[8] = (char) (cs[22] ^ 0x16);
        cs[28] = (char) (cs[8] ^ 7);
        cs[4] = (char) (cs[22] ^ 0x30);
        cs[2] = (char) (cs[25] ^ 1);
        cs[30] = (char) (cs[28] ^ 0xb);
        cs[18] = (char) (cs[19] ^ 0x26);
        cs[29] = (char) (cs[10] ^ 0x19);
        cs[13] = (char) (cs[8] ^ 0);
        cs[27] = (char) (cs[19] ^ 7);
        cs[20] = (char) (cs[27] ^ 0x14);
        cs[23] = (char) (cs[22] ^ 0x15);
        cs[17] = (char) (cs[28] ^ 3);
        cs[21] = (char) (cs[4] ^ 0x2d);
        cs[3] = (char) (cs[29] ^ 6);
        cs[26] = (char) (cs[30] ^ 0x3a);
        cs[24] = (char) (cs[15] ^ 0);
        cs[9] = (char) (cs[20] ^ 2);
        cs[1] = (char) (cs[13] ^ 4);
        cs[0] = (char) (cs[27] ^ 0x21);
        cs[14] = (char) (cs[2] ^ 0x20);
        cs[12] = (char) (cs[23] ^ 0x10);
        cs[7] = (char) (cs[4] ^ 0x2f);
        cs[5] = (char) (cs[15] ^ 0xa);
        cs[11] = (char) (cs[2] ^ 0x1a);
        cs[16] = (char) (cs[19] ^ 2);
        className = new String(cs).intern();
        // Both arguments are kept as given, including null.
        this.access = access;
        this.collectiveSepaTransfer = collectiveSepaTransfer;
    }

    /**
     * No-argument form for deserializers. It sets only className, so the transfer stays null until
     * a setter or binding supplies it.
     */
    public TaskCollectiveSepaTransferSubmit()
    {
        super();
        // Slots are again derived from earlier ones, so these lines can only be reordered if every
        // source slot is still set first.
        char[] cs = new char[32];
        cs[7] = (char) (0x2dd4 ^ 0x2db8);
        cs[29] = (char) (cs[7] ^ 1);
        cs[20] = (char) (cs[29] ^ 0xc);
        cs[21] = (char) (cs[29] ^ 3);
        cs[22] = (char) (cs[29] ^ 0x1e);
        cs[17] = (char) (cs[22] ^ 0x12);
        cs[3] = (char) (cs[22] ^ 0x18);
        cs[24] = (char) (cs[29] ^ 8);
        cs[23] = (char) (cs[17] ^ 7);
        cs[0] = (char) (cs[22] ^ 0x27);
        cs[11] = (char) (cs[22] ^ 0x1a);
        cs[27] = (char) (cs[21] ^ 0x1b);
        cs[6] = (char) (cs[22] ^ 0x1f);
        cs[14] = (char) (cs[11] ^ 0x3a);
        cs[12] = (char) (cs[29] ^ 0x1b);
        cs[1] = (char) (cs[27] ^ 0x14);
        cs[28] = (char) (cs[29] ^ 0xf);
        cs[16] = (char) (cs[28] ^ 0x12);
        cs[5] = (char) (cs[17] ^ 0xe);
        cs[25] = (char) (cs[27] ^ 7);
        cs[18] = (char) (cs[22] ^ 0x27);
        cs[8] = (char) (cs[28] ^ 7);
        cs[10] = (char) (cs[18] ^ 0x20);
        cs[26] = (char) (cs[7] ^ 0x3f);
        cs[31] = (char) (cs[21] ^ 0x1a);
        cs[19] = (char) (cs[8] ^ 0x17);
        cs[15] = (char) (cs[31] ^ 0x11);
        cs[2] = (char) (cs[3] ^ 0x18);
        cs[9] = (char) (cs[2] ^ 0x10);
        cs[30] = (char) (cs[0] ^ 0x3d);
        cs[13] = (char) (cs[12] ^ 0x13);
        cs[4] = (char) (cs[24] ^ 0x26);
        className = new String(cs).intern();
    }
}
