/*
 * Represents a credit-card balance task that adds no fields of its own. The two-argument
 * constructor records the access and account data in fields inherited from TaskKernel, while the
 * no-argument one serves deserialization. Both constructors set the inherited className to a
 * 21-character name assembled at runtime, and toString always returns empty text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCreditCardBalance extends TaskKernel
{
    @Override
    public String toString()
    {
        // There is no task-specific state to report, so the result is always an empty interned
        // string.
        return new String(new char[0]).intern();
    }

    public TaskCreditCardBalance(
            AccessDto access,
            AccountDto account)
    {
        super();
        // Characters are derived in dependency order from a single constant, so these lines cannot
        // be reordered freely.
        char[] cs = new char[21];
        cs[12] = (char) (0xffffcd20 ^ 0xffffcd52);
        cs[20] = (char) (cs[12] ^ 0x17);
        cs[13] = (char) (cs[20] ^ 1);
        cs[18] = (char) (cs[12] ^ 0x1c);
        cs[14] = (char) (cs[20] ^ 0x27);
        cs[9] = (char) (cs[13] ^ 0x10);
        cs[10] = (char) (cs[14] ^ 1);
        cs[7] = (char) (cs[10] ^ 0x27);
        cs[6] = (char) (cs[10] ^ 0x26);
        cs[4] = (char) (cs[10] ^ 0);
        cs[8] = (char) (cs[10] ^ 0x2a);
        cs[19] = (char) (cs[6] ^ 6);
        cs[15] = (char) (cs[9] ^ 0x15);
        cs[3] = (char) (cs[6] ^ 0xe);
        cs[11] = (char) (cs[20] ^ 4);
        cs[17] = (char) (cs[12] ^ 0x13);
        cs[16] = (char) (cs[4] ^ 0x2f);
        cs[2] = (char) (cs[16] ^ 0x1f);
        cs[5] = (char) (cs[14] ^ 0x30);
        cs[1] = (char) (cs[18] ^ 0xf);
        cs[0] = (char) (cs[1] ^ 0x35);
        className = new String(cs).intern();
        // Access and account go straight into inherited fields, without checks.
        this.access = access;
        this.account = account;
    }

    /**
     * Used when the task is created empty; access and account are not assigned here.
     */
    public TaskCreditCardBalance()
    {
        super();
        // Like the other constructor, this builds the name from slots filled on earlier lines.
        char[] cs = new char[21];
        cs[6] = (char) (0xffff8e75 ^ 0xffff8e10);
        cs[15] = (char) (cs[6] ^ 4);
        cs[7] = (char) (cs[15] ^ 5);
        cs[19] = (char) (cs[7] ^ 7);
        cs[3] = (char) (cs[15] ^ 0xa);
        cs[0] = (char) (cs[7] ^ 0x30);
        cs[1] = (char) (cs[19] ^ 2);
        cs[8] = (char) (cs[1] ^ 8);
        cs[14] = (char) (cs[6] ^ 0x27);
        cs[17] = (char) (cs[6] ^ 4);
        cs[5] = (char) (cs[19] ^ 0x11);
        cs[2] = (char) (cs[14] ^ 0x31);
        cs[9] = (char) (cs[3] ^ 0x1f);
        cs[20] = (char) (cs[1] ^ 4);
        cs[10] = (char) (cs[20] ^ 0x26);
        cs[12] = (char) (cs[9] ^ 6);
        cs[4] = (char) (cs[7] ^ 0x27);
        cs[18] = (char) (cs[10] ^ 0x2d);
        cs[11] = (char) (cs[18] ^ 0xf);
        cs[13] = (char) (cs[11] ^ 5);
        cs[16] = (char) (cs[14] ^ 0x2e);
        className = new String(cs).intern();
    }
}
