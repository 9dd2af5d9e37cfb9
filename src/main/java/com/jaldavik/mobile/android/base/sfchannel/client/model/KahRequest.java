/*
 * Sends per-account data for one blz: each Data entry pairs an account id with its gvos, account
 * length, update code and account type. getDataForId looks entries up by id in the collection the
 * caller set.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import java.util.Collection;

public class KahRequest {

    public Integer blz;

    public Collection<Data> data;

    public Integer getBlz() {
        return blz;
    }

    public Collection<Data> getData() {
        return data;
    }

    /**
     * Linear scan that returns the first entry whose id matches, or null when data is null or
     * nothing matches. With data ids 3 and 7, asking for 7 returns the second entry and asking for
     * 5 returns null; a later entry with a duplicate id is never returned.
     */
    public Data getDataForId(int idAccount) {
        if (data != null) {
            for (Data current : data) {
                if (current.getId() == idAccount) {
                    return current;
                }
            }
        }
        return null;
    }

    public void setBlz(Integer blz) {
        this.blz = blz;
    }

    public void setData(Collection<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Primitive int, so an entry without an id compares as 0.
         */
        public int id;
        public Collection<String> gvos;
        public int accountLength;
        public String updCode;
        public int accountType;

        public int getAccountLength() {
            return accountLength;
        }

        public int getAccountType() {
            return accountType;
        }

        public Collection<String> getGvos() {
            return gvos;
        }

        public int getId() {
            return id;
        }

        public String getUpdCode() {
            return updCode;
        }

        public void setAccountLength(int accountLength) {
            this.accountLength = accountLength;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setGvos(Collection<String> gvos) {
            this.gvos = gvos;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdCode(String updCode) {
            this.updCode = updCode;
        }
    }
}
