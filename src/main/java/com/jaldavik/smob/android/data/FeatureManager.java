package com.jaldavik.smob.android.data;

import app.core.AnalysisState;

/**
 * The features the product offers, read by the screens that show or hide them, and the licence
 * state the product runs under. A FeatureProvider named in the manifest supplies the subclass.
 */
public abstract class FeatureManager implements AnalysisState {

    /**
     * The licence the product runs under; ordinals 1 free, 2 full, 3 flat.
     */
    public enum LICENSE_STATE {
        NONE, FREE, FULL, FLAT
    }

    public LICENSE_STATE licenseState = LICENSE_STATE.NONE;

    public boolean settingsVisible = true;
    public boolean quitVisible = true;
    public boolean messagesEnabled = true;
    public boolean accountEditing = true;
    public boolean accountEditingLegacy;
    public boolean transfersDisabled;
    public boolean sepaTransferEnabled = true;
    public boolean qrCodeScanEnabled = true;
    public boolean photoTransferEnabled = true;
    public boolean invoiceCameraEnabled = true;
    public boolean chartingFeature = true;
    public boolean useNewCharting = true;
    public boolean categoriesAvailable = true;
    public boolean categoriesEnabled = true;
    public boolean channelAusgabenAvailable = true;
    public boolean autoBackupDefault;
    public boolean appRatingSupported = true;
    public boolean customActionBarTitle;
    public boolean dateCheckEnabled;
    public boolean showBlzInAccountList;
    public boolean showFeaturePreference;
    public boolean accessDataLogin;
    public boolean homeAsBack = true;
    public boolean timeSyncEnabled = true;
    public boolean debugVersion;
    public boolean ratingDelayDisabled;
    public boolean mobileTanHintDisabled;

    public LICENSE_STATE getLicenseState() {
        return licenseState;
    }

    public boolean hasLicenseState() {
        return licenseState != LICENSE_STATE.NONE;
    }

    public boolean isHomeAsBackEnabled() {
        return homeAsBack;
    }

    public boolean isHomeAsUpEnabled() {
        return isHomeAsBackEnabled();
    }

    public boolean isUpNavigationEnabled() {
        return isHomeAsBackEnabled();
    }

    public boolean getActionBarConfig() {
        return isHomeAsBackEnabled();
    }

    public boolean isTimeSyncEnabled() {
        return timeSyncEnabled;
    }

    public boolean isDebugVersion() {
        return debugVersion;
    }

    public boolean isRatingDelayDisabled() {
        return ratingDelayDisabled;
    }

    public boolean isMobileTanHintDisabled() {
        return mobileTanHintDisabled;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return true;
    }
}
