/*
 * Carries three boolean flags and a safetyClass string, each reachable through a public field, a
 * getter and a setter, so Jackson can bind them while ignoring undeclared JSON properties. The
 * constructor computes a name from a char table and stores it in the className inherited from
 * ParamBase. Only safetyClass reaches toString, so the flags never show up in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPaymentFileInventory extends ParamBase {

    public ParamPaymentFileInventory() {
        // class name is assembled from an encoded char table
        char[] cs = new char[25];
        // The matching high bits of the two constants cancel, and the char cast keeps the low 16
        // bits. Most later slots are derived from earlier ones, so this statement must stay first
        // and the rest must keep their order.
        cs[15] = (char) (0xffff96c6 ^ 0xffff96a3);
        cs[6] = (char) (cs[15] ^ 4);
        cs[23] = (char) (cs[6] ^ 0x13);
        cs[19] = (char) (cs[6] ^ 4);
        cs[12] = (char) (cs[19] ^ 0x23);
        cs[0] = (char) (cs[12] ^ 0x16);
        cs[18] = (char) (cs[19] ^ 0x13);
        cs[7] = (char) (cs[23] ^ 0xb);
        cs[14] = (char) (cs[19] ^ 9);
        cs[4] = (char) (cs[7] ^ 0x14);
        cs[22] = (char) (cs[0] ^ 0x3f);
        cs[17] = (char) (cs[6] ^ 0xf);
        cs[11] = (char) (cs[17] ^ 0x1a);
        cs[8] = (char) (cs[23] ^ 0x1f);
        cs[21] = (char) (cs[19] ^ 0x11);
        cs[10] = (char) (cs[17] ^ 0);
        cs[16] = (char) (cs[19] ^ 0x2c);
        cs[2] = (char) (cs[17] ^ 0x1c);
        cs[9] = (char) (cs[23] ^ 0x17);
        cs[20] = (char) (cs[9] ^ 0xb);
        cs[1] = (char) (cs[12] ^ 0x27);
        cs[3] = (char) (cs[15] ^ 4);
        cs[24] = (char) (cs[17] ^ 0x17);
        cs[5] = (char) (cs[2] ^ 0x22);
        cs[13] = (char) (cs[22] ^ 6);
        // Interning makes all instances point at the same pooled String for className.
        this.className = new String(cs).intern();
    }

    /**
     * All three flags default to false when no setter or JSON property assigns them.
     */
    public boolean allAccountsAllowed;

    public boolean inputNumberOfEntriesAllowed;

    public boolean periodPossible;

    public String safetyClass;

    public boolean getAllAccountsAllowed() {
        return allAccountsAllowed;
    }

    public boolean getInputNumberOfEntriesAllowed() {
        return inputNumberOfEntriesAllowed;
    }

    public boolean getPeriodPossible() {
        return periodPossible;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setAllAccountsAllowed(boolean allAccountsAllowed) {
        this.allAccountsAllowed = allAccountsAllowed;
    }

    public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
        this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
    }

    public void setPeriodPossible(boolean periodPossible) {
        this.periodPossible = periodPossible;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String s = "".intern();
        // A null or empty safetyClass yields the empty string. Two objects that differ only in
        // their flags print the same text.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // The suffix holds three identical characters, because the other slots are this one
            // XORed with zero.
            cs1[0] = (char) (0xffff8108 ^ 0xffff8128);
            cs1[2] = (char) (cs1[0] ^ 0);
            cs1[1] = (char) (cs1[0] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
