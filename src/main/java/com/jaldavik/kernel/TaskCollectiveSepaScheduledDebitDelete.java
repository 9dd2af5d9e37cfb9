/*
 * Describes a task request that names one CollectiveSepaScheduledDebitDto to delete, with access
 * inherited from TaskKernel. The no-argument constructor sets className and leaves the target
 * null, so the setter or public field can fill it later, as Jackson may do with unknown JSON
 * properties ignored. The two-argument constructor sets className, access and the target at once.
 * toString renders only the target followed by a three-character delimiter, or an empty string
 * when no target is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Tar bort en dataenhet av typ {@link CollectiveSepaScheduledDebitDto}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitDelete extends TaskKernel {
    /** Dataenheten som ska tas bort */
    public CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit;
    
    /**
     * Computes className first and then clears the target; access is not assigned here.
     */
    public TaskCollectiveSepaScheduledDebitDelete() {
        // klassnamnet byggs upp tecken för tecken
        char[] chars = new char[38];
        // The upper sixteen bits of both literals are equal and cancel in the XOR. The remaining
        // slots are filled from slots set on earlier lines, so this sequence must keep its order.
        chars[26] = (char) (0xffffc318 ^ 0xffffc37c);
        chars[12] = (char) (chars[26] ^ 0x12);
        chars[31] = (char) (chars[26] ^ 0x10);
        chars[36] = (char) (chars[26] ^ 0x10);
        chars[15] = (char) (chars[36] ^ 0x11);
        chars[3] = (char) (chars[36] ^ 0x1f);
        chars[27] = (char) (chars[15] ^ 0x21);
        chars[7] = (char) (chars[31] ^ 0x18);
        chars[30] = (char) (chars[31] ^ 0x1d);
        chars[18] = (char) (chars[36] ^ 0x27);
        chars[0] = (char) (chars[18] ^ 7);
        chars[20] = (char) (chars[15] ^ 0xd);
        chars[33] = (char) (chars[26] ^ 1);
        chars[1] = (char) (chars[20] ^ 9);
        chars[10] = (char) (chars[33] ^ 0x11);
        chars[19] = (char) (chars[31] ^ 0x17);
        chars[23] = (char) (chars[19] ^ 0x16);
        chars[8] = (char) (chars[0] ^ 0x31);
        chars[17] = (char) (chars[36] ^ 0x15);
        chars[28] = (char) (chars[0] ^ 0x31);
        chars[22] = (char) (chars[30] ^ 0xd);
        chars[5] = (char) (chars[1] ^ 0xe);
        chars[32] = (char) (chars[18] ^ 0x17);
        chars[13] = (char) (chars[28] ^ 0);
        chars[37] = (char) (chars[31] ^ 0x11);
        chars[4] = (char) (chars[31] ^ 0x37);
        chars[6] = (char) (chars[20] ^ 4);
        chars[16] = (char) (chars[15] ^ 0x15);
        chars[24] = (char) (chars[33] ^ 9);
        chars[29] = (char) (chars[27] ^ 0x26);
        chars[14] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[14] ^ 0x20);
        chars[34] = (char) (chars[0] ^ 0x38);
        chars[35] = (char) (chars[30] ^ 0xc);
        chars[21] = (char) (chars[14] ^ 0x36);
        chars[25] = (char) (chars[22] ^ 1);
        chars[11] = (char) (chars[25] ^ 0xc);
        chars[9] = (char) (chars[13] ^ 6);
        // intern() makes all instances from this constructor share one className String.
        className = new String(chars).intern();
        this.collectiveSepaScheduledDebit = null;
    }
    
    /**
     * Returns the stored reference itself, so a null result means no target has been set.
     */
    public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit() {
        return this.collectiveSepaScheduledDebit;
    }
    
    /**
     * @param collectiveSepaScheduledDebit dataenhet
     */
    public void setCollectiveSepaScheduledDebit(final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
        // Replaces the target; passing null makes toString return an empty string.
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }
    
    @Override
    public String toString() {
        String result = "";
        char[] delimiterChars = new char[3];
        // Slot 1 is the seed, and XOR with zero copies it into slots 0 and 2, which gives a
        // delimiter of three identical characters.
        delimiterChars[1] = (char) (0xffffb013 ^ 0xffffb033);
        delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
        delimiterChars[2] = (char) (delimiterChars[0] ^ 0);
        final String delimiter = new String(delimiterChars).intern();

        // A null debit gives an empty string. Otherwise the result is the debit's toString output
        // followed by one delimiter, since result is empty at this point.
        if (this.collectiveSepaScheduledDebit != null) {
            String entry = StringHelper.newBuilder(result).append(this.collectiveSepaScheduledDebit.toString()).toString();
            result = StringHelper.concat(entry, delimiter);
        }
        return result;
    }
    
    /**
     * @param access accessinformation
     * @param collectiveSepaScheduledDebit dataenhet
     */
    public TaskCollectiveSepaScheduledDebitDelete(
        final AccessDto access,
        final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit
    ) {
        // klassnamnet byggs upp tecken för tecken
        char[] chars = new char[38];
        // This seed uses two positive literals and fills slot 25 first. The rest derive from slots
        // set above them, so the order here matters as well.
        chars[25] = (char) (0x54e7 ^ 0x5482);
        chars[34] = (char) (chars[25] ^ 9);
        chars[24] = (char) (chars[34] ^ 0);
        chars[36] = (char) (chars[34] ^ 0x18);
        chars[26] = (char) (chars[25] ^ 1);
        chars[21] = (char) (chars[26] ^ 1);
        chars[13] = (char) (chars[36] ^ 0x11);
        chars[12] = (char) (chars[36] ^ 2);
        chars[33] = (char) (chars[26] ^ 1);
        chars[20] = (char) (chars[25] ^ 0xd);
        chars[5] = (char) (chars[24] ^ 3);
        chars[11] = (char) (chars[20] ^ 1);
        chars[37] = (char) (chars[13] ^ 0);
        chars[6] = (char) (chars[26] ^ 8);
        chars[9] = (char) (chars[11] ^ 0xa);
        chars[30] = (char) (chars[36] ^ 0x1d);
        chars[29] = (char) (chars[36] ^ 0x16);
        chars[4] = (char) (chars[25] ^ 0x26);
        chars[2] = (char) (chars[21] ^ 0x16);
        chars[18] = (char) (chars[37] ^ 0x36);
        chars[7] = (char) (chars[30] ^ 5);
        chars[8] = (char) (chars[20] ^ 0xd);
        chars[10] = (char) (chars[5] ^ 0x1b);
        chars[31] = (char) (chars[7] ^ 0x18);
        chars[35] = (char) (chars[10] ^ 0x11);
        chars[23] = (char) (chars[24] ^ 0x19);
        chars[19] = (char) (chars[30] ^ 0xa);
        chars[32] = (char) (chars[23] ^ 0x31);
        chars[17] = (char) (chars[10] ^ 0x15);
        chars[1] = (char) (chars[12] ^ 0x17);
        chars[3] = (char) (chars[13] ^ 0xe);
        chars[16] = (char) (chars[3] ^ 0x1b);
        chars[22] = (char) (chars[20] ^ 0xc);
        chars[27] = (char) (chars[21] ^ 0x21);
        chars[28] = (char) (chars[7] ^ 9);
        chars[15] = (char) (chars[30] ^ 0xc);
        chars[14] = (char) (chars[5] ^ 0x3c);
        chars[0] = (char) (chars[25] ^ 0x31);
        // Interned the same way as in the no-argument constructor.
        className = new String(chars).intern();
        // Both values are assigned as given; a null debit makes toString return an empty string,
        // just as with an unset one.
        this.access = access;
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }
}
