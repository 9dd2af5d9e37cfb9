package com.jaldavik.smob.android.cloud.utils;

/**
 * The requests a cloud sync task runs. CloudSync switches on the ordinal, so the order is fixed.
 */
public enum CloudSyncStates {
    AUTHORIZE,
    DEAUTHORIZE,
    SYNC,
    ACCOUNTS,
    DOWNLOAD_DOCUMENT,
    INVOICE_SYNC,
    DOWNLOAD_PUSH_NOTIFIATIONS,
    REGISTER_PUSH_TARGET
}
