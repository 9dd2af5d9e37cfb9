/*
 * Holds one parameter set: a safetyClass string and a boolean flag. It extends ParamBase and is
 * bound from JSON through Jackson, with unknown properties ignored. An instance initializer sets
 * className on each construction from a 37-character array. Every slot in that array is
 * XOR-derived from a literal or from a slot filled earlier. The accessors work on the public
 * fields directly. toString returns safetyClass with a fixed three-character suffix, or an empty
 * string when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties( ignoreUnknown = true )
public class ParamSepaScheduledDebitBusinessDelete extends ParamBase {
    {
        // Each line depends on a slot assigned by an earlier line, so the sequence has to stay in
        // this order to produce the same className.
        char[] cArray = new char[37];
        cArray[17] = (char) (0x4a04 ^ 0x4a60);
        cArray[25] = (char) (cArray[17] ^ 23);
        cArray[3] = (char) (cArray[25] ^ 18);
        cArray[32] = (char) (cArray[3] ^ 4);
        cArray[0] = (char) (cArray[17] ^ 52);
        cArray[35] = (char) (cArray[0] ^ 36);
        cArray[23] = (char) (cArray[17] ^ 38);
        cArray[30] = (char) (cArray[25] ^ 0);
        cArray[24] = (char) (cArray[17] ^ 17);
        cArray[11] = (char) (cArray[32] ^ 13);
        cArray[19] = (char) (cArray[0] ^ 53);
        cArray[5] = (char) (cArray[32] ^ 54);
        cArray[9] = (char) (cArray[32] ^ 54);
        cArray[27] = (char) (cArray[11] ^ 6);
        cArray[26] = (char) (cArray[19] ^ 12);
        cArray[36] = (char) (cArray[9] ^ 54);
        cArray[31] = (char) (cArray[23] ^ 6);
        cArray[29] = (char) (cArray[3] ^ 18);
        cArray[21] = (char) (cArray[27] ^ 7);
        cArray[20] = (char) (cArray[29] ^ 17);
        cArray[8] = (char) (cArray[24] ^ 20);
        cArray[22] = (char) (cArray[35] ^ 0);
        cArray[10] = (char) (cArray[30] ^ 16);
        cArray[15] = (char) (cArray[26] ^ 5);
        cArray[18] = (char) (cArray[26] ^ 45);
        cArray[6] = (char) (cArray[31] ^ 33);
        cArray[33] = (char) (cArray[32] ^ 9);
        cArray[34] = (char) (cArray[27] ^ 11);
        cArray[14] = (char) (cArray[5] ^ 38);
        cArray[4] = (char) (cArray[6] ^ 8);
        cArray[1] = (char) (cArray[30] ^ 18);
        cArray[13] = (char) (cArray[20] ^ 6);
        cArray[7] = (char) (cArray[6] ^ 21);
        cArray[2] = (char) (cArray[36] ^ 23);
        cArray[28] = (char) (cArray[23] ^ 39);
        cArray[16] = (char) (cArray[10] ^ 6);
        cArray[12] = (char) (cArray[2] ^ 23);

        // Interning lets all instances refer to one shared String for className.
        className = new String(cArray).intern();
    }

    public String safetyClass;
    /**
     * The flag is carried for callers and serialization only; toString ignores it.
     */
    public boolean sendingOfOrderDataRequired;

    public String getSafetyClass() {

        return safetyClass;
    }

    public boolean getSendingOfOrderDataRequired() {

        return sendingOfOrderDataRequired;
    }

    public void setSafetyClass(final String safetyClassNew) {

        safetyClass = safetyClassNew;
    }

    public void setSendingOfOrderDataRequired(final boolean sendingOfOrderDataRequiredNew) {

        sendingOfOrderDataRequired = sendingOfOrderDataRequiredNew;
    }

    @Override
    public String toString() {

        String s = "";

        // Both the null check and the length check are needed. Without the first, a null
        // safetyClass would throw on length(); without the second, an empty one would still get
        // the suffix.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder tempBuilder = StringHelper.newBuilder(s);
            String tempSafetyClass = StringHelper.appendString(
                    safetyClass,
                    tempBuilder
            );
            // The three characters are identical, since a[1] copies a[2] and a[0] copies a[1],
            // each through an XOR with zero.
            char[] a = new char[3];
            a[2] = (char) (0xfffffc71 ^ 0xfffffc51);
            a[1] = (char) (a[2] ^ 0);
            a[0] = (char) (a[1] ^ 0);
            String tempSuffix = new String(a).intern();
            s = StringHelper.concatPair(
                    tempSafetyClass,
                    tempSuffix
            );
        }

        return s;
    }
}
