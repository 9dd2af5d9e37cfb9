/*
 * Carries one safetyClass string, settable through the public field, the setter or Jackson
 * binding, which ignores undeclared properties. The constructor fills the inherited className with
 * a name computed from a char table. toString yields safetyClass plus a suffix, or the empty
 * string when safetyClass is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPinChange extends ParamBase {

    public ParamPinChange() {
        // class name is assembled from an encoded char table
        char[] cs = new char[14];
        // XORing constants whose high bits agree leaves only the low bits kept by the char cast.
        // Later slots build on this one.
        cs[4] = (char) (0x47c1 ^ 0x47ac);
        cs[0] = (char) (cs[4] ^ 0x3d);
        cs[6] = (char) (cs[0] ^ 0x39);
        cs[12] = (char) (cs[0] ^ 0x37);
        cs[10] = (char) (cs[6] ^ 8);
        cs[1] = (char) (cs[12] ^ 6);
        cs[2] = (char) (cs[10] ^ 0x13);
        cs[7] = (char) (cs[2] ^ 0x1c);
        cs[13] = (char) (cs[6] ^ 0xc);
        cs[8] = (char) (cs[7] ^ 0x2d);
        cs[11] = (char) (cs[1] ^ 0xf);
        cs[5] = (char) (cs[4] ^ 0x3d);
        cs[9] = (char) (cs[10] ^ 9);
        cs[3] = (char) (cs[2] ^ 0x13);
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
        // Both null and empty safetyClass leave the result as the empty string.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // The other two slots copy this character through an XOR with zero, giving a
            // three-character suffix.
            cs1[1] = (char) (0xffffd551 ^ 0xffffd571);
            cs1[2] = (char) (cs1[1] ^ 0);
            cs1[0] = (char) (cs1[2] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
