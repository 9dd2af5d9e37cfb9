/*
 * Carries seven independent values (two flags, four longs and a safety-class string) as a
 * Jackson-bound parameter object built on ParamBase. Each value sits in a public field with a
 * plain getter and setter, and no setter checks or derives anything from another field. The
 * constructor fixes the inherited className once per instance, and toString reports nothing but
 * the safety class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * With ignoreUnknown, Jackson skips JSON properties that have no matching field or setter here, so
 * payloads with extra keys still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderSuspend extends ParamBase {
    public boolean deviatingAmountAllowed;
    /**
     * Nothing here ties maximumLeadTime to minimumLeadTime, so each can be set without the other
     * being compared or adjusted.
     */
    public long maximumLeadTime;
    public long minimumLeadTime;
    public long numberOfScheduledSuspensions;
    public String safetyClass;
    public long suspensionInput;
    public boolean suspensionIsPermittedAnnually;

    /**
     * Fills a 29-slot char array in a fixed order and interns the result into the inherited
     * className. Slot 24 comes from an XOR of two constants, and every other slot is an XOR of a
     * slot filled earlier, so reordering these assignments would read still-zero slots and change
     * the name.
     */
    public ParamSepaStandingOrderSuspend() {
        char[] chars = new char[29];
        chars[24] = (char) (0x609f ^ 0x60ec);
        chars[9] = (char) (chars[24] ^ 0x20);
        chars[0] = (char) (chars[24] ^ 0x23);
        chars[12] = (char) (chars[24] ^ 0x1d);
        chars[22] = (char) (chars[24] ^ 0x20);
        chars[3] = (char) (chars[9] ^ 0x32);
        chars[4] = (char) (chars[9] ^ 0x3e);
        chars[2] = (char) (chars[24] ^ 1);
        chars[21] = (char) (chars[3] ^ 0x13);
        chars[14] = (char) (chars[9] ^ 0x3a);
        chars[7] = (char) (chars[24] ^ 3);
        chars[17] = (char) (chars[21] ^ 0x3d);
        chars[16] = (char) (chars[21] ^ 0x15);
        chars[5] = (char) (chars[3] ^ 0x32);
        chars[19] = (char) (chars[9] ^ 0x37);
        chars[26] = (char) (chars[19] ^ 1);
        chars[18] = (char) (chars[7] ^ 2);
        chars[13] = (char) (chars[22] ^ 0x37);
        chars[10] = (char) (chars[17] ^ 0x3b);
        chars[6] = (char) (chars[13] ^ 1);
        chars[25] = (char) (chars[10] ^ 4);
        chars[27] = (char) (chars[14] ^ 7);
        chars[20] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[7] ^ 0x11);
        chars[28] = (char) (chars[13] ^ 0);
        chars[15] = (char) (chars[12] ^ 0);
        chars[23] = (char) (chars[1] ^ 0x14);
        chars[11] = (char) (chars[5] ^ 0x32);
        chars[8] = (char) (chars[7] ^ 0x11);
        // intern() returns the canonical pooled instance, so every object of this class holds the
        // same String object in className.
        className = new String(chars).intern();
    }

    public boolean getDeviatingAmountAllowed() {
        return deviatingAmountAllowed;
    }

    public long getMaximumLeadTime() {
        return maximumLeadTime;
    }

    public long getMinimumLeadTime() {
        return minimumLeadTime;
    }

    public long getNumberOfScheduledSuspensions() {
        return numberOfScheduledSuspensions;
    }

    public String getSafetyClass() {
        return safetyClass;
    }

    public long getSuspensionInput() {
        return suspensionInput;
    }

    public boolean getSuspensionIsPermittedAnnually() {
        return suspensionIsPermittedAnnually;
    }

    public void setDeviatingAmountAllowed(boolean deviatingAmountAllowed) {
        this.deviatingAmountAllowed = deviatingAmountAllowed;
    }

    public void setMaximumLeadTime(long maximumLeadTime) {
        this.maximumLeadTime = maximumLeadTime;
    }

    public void setMinimumLeadTime(long minimumLeadTime) {
        this.minimumLeadTime = minimumLeadTime;
    }

    public void setNumberOfScheduledSuspensions(long numberOfScheduledSuspensions) {
        this.numberOfScheduledSuspensions = numberOfScheduledSuspensions;
    }

    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    public void setSuspensionInput(long suspensionInput) {
        this.suspensionInput = suspensionInput;
    }

    public void setSuspensionIsPermittedAnnually(boolean suspensionIsPermittedAnnually) {
        this.suspensionIsPermittedAnnually = suspensionIsPermittedAnnually;
    }

    @Override
    public String toString() {
        String safetyClass = this.safetyClass;
        char[] emptyChars = new char[0];
        String result = new String(emptyChars).intern();
        if (safetyClass != null && safetyClass.length() > 0) {
            StringBuilder builder = StringHelper.builderOf(result);
            String joined = StringHelper.appendString(this.safetyClass, builder);
            char[] tailChars = new char[3];
            // The tail's first character comes from an XOR of two constants. The other two copy it
            // through XOR with 0, so all three characters are the same.
            tailChars[0] = (char) (0xffffeefc ^ 0xffffeedc);
            tailChars[1] = (char) (tailChars[0] ^ 0);
            tailChars[2] = (char) (tailChars[1] ^ 0);
            result = StringHelper.concatPair(joined, new String(tailChars).intern());
        }
        return result;
    }
}
