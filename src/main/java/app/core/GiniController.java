/*
 * Starts a Gini photo-transfer flow from a fragment activity. It requests a permission, runs a
 * shared device requirements check and then, depending on license state, configured client keys
 * and the stored privacy choice, continues through the transfer callbacks, asks for privacy
 * consent or lists errors. Scan results come back through handleScanIntent, which decodes the
 * returned bundle in a background task. The activity is held weakly, and runRequirementsCheck does
 * nothing once it is gone or destroyed.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;

import java.lang.ref.WeakReference;

import app.nativebridge.StringDecoder;

public class GiniController implements GiniActionListener {
    /**
     * Shared dialog helper: it shows the progress dialog before the check and the privacy or info
     * dialogs after it.
     */
    public DateDialogHelper helper;
    /**
     * A weak reference, so this controller does not keep the activity alive; get may return null
     * once the activity is collected.
     */
    public WeakReference<StarMoneyFragmentActivity> activityRef = null;
    public TransferCallbacks callback;

    public GiniController(StarMoneyFragmentActivity currentActivity, TransferCallbacks transferCallbacks) {
        this.helper = new DateDialogHelper(currentActivity);
        this.activityRef = new WeakReference<>(currentActivity);
        this.callback = transferCallbacks;
    }

    /**
     * When the permission is granted the requirements check runs; the request code ties the
     * permission result back to this callback.
     */
    public void checkPermissions() {
        BankingApplication.getInstance().getPermissionHelper().requestPermission(this.activityRef.get(), 0, new String[]{PermissionCallback.GINI_PERMISSION}, new PermissionCallback(this.activityRef.get()) {
            @Override
            public void onGranted() {
                GiniController.this.runRequirementsCheck();
            }
        }, PermissionCallback.GINI_REQUEST_CODE);
    }

    /**
     * A null intent is ignored. requestCode and fromFile travel with the launch callback to the
     * transfer handler. A NullPointerException during setup is swallowed, so no decode task or
     * tracking event follows.
     */
    public void handleScanIntent(Intent i, boolean fromFile, int requestCode) {
        if (i != null) {
            try {
                Bundle bundle = i.getBundleExtra(StringDecoder.decode(490));
                PhotoTransferHandler handler = new PhotoTransferHandler(this.activityRef.get(), new PhotoTransferLauncher.LaunchCallback(requestCode, fromFile));
                // The decode task is set on the handler before execute, and its result goes to the
                // handler's inner ResultHandler.
                handler.decodeTask = new PhotoDecodeTask(handler.new ResultHandler());
                handler.decodeTask.execute(new Bundle[]{bundle});
                // The scan event is tracked only after the decode task has been started.
                TrackingHelper.checkEvent(TrackingEvent.T_GINI_EINGELESEN);
            } catch (NullPointerException ex) {
            }
        }
    }

    /**
     * Tracks the selection, shows a progress dialog, then attaches a result listener to the single
     * shared DeviceRequirementsChecker.
     */
    public void runRequirementsCheck() {
        TrackingHelper.checkEvent(TrackingEvent.T_GINI_AUSGEWAEHLT);
        if (this.activityRef != null && this.activityRef.get() != null && !this.activityRef.get().isDestroyed()) {
            this.helper.show("", this.activityRef.get().getString(StringResourceIds.gini_requirements_dialog_text));
            // Creates the shared checker on first use.
            if (DeviceRequirementsChecker.s_instance == null) {
                DeviceRequirementsChecker.s_instance = new DeviceRequirementsChecker();
            }
            DeviceRequirementsChecker deviceRequirementsChecker = DeviceRequirementsChecker.s_instance;
            ResultListener2 resultListener = new ResultListener2() {
                @Override
                public void onResult(String[] messages) {
                    GiniController.this.helper.hideProgress();
                    // An empty message array means every requirement passed; otherwise each
                    // message is listed in an error dialog.
                    if (messages.length == 0) {
                        // Only the FLAT license state goes on to the key and privacy checks; any
                        // other state is reported through onLicenseNotFlat.
                        if (AppState.licenseInfo.getLicenseState().equals(FeatureManager.LICENSE_STATE.FLAT)) {
                            if (DeviceRequirementsChecker.s_instance == null) {
                                DeviceRequirementsChecker.s_instance = new DeviceRequirementsChecker();
                            }
                            // Gini is only offered when both client id and client secret are configured
                            boolean giniKeysAvailable = false;
                            try {
                                String clientId = AppUtils.getDecryptedString(StringResourceIds.gini_client_id);
                                String clientSecret = AppUtils.getDecryptedString(StringResourceIds.gini_client_secret);
                                if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(clientSecret)) {
                                    giniKeysAvailable = true;
                                }
                            } catch (StringLookupException ex) {
                            }
                            // If a key is missing or the key lookup throws, the flow ends with only
                            // the progress dialog hidden.
                            if (giniKeysAvailable) {
                                // Privacy already accepted skips the consent dialog and continues
                                // directly.
                                if (AppState.settings.giniPrivacyAccepted) {
                                    GiniController.this.callback.onAccepted();
                                } else {
                                    // The callback is passed as the dialog's listener, so the
                                    // user's answer reaches the transfer callbacks.
                                    GiniController.this.helper.show(GiniController.this.activityRef.get().getString(StringResourceIds.dialog_title_info), GiniController.this.activityRef.get().getString(StringResourceIds.gini_privacy_dialog_text), GiniController.this.activityRef.get().getString(StringResourceIds.gini_privacy_dialog_yes), GiniController.this.activityRef.get().getString(StringResourceIds.gini_privacy_dialog_no), GiniController.this.callback, null);
                                }
                            }
                        } else {
                            GiniController.this.callback.onLicenseNotFlat();
                        }
                    } else {
                        StringBuilder errors = new StringBuilder(GiniController.this.activityRef.get().getString(StringResourceIds.gini_requirements_dialog_error_text));
                        // The decoded separator is appended once after the heading and again
                        // before each message; for two messages the text is heading, separator,
                        // separator, first message, separator, second message.
                        String br = StringDecoder.decode(1716);
                        errors.append(br);
                        for (String message : messages) {
                            errors.append(br);
                            errors.append(message);
                        }
                        new ResultDialog(GiniController.this.activityRef.get()).showError(errors.toString());
                    }
                }
            };
            Context context = this.activityRef.get();
            // If a check task is already running, the listener joins it instead of starting a
            // second task, so concurrent callers share one result.
            DeviceRequirementsChecker.RequirementsCheckTask runningTask = deviceRequirementsChecker.m_checkTask;
            if (runningTask == null) {
                DeviceRequirementsChecker.RequirementsCheckTask task = deviceRequirementsChecker.new RequirementsCheckTask(resultListener);
                deviceRequirementsChecker.m_checkTask = task;
                // The task's inputs are set before start, so it receives the activity as its
                // context.
                task.inputs = new Context[]{context};
                task.start();
            } else {
                runningTask.m_listeners.add(resultListener);
            }
        }
    }
}
