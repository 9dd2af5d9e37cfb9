/*
 * Exposes one safetyClass string through a public field and a setter that Jackson can use,
 * ignoring undeclared properties. The constructor builds a name from an XOR chain and writes it to
 * the inherited className. toString prints safetyClass followed by a short suffix, and prints the
 * empty string when safetyClass is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPinUnlock extends ParamBase {

    public ParamPinUnlock() {
        // class name is assembled from an encoded char table
        char[] cs = new char[14];
        // The shared high bits of the constants cancel. The following statements each derive a
        // slot from one assigned earlier, so they cannot be reordered.
        cs[8] = (char) (0x2a5e ^ 0x2a0b);
        cs[1] = (char) (cs[8] ^ 0x34);
        cs[7] = (char) (cs[8] ^ 0x3b);
        cs[0] = (char) (cs[8] ^ 5);
        cs[2] = (char) (cs[0] ^ 0x22);
        cs[9] = (char) (cs[0] ^ 0x3e);
        cs[12] = (char) (cs[9] ^ 0xd);
        cs[10] = (char) (cs[8] ^ 0x39);
        cs[3] = (char) (cs[1] ^ 0);
        cs[11] = (char) (cs[7] ^ 1);
        cs[5] = (char) (cs[11] ^ 0x3f);
        cs[4] = (char) (cs[12] ^ 0xe);
        cs[13] = (char) (cs[4] ^ 6);
        cs[6] = (char) (cs[0] ^ 0x39);
        // className holds the interned copy, so all instances reference one String.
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
        // A null safetyClass and an empty one are treated alike and produce the empty string.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // All three suffix characters end up equal, because the others XOR this one with zero.
            cs1[0] = (char) (0xffff9658 ^ 0xffff9678);
            cs1[2] = (char) (cs1[0] ^ 0);
            cs1[1] = (char) (cs1[2] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
