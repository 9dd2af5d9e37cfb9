/*
 * Fills the settings screen's categories with preferences. Each one starts from the current app
 * state and is either wired to a change listener or opens an activity. Each add method adds
 * straight into its category field, so the screen and category fields must be set before these
 * methods run. removeIfEmpty then drops any category that got no entries. Changes go to the
 * inherited onXChanged handlers or to listener classes that receive this object as their
 * SettingsHost. Entries opened for a result carry the request codes 9312 to 9315.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingSettingsActivity;
import com.jaldavik.smob.android.Changelog;
import com.jaldavik.smob.android.FaqActivity;
import com.jaldavik.smob.android.FeedbackSupportActivity;
import com.jaldavik.smob.android.KontenVerwaltung;
import com.jaldavik.smob.android.LegalInfoActivity;
import com.jaldavik.smob.android.SicherungenListe;
import com.jaldavik.smob.android.helper.LoginType;
import com.jaldavik.smob.android.login.LoginActivity;
import com.jaldavik.smob.android.sendeprotokoll.SendeprotokollListeActivity;

import app.nativebridge.StringDecoder;

/**
 * Builds the settings screen's categories and entries; each entry hands its changes to the
 * handlers of SecuritySettingsHandler and the preference listeners.
 */
public class SettingsHelper extends SecuritySettingsHandler implements SettingsHost {

    /**
     * These are minute counts, in the same order as the five entry labels. A stored timeout that
     * matches none of these strings leaves no entry selected.
     */
    public static final String[] TIMEOUT_VALUES = {"1", "2", "5", "10", "15"};

    /**
     * Used only by removeIfEmpty, so it must be set before that is called.
     */
    public PreferenceScreen screen;
    public PreferenceCategory settingsCategory;
    public PreferenceCategory maintenanceCategory;
    public PreferenceCategory supportCategory;
    public PreferenceCategory legalCategory;
    public PreferenceCategory infoCategory;
    public PreferenceCategory licenseCategory;

    /**
     * The fragment goes to the superclass, whose helpers create, label and launch the preferences
     * below.
     */
    public SettingsHelper(Fragment fragment) {
        super(fragment);
    }

