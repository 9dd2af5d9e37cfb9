/*
 * Shows a screen that disconnects the app from its cloud account and reports the outcome to the
 * host activity. On attach the host is cast to OnDisconnectListener and a DialogController is made
 * for it; the button then starts a CloudSyncTask in the DEAUTHORIZE state with this fragment
 * passed in. Through ReportCallback, showDisconnectProgress opens a progress dialog and onResult
 * closes it, then either clears the stored cloud settings and notifies the listener or shows an
 * error dialog.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.cloud.utils.CloudSyncStates;

import app.nativebridge.___8;

public class CloudDisconnectFragment extends BaseFragment implements ReportCallback {

    public Button button;

    public TextView infoText;

    public DialogController progressDialog;

    public String accountName;

    public OnDisconnectListener listener;

    public interface OnDisconnectListener {
        void onDisconnectConfirmed();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getActivity().setTitle(StringResourceIds.cloud_settings_account);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.hostActivity != null) {
            this.progressDialog = new DialogController(this.hostActivity);
            try {
                // A host that does not implement the interface fails here at attach time, with the
                // host's name in the message, rather than later when a disconnect succeeds.
                this.listener = (OnDisconnectListener) this.hostActivity;
            } catch (ClassCastException unused) {
                throw new ClassCastException(this.hostActivity.toString() + " must implement OnCloudDisconnectFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
        CloudSync.getInstance().getCloudType();
        // The account name is read once at creation and shown in the info text in onViewCreated.
        this.accountName = CloudSync.getInstance().cloudAppId;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.cloud_disconnect_starmoney, viewGroup, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, a result that arrives after detach still resets the settings
        // but notifies no activity.
        this.listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is released only when the activity is finishing, so a plain pause leaves a
        // running progress dialog in place.
        if (getActivity().isFinishing()) {
            this.progressDialog.release();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.button = (Button) this.rootView.findViewById(ResourceIds7.buttonbar_btn1);
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloudDisconnectFragment cloudDisconnectFragment = CloudDisconnectFragment.this;
                if (cloudDisconnectFragment != null) {
                    CloudSync instance = CloudSync.getInstance();
                    if (instance != null) {
                        // Stores the new task on the CloudSync singleton and passes this fragment
                        // to it, then executes it with DEAUTHORIZE as its only state.
                        instance.syncTask = instance.new CloudSyncTask(cloudDisconnectFragment);
                        instance.syncTask.execute(new CloudSyncStates[]{CloudSyncStates.DEAUTHORIZE});
                        return;
                    }
                    throw null;
                }
                throw null;
            }
        });
        this.button.setText(StringResourceIds.cloud_settings_disconnect);
        this.infoText = (TextView) this.rootView.findViewById(ResourceIds7.cloud_settings_disconnect);
        // Formats the info string with two arguments in order: the cloud app id from CloudSync and
        // the account name read in onCreate.
        this.infoText.setText(getString(StringResourceIds.cloud_settings_disconnect_info, new Object[]{CloudSync.getInstance().getAppId(), this.accountName}));
    }

    @Override
    public void showDisconnectProgress() {
        this.progressDialog.showProgress(getString(StringResourceIds.cloud_settings_disconnect_dialog_message));
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onResult(Attachment attachment) {
        this.progressDialog.release();
        // A result counts as a disconnect when it succeeded or when its message contains a fixed
        // marker text; either way the cloud settings are reset and the sync config is marked
        // cleared before the listener hears of it.
        if (attachment.isSuccessful() || attachment.getResult().message.contains(___8.___66(1729))) {
            CloudSync.getInstance().resetCloudSettings();
            CloudSync.getInstance().syncConfig.setCleared(true);
            OnDisconnectListener onDisconnectListener = this.listener;
            if (onDisconnectListener != null) {
                onDisconnectListener.onDisconnectConfirmed();
                return;
            }
            return;
        }
        // Otherwise the response is mapped to an ErrorCode whose code and message id feed a new
        // ResultDialog, which replaces any dialog the controller was showing.
        ErrorCode fromResponse = ConnectorErrorCodes.fromResponse(attachment);
        DialogController dialogController = this.progressDialog;
        HinweisCode hinweisCode = fromResponse.hinweisCode;
        int i = fromResponse.messageId;
        dialogController.dismissDialog();
        dialogController.activeDialog = new ResultDialog(dialogController.activity);
        dialogController.activeDialog.showHinweis(hinweisCode, i, null, true);
    }
}
