/*
 * Holds one parameter set: four long lead-time values and a safetyClass string. It extends
 * ParamBase and is bound from JSON through Jackson, which skips unknown properties. An instance
 * initializer runs on every construction and sets className from a 37-character array. It fills
 * each slot by XOR from a literal pair or from a slot assigned before it. Getters and setters give
 * direct access to the public fields. toString shows only safetyClass plus a fixed suffix, or an
 * empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties( ignoreUnknown = true )
public class ParamSepaScheduledDebitBusinessChange extends ParamBase {
    {
        // The order of these assignments matters, because each line reads a slot written by an
        // earlier one. A slot read before it is written would still hold zero and would change the
        // resulting name.
        char[] cArray = new char[37];
        cArray[35] = (char) (0x711c ^ 0x717b);
        cArray[17] = (char) (cArray[35] ^ 3);
        cArray[30] = (char) (cArray[35] ^ 20);
        cArray[32] = (char) (cArray[35] ^ 15);
        cArray[1] = (char) (cArray[32] ^ 9);
        cArray[23] = (char) (cArray[35] ^ 37);
        cArray[7] = (char) (cArray[30] ^ 3);
        cArray[16] = (char) (cArray[23] ^ 39);
        cArray[24] = (char) (cArray[32] ^ 29);
        cArray[15] = (char) (cArray[24] ^ 25);
        cArray[3] = (char) (cArray[30] ^ 18);
        cArray[8] = (char) (cArray[16] ^ 4);
        cArray[29] = (char) (cArray[24] ^ 6);
        cArray[33] = (char) (cArray[30] ^ 18);
        cArray[26] = (char) (cArray[30] ^ 26);
        cArray[5] = (char) (cArray[30] ^ 32);
        cArray[2] = (char) (cArray[1] ^ 19);
        cArray[11] = (char) (cArray[15] ^ 4);
        cArray[20] = (char) (cArray[29] ^ 17);
        cArray[19] = (char) (cArray[35] ^ 2);
        cArray[18] = (char) (cArray[3] ^ 37);
        cArray[21] = (char) (cArray[15] ^ 5);
        cArray[0] = (char) (cArray[29] ^ 35);
        cArray[34] = (char) (cArray[16] ^ 11);
        cArray[9] = (char) (cArray[19] ^ 54);
        cArray[4] = (char) (cArray[32] ^ 5);
        cArray[28] = (char) (cArray[32] ^ 13);
        cArray[27] = (char) (cArray[15] ^ 2);
        cArray[36] = (char) (cArray[18] ^ 33);
        cArray[22] = (char) (cArray[2] ^ 6);
        cArray[13] = (char) (cArray[16] ^ 1);
        cArray[12] = (char) (cArray[21] ^ 12);
        cArray[6] = (char) (cArray[29] ^ 22);
        cArray[14] = (char) (cArray[15] ^ 25);
        cArray[25] = (char) (cArray[0] ^ 35);
        cArray[10] = (char) (cArray[17] ^ 7);
        cArray[31] = (char) (cArray[25] ^ 48);

        // The interned result is shared by every instance of this class.
        className = new String(cArray).intern();
    }

    /**
     * The four lead-time fields come in minimum and maximum pairs, one pair per name suffix. Each
     * setter stores its value as given, without comparing it to the other fields.
     */
    public long maximumLeadTimeFnalRcur;
    public long maximumLeadTimeFrstOoff;
    public long minimumLeadTimeFnalRcur;
    public long minimumLeadTimeFrstOoff;
    public String safetyClass;

    public long getMaximumLeadTimeFnalRcur() {

        return maximumLeadTimeFnalRcur;
    }

    public long getMaximumLeadTimeFrstOoff() {

        return maximumLeadTimeFrstOoff;
    }

    public long getMinimumLeadTimeFnalRcur() {

        return minimumLeadTimeFnalRcur;
    }

    public long getMinimumLeadTimeFrstOoff() {

        return minimumLeadTimeFrstOoff;
    }

    public String getSafetyClass() {

        return safetyClass;
    }

    public void setMaximumLeadTimeFnalRcur(final long maximumLeadTimeFnalRcurNew) {

        maximumLeadTimeFnalRcur = maximumLeadTimeFnalRcurNew;
    }

    public void setMaximumLeadTimeFrstOoff(final long maximumLeadTimeFrstOoffNew) {

        maximumLeadTimeFrstOoff = maximumLeadTimeFrstOoffNew;
    }

    public void setMinimumLeadTimeFnalRcur(final long minimumLeadTimeFnalRcurNew) {

        minimumLeadTimeFnalRcur = minimumLeadTimeFnalRcurNew;
    }

    public void setMinimumLeadTimeFrstOoff(final long minimumLeadTimeFrstOoffNew) {

        minimumLeadTimeFrstOoff = minimumLeadTimeFrstOoffNew;
    }

    public void setSafetyClass(final String safetyClassNew) {

        safetyClass = safetyClassNew;
    }

    @Override
    public String toString() {

        // None of the four lead-time values appears in this text, only safetyClass does. A null or
        // empty safetyClass yields an empty string.
        String s = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            // The builder starts from s, which is empty here, so the output begins with
            // safetyClass itself.
            StringBuilder tempBuilder = StringHelper.newBuilder(s);
            String tempSafetyClass = StringHelper.appendString(
                    safetyClass,
                    tempBuilder
            );
            // The suffix consists of three identical characters, because slots 0 and 2 copy slot 1
            // through an XOR with zero.
            char[] cArray = new char[3];
            cArray[1] = (char) (0xffff909c ^ 0xffff90bc);
            cArray[0] = (char) (cArray[1] ^ 0);
            cArray[2] = (char) (cArray[0] ^ 0);
            String tempSuffix = new String(cArray).intern();
            s = StringHelper.concatPair(
                    tempSafetyClass,
                    tempSuffix
            );
        }

        return s;
    }
}
