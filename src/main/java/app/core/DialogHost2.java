/*
 * Contract for a screen that lends out its activity and root view, launches an activity for a
 * result, and shows a dialog wired to OK, cancel and dismiss handlers.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

public interface DialogHost2 {

    public Activity getActivity();

    public void startActivityForResult(Intent intent, int requestCode);

    public View getView();

    /**
     * Shows a dialog.
     */
    public void showDialog(String title, String message, DialogInterface.OnClickListener okHandler, String cancelText, DialogInterface.OnClickListener cancelHandler,
            DialogInterface.OnCancelListener dismissHandler);
}
