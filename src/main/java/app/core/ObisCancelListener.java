/*
 * Cancel listener that does nothing when the dialog is cancelled; the helper passed in is not
 * kept.
 */
package app.core;

import android.content.DialogInterface;

import com.jaldavik.smob.android.obis.ObisDialogHelper;

public class ObisCancelListener implements DialogInterface.OnCancelListener {
    public ObisCancelListener(ObisDialogHelper obisDialogHelper) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
