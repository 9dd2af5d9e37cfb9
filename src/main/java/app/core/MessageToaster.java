/*
 * Shows long toasts: showHinweis maps a HinweisCode to a string resource by its enum ordinal, and
 * the other methods resolve a resource id or take text directly before calling Toast.makeText.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

public class MessageToaster {

	static {
		HinweisCode code = HinweisCode.NO_TOAST;
	}

	public static void showHinweis(Context context, HinweisCode hinweisCode) {
		// Zuordnung über die Ordinalwerte von HinweisCode
		int ordinal = (hinweisCode == null ? HinweisCode.UNBEKANNT : hinweisCode).ordinal();
		int resId;
		// Several ordinals share one message, for example 14 and 15, 16 to 18, and 32 and 33.
		// Ordinals without a case, such as 0, 20, 21, 30, 34, 37 to 57 or anything above 64, fall
		// through to default.
		switch (ordinal) {
			case 1:
				resId = StringResourceIds.hinweis_fehler_unbekannt;
				break;

			case 2:
				resId = StringResourceIds.hinweis_passwort_falsch;
				break;

			case 3:
				resId = StringResourceIds.hint_password_not_valid;
				break;

			case 4:
				resId = StringResourceIds.hinweis_passwort_ungleich;
				break;

			case 5:
				resId = StringResourceIds.hinweis_passwort_geaendert;
				break;

			case 6:
				resId = StringResourceIds.hinweis_passwort_nicht_geaendert;
				break;

			case 7:
				resId = StringResourceIds.option_rundruf_an;
				break;

			case 8:
				resId = StringResourceIds.option_rundruf_aus;
				break;

			case 9:
				resId = StringResourceIds.option_angebote_an;
				break;

			case 10:
				resId = StringResourceIds.option_angebote_aus;
				break;

			case 11:
				resId = StringResourceIds.kea_bic_zu_kurz;
				break;

			case 12:
				resId = StringResourceIds.kea_blz_zu_kurz;
				break;

			case 13:
				resId = StringResourceIds.kea_blz_bic_bitte_eingeben;
				break;

			case 14:
				resId = StringResourceIds.kea_blz_bic_not_supported;
				break;

			case 15:
				resId = StringResourceIds.kea_blz_bic_not_supported;
				break;

			case 16:
				resId = StringResourceIds.kea_connection_error;
				break;

			case 17:
				resId = StringResourceIds.kea_connection_error;
				break;

			case 18:
				resId = StringResourceIds.kea_connection_error;
				break;

			case 19:
				resId = StringResourceIds.fehler_alle_felder_ausfuellen;
				break;

			case 22:
				resId = StringResourceIds.option_autosich_an;
				break;

			case 23:
				resId = StringResourceIds.option_autosich_aus;
				break;

			case 24:
				resId = StringResourceIds.hinweis_sicherung_okay;
				break;

			case 25:
				resId = StringResourceIds.hinweis_sicherung_fehler;
				break;

			case 26:
				resId = StringResourceIds.choosebank_blz_bic_bitte_eingeben;
				break;

			case 27:
				resId = StringResourceIds.screenshots_allowed_on;
				break;

			case 28:
				resId = StringResourceIds.screenshots_allowed_off;
				break;

			case 29:
				resId = StringResourceIds.hinweis_database_full;
				break;

			case 31:
				resId = StringResourceIds.hinweis_database_io_error;
				break;

			case 32:
				resId = StringResourceIds.hinweis_database_corrupt;
				break;

			case 33:
				resId = StringResourceIds.hinweis_database_corrupt;
				break;

			case 35:
				resId = StringResourceIds.obis_communication_enabled;
				break;

			case 36:
				resId = StringResourceIds.obis_communication_disabled;
				break;

			case 58:
				resId = StringResourceIds.cloud_settings_disconnect_successful;
				break;

			case 59:
				resId = StringResourceIds.option_beacon_an;
				break;

			case 60:
				resId = StringResourceIds.option_beacon_aus;
				break;

			case 61:
				resId = StringResourceIds.gini_allowed_on;
				break;

			case 62:
				resId = StringResourceIds.gini_allowed_off;
				break;

			case 63:
				resId = StringResourceIds.widf_land_connection_error;
				break;

			case 64:
				resId = StringResourceIds.internet_connection_error;
				break;

			default:
				// Zero means no message matched, and the check below then shows nothing.
				resId = 0;
				break;
		}
		// Nothing is shown when the context is null or no resource matched, so unmapped codes are
		// dropped silently.
		if (context != null && resId != 0) showToastResource(context, resId);
	}
	
	/**
	 * Unlike showHinweis, show and showToastResource check neither context nor resId;
	 * context.getString(resId) needs a non-null context and an existing resource.
	 */
	public static void show(Context context, int resId) {
		showToastResource(context, resId);
	}

	public static void showToastResource(final Context context, final int resId) {
		showToast(context, context.getString(resId));
	}
	
	public static void showToast(final Context context, final String text) {
		// Every message uses LENGTH_LONG. As with any Toast, this must be called on a thread that
		// has a Looper, normally the main thread.
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

}
