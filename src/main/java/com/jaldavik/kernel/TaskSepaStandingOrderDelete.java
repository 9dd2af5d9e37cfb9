/*
 * Defines a TaskKernel task that sets its inherited className identifier in both constructors and
 * carries an access object and one SepaStandingOrderDto. It uses the same pattern as the other
 * standing-order task: Jackson-friendly construction through the no-argument constructor and
 * setter, and a two-argument constructor for direct use. toString renders the attached order
 * followed by a fixed separator. The className constants here differ from that class's constants.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * JSON properties without a matching member are skipped during deserialization rather than raising
 * an error.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskSepaStandingOrderDelete extends TaskKernel
{
    /**
     * Fills only className; access and the standing order must come later through Jackson or the
     * setter.
     */
    public TaskSepaStandingOrderDelete()
    {
        // Slot 2 is seeded from two constants, and each other slot is XORed from another slot. The
        // order of the lines matters, since an unwritten slot reads as zero.
        char[] chars = new char[27];
        chars[ 2] = (char)( 0x4cf3 ^ 0x4c80 );
        chars[21] = (char)( chars[ 2] ^ 0x37 );
        chars[16] = (char)( chars[ 2] ^ 0x3c );
        chars[23] = (char)( chars[16] ^ 0x23 );
        chars[ 4] = (char)( chars[ 2] ^ 0x20 );
        chars[24] = (char)( chars[21] ^ 0x21 );
        chars[ 1] = (char)( chars[ 4] ^ 0x32 );
        chars[12] = (char)( chars[21] ^ 0x20 );
        chars[22] = (char)( chars[ 1] ^ 4 );
        chars[ 7] = (char)( chars[12] ^ 5 );
        chars[19] = (char)( chars[22] ^ 0 );
        chars[10] = (char)( chars[ 7] ^ 0 );
        chars[25] = (char)( chars[24] ^ 0x11 );
        chars[26] = (char)( chars[21] ^ 0x21 );
        chars[ 5] = (char)( chars[24] ^ 0 );
        chars[14] = (char)( chars[16] ^ 0x21 );
        chars[ 0] = (char)( chars[10] ^ 0x35 );
        chars[20] = (char)( chars[12] ^ 0x16 );
        chars[18] = (char)( chars[25] ^ 0x10 );
        chars[13] = (char)( chars[12] ^ 0xd );
        chars[11] = (char)( chars[16] ^ 0x21 );
        chars[ 3] = (char)( chars[11] ^ 5 );
        chars[ 6] = (char)( chars[20] ^ 2 );
        chars[17] = (char)( chars[18] ^ 0x16 );
        chars[ 9] = (char)( chars[ 4] ^ 0x27 );
        chars[ 8] = (char)( chars[12] ^ 0x37 );
        chars[15] = (char)( chars[11] ^ 9 );
        // Interning makes instances built this way share the pooled className String.
        className = new String( chars ).intern();
    }

    /**
     * Computes className with its own constants, then stores access and the order reference
     * exactly as passed.
     */
    public TaskSepaStandingOrderDelete( AccessDto access, SepaStandingOrderDto sepaStandingOrder )
    {
        char[] chars = new char[27];
        chars[11] = (char)( 0xffffb9f0 ^ 0xffffb99e );
        chars[24] = (char)( chars[11] ^ 0xb );
        chars[21] = (char)( chars[11] ^ 0x2a );
        chars[ 1] = (char)( chars[11] ^ 0xf );
        chars[ 9] = (char)( chars[ 1] ^ 0x15 );
        chars[ 4] = (char)( chars[21] ^ 0x17 );
        chars[20] = (char)( chars[ 1] ^ 0x13 );
        chars[25] = (char)( chars[11] ^ 0x1a );
        chars[16] = (char)( chars[25] ^ 0x3b );
        chars[13] = (char)( chars[11] ^ 7 );
        chars[ 3] = (char)( chars[25] ^ 0x1f );
        chars[22] = (char)( chars[20] ^ 0x17 );
        chars[ 7] = (char)( chars[16] ^ 0x2e );
        chars[ 0] = (char)( chars[ 1] ^ 0x35 );
        chars[14] = (char)( chars[24] ^ 0xb );
        chars[10] = (char)( chars[14] ^ 0xf );
        chars[23] = (char)( chars[22] ^ 9 );
        chars[12] = (char)( chars[ 1] ^ 5 );
        chars[26] = (char)( chars[ 4] ^ 0x36 );
        chars[ 5] = (char)( chars[25] ^ 0x11 );
        chars[17] = (char)( chars[23] ^ 0x1e );
        chars[ 6] = (char)( chars[11] ^ 0x1e );
        chars[19] = (char)( chars[24] ^ 0 );
        chars[15] = (char)( chars[13] ^ 0xe );
        chars[ 8] = (char)( chars[22] ^ 0x36 );
        chars[ 2] = (char)( chars[20] ^ 1 );
        chars[18] = (char)( chars[10] ^ 5 );
        className = new String( chars ).intern();
        this.access = access;
        this.sepaStandingOrder = sepaStandingOrder;
    }

    /**
     * May be null, in which case toString returns an empty String.
     */
    public SepaStandingOrderDto sepaStandingOrder = null;

    public SepaStandingOrderDto getSepaStandingOrder()
    {
        return sepaStandingOrder;
    }

    public void setSepaStandingOrder( SepaStandingOrderDto sepaStandingOrder )
    {
        this.sepaStandingOrder = sepaStandingOrder;
    }

    @Override
    public String toString()
    {
        char[] emptyChars = new char[0];
        // The result starts empty, so a task without a standing order renders as nothing.
        String result = new String( emptyChars ).intern();

        if (sepaStandingOrder != null)
        {
            // The order's own toString supplies all the visible content.
            result = StringHelper.newBuilder( result ).append( sepaStandingOrder.toString() ).toString();
            // Slots 0 and 2 copy slot 1 via XOR 0, so the separator is one character repeated
            // three times.
            char[] separatorChars = new char[3];
            separatorChars[1] = (char)( 0x4e6a ^ 0x4e4a );
            separatorChars[2] = (char)( separatorChars[1] ^ 0 );
            separatorChars[0] = (char)( separatorChars[1] ^ 0 );
            // The separator is appended only after order text, which keeps an empty result free of
            // a stray separator.
            result = StringHelper.concatPair( result, new String( separatorChars ).intern() );
        }

        return result;
    }
}
