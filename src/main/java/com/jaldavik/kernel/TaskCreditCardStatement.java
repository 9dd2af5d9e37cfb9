/*
 * Models a credit-card statement task whose only data of its own is a billing code. It is created
 * either from access and account data, or empty so that Jackson can fill it. Both constructors set
 * the inherited className to a 23-character name assembled at runtime; the two-argument one also
 * stores access and account in inherited fields. Neither constructor sets the billing code, so it
 * stays null until the setter or deserialization supplies it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON fields are skipped during binding instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCreditCardStatement extends TaskKernel
{
    /**
     * toString treats a null code and an empty code the same way, as absent.
     */
    public String billingCode;

    public String getBillingCode()
    {
        return billingCode;
    }

    public void setBillingCode(String billingCode)
    {
        this.billingCode = billingCode;
    }

    @Override
    public String toString()
    {
        String sReturn = new String(new char[0]).intern();
        // Both checks are needed: the null test avoids calling length on null, and the length test
        // makes an empty code print the same as a missing one.
        if (billingCode != null && billingCode.length() > 0)
        {
            StringBuilder builder = StringHelper.newBuilder(sReturn);
            // The code is passed before the builder, and the text that comes back becomes the new
            // result.
            sReturn = StringHelper.appendAndBuild(billingCode, builder);
            // All three suffix characters are equal, because suffix[1] and suffix[2] are suffix[0]
            // XORed with 0.
            char[] suffix = new char[3];
            suffix[0] = (char) (0xffffaef9 ^ 0xffffaed9);
            suffix[2] = (char) (suffix[0] ^ 0);
            suffix[1] = (char) (suffix[0] ^ 0);
            sReturn = StringHelper.concat(sReturn, new String(suffix).intern());
        }
        return sReturn;
    }

    public TaskCreditCardStatement(
            AccessDto access,
            AccountDto account)
    {
        super();
        // The name is built from one constant, and later slots read slots set on earlier lines, so
        // keep the line order.
        char[] cs = new char[23];
        cs[13] = (char) (0x2eb5 ^ 0x2ed1);
        cs[15] = (char) (cs[13] ^ 0x10);
        cs[0] = (char) (cs[15] ^ 0x20);
        cs[12] = (char) (cs[15] ^ 6);
        cs[2] = (char) (cs[15] ^ 7);
        cs[11] = (char) (cs[15] ^ 0x15);
        cs[18] = (char) (cs[0] ^ 0x31);
        cs[4] = (char) (cs[11] ^ 0x22);
        cs[21] = (char) (cs[18] ^ 0xb);
        cs[17] = (char) (cs[15] ^ 0);
        cs[10] = (char) (cs[4] ^ 0);
        cs[9] = (char) (cs[15] ^ 0);
        cs[6] = (char) (cs[4] ^ 0x26);
        cs[22] = (char) (cs[2] ^ 7);
        cs[16] = (char) (cs[11] ^ 0);
        cs[3] = (char) (cs[11] ^ 0xa);
        cs[5] = (char) (cs[2] ^ 1);
        cs[20] = (char) (cs[22] ^ 0x11);
        cs[19] = (char) (cs[22] ^ 0x19);
        cs[7] = (char) (cs[2] ^ 0x17);
        cs[1] = (char) (cs[22] ^ 0x15);
        cs[8] = (char) (cs[19] ^ 4);
        cs[14] = (char) (cs[4] ^ 0x10);
        className = new String(cs).intern();
        // Stored without checks; null values pass through unchanged.
        this.access = access;
        this.account = account;
    }

    /**
     * No-argument form for deserialization; only className is set, and billingCode stays null.
     */
    public TaskCreditCardStatement()
    {
        super();
        char[] cs = new char[23];
        // This constructor uses its own derivation chain, and again its lines depend on slots set
        // before them.
        cs[13] = (char) (0xffffb73d ^ 0xffffb759);
        cs[12] = (char) (cs[13] ^ 0x16);
        cs[14] = (char) (cs[13] ^ 0x37);
        cs[0] = (char) (cs[14] ^ 7);
        cs[18] = (char) (cs[0] ^ 0x31);
        cs[10] = (char) (cs[0] ^ 0x17);
        cs[17] = (char) (cs[10] ^ 0x37);
        cs[20] = (char) (cs[18] ^ 0);
        cs[7] = (char) (cs[13] ^ 0);
        cs[19] = (char) (cs[17] ^ 0x19);
        cs[6] = (char) (cs[12] ^ 0x17);
        cs[22] = (char) (cs[13] ^ 0x10);
        cs[2] = (char) (cs[14] ^ 0x20);
        cs[9] = (char) (cs[2] ^ 7);
        cs[21] = (char) (cs[20] ^ 0xb);
        cs[11] = (char) (cs[2] ^ 0x12);
        cs[15] = (char) (cs[18] ^ 0x11);
        cs[4] = (char) (cs[21] ^ 0x2d);
        cs[3] = (char) (cs[2] ^ 0x18);
        cs[5] = (char) (cs[2] ^ 1);
        cs[1] = (char) (cs[2] ^ 0x12);
        cs[8] = (char) (cs[6] ^ 0xc);
        cs[16] = (char) (cs[14] ^ 0x32);
        className = new String(cs).intern();
    }
}
