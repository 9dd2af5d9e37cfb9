/*
 * Defines a TaskKernel task that sets its inherited className identifier in both constructors and
 * carries an access object and one SepaScheduledTransferDto. The public no-argument constructor
 * and the getter and setter let Jackson fill the transfer from JSON. The two-argument constructor
 * takes access and the transfer directly. toString renders the transfer through its own toString
 * and appends a fixed separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored rather than raising an error during deserialization.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskSepaScheduledTransferSubmit extends TaskKernel
{
    /**
     * Leaves access and sepaScheduledTransfer unset, so they are expected to arrive through
     * Jackson or the setter.
     */
    public TaskSepaScheduledTransferSubmit()
    {
        // Each slot after the seed is the XOR of another slot with a constant. The lines must keep
        // their order, because a slot read before it is written holds the array's default zero
        // char.
        char[] chars = new char[31];
        chars[29] = (char)( 0xffff8ef4 ^ 0xffff8e9d );
        chars[24] = (char)( chars[29] ^ 0x1b );
        chars[20] = (char)( chars[29] ^ 7 );
        chars[ 0] = (char)( chars[29] ^ 0x3d );
        chars[ 6] = (char)( chars[24] ^ 2 );
        chars[15] = (char)( chars[20] ^ 0xb );
        chars[ 8] = (char)( chars[ 6] ^ 0x23 );
        chars[ 3] = (char)( chars[15] ^ 0xe );
        chars[11] = (char)( chars[15] ^ 0 );
        chars[ 9] = (char)( chars[24] ^ 0x11 );
        chars[30] = (char)( chars[ 6] ^ 4 );
        chars[18] = (char)( chars[20] ^ 0x1c );
        chars[21] = (char)( chars[ 8] ^ 0x20 );
        chars[12] = (char)( chars[29] ^ 0xd );
        chars[14] = (char)( chars[ 8] ^ 0x3f );
        chars[17] = (char)( chars[12] ^ 0x30 );
        chars[16] = (char)( chars[20] ^ 0xa );
        chars[25] = (char)( chars[ 6] ^ 0x23 );
        chars[22] = (char)( chars[21] ^ 0x15 );
        chars[ 2] = (char)( chars[22] ^ 0x15 );
        chars[ 1] = (char)( chars[14] ^ 0xd );
        chars[19] = (char)( chars[12] ^ 5 );
        chars[27] = (char)( chars[ 6] ^ 0x12 );
        chars[ 7] = (char)( chars[ 0] ^ 0x35 );
        chars[13] = (char)( chars[ 9] ^ 0x16 );
        chars[ 5] = (char)( chars[25] ^ 0x36 );
        chars[26] = (char)( chars[12] ^ 0x11 );
        chars[ 4] = (char)( chars[ 8] ^ 0 );
        chars[23] = (char)( chars[27] ^ 7 );
        chars[28] = (char)( chars[ 5] ^ 8 );
        chars[10] = (char)( chars[20] ^ 6 );
        // Interning yields the pooled String, so repeated constructions share one className
        // instance.
        className = new String( chars ).intern();
    }

    /**
     * Uses its own constants for the same XOR build of className, then assigns access and the
     * transfer reference exactly as passed, including null.
     */
    public TaskSepaScheduledTransferSubmit( AccessDto access, SepaScheduledTransferDto sepaScheduledTransfer  )
    {
        char[] chars = new char[31];
        chars[ 9] = (char)( 0xffffd732 ^ 0xffffd751 );
        chars[14] = (char)( chars[ 9] ^ 0xf );
        chars[10] = (char)( chars[ 9] ^ 0xb );
        chars[ 8] = (char)( chars[14] ^ 0x3f );
        chars[21] = (char)( chars[ 9] ^ 0x10 );
        chars[ 5] = (char)( chars[14] ^ 9 );
        chars[15] = (char)( chars[14] ^ 9 );
        chars[12] = (char)( chars[21] ^ 0x17 );
        chars[ 0] = (char)( chars[15] ^ 0x31 );
        chars[ 4] = (char)( chars[ 8] ^ 0 );
        chars[19] = (char)( chars[ 8] ^ 0x32 );
        chars[25] = (char)( chars[15] ^ 0x36 );
        chars[13] = (char)( chars[25] ^ 0x26 );
        chars[ 1] = (char)( chars[21] ^ 0x12 );
        chars[22] = (char)( chars[15] ^ 3 );
        chars[11] = (char)( chars[10] ^ 0xd );
        chars[24] = (char)( chars[15] ^ 0x17 );
        chars[ 2] = (char)( chars[12] ^ 0x17 );
        chars[20] = (char)( chars[19] ^ 0xf );
        chars[26] = (char)( chars[22] ^ 0x13 );
        chars[18] = (char)( chars[24] ^ 0 );
        chars[27] = (char)( chars[10] ^ 0xa );
        chars[28] = (char)( chars[26] ^ 0x18 );
        chars[ 3] = (char)( chars[15] ^ 0xe );
        chars[ 7] = (char)( chars[27] ^ 3 );
        chars[17] = (char)( chars[11] ^ 0x31 );
        chars[23] = (char)( chars[17] ^ 0x31 );
        chars[29] = (char)( chars[ 0] ^ 0x3d );
        chars[30] = (char)( chars[26] ^ 1 );
        chars[ 6] = (char)( chars[29] ^ 0x19 );
        chars[16] = (char)( chars[24] ^ 0x16 );
        className = new String( chars ).intern();
        this.access = access;
        this.sepaScheduledTransfer = sepaScheduledTransfer;
    }

    /**
     * Stays null until set; toString then yields an empty String.
     */
    public SepaScheduledTransferDto sepaScheduledTransfer = null;

    public SepaScheduledTransferDto getSepaScheduledTransfer()
    {
        return sepaScheduledTransfer;
    }

    public void setSepaScheduledTransfer( SepaScheduledTransferDto sepaScheduledTransfer )
    {
        this.sepaScheduledTransfer = sepaScheduledTransfer;
    }

    @Override
    public String toString()
    {
        // The result starts empty and stays so when no transfer is attached.
        char[] emptyChars = new char[0];
        String result = new String( emptyChars ).intern();

        if (sepaScheduledTransfer != null)
        {
            // Calls toString on the DTO explicitly, so the DTO's own rendering decides this text.
            result = StringHelper.newBuilder( result ).append( sepaScheduledTransfer.toString() ).toString();
            // All three separator characters equal slot 1, because slots 0 and 2 are derived from
            // it by XOR 0.
            char[] separatorChars = new char[3];
            separatorChars[1] = (char)( 0xfffff37e ^ 0xfffff35e );
            separatorChars[0] = (char)( separatorChars[1] ^ 0 );
            separatorChars[2] = (char)( separatorChars[0] ^ 0 );
            // The separator is appended only after a transfer, so an empty result never carries a
            // trailing separator.
            result = StringHelper.concatPair( result, new String( separatorChars ).intern() );
        }

        return result;
    }
}
