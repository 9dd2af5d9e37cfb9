/*
 * Handles a change to the auto-logout timeout preference. The new value is parsed as an int, saved
 * to the in-memory settings and the key-value store if it differs, and reported as a tracking
 * event. The preference summary is then set to the display entry that matches the value. A
 * HinweisException raised while saving or tracking is shown through the host, and the summary is
 * still updated afterwards.
 */
package app.core;

import androidx.preference.Preference;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

import app.nativebridge.StringDecoder;

public class AutoLogoutPreferenceListener implements Preference.OnPreferenceChangeListener {

    public final SecuritySettingsHandler host;

    public AutoLogoutPreferenceListener(SecuritySettingsHandler host) {
        this.host = host;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        try {

            // Schlüssel aus den Einstellungen dem Preference Listener automatisch mitgereicht
            final int option = Integer.parseInt(newValue.toString());
            final AppPreferences prefs = AppState.prefs;
            // A write happens only on a real change, so choosing the current value again touches
            // neither the field nor the store.
            if (prefs.timeout != option) {
                prefs.timeout = option;
                AppPreferences.store.putInt(
                        StringDecoder.decode(1898), option);
            }

            // Only the values 1, 2, 5, 10 and 15 send an event; any other value is still stored
            // but sends nothing.
            switch (option) {
                case 1:
                    TrackingHelper.checkEvent(TrackingEvent.EI_AUTOMATISCHE_ABMELDUNG_AUF_1);
                    break;
                case 2:
                    TrackingHelper.checkEvent(TrackingEvent.EI_AUTOMATISCHE_ABMELDUNG_AUF_2);
                    break;
                case 5:
                    TrackingHelper.checkEvent(TrackingEvent.EI_AUTOMATISCHE_ABMELDUNG_AUF_5);
                    break;
                case 10:
                    TrackingHelper.checkEvent(TrackingEvent.EI_AUTOMATISCHE_ABMELDUNG_AUF_10);
                    break;
                case 15:
                    TrackingHelper.checkEvent(TrackingEvent.EI_AUTOMATISCHE_ABMELDUNG_AUF_15);
                    break;
            }
        } catch (HinweisException e) {
            // The hint code from the exception is passed to the host, which displays it.
            this.host.showHinweis(e.getHinweisCode());
        }

        final int[] werte = this.host.getSettingsContext().getResources()
            .getIntArray(ArrayResourceIds.option_timeout_werte);
        final String[] eintraege = this.host.getSettingsContext().getResources()
            .getStringArray(R.array.option_timeout_eintraege);
        // The two resource arrays are read as parallel lists. For example, if the values were {1,
        // 2, 5} and the new value were "5", index 2 matches and entry 2 becomes the summary. If no
        // value matches, the summary stays as it was.
        for (int i = 0; i < werte.length; i++) {
            if (werte[i] == Integer.parseInt(newValue.toString())) {
                final CharSequence chars = eintraege[i];

                preference.setSummary(chars);
                break;
            }
        }

        // Returning true lets the preference framework accept and persist the new value.
        return true;
    }

}
