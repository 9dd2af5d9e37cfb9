/*
 * Balance settings bean with a single safetyClass field, bound by Jackson with unknown keys
 * ignored; the constructor fixes className and toString reports the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamBalance extends ParamBase {

    public String safetyClass;

    public ParamBalance() {

        // XOR-chains 12 characters from slot 11 and interns them into the inherited className.
        final char chars[] = new char[12];
        chars[11] = 0x6bd5 ^ 0x6bb0;
        chars[3] = (char) (chars[11] ^ 4);
        chars[4] = (char) (chars[11] ^ 8);
        chars[2] = (char) (chars[4] ^ 31);
        chars[8] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[4] ^ 12);
        chars[5] = (char) (chars[4] ^ 47);
        chars[1] = (char) (chars[2] ^ 19);
        chars[10] = (char) (chars[4] ^ 14);
        chars[0] = (char) (chars[11] ^ 53);
        chars[9] = (char) (chars[3] ^ 15);
        chars[7] = (char) (chars[11] ^ 9);
        className = new String(chars).intern();

    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setSafetyClass(final String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {

        // Stays "" when safetyClass is null or empty.
        String ret = "";

        if (safetyClass != null && safetyClass.length() > 0) {
            final char chars1[] = new char[3];
            // The other two slots copy slot 0 by XOR 0, so all three match.
            chars1[0] = 0x587b ^ 0x585b;
            chars1[1] = (char) (chars1[0] ^ 0);
            chars1[2] = (char) (chars1[0] ^ 0);
            // StringHelper appends safetyClass to a builder seeded with the empty ret, then joins
            // the three-character suffix.
            final StringBuilder buffer = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(safetyClass, buffer), new String(chars1).intern());
        }

        return ret;
    }

}
