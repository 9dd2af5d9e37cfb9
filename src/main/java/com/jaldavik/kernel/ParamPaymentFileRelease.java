/*
 * Holds a long maximumLeadTime and a safetyClass string behind public fields with getters and
 * setters, which Jackson binds while skipping unknown JSON properties. The constructor assembles a
 * name from XOR-linked chars and stores it in the inherited className. toString reports only
 * safetyClass with a fixed suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPaymentFileRelease extends ParamBase {

    public ParamPaymentFileRelease() {
        // class name is assembled from an encoded char table
        char[] cs = new char[23];
        // The high bits of both constants are the same and cancel out. The chained statements
        // below depend on the slots set before them, so their order matters.
        cs[4] = (char) (0xffff821c ^ 0xffff8271);
        cs[3] = (char) (cs[4] ^ 0xc);
        cs[7] = (char) (cs[3] ^ 0x18);
        cs[10] = (char) (cs[7] ^ 0x17);
        cs[2] = (char) (cs[10] ^ 0x1c);
        cs[21] = (char) (cs[2] ^ 1);
        cs[17] = (char) (cs[7] ^ 0x1c);
        cs[5] = (char) (cs[17] ^ 0x35);
        cs[9] = (char) (cs[5] ^ 0x35);
        cs[1] = (char) (cs[7] ^ 0x18);
        cs[19] = (char) (cs[7] ^ 0x1c);
        cs[0] = (char) (cs[21] ^ 0x23);
        cs[8] = (char) (cs[17] ^ 8);
        cs[14] = (char) (cs[8] ^ 1);
        cs[13] = (char) (cs[5] ^ 0x39);
        cs[22] = (char) (cs[17] ^ 0);
        cs[12] = (char) (cs[7] ^ 0x3f);
        cs[11] = (char) (cs[0] ^ 0x24);
        cs[6] = (char) (cs[19] ^ 4);
        cs[18] = (char) (cs[2] ^ 0x1e);
        cs[15] = (char) (cs[13] ^ 0xc);
        cs[16] = (char) (cs[7] ^ 0x2b);
        cs[20] = (char) (cs[15] ^ 4);
        // The pooled String returned by intern becomes className, so it is shared across
        // instances.
        this.className = new String(cs).intern();
    }

    /**
     * Stays 0 until it is set. Nothing in this class checks its sign or range, and toString leaves
     * it out.
     */
    public long maximumLeadTime;

    public String safetyClass;

    public long getMaximumLeadTime() {
        return maximumLeadTime;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public void setMaximumLeadTime(long maximumLeadTime) {
        this.maximumLeadTime = maximumLeadTime;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String s = "".intern();
        // If safetyClass is null or empty, the result stays the empty string, and maximumLeadTime
        // has no effect either way.
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder sb = StringHelper.newBuilder(s);
            String safetyClassText = StringHelper.appendString(this.safetyClass, sb);
            // suffix appended after the safety class
            char[] cs1 = new char[3];
            // The suffix is this character repeated three times, since the other two slots XOR it
            // with zero.
            cs1[1] = (char) (0xffffeb3c ^ 0xffffeb1c);
            cs1[0] = (char) (cs1[1] ^ 0);
            cs1[2] = (char) (cs1[1] ^ 0);
            s = StringHelper.concat(safetyClassText, new String(cs1).intern());
        }
        return s;
    }
}
