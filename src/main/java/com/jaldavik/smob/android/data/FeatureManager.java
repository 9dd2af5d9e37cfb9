package com.jaldavik.smob.android.data;

import android.content.Context;

import app.core.AccountDataSource;
import app.core.AuthorizationCallback;
import app.core.CloudRequestFactory;
import app.core.AnalysisState;
import app.core.Listener;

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

    public boolean licensed;
    public boolean flat;
    public boolean enabled = true;
    public String lmsSmid;
    public boolean libsCheckEnabled;
    public boolean showSplash = true;
    public boolean checkTan;
    public boolean openAccountSetup = true;
    public boolean showIbanAndBic = true;
    public boolean sharingAllowed = true;
    public boolean commentsEnabled = true;
    public boolean useAccountNumber = true;
    public boolean turnoverTextEnabled = true;
    public boolean templatesEnabled = true;
    public boolean showBlz = true;
    public boolean purchaseEnabled = true;
    public boolean feedbackEnabled = true;
    public boolean chartingEnabled = true;
    public boolean chartingAvailable = true;
    public boolean chartingDisabled;
    public boolean cloudEnabled = true;
    /** The product is sold under a licence, so settings show the licence entries. */
    public boolean licensingEnabled = true;
    public boolean extendedValidation;
    public boolean autoStartPushTanApp;
    public boolean showTargetCountry = true;
    public boolean showLogo = true;
    public boolean obisEnabled;
    public boolean sepaMode = true;
    public boolean recipientSuggestions = true;
    public boolean ratingEnabled = true;
    public boolean purposeRequired;
    public boolean forcePinEntry;
    public boolean allowAccountChange = true;
    public boolean pinSaveAllowed = true;
    public boolean forcePinSaveWarning;
    public boolean adsEnabled;
    /** A send log's row warns when the bank's answer had an error. */
    public boolean protocolHintsEnabled = true;
    /** A send log's row shows its type's icon. */
    public boolean protocolTypeShown = true;
    public boolean accountSetupHelpText = true;
    public String productVersion;

    /**
     * The product's client authorisation for the UCA area (the signing and decrypting callback of
     * the AUT transaction), or null where the product has none.
     */
    public Object ucaFeature;

    public Object getUcaFeature() {
        return ucaFeature;
    }

    /**
     * The judge of UCA answers: the secondary store of a product that is an AccountDataSource,
     * else none.
     */
    public AuthorizationCallback getUcaAnswerListener() {
        return this instanceof AccountDataSource ? ((AccountDataSource) this).getSecondaryStore() : null;
    }

    /**
     * The merger of fetched and stored turnovers: the product's primary store.
     */
    public Listener getTurnoverMerger() {
        return ((AccountDataSource) this).getPrimaryStore();
    }

    public void setLicenseState(LICENSE_STATE state) {
        licenseState = state;
        licensed = state == LICENSE_STATE.FULL || state == LICENSE_STATE.FLAT;
        flat = state == LICENSE_STATE.FLAT;
    }

    public LICENSE_STATE getState() {
        return getLicenseState();
    }

    public boolean isLicensed() {
        return licensed;
    }

    public boolean hasLicense() {
        return isLicensed();
    }

    public boolean isLicenseValid() {
        return isLicensed();
    }

    public boolean hasMobileTanLicense() {
        return isLicensed();
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isFlatLicense() {
        return isFlat();
    }

    public boolean isCloudEnabled() {
        return cloudEnabled;
    }

    public boolean isLicensingEnabled() {
        return licensingEnabled;
    }

    public boolean isDebugBuild() {
        return isDebugVersion();
    }

    public boolean isBackButtonEnabled() {
        return isHomeAsBackEnabled();
    }

    public boolean getHomeIconAsBackButton() {
        return isHomeAsBackEnabled();
    }

    /**
     * The product version the banking kernel is configured with: the installed version name.
     */
    public String getLicenseKey() {
        return productVersion;
    }

    public String getStorage() {
        return getLicenseKey();
    }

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

    public boolean hidesSmsInfo() {
        return isMobileTanHintDisabled();
    }

    public boolean isProtocolTypeShown() {
        return protocolTypeShown;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    /**
     * The installed version name: with full, every part of the number ("3.14.2"), else only major
     * and minor ("3.14"); with suffix, the text after the number too ("3.14.2-beta").
     */
    public String getVersionName(boolean full, boolean suffix) {
        String version = productVersion == null ? "" : productVersion;
        int end = 0;
        while (end < version.length() && (Character.isDigit(version.charAt(end)) || version.charAt(end) == '.')) {
            end++;
        }
        String number = version.substring(0, end);
        if (!full) {
            String[] parts = number.split("\\.");
            number = parts.length > 1 ? parts[0] + "." + parts[1] : number;
        }
        return suffix ? number + version.substring(end) : number;
    }

    public String getProductVersion(boolean full, boolean suffix) {
        return getVersionName(full, suffix);
    }

    /**
     * The licence the product runs under, as the cloud is told it: the licence state and the
     * version name (full and suffix as in getVersionName).
     */
    public String getLicenseInfo(boolean full, boolean suffix) {
        return licenseState.name() + " " + getVersionName(full, suffix);
    }

    /**
     * The cloud requests of the product's cloud connection.
     */
    public abstract CloudRequestFactory getCloudRequestFactory();

    /**
     * Keeps the widget id the product is registered under in the stored settings.
     */
    public abstract void registerWidget(Context context, int widgetId);
}
