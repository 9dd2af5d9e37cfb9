package app.core;

import android.os.Handler;
import android.os.Message;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.SicherungenListe;

/**
 * Receives the end of a restore. A restored backup replaces the open data, so the list closes with
 * result 1003, on which the login screen restarts the app; a failed restore shows why.
 */
public class RestoreDoneHandler extends Handler {
    public final SicherungenListe activity;

    public RestoreDoneHandler(SicherungenListe activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        SicherungenListe.restoreTask = null;
        activity.helper.hideProgress();
        if (msg.getData().containsKey("MSG_ERROR")) {
            activity.helper.showHinweis(HinweisCode.values()[msg.getData().getInt("MSG_ERROR")]);
        } else if (msg.getData().getBoolean("MSG_SUCCESS", false)) {
            activity.setResult(1003);
            activity.finish();
        } else {
            activity.helper.showMessage(activity.getString(StringResourceIds.sicherung_restore_error));
        }
    }
}
