/*
 * Defines a TaskKernel task that sets its inherited className identifier in both constructors and
 * holds an access object plus one SepaStandingOrderDto. Jackson can build it through the
 * no-argument constructor and the setter. Callers with both values at hand use the two-argument
 * constructor. toString shows the standing order's own text followed by a separator, or nothing
 * when no order is attached.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Lets deserialization pass over JSON keys this class does not map, instead of failing.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskSepaStandingOrderChange extends TaskKernel
{
    /**
     * The standing order and access remain unset here and are left for Jackson or the setter to
     * supply.
     */
    public TaskSepaStandingOrderChange()
    {
        // The first line seeds a slot from two constants whose high bits cancel. Every later slot
        // is another slot XOR a constant, so moving a line ahead of its source slot would read a
        // zero char.
        char[] chars = new char[27];
        chars[22] = (char)( 0xffffd25c ^ 0xffffd234 );
        chars[26] = (char)( chars[22] ^ 0xd );
        chars[14] = (char)( chars[26] ^ 0xb );
        chars[18] = (char)( chars[26] ^ 1 );
        chars[25] = (char)( chars[26] ^ 2 );
        chars[ 3] = (char)( chars[25] ^ 0xc );
        chars[15] = (char)( chars[26] ^ 2 );
        chars[24] = (char)( chars[26] ^ 0xb );
        chars[11] = (char)( chars[18] ^ 0xa );
        chars[ 7] = (char)( chars[15] ^ 6 );
        chars[ 8] = (char)( chars[ 7] ^ 0x32 );
        chars[13] = (char)( chars[11] ^ 7 );
        chars[20] = (char)( chars[18] ^ 0x16 );
        chars[ 4] = (char)( chars[25] ^ 0x34 );
        chars[ 2] = (char)( chars[18] ^ 0x17 );
        chars[ 6] = (char)( chars[ 7] ^ 0x11 );
        chars[17] = (char)( chars[11] ^ 0x1c );
        chars[ 9] = (char)( chars[11] ^ 0x1a );
        chars[ 1] = (char)( chars[ 4] ^ 0x32 );
        chars[10] = (char)( chars[ 1] ^ 0 );
        chars[23] = (char)( chars[ 6] ^ 0x11 );
        chars[ 5] = (char)( chars[ 4] ^ 0x36 );
        chars[ 0] = (char)( chars[22] ^ 0x3c );
        chars[21] = (char)( chars[ 9] ^ 0x37 );
        chars[16] = (char)( chars[18] ^ 0x2b );
        chars[19] = (char)( chars[ 9] ^ 0x11 );
        chars[12] = (char)( chars[24] ^ 0xa );
        // The interned String is the shared pooled copy used as this task's className.
        className = new String( chars ).intern();
    }

    /**
     * Builds className by the same scheme with different constants, then keeps the given access
     * and order references without checking them for null.
     */
    public TaskSepaStandingOrderChange( AccessDto access, SepaStandingOrderDto sepaStandingOrder )
    {
        char[] chars = new char[27];
        chars[ 7] = (char)( 0xffff8222 ^ 0xffff8243 );
        chars[15] = (char)( chars[ 7] ^ 6 );
        chars[26] = (char)( chars[ 7] ^ 4 );
        chars[ 5] = (char)( chars[15] ^ 2 );
        chars[18] = (char)( chars[ 5] ^ 1 );
        chars[24] = (char)( chars[26] ^ 0xb );
        chars[10] = (char)( chars[24] ^ 0xf );
        chars[ 4] = (char)( chars[26] ^ 0x36 );
        chars[ 9] = (char)( chars[24] ^ 0x1a );
        chars[19] = (char)( chars[10] ^ 4 );
        chars[ 1] = (char)( chars[ 4] ^ 0x32 );
        chars[12] = (char)( chars[ 4] ^ 0x37 );
        chars[ 6] = (char)( chars[26] ^ 0x15 );
        chars[ 2] = (char)( chars[ 1] ^ 0x12 );
        chars[23] = (char)( chars[ 5] ^ 4 );
        chars[13] = (char)( chars[ 2] ^ 0x1a );
        chars[ 0] = (char)( chars[26] ^ 0x31 );
        chars[ 8] = (char)( chars[12] ^ 0x37 );
        chars[25] = (char)( chars[24] ^ 9 );
        chars[22] = (char)( chars[ 7] ^ 9 );
        chars[14] = (char)( chars[22] ^ 6 );
        chars[21] = (char)( chars[25] ^ 0x24 );
        chars[16] = (char)( chars[19] ^ 0x2a );
        chars[17] = (char)( chars[15] ^ 0x15 );
        chars[11] = (char)( chars[17] ^ 0x1c );
        chars[20] = (char)( chars[22] ^ 0x1a );
        chars[ 3] = (char)( chars[25] ^ 0xc );
        className = new String( chars ).intern();
        this.access = access;
        this.sepaStandingOrder = sepaStandingOrder;
    }

    /**
     * Null until assigned; toString treats null as nothing to show.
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
        // With no standing order the method returns this empty result unchanged.
        char[] emptyChars = new char[0];
        String result = new String( emptyChars ).intern();

        if (sepaStandingOrder != null)
        {
            // Relies on SepaStandingOrderDto.toString for the visible content.
            result = StringHelper.newBuilder( result ).append( sepaStandingOrder.toString() ).toString();
            // Slot 2 is computed first and the other two copy it through XOR 0, giving a
            // three-character run of one character.
            char[] separatorChars = new char[3];
            separatorChars[2] = (char)( 0xffffc6b7 ^ 0xffffc697 );
            separatorChars[1] = (char)( separatorChars[2] ^ 0 );
            separatorChars[0] = (char)( separatorChars[1] ^ 0 );
            // The separator follows the order text and is never emitted on its own.
            result = StringHelper.concatPair( result, new String( separatorChars ).intern() );
        }

        return result;
    }
}
