package com.jaldavik.smob.android.model;

public enum TransferTypes$TimeUnit
{
    /**
     * NONE marks that no time unit is set.
     */
    NONE,

    WEEKLY,

    MONTHLY
}
