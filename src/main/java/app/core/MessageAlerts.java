package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.Map;
import java.util.Set;

/**
 * The bank's returned messages per user in a plain dialog of the activity, for when a dialog
 * fragment can no longer be shown.
 */
public final class MessageAlerts {

    public static Dialog create(Activity activity, Map<Benutzer, Set<Rueckmeldung>> messages, View.OnClickListener listener, DialogInterface.OnCancelListener cancelListener) {
        StringBuffer buffer = new StringBuffer(activity.getString(StringResourceIds.folgende_fehler)).append('\n');
        CurrencyFormatter.appendErrors(buffer, messages, activity.getString(StringResourceIds.label_benutzerkennung));
        int titleId = CurrencyFormatter.hasErrors(messages) ? StringResourceIds.fehler : StringResourceIds.hinweis;
        ResultDialog dialog = new ResultDialog(activity);
        dialog.showDialog(activity.getString(titleId), buffer.toString(), activity.getString(StringResourceIds.ok), listener, true, cancelListener);
        return dialog;
    }
}
