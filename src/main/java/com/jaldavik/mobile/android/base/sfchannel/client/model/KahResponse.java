/*
 * Holds the server's answer to a KahRequest: per-account Data entries, each with an AccountType
 * giving support, preselection, order and type id. The class and both nested classes are
 * Serializable, so the whole object graph can pass through Java serialization.
 * getAccountTypeByAccountId joins account ids to these entries.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class KahResponse implements Serializable {

    public Data[] daten;

    public ChannelDeliveryStatus status;

    /**
     * Gibt den Accounttyp des Kontos mit der uebergebenen Id zurueck.
     */
    public Data.AccountType getAccountTypeByAccountId(int idAccount) {
        // Returns the type of the first entry with a matching id; a match whose accountType is
        // null also gives null, the same as no match.
        for (Data currentData : daten) {
            if (currentData.getId() == idAccount) {
                return currentData.getAccountType();
            }
        }
        return null;
    }

    public Data[] getDaten() {
        return daten;
    }

    /**
     * JsonIgnore on the getter keeps status out of the JSON binding of this class.
     */
    @JsonIgnore
    public ChannelDeliveryStatus getStatus() {
        return status;
    }

    public void setDaten(Data[] daten) {
        this.daten = daten;
    }

    public void setStatus(ChannelDeliveryStatus status) {
        this.status = status;
    }

    public static class Data implements Serializable {

        public int id;
        public AccountType accountType;

        public AccountType getAccountType() {
            return accountType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Has getters but no setters; Jackson fills the public fields directly.
         */
        public static class AccountType implements Serializable {

            public boolean supported;
            public boolean preselected;
            public int order;
            public int typeId;

            public AccountType() {
                super();
            }

            public int getOrder() {
                return order;
            }

            public boolean getSupported() {
                return supported;
            }

            public int getTypeId() {
                return typeId;
            }

            public boolean isPreselected() {
                return preselected;
            }

        }
    }
}
