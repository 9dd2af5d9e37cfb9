package app.core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.jaldavik.smob.android.onboarding.OnBoardActivity;

/**
 * Asks, when the cloud sync step of the on-boarding is left, whether to go on: the question
 * says whether accounts were fetched from the cloud, and only a confirmation goes on.
 */
public class OnBoardDialogHelper {

    /**
     * Going on ends the on-boarding, with cloud sync when accounts were fetched.
     */
    public void show(final OnBoardActivity activity, final boolean hasAccounts, boolean cancelable) {
        show(activity, () -> activity.finishOnboarding(hasAccounts), hasAccounts, cancelable);
    }

    /**
     * Asks in the activity on screen; without one, goes on at once.
     */
    public void show(Runnable onConfirm, boolean hasAccounts, boolean cancelable) {
        Activity activity = ActivityTracker.instance == null ? null : ActivityTracker.instance.currentActivity;
        if (activity == null || activity.isFinishing()) {
            onConfirm.run();
        } else {
            show(activity, onConfirm, hasAccounts, cancelable);
        }
    }

    public final void show(Activity activity, final Runnable onConfirm, boolean hasAccounts, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.onBoardTitleSyncCloud)
                .setMessage(hasAccounts ? StringResourceIds.onBoardAccountListSync
                        : StringResourceIds.onBoardAccountListNoSync)
                .setPositiveButton(StringResourceIds.ok, (dialog, which) -> onConfirm.run())
                .setCancelable(cancelable);
        if (cancelable) {
            builder.setNegativeButton(StringResourceIds.cancel, null);
        }
        builder.show();
    }
}
