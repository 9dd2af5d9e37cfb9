/*
 * Identifies one bank user by blz, security medium and optional user name, as an element of the
 * bankUsers set of a request. equals and hashCode both use exactly these three fields, so two
 * instances with the same values count as one set entry.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

public class BankUser {
    public int blz;
    public KennungTyp securityMedium;
    public String userName;

    /**
     * Leaves userName null; equals treats two null user names as equal.
     */
    public BankUser(int blz, KennungTyp securityMedium) {
        this(blz, securityMedium, null);
    }

    public BankUser(int blz, KennungTyp securityMedium, String userName) {
        this.blz = blz;
        this.securityMedium = securityMedium;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BankUser.class != o.getClass()) return false;

        BankUser bankUser = (BankUser) o;

        if (blz != bankUser.blz) return false;
        // Enum constants are singletons, so comparing references is enough here.
        if (securityMedium != bankUser.securityMedium) return false;
        if (userName != null ? !userName.equals(bankUser.userName) : bankUser.userName != null)
            return false;

        return true;
    }

    public int getBlz() {
        return blz;
    }

    public KennungTyp getSecurityMedium() {
        return securityMedium;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Mixes the three fields in the same order as equals, with null mapped to 0; for blz 10 with
     * no medium and no user name the result is 10 * 31 * 31 = 9610. Changing a field while the
     * object sits in a HashSet gives it another hash, and the set can then no longer find it.
     */
    @Override
    public int hashCode() {
        int result = blz;
        result = 31 * result + (securityMedium != null ? securityMedium.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    public void setBlz(int blz) {
        this.blz = blz;
    }

    public void setSecurityMedium(KennungTyp securityMedium) {
        this.securityMedium = securityMedium;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Kind of security medium, each constant carrying a one-letter value.
     */
    public static enum KennungTyp {
        HBCI("H"), EBICS("E");

        public String value;

        KennungTyp(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Changes the value on the shared constant, so every BankUser using that constant sees the
         * new value.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
