/*
 * Holds one setting, a safetyClass string, which callers or Jackson can fill through the public
 * field or its setter; Jackson skips JSON properties the class does not declare. The constructor
 * builds a name at run time and stores it in the className inherited from ParamBase. toString
 * prints safetyClass followed by a short suffix, or the empty string when safetyClass is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPaymentFileDelete extends ParamBase {

    public ParamPaymentFileDelete() {
        // class name is assembled from an encoded char table
        char[] cs = new char[22];
        // The two constants share their high bits, so the XOR cancels them and the char cast keeps
        // only the low bits. Each later slot reads a slot assigned above it, so reordering these
        // statements changes the name.
        cs[19] = (char) (0x33d1 ^ 0x33b4);
        cs[13] = (char) (cs[19] ^ 0xc);
        cs[6] = (char) (cs[19] ^ 4);
        cs[7] = (char) (cs[19] ^ 0x1c);
        cs[15] = (char) (cs[7] ^ 0x1c);
        cs[17] = (char) (cs[13] ^ 0xc);
        cs[9] = (char) (cs[6] ^ 4);
        cs[1] = (char) (cs[13] ^ 8);
        cs[16] = (char) (cs[9] ^ 0x21);
        cs[14] = (char) (cs[7] ^ 0x15);
        cs[11] = (char) (cs[16] ^ 0x30);
        cs[20] = (char) (cs[9] ^ 0x11);
        cs[8] = (char) (cs[6] ^ 0xc);
        cs[4] = (char) (cs[19] ^ 8);
        cs[2] = (char) (cs[13] ^ 0x1b);
        cs[21] = (char) (cs[17] ^ 0);
        cs[0] = (char) (cs[4] ^ 0x3d);
        cs[3] = (char) (cs[6] ^ 0);
        cs[18] = (char) (cs[21] ^ 9);
        cs[5] = (char) (cs[9] ^ 0x35);
        cs[10] = (char) (cs[20] ^ 0x1a);
        cs[12] = (char) (cs[4] ^ 0x2b);
        // intern returns the pooled instance, so all objects of this class share one String for
        // className.
        this.className = new String(cs).intern();
    }

    public String safetyClass;

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String s = "".intern();
        // A null safetyClass and an empty one both skip this block, so the method then returns the
        // empty string.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // The other two slots XOR this one with zero, so the suffix is three copies of the
            // same character.
            cs1[2] = (char) (0xfffff215 ^ 0xfffff235);
            cs1[1] = (char) (cs1[2] ^ 0);
            cs1[0] = (char) (cs1[2] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
