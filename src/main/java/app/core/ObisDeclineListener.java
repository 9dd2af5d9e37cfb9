/*
 * Handles the decline button of the OBIS hint dialog: it records the hint as shown and switches
 * OBIS communication off. A failure to store the settings shows its hint code in a dialog, if the
 * helper still has an activity.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

/**
 * The user declined the OBIS hint: the hint counts as shown and OBIS communication stays off.
 */
public class ObisDeclineListener implements View.OnClickListener {
    public final ObisDialogHelper dialogHelper;
    public final Context context;

    public ObisDeclineListener(ObisDialogHelper dialogHelper, Context context) {
        this.dialogHelper = dialogHelper;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            AppState.settings.setObisCommunicationHintDisplayed(true);
            AppState.settings.setObisCommunicationEnabled(false);
        } catch (HinweisException e) {
            if (dialogHelper.getActivity() != null) {
                new DateDialogHelper(dialogHelper.getActivity()).showHinweis(e.getHinweisCode());
            }
        }
    }
}
