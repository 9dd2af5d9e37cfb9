/*
 * Adapts a Runnable to a dialog's dismiss callback.
 */
package app.core;

import android.content.DialogInterface;

/**
 * Runs a task when the dialog is dismissed.
 */
public class RunnableDismissListener implements DialogInterface.OnDismissListener {

    public final Runnable task;

    public RunnableDismissListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null task makes dismissal do nothing.
        if (task != null) {
            task.run();
        }
    }
}
