package com.jaldavik.smob.android.model;

public class TransferTypes {
    public enum TransferType
    {
        /**
         * NONE marks that no transfer type is set.
         */
        NONE,

        HKUMB,

        HKCCS,

        HKCSE,

        HKCDE,

        HKCDB,

        HKCSB,

        HKCDN,

        HKCSA,

        HKCUM,

        VORLAGE_NAT,

        VORLAGE_INTERNAT,

        VORLAGE_LISTE,

        QR_CODE_SCAN,

        GINI_FOTO
    }

    public enum TimeUnit
    {
        /**
         * NONE marks that no time unit is set.
         */
        NONE,

        WEEKLY,

        MONTHLY
    }
}
