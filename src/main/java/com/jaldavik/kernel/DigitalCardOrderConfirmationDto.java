/*
 * Holds a digital card order confirmation as two public string fields with getters and setters,
 * read from JSON with unknown properties ignored. The constructor sets the inherited className
 * from a 31-character array built at runtime. toString concatenates sir and then registrationCode
 * when each is non-empty, each followed by a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties( ignoreUnknown = true )
public class DigitalCardOrderConfirmationDto
    extends DtoBase
{
    public String registrationCode;

    public String getRegistrationCode()
    {
        return registrationCode;
    }

    /**
     * This field is null until set, and toString lists it before registrationCode even though it
     * is declared after.
     */
    public String sir;

    public String getSir()
    {
        return sir;
    }

    /**
     * Every element comes from cs[22] through a chain of XORs on elements set earlier, so the
     * order of these assignments matters; some pairs come out equal, such as cs[26] and cs[30],
     * because one is XORed with 0.
     */
    public DigitalCardOrderConfirmationDto()
    {
        // the inherited class name is assembled at runtime
        char[] cs = new char[31];
        cs[22] = (char) (0x758b ^ 0x75e6);
        cs[26] = (char) (cs[22] ^ 2);
        cs[16] = (char) (cs[22] ^ 0x2e);
        cs[8] = (char) (cs[16] ^ 0x22);
        cs[30] = (char) (cs[26] ^ 0);
        cs[23] = (char) (cs[16] ^ 0x22);
        cs[21] = (char) (cs[16] ^ 0x31);
        cs[6] = (char) (cs[26] ^ 3);
        cs[18] = (char) (cs[30] ^ 1);
        cs[15] = (char) (cs[6] ^ 0x1e);
        cs[17] = (char) (cs[23] ^ 0xe);
        cs[24] = (char) (cs[16] ^ 0x37);
        cs[4] = (char) (cs[26] ^ 0x1b);
        cs[29] = (char) (cs[26] ^ 0x1b);
        cs[11] = (char) (cs[23] ^ 0x2e);
        cs[19] = (char) (cs[30] ^ 9);
        cs[27] = (char) (cs[30] ^ 1);
        cs[3] = (char) (cs[4] ^ 0x1d);
        cs[5] = (char) (cs[27] ^ 0xf);
        cs[0] = (char) (cs[24] ^ 0x30);
        cs[1] = (char) (cs[21] ^ 0x1b);
        cs[2] = (char) (cs[29] ^ 0x13);
        cs[20] = (char) (cs[6] ^ 5);
        cs[28] = (char) (cs[22] ^ 0x29);
        cs[14] = (char) (cs[17] ^ 0xa);
        cs[13] = (char) (cs[1] ^ 0xd);
        cs[12] = (char) (cs[27] ^ 0x1c);
        cs[7] = (char) (cs[21] ^ 0x31);
        cs[9] = (char) (cs[8] ^ 0x13);
        cs[25] = (char) (cs[13] ^ 0xd);
        cs[10] = (char) (cs[24] ^ 0x10);
        className = new String(cs).intern();
    }

    public void setRegistrationCode(String registrationCode)
    {
        this.registrationCode = registrationCode;
    }

    public void setSir(String sir)
    {
        this.sir = sir;
    }

    /** Joins every non-empty field, each followed by the separator. */
    @Override
    public String toString()
    {
        // v starts as sir, so sir is checked first; the separator's three characters are equal
        // because two of them are XORed with 0 from cs[1].
        String v = sir;
        char[] cs = new char[3];
        cs[1] = (char) (0xffffe478 ^ 0xffffe458);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[1] ^ 0);
        final String delim = new String(cs).intern();
        String ret  = new String(new char[]{}).intern();

        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(sir, _cached), delim);
        }

        v = registrationCode;
        // With sir "S1" and registrationCode empty, the result is S1 followed by one separator;
        // with both null or empty, it is the empty string.
        if ( v != null && v.length() > 0 )
        {
            StringBuilder _cached = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(
                StringHelper.appendString(registrationCode, _cached), delim);
        }

        return ret;
    }
}
