/*
 * Holds access settings: text fields for a bank URL, host id, bank code number, BIC, login name
 * and customer number, plus a set of long-valued mode, version and code settings. It extends
 * AccessDto, and both constructors set className so Jackson's name-based mapping can rebuild this
 * class from JSON. The no-argument constructor leaves every field at its default. The other
 * constructor fills everything except bankUrl and hostId, which must be set afterwards. toString
 * lists only the non-empty text fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsAccessDto extends AccessDto
{
    /**
     * Neither bankUrl nor hostId is set by the parameterised constructor; they stay null until
     * their setters run or JSON supplies them.
     */
    public String bankUrl;
    public String hostId;
    public String bankCodeNumber;
    public String bic;
    public String loginName;
    public String customerNumber;
    /**
     * The long settings default to 0 and are stored without range checks; toString ignores all of
     * them.
     */
    public long securityMedia;
    public long securityMode;
    public long pinTanMode;
    public long version;
    public long rzId;
    public long countryCode;
    public long commService;

    /**
     * No-argument constructor that Jackson can use when reading. AccessDto's constructor runs
     * first, so the className stored here replaces anything it left.
     */
    public EbicsAccessDto() {
        // type name used for the polymorphic JSON mapping
        char[] cs = new char[14];
        // Slot 11 comes from the constant, and every other slot is an XOR of a slot set before it,
        // so the assignments must stay in this order to yield the same name.
        cs[11] = (char) (0xffffb745 ^ 0xffffb701);
        cs[3] = (char) (cs[11] ^ 0x27);
        cs[2] = (char) (cs[11] ^ 0x2d);
        cs[8] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[3] ^ 0x22);
        cs[6] = (char) (cs[2] ^ 0xa);
        cs[7] = (char) (cs[8] ^ 6);
        cs[1] = (char) (cs[3] ^ 1);
        cs[10] = (char) (cs[1] ^ 0x11);
        cs[13] = (char) (cs[5] ^ 0x2e);
        cs[9] = (char) (cs[13] ^ 0x1c);
        cs[4] = (char) (cs[3] ^ 0x10);
        cs[0] = (char) (cs[8] ^ 0x20);
        cs[12] = (char) (cs[11] ^ 0x30);
        className = new String(cs).intern();
    }

    /**
     * Builds an access with every field except bankUrl and hostId. No argument is checked, so null
     * strings are stored as null and are then left out of toString.
     */
    public EbicsAccessDto(String bankCodeNumber, String bic, String loginName, String customerNumber,
            long securityMedia, long securityMode, long pinTanMode, long version, long rzId, long countryCode,
            long commService) {
        // The characters come from a helper whose output depends on this constant argument, so the
        // argument and the helper's XOR chain must stay in step.
        char[] cs = classNameChars(947457759 - -1117644843 + 44);
        className = new String(cs).intern();
        this.bankCodeNumber = bankCodeNumber;
        this.bic = bic;
        this.loginName = loginName;
        this.customerNumber = customerNumber;
        this.securityMedia = securityMedia;
        this.securityMode = securityMode;
        this.pinTanMode = pinTanMode;
        this.version = version;
        this.rzId = rzId;
        this.countryCode = countryCode;
        this.commService = commService;
    }

    public String getBankCodeNumber() {
        return this.bankCodeNumber;
    }

    public String getBankUrl() {
        return this.bankUrl;
    }

    public String getBic() {
        return this.bic;
    }

    public long getCommService() {
        return this.commService;
    }

    public long getCountryCode() {
        return this.countryCode;
    }

    public String getCustomerNumber() {
        return this.customerNumber;
    }

    public String getHostId() {
        return this.hostId;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public long getPinTanMode() {
        return this.pinTanMode;
    }

    public long getRzId() {
        return this.rzId;
    }

    public long getSecurityMedia() {
        return this.securityMedia;
    }

    public long getSecurityMode() {
        return this.securityMode;
    }

    public long getVersion() {
        return this.version;
    }

    public void setBankCodeNumber(String bankCodeNumber) {
        this.bankCodeNumber = bankCodeNumber;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public void setCommService(long commService) {
        this.commService = commService;
    }

    public void setCountryCode(long countryCode) {
        this.countryCode = countryCode;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPinTanMode(long pinTanMode) {
        this.pinTanMode = pinTanMode;
    }

    public void setRzId(long rzId) {
        this.rzId = rzId;
    }

    public void setSecurityMedia(long securityMedia) {
        this.securityMedia = securityMedia;
    }

    public void setSecurityMode(long securityMode) {
        this.securityMode = securityMode;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Does not call the superclass version, so className and the id fields never appear. The text
     * fields are visited in a fixed order.
     */
    @Override
    public String toString() {
        // separator appended after each field
        char[] cs = new char[3];
        // The three separator characters are equal, since slots 1 and 2 copy slot 0 by XOR with 0.
        cs[0] = (char) (0xffffbc66 ^ 0xffffbc46);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        String separator = new String(cs).intern();
        // Accumulator fed into each new builder, so every included field lands after the ones
        // before it.
        String result = "";
        // A null or empty field is skipped and leaves no separator. For example, with only bic and
        // hostId non-empty, the result is bic, separator, hostId, separator, and the other four
        // checks add nothing.
        if(this.bankCodeNumber != null && 0 < this.bankCodeNumber.length()) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendText(this.bankCodeNumber, builder), separator);
        }
        if(this.bic != null && 0 < this.bic.length()) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendText(this.bic, builder), separator);
        }
        if(this.loginName != null && 0 < this.loginName.length()) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendText(this.loginName, builder), separator);
        }
        if(this.customerNumber != null && 0 < this.customerNumber.length()) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendText(this.customerNumber, builder), separator);
        }
        if(this.bankUrl != null && 0 < this.bankUrl.length()) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendText(this.bankUrl, builder), separator);
        }
        if(this.hostId != null && 0 < this.hostId.length()) {
            StringBuilder builder = StringHelper.newBuilder(result);
            result = StringHelper.concat(StringHelper.appendText(this.hostId, builder), separator);
        }
        // Returns the empty string when all six text fields are null or empty.
        return result;
    }

    /**
     * Fills fourteen slots, starting with slot 6, the only one that depends on i. Every other slot
     * is an XOR of an earlier one, so a different i changes every character.
     */
    private static char[] classNameChars(int i) {
        char[] cs = new char[14];
        cs[6] = (char) (0xfffff755 ^ i);
        cs[10] = (char) (cs[6] ^ 0x10);
        cs[11] = (char) (cs[10] ^ 0x37);
        cs[8] = (char) (cs[10] ^ 0x16);
        cs[2] = (char) (cs[8] ^ 0xc);
        cs[13] = (char) (cs[6] ^ 0xc);
        cs[9] = (char) (cs[2] ^ 0x1a);
        cs[3] = (char) (cs[13] ^ 0xc);
        cs[5] = (char) (cs[9] ^ 0x32);
        cs[7] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[10] ^ 0);
        cs[0] = (char) (cs[13] ^ 0x2a);
        cs[1] = (char) (cs[3] ^ 1);
        cs[12] = (char) (cs[1] ^ 0x16);
        return cs;
    }
}