    /**
     * Security and behaviour: automatic logout, screenshots, automatic backup, offers, the
     * communication with OBIS, biometric login, the password (9314), the accounts (9315) and the
     * document analysis' privacy consent.
     */
    public void addSettingsOptions() {
        ListPreference timeout = createListPreference(StringResourceIds.option_timeout);
        timeout.setEntries(new CharSequence[]{
                getStringOrEmpty(StringResourceIds.option_timeout_eintraege_eine_minute),
                getStringOrEmpty(StringResourceIds.option_timeout_eintraege_zwei_minuten),
                getStringOrEmpty(StringResourceIds.option_timeout_eintraege_fuenf_minuten),
                getStringOrEmpty(StringResourceIds.option_timeout_eintraege_zehn_minuten),
                getStringOrEmpty(StringResourceIds.option_timeout_eintraege_fuenfzehn_minuten)});
        timeout.setEntryValues(TIMEOUT_VALUES);
        // The stored minute count is turned into the string form that the entry values use, for
        // example 5 becomes "5".
        timeout.setValue(String.valueOf(AppState.prefs.timeout));
        // "%s" makes the summary show the selected entry's label, so the summary follows the
        // selection without code updating it.
        timeout.setSummary("%s");
        timeout.setOnPreferenceChangeListener(new AutoLogoutPreferenceListener(this));
        settingsCategory.addPreference(timeout);

        CheckBoxPreference screenshots = createCheckBoxPreference(StringResourceIds.option_screenshots_allowed_text);
        screenshots.setChecked(AppState.preferences.screenshotsAllowed);
        screenshots.setOnPreferenceChangeListener(new ScreenshotPreferenceListener(this));
        settingsCategory.addPreference(screenshots);

        CheckBoxPreference autoBackup = createCheckBoxPreference(StringResourceIds.option_autosich);
        autoBackup.setSummary(getStringOrEmpty(StringResourceIds.option_autosich_text));
        autoBackup.setChecked(AppState.preferences.sicherungAuto);
        // The anonymous listeners forward to the inherited handlers. Their boolean result decides
        // whether the checkbox accepts the new value.
        autoBackup.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                return onAutoBackupChanged(preference, newValue);
            }
        });
        settingsCategory.addPreference(autoBackup);

        CheckBoxPreference offers = createCheckBoxPreference(StringResourceIds.option_angebote);
        offers.setSummary(getStringOrEmpty(StringResourceIds.option_angebote_text));
        offers.setChecked(AppState.preferences.channelAusgaben);
        offers.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                return onOfferChanged(preference, newValue);
            }
        });
        settingsCategory.addPreference(offers);

        // The OBIS and document-analysis listeners also get their checkbox, unlike the auto-logout
        // and screenshot listeners, which get only the host.
        CheckBoxPreference obis = createCheckBoxPreference(StringResourceIds.option_obis_communication_text);
        obis.setChecked(AppState.preferences.obisCommunicationEnabled);
        obis.setOnPreferenceChangeListener(new ObisPreferenceListener(this, obis));
        settingsCategory.addPreference(obis);

        // The variable is final because the anonymous listener below passes it to
        // onBiometricChanged.
        final CheckBoxPreference biometric = createCheckBoxPreference(StringResourceIds.preferences_login_with_biometric_authentication);
        // The checked state comes from whether LoginController holds stored keys for the current
        // activity, not from a saved preference.
        biometric.setChecked(LoginController.instance.hasStoredKeys(getActivityOrNull()));
        biometric.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                return onBiometricChanged(biometric, preference, newValue);
            }
        });
        settingsCategory.addPreference(biometric);

        Bundle change = new Bundle();
        // The login screen opens in change mode. The mode goes into the bundle as the enum's
        // ordinal, under the decoded extra name.
        change.putInt(StringDecoder.decode(2053), LoginType.CHANGE.ordinal());
        Preference password = addActivityPreferenceForResult(StringResourceIds.option_passwort, LoginActivity.class, change, 9314);
        password.setSummary(getStringOrEmpty(StringResourceIds.option_passwort_text));
        settingsCategory.addPreference(password);

        // The null bundle means the accounts screen starts without extras.
        Preference accounts = addActivityPreferenceForResult(StringResourceIds.kontensortierung, KontenVerwaltung.class, null, 9315);
        accounts.setSummary(getStringOrEmpty(StringResourceIds.option_kontensortierung_text));
        settingsCategory.addPreference(accounts);

        CheckBoxPreference gini = createCheckBoxPreference(StringResourceIds.option_gini_communication);
        gini.setChecked(AppState.settings.giniPrivacyAccepted);
        gini.setOnPreferenceChangeListener(new GiniPrivacyPreferenceListener(this, gini));
        settingsCategory.addPreference(gini);
    }

    /**
     * Backups and send protocols.
     */
    public void addMaintenanceOptions() {
        // These entries only open an activity. No result is expected, and no extras are passed.
        Preference backups = addActivityPreference(StringResourceIds.option_sicherungen, SicherungenListe.class, null);
        backups.setSummary(getStringOrEmpty(StringResourceIds.option_sicherungen_text));
        maintenanceCategory.addPreference(backups);

        Preference protocols = addActivityPreference(StringResourceIds.option_sendeprotokolle, SendeprotokollListeActivity.class, null);
        protocols.setSummary(getStringOrEmpty(StringResourceIds.option_sendeprotokolle_text));
        maintenanceCategory.addPreference(protocols);
    }

    /**
     * Help pages and the support request; their results become app rating events (9313, 9312).
     */
    public void addSupportOptions() {
        // These entries are added without a summary, unlike the entries in the other categories.
        supportCategory.addPreference(addActivityPreferenceForResult(StringResourceIds.faq_feedback_info, FaqActivity.class, null, 9313));
        supportCategory.addPreference(addActivityPreferenceForResult(StringResourceIds.feedback_support_request, FeedbackSupportActivity.class, null, 9312));
    }

    /**
     * Legal texts, privacy, terms and tracking, the changelog and the licence in use.
     */
    public void addInfoOptions() {
        legalCategory.addPreference(addActivityPreference(StringResourceIds.impressum, LegalInfoActivity.class, null));
        // The privacy and terms entries open a URL held as a string resource, instead of starting
        // an activity.
        legalCategory.addPreference(addUrlPreference(StringResourceIds.option_privacy, StringResourceIds.option_privacy_url_app, 0));
        legalCategory.addPreference(addUrlPreference(StringResourceIds.option_terms, StringResourceIds.option_nutzung_url_app, 0));
        legalCategory.addPreference(addActivityPreference(StringResourceIds.dialog_tracking_setting, TrackingSettingsActivity.class, null));

        Preference changelog = addActivityPreference(StringResourceIds.changelog, Changelog.class, null);
        changelog.setSummary(getStringOrEmpty(StringResourceIds.changelog_summary_text));
        infoCategory.addPreference(changelog);

        Preference license = createPreference(StringResourceIds.option_titel_license);
        // The fixed key lets this entry be looked up on the screen later. It is not selectable, so
        // tapping it does nothing.
        license.setKey("KEY_LICENSE_STATE");
        license.setSelectable(false);
        infoCategory.addPreference(license);
    }

    /**
     * Notices go out through showHinweis. SettingsHost's getActivity and showError are not defined
     * here, so this class gets them from its superclass.
     */
    @Override
    public void showMessage(HinweisCode code) {
        showHinweis(code);
    }

    /**
     * A category left without entries is taken off the screen.
     */
    public void removeIfEmpty(PreferenceGroup category) {
        // A count below 1 means the category has no entries. It is then taken off the screen,
        // which needs screen to be set by this time.
        if (category.getPreferenceCount() < 1) {
            screen.removePreference(category);
        }
    }
}
