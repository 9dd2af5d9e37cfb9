/*
 * Defines a TaskKernel task that sets its inherited className identifier in both constructors,
 * holds an access object and an account, and carries an optional pair of dates. The public
 * no-argument constructor and the bean getters and setters let Jackson build an instance from
 * JSON. The two-argument constructor fills access and account directly. toString renders only the
 * dates that are set and builds its text with StringHelper.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Jackson skips JSON properties that have no matching field or setter instead of failing, so extra
 * keys in the payload do no harm.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaskSepaScheduledTransferInventory extends TaskKernel
{
    /**
     * Used by Jackson and other callers that fill the task afterwards; access and account stay as
     * TaskKernel leaves them.
     */
    public TaskSepaScheduledTransferInventory()
    {
        // className is assembled slot by slot: the first line seeds one slot from two constants,
        // and each further line XORs another slot with a small constant. A line moved above the
        // slot it reads would read the zero char that a fresh Java array holds.
        char[] chars = new char[34];
        // The two int constants share their high bits, so the XOR cancels them and the char cast
        // keeps only the low 16 bits.
        chars[10] = (char)( 0xfffffa68 ^ 0xfffffa00 );
        chars[12] = (char)( chars[10] ^ 0xc );
        chars[ 9] = (char)( chars[12] ^ 7 );
        chars[31] = (char)( chars[12] ^ 0xb );
        chars[20] = (char)( chars[31] ^ 1 );
        chars[16] = (char)( chars[31] ^ 0xb );
        chars[ 3] = (char)( chars[31] ^ 4 );
        chars[17] = (char)( chars[31] ^ 0x3b );
        chars[22] = (char)( chars[16] ^ 2 );
        chars[13] = (char)( chars[22] ^ 0x13 );
        chars[32] = (char)( chars[31] ^ 0x1d );
        chars[ 5] = (char)( chars[ 9] ^ 6 );
        chars[ 1] = (char)( chars[20] ^ 0xf );
        chars[ 6] = (char)( chars[12] ^ 0x14 );
        chars[27] = (char)( chars[12] ^ 0x12 );
        chars[18] = (char)( chars[31] ^ 0x1d );
        chars[33] = (char)( chars[22] ^ 0x1f );
        chars[26] = (char)( chars[16] ^ 0xa );
        chars[21] = (char)( chars[ 9] ^ 0x10 );
        chars[ 0] = (char)( chars[10] ^ 0x3c );
        chars[23] = (char)( chars[26] ^ 0xb );
        chars[ 2] = (char)( chars[26] ^ 0x1d );
        chars[14] = (char)( chars[ 0] ^ 0x38 );
        chars[ 7] = (char)( chars[13] ^ 0x14 );
        chars[25] = (char)( chars[10] ^ 0x21 );
        chars[11] = (char)( chars[17] ^ 0x31 );
        chars[19] = (char)( chars[11] ^ 4 );
        chars[28] = (char)( chars[20] ^ 0xb );
        chars[ 8] = (char)( chars[23] ^ 0x36 );
        chars[24] = (char)( chars[22] ^ 0x14 );
        chars[29] = (char)( chars[ 6] ^ 0x1e );
        chars[30] = (char)( chars[12] ^ 0x10 );
        chars[ 4] = (char)( chars[ 7] ^ 0x32 );
        chars[15] = (char)( chars[ 5] ^ 0 );
        // Interning returns the pooled instance, so instances from this constructor share one
        // className object.
        className = new String( chars ).intern();
    }

    /**
     * Builds className by the same XOR scheme with its own constants, then stores access and
     * account as given, with no null checks.
     */
    public TaskSepaScheduledTransferInventory( AccessDto access, AccountDto account )
    {
        char[] chars = new char[34];
        chars[ 0] = (char)( 0x3229 ^ 0x327d );
        chars[11] = (char)( chars[ 0] ^ 0x31 );
        chars[28] = (char)( chars[ 0] ^ 0x31 );
        chars[16] = (char)( chars[11] ^ 1 );
        chars[ 4] = (char)( chars[28] ^ 0x36 );
        chars[25] = (char)( chars[16] ^ 0x2d );
        chars[24] = (char)( chars[16] ^ 0x16 );
        chars[ 5] = (char)( chars[ 4] ^ 0x36 );
        chars[21] = (char)( chars[16] ^ 0x17 );
        chars[ 6] = (char)( chars[25] ^ 0x39 );
        chars[ 2] = (char)( chars[ 4] ^ 0x20 );
        chars[27] = (char)( chars[24] ^ 4 );
        chars[13] = (char)( chars[24] ^ 7 );
        chars[12] = (char)( chars[11] ^ 1 );
        chars[32] = (char)( chars[13] ^ 7 );
        chars[33] = (char)( chars[13] ^ 0xc );
        chars[26] = (char)( chars[11] ^ 0xb );
        chars[ 3] = (char)( chars[28] ^ 0xe );
        chars[ 9] = (char)( chars[ 4] ^ 0x30 );
        chars[23] = (char)( chars[12] ^ 1 );
        chars[15] = (char)( chars[25] ^ 0x2c );
        chars[ 8] = (char)( chars[27] ^ 0x25 );
        chars[30] = (char)( chars[11] ^ 0x11 );
        chars[22] = (char)( chars[21] ^ 0x15 );
        chars[14] = (char)( chars[ 2] ^ 0x1f );
        chars[20] = (char)( chars[ 3] ^ 5 );
        chars[10] = (char)( chars[ 4] ^ 0x3b );
        chars[17] = (char)( chars[30] ^ 0x20 );
        chars[18] = (char)( chars[11] ^ 0x17 );
        chars[19] = (char)( chars[ 3] ^ 0xa );
        chars[ 7] = (char)( chars[ 4] ^ 0x32 );
        chars[31] = (char)( chars[32] ^ 0x1d );
        chars[ 1] = (char)( chars[ 8] ^ 0x32 );
        chars[29] = (char)( chars[26] ^ 0 );
        className = new String( chars ).intern();
        this.access = access;
        this.account = account;
    }

    /**
     * Both bounds start null and are optional; nothing here checks that fromDate comes before
     * toDate.
     */
    public DateTimeDto fromDate = null;
    public DateTimeDto toDate = null;

    public DateTimeDto getFromDate()
    {
        return fromDate;
    }

    public DateTimeDto getToDate()
    {
        return toDate;
    }

    public void setFromDate( DateTimeDto fromDate )
    {
        this.fromDate = fromDate;
    }

    public void setToDate( DateTimeDto toDate )
    {
        this.toDate = toDate;
    }

    @Override
    public String toString()
    {
        // The separator is three copies of one character, since slots 0 and 1 are slot 2 XOR 0.
        char[] separatorChars = new char[3];
        separatorChars[2] = (char)( 0x7f0d ^ 0x7f2d );
        separatorChars[0] = (char)( separatorChars[2] ^ 0 );
        separatorChars[1] = (char)( separatorChars[2] ^ 0 );
        String separator = new String( separatorChars ).intern();
        // The result starts with no characters, so a task with neither date set renders as an
        // empty String.
        char[] emptyChars = new char[0];
        String result = new String( emptyChars ).intern();

        // Each set date rebuilds result from its current text, the date and the separator through
        // StringHelper. The from block runs first, and the to block starts from what it left.
        if (fromDate != null)
        {
            StringBuilder sb = StringHelper.newBuilder( result );
            result = StringHelper.appendAndBuild( StringHelper.appendValue( fromDate, sb ), separator );
        }

        if (toDate != null)
        {
            StringBuilder sb = StringHelper.newBuilder( result );
            result = StringHelper.appendAndBuild( StringHelper.appendValue( toDate, sb ), separator );
        }

        return result;
    }
}
