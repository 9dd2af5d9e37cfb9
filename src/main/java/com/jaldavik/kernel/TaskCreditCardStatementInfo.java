/*
 * Represents a credit-card statement-info task with no fields of its own. The two-argument
 * constructor stores the access and account data in fields inherited from TaskKernel, and the
 * no-argument constructor lets deserializers create an empty instance. Both constructors set the
 * inherited className to a 27-character name assembled at runtime, and toString returns empty text
 * in every case.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCreditCardStatementInfo extends TaskKernel
{
    @Override
    public String toString()
    {
        // The class holds nothing of its own to describe, so the result is always empty.
        return new String(new char[0]).intern();
    }

    public TaskCreditCardStatementInfo(
            AccessDto access,
            AccountDto account)
    {
        super();
        // Characters are computed from one constant and then from slots filled on earlier lines,
        // so the order of assignment matters.
        char[] cs = new char[27];
        cs[19] = (char) (0x7d88 ^ 0x7de5);
        cs[8] = (char) (cs[19] ^ 4);
        cs[14] = (char) (cs[19] ^ 0x3e);
        cs[7] = (char) (cs[19] ^ 9);
        cs[20] = (char) (cs[7] ^ 1);
        cs[22] = (char) (cs[19] ^ 0x19);
        cs[25] = (char) (cs[19] ^ 0xb);
        cs[12] = (char) (cs[8] ^ 0x1b);
        cs[18] = (char) (cs[8] ^ 0xc);
        cs[6] = (char) (cs[7] ^ 1);
        cs[13] = (char) (cs[6] ^ 1);
        cs[21] = (char) (cs[13] ^ 0xa);
        cs[26] = (char) (cs[7] ^ 0xb);
        cs[2] = (char) (cs[19] ^ 0x1e);
        cs[17] = (char) (cs[14] ^ 0x27);
        cs[1] = (char) (cs[17] ^ 0x15);
        cs[16] = (char) (cs[18] ^ 4);
        cs[9] = (char) (cs[13] ^ 0x10);
        cs[5] = (char) (cs[9] ^ 6);
        cs[15] = (char) (cs[5] ^ 6);
        cs[11] = (char) (cs[22] ^ 0x15);
        cs[10] = (char) (cs[13] ^ 0x27);
        cs[3] = (char) (cs[10] ^ 0x28);
        cs[23] = (char) (cs[21] ^ 0x27);
        cs[4] = (char) (cs[19] ^ 0x2e);
        cs[24] = (char) (cs[7] ^ 0xa);
        cs[0] = (char) (cs[24] ^ 0x3a);
        className = new String(cs).intern();
        // Access and account are stored as passed, null included, in inherited fields.
        this.access = access;
        this.account = account;
    }

    /**
     * Creates the task without access or account; only className is filled.
     */
    public TaskCreditCardStatementInfo()
    {
        super();
        // The name is again built slot by slot from values assigned earlier in this constructor.
        char[] cs = new char[27];
        cs[12] = (char) (0xffffc822 ^ 0xffffc850);
        cs[5] = (char) (cs[12] ^ 0);
        cs[22] = (char) (cs[5] ^ 6);
        cs[4] = (char) (cs[22] ^ 0x37);
        cs[6] = (char) (cs[12] ^ 0x17);
        cs[11] = (char) (cs[6] ^ 4);
        cs[13] = (char) (cs[6] ^ 1);
        cs[9] = (char) (cs[22] ^ 0);
        cs[18] = (char) (cs[11] ^ 4);
        cs[2] = (char) (cs[11] ^ 0x12);
        cs[1] = (char) (cs[4] ^ 0x22);
        cs[3] = (char) (cs[22] ^ 0x1f);
        cs[26] = (char) (cs[6] ^ 0xa);
        cs[10] = (char) (cs[3] ^ 0x28);
        cs[7] = (char) (cs[3] ^ 0xf);
        cs[23] = (char) (cs[26] ^ 0x26);
        cs[8] = (char) (cs[13] ^ 0xd);
        cs[14] = (char) (cs[4] ^ 0x10);
        cs[16] = (char) (cs[8] ^ 8);
        cs[24] = (char) (cs[22] ^ 0x1a);
        cs[25] = (char) (cs[18] ^ 3);
        cs[17] = (char) (cs[10] ^ 0x37);
        cs[21] = (char) (cs[17] ^ 0x1a);
        cs[0] = (char) (cs[3] ^ 0x3f);
        cs[15] = (char) (cs[24] ^ 0x1a);
        cs[20] = (char) (cs[26] ^ 0xa);
        cs[19] = (char) (cs[12] ^ 0x1f);
        className = new String(cs).intern();
    }
}
