package app.core;

import android.content.Context;
import android.view.View;

import androidx.preference.CheckBoxPreference;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.obis.ObisDialogHelper;

/**
 * "Yes" on the IBAN service hint of the settings: the hint counts as shown, OBIS communication is
 * switched on and the box checked. A storage error is shown and leaves the box unchecked.
 */
public class ObisYesAction implements View.OnClickListener {
    public final ObisDialogHelper obisHelper;
    public final CheckBoxPreference checkBox;
    public final Context context;

    public ObisYesAction(ObisDialogHelper obisHelper, CheckBoxPreference checkBox, Context context) {
        this.obisHelper = obisHelper;
        this.checkBox = checkBox;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            AppState.settings.setObisCommunicationHintDisplayed(true);
            AppState.settings.setObisEnabled(true);
        } catch (HinweisException e) {
            checkBox.setChecked(false);
            if (obisHelper.getActivity() != null) {
                new DateDialogHelper(obisHelper.getActivity()).showHinweis(e.getHinweisCode());
            }
            return;
        }
        checkBox.setChecked(true);
        TrackingHelper.checkEvent(TrackingEvent.EI_OBIS_AN);
        MessageToaster.showHinweis(context.getApplicationContext(), HinweisCode.OBIS_KOMMUNIKATION_AKTIVIERT);
    }
}
