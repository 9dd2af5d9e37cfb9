/*
 * Describes a task request that submits one CollectiveSepaScheduledDebitDto together with a flag
 * for whether single booking is wanted, with access inherited from TaskKernel. The no-argument
 * constructor, usable by Jackson, sets className and clears the debit. The two-argument
 * constructor sets className, access and the debit. Neither constructor assigns
 * singleBookingWanted, so it stays false until the setter or the public field changes it. toString
 * renders the debit and never the flag.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Skickar in en samlad SEPA-terminsdebitering.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitBusinessSubmit extends TaskKernel {    
    /** the sepa-transactions */
    public CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit;
    
    /**
     * This is a primitive boolean, so it cannot be null and starts as false in every instance;
     * toString leaves it out.
     */
    public boolean singleBookingWanted;

    /**
     * Assigns className before anything else and then resets the debit to null; access is not
     * assigned here.
     */
    public TaskCollectiveSepaScheduledDebitBusinessSubmit() {
        // klassnamnet byggs upp tecken för tecken
        char[] chars = new char[46];
        // An XOR of two literals seeds slot 17, and the following assignments read slots filled on
        // earlier lines. Keep this order when editing, or a slot will be derived from an unset
        // zero char.
        chars[17] = (char) (0x12bd ^ 0x12dc);
        chars[24] = (char) (chars[17] ^ 0xd);
        chars[1] = (char) (chars[24] ^ 0xd);
        chars[5] = (char) (chars[1] ^ 0xe);
        chars[6] = (char) (chars[17] ^ 0xd);
        chars[23] = (char) (chars[6] ^ 0x19);
        chars[11] = (char) (chars[1] ^ 8);
        chars[4] = (char) (chars[17] ^ 0x22);
        chars[41] = (char) (chars[17] ^ 0x14);
        chars[36] = (char) (chars[4] ^ 0x2d);
        chars[21] = (char) (chars[4] ^ 0x26);
        chars[33] = (char) (chars[23] ^ 0);
        chars[30] = (char) (chars[23] ^ 0x1c);
        chars[14] = (char) (chars[36] ^ 0x3d);
        chars[31] = (char) (chars[33] ^ 1);
        chars[39] = (char) (chars[21] ^ 0x16);
        chars[10] = (char) (chars[33] ^ 1);
        chars[25] = (char) (chars[41] ^ 0x10);
        chars[18] = (char) (chars[36] ^ 0x3d);
        chars[44] = (char) (chars[23] ^ 0x1c);
        chars[0] = (char) (chars[18] ^ 7);
        chars[7] = (char) (chars[18] ^ 0x3f);
        chars[19] = (char) (chars[30] ^ 0xa);
        chars[26] = (char) (chars[19] ^ 7);
        chars[9] = (char) (chars[17] ^ 2);
        chars[35] = (char) (chars[39] ^ 0x1a);
        chars[3] = (char) (chars[9] ^ 8);
        chars[29] = (char) (chars[4] ^ 0x21);
        chars[27] = (char) (chars[44] ^ 0x2d);
        chars[8] = (char) (chars[7] ^ 9);
        chars[43] = (char) (chars[18] ^ 0x3e);
        chars[22] = (char) (chars[11] ^ 0xd);
        chars[20] = (char) (chars[24] ^ 4);
        chars[12] = (char) (chars[33] ^ 3);
        chars[13] = (char) (chars[12] ^ 0x13);
        chars[16] = (char) (chars[25] ^ 0x15);
        chars[38] = (char) (chars[13] ^ 0x16);
        chars[40] = (char) (chars[13] ^ 0x36);
        chars[28] = (char) (chars[35] ^ 0xc);
        chars[32] = (char) (chars[36] ^ 0x2c);
        chars[2] = (char) (chars[10] ^ 7);
        chars[37] = (char) (chars[11] ^ 0xc);
        chars[15] = (char) (chars[35] ^ 0xc);
        chars[45] = (char) (chars[17] ^ 0x15);
        chars[34] = (char) (chars[14] ^ 0x20);
        chars[42] = (char) (chars[33] ^ 0x17);
        // Interning makes every instance built this way share a single className reference.
        className = new String(chars).intern();
        this.collectiveSepaScheduledDebit = null;
    }
    
    public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit() {
        return this.collectiveSepaScheduledDebit;
    }
    
    /**
     * Named with a get prefix rather than is, so bean-style tools see a property called
     * singleBookingWanted that matches the public field.
     */
    public boolean getSingleBookingWanted() {
        return this.singleBookingWanted;
    }
    
    public void setCollectiveSepaScheduledDebit(final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }
    
    /**
     * @param singleBooking anger om enskild bokföring önskas
     */
    public void setSingleBookingWanted(final boolean singleBooking) {
        // Overwrites the flag directly; unlike the debit reference, it has no empty state to reset
        // to.
        this.singleBookingWanted = singleBooking;
    }
    
    @Override
    public String toString() {
        String result = "";
        // The delimiter is three identical characters: slot 2 holds the seed, and XOR with zero
        // copies it into slots 0 and 1.
        char[] delimiterChars = new char[3];
        delimiterChars[2] = (char) (0x1a77 ^ 0x1a57);
        delimiterChars[0] = (char) (delimiterChars[2] ^ 0);
        delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
        final String delimiter = new String(delimiterChars).intern();
        
        // A null debit yields an empty string. Otherwise result is still empty here, so the result is
        // the debit's own toString text plus one trailing delimiter.
        if (this.collectiveSepaScheduledDebit != null) {
            // The text comes entirely from the DTO's own toString, so neither the access data nor
            // the single-booking flag appears in the result.
            String entry = StringHelper.newBuilder(result).append(this.collectiveSepaScheduledDebit.toString()).toString();
            result = StringHelper.concat(entry, delimiter);
        }
        return result;
    }
    
    /**
     * @param access accessinformation
     * @param collectiveSepaScheduledDebit debiteringen som ska skickas in
     */
    public TaskCollectiveSepaScheduledDebitBusinessSubmit(
        final AccessDto access,
        final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit
    ) {
        // klassnamnet byggs upp tecken för tecken
        char[] chars = new char[46];
        // Both literals share 0xffff in the upper half, so the XOR clears those bits and the cast
        // keeps only the lower sixteen. This constructor seeds a different slot than the
        // no-argument one, and its later slots are likewise derived from slots set before them.
        chars[27] = (char) (0xffffa38d ^ 0xffffa3c9);
        chars[17] = (char) (chars[27] ^ 0x25);
        chars[30] = (char) (chars[17] ^ 8);
        chars[10] = (char) (chars[17] ^ 0x15);
        chars[16] = (char) (chars[10] ^ 4);
        chars[1] = (char) (chars[16] ^ 0x11);
        chars[26] = (char) (chars[1] ^ 5);
        chars[37] = (char) (chars[27] ^ 0x21);
        chars[14] = (char) (chars[27] ^ 0x17);
        chars[19] = (char) (chars[26] ^ 7);
        chars[31] = (char) (chars[26] ^ 0x10);
        chars[18] = (char) (chars[14] ^ 0);
        chars[36] = (char) (chars[27] ^ 0x2a);
        chars[28] = (char) (chars[37] ^ 0);
        chars[4] = (char) (chars[31] ^ 0x37);
        chars[20] = (char) (chars[14] ^ 0x3b);
        chars[39] = (char) (chars[1] ^ 0x12);
        chars[43] = (char) (chars[31] ^ 0x19);
        chars[21] = (char) (chars[43] ^ 8);
        chars[29] = (char) (chars[20] ^ 0xa);
        chars[3] = (char) (chars[20] ^ 3);
        chars[44] = (char) (chars[28] ^ 0xc);
        chars[41] = (char) (chars[31] ^ 1);
        chars[9] = (char) (chars[39] ^ 0x10);
        chars[45] = (char) (chars[26] ^ 0x10);
        chars[42] = (char) (chars[19] ^ 1);
        chars[40] = (char) (chars[39] ^ 0x20);
        chars[5] = (char) (chars[3] ^ 4);
        chars[38] = (char) (chars[3] ^ 0x18);
        chars[12] = (char) (chars[4] ^ 0x35);
        chars[35] = (char) (chars[1] ^ 8);
        chars[22] = (char) (chars[3] ^ 0xf);
        chars[24] = (char) (chars[26] ^ 8);
        chars[32] = (char) (chars[39] ^ 0x31);
        chars[13] = (char) (chars[21] ^ 0);
        chars[6] = (char) (chars[29] ^ 0xe);
        chars[33] = (char) (chars[22] ^ 0x11);
        chars[0] = (char) (chars[36] ^ 0x3a);
        chars[7] = (char) (chars[29] ^ 0xe);
        chars[23] = (char) (chars[20] ^ 0x1d);
        chars[8] = (char) (chars[24] ^ 9);
        chars[11] = (char) (chars[44] ^ 0);
        chars[15] = (char) (chars[35] ^ 0xc);
        chars[25] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[11] ^ 0x1a);
        chars[34] = (char) (chars[12] ^ 5);
        className = new String(chars).intern();
        // singleBookingWanted stays false here; a caller that wants single booking must call
        // setSingleBookingWanted after construction.
        this.access = access;
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }
}
