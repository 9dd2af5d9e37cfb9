/*
 * Passes each showDialog call, with its arguments unchanged, to the host of the fragment held in
 * dialogHost.view.
 */
package app.core;

import android.content.DialogInterface;

// Forwards dialog requests to the dialog host of the analysis fragment
public class DialogAdapter implements DefaultAppHelper.DialogPresenter {
    public final PdfAnalysisHost dialogHost;

    public DialogAdapter(PdfAnalysisHost dialogHost) {
      super();
      this.dialogHost = dialogHost;
    }

    /**
     * dialogHost.view must hold an AnalysisFragment whenever a dialog is shown; any other value
     * fails the cast.
     */
    @Override
    public void showDialog(String title, String positiveLabel, DialogInterface.OnClickListener positiveAction, String negativeLabel, DialogInterface.OnClickListener negativeAction, DialogInterface.OnCancelListener cancelAction) {
      ((AnalysisFragment) dialogHost.view).host.showDialog(title, positiveLabel, positiveAction, negativeLabel, negativeAction, cancelAction);
    }

  }
