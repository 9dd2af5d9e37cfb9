/*
 * Declares tracking dimension keys as bare constants without any label, so each is identified only
 * by its name and ordinal.
 */
package com.jaldavik.mobile.android.base.tracking;

public enum TrackingDimension {
    InstallationUuid,
    VisitorBankCount,
    VisitorBankAccountsCount,
    ProductKey,
    StarMoneyVersionBuild,
    TransactionSyncEnabled,
    GeneralAdsEnabled,
    StarMoneyLicenseType,
    StarMoneyFlat,
    VisitorBankAccountTypes,
    TrackingActivated,
    DbCreationTime,
}
