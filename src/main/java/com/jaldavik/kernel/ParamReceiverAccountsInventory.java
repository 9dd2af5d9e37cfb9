/*
 * Holds a boolean inputNumberOfEntriesAllowed flag and a safetyClass string, each with a public
 * field, getter and setter for direct use or Jackson binding, which skips unknown JSON properties.
 * The constructor derives a name from a char table and stores it in the className inherited from
 * ParamBase. toString reflects only safetyClass, adding a fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamReceiverAccountsInventory extends ParamBase {

    public ParamReceiverAccountsInventory() {
        // class name is assembled from an encoded char table
        char[] cs = new char[30];
        // The constants differ only in their low bits, which the char cast keeps. The rest of the
        // table is derived from this slot, directly or through other slots, so the order is fixed.
        cs[10] = (char) (0xffff8aa4 ^ 0xffff8ad2);
        cs[27] = (char) (cs[10] ^ 0x19);
        cs[0] = (char) (cs[10] ^ 0x26);
        cs[3] = (char) (cs[10] ^ 0x17);
        cs[17] = (char) (cs[0] ^ 0x25);
        cs[23] = (char) (cs[27] ^ 0x19);
        cs[18] = (char) (cs[23] ^ 0x18);
        cs[29] = (char) (cs[3] ^ 0x18);
        cs[28] = (char) (cs[18] ^ 0x1c);
        cs[6] = (char) (cs[27] ^ 0xa);
        cs[14] = (char) (cs[18] ^ 0xd);
        cs[16] = (char) (cs[28] ^ 0x1d);
        cs[2] = (char) (cs[17] ^ 7);
        cs[13] = (char) (cs[28] ^ 0x33);
        cs[4] = (char) (cs[0] ^ 0x3d);
        cs[26] = (char) (cs[29] ^ 0xd);
        cs[25] = (char) (cs[2] ^ 0x1c);
        cs[8] = (char) (cs[6] ^ 0);
        cs[20] = (char) (cs[13] ^ 0x32);
        cs[5] = (char) (cs[28] ^ 0x20);
        cs[24] = (char) (cs[27] ^ 0xa);
        cs[7] = (char) (cs[16] ^ 0xc);
        cs[15] = (char) (cs[0] ^ 0x33);
        cs[19] = (char) (cs[27] ^ 0x1b);
        cs[22] = (char) (cs[18] ^ 0);
        cs[21] = (char) (cs[26] ^ 0x3d);
        cs[11] = (char) (cs[3] ^ 4);
        cs[1] = (char) (cs[7] ^ 2);
        cs[12] = (char) (cs[6] ^ 0x17);
        cs[9] = (char) (cs[18] ^ 7);
        // The array is turned into a String and interned, so className refers to a pooled instance
        // shared by every object of this class.
        this.className = new String(cs).intern();
    }

    /**
     * Defaults to false when it is never set, and it does not affect toString.
     */
    public boolean inputNumberOfEntriesAllowed;

    public String safetyClass;

    public boolean getInputNumberOfEntriesAllowed() {
        return inputNumberOfEntriesAllowed;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String s = "".intern();
        // The empty string is returned whenever safetyClass is null or has length zero, regardless
        // of the flag.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // Slots 1 and 2 repeat this character through an XOR with zero, producing a
            // three-character suffix.
            cs1[0] = (char) (0x16e7 ^ 0x16c7);
            cs1[1] = (char) (cs1[0] ^ 0);
            cs1[2] = (char) (cs1[0] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
