package app.core;

import com.jaldavik.smob.android.onboarding.OnBoardActivity;

/**
 * Follows the cloud authorisation started when the on-boarding's cloud sync step is left: the
 * sync's steps show in the progress dialog, success ends the on-boarding with cloud sync, and a
 * failure shows the connector's message and keeps the step open.
 */
public class CloudSyncCallback implements ReportCallback {

    public final CloudSettings2 settings;
    public final DateDialogHelper dialogHelper;
    public final OnBoardActivity activity;

    public CloudSyncCallback(CloudSettings2 settings, DateDialogHelper dialogHelper, OnBoardActivity activity) {
        this.settings = settings;
        this.dialogHelper = dialogHelper;
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
        dialogHelper.showProgress(message);
    }

    @Override
    public void onAttachment(Attachment attachment) {
        dialogHelper.hideProgress();
        if (attachment.isSuccess()) {
            settings.setAccountsSync(true);
            activity.finishOnboarding(true);
        } else if (attachment.getErrorInfo() != null) {
            dialogHelper.showError(attachment.getErrorInfo().message);
        }
    }

    @Override
    public void onFinished() {
        dialogHelper.hideProgress();
    }
}
