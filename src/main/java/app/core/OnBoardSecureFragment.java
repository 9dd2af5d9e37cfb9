/*
 * Runs the secure onboarding screen. In the splash phase, a background thread moves a progress bar
 * to 100. The bar's updates are posted to a Handler, and reaching 100 switches the activity to the
 * TUV phase and reapplies the layout. The progress value survives recreation through the saved
 * instance state, and onDetach stops the thread and clears pending posts. A backup button opens a
 * zip file picker. The chosen file's stream goes to restoreBackup, which runs a restore task and
 * then finishes the activity with result 1003 or shows an error.
 */
package app.core;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.smob.android.SicherungenListe;
import com.jaldavik.smob.android.helper.OnBoardType;
import com.jaldavik.smob.android.model.Sicherung;
import com.jaldavik.smob.android.onboarding.OnBoardActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import app.nativebridge.StringDecoder;

public class OnBoardSecureFragment extends OnBoardBaseFragment {

    /**
     * Controls the progress loop. onDetach clears it so the loop stops even if an interrupt is
     * swallowed.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public Handler handler;
    public Thread progressThread;
    public ProgressBar progressBar;
    /**
     * The current splash progress, from 0 to 100. The worker thread writes it and the main thread
     * reads it in the posted runnables.
     */
    public int progress = 0;
    public ScrollView mainContentView;
    public RelativeLayout splashLayout;

    public final void restoreBackup(InputStream fileStream) {

        final OnBoardActivity activity = this.activity;

        final Drawable icon = this.activity.getDrawable(ResourceIds6.ic_menu_wiederherstellung);
        final String title = this.activity
                .getString(StringResourceIds.dialog_sicherung_wiederherstellen_titel);
        // The dialog opens before the task starts. The result handler hides it whether the restore
        // succeeds or fails.
        activity.showProgressDialog(icon, title, 0);

        Handler handler;
        SicherungenListe.ProgressHandler progressHandler;

        // Handles the task's final message. The task's success is a boolean in the message data
        // under a decoded key, and a missing key counts as failure.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                final String StringResultKey = StringDecoder.decode(187);

                OnBoardSecureFragment.this.activity.helper.hideProgress();
                Bundle bundle = msg.getData();

                if (bundle.getBoolean(StringResultKey, false)) {

                    // 1003 is the result code that tells the calling activity the restore
                    // succeeded, before this activity closes.
                    OnBoardSecureFragment.this.activity.setResult(1003);
                    OnBoardSecureFragment.this.activity.finish();
                } else {
                    final BaseFragmentActivity activity = OnBoardSecureFragment.this.activity;

                    final String title = getString(StringResourceIds.sicherung_restore_error);
                    activity.helper.showError(title);

                }
            }
        };
        progressHandler = new SicherungenListe.ProgressHandler(activity);

        final String sicherungsbezeichnung = getString(
                StringResourceIds.option_titel_sicherung);

        // The single picked file is wrapped as one backup item, named with the backup option
        // title, and passed to the task as a one-element array.
        final Sicherung sicher = new Sicherung(fileStream, sicherungsbezeichnung);

        final Sicherung[] sicherungen = new Sicherung[]{sicher};

        new RestoreBackupTask(progressHandler, handler).execute(sicherungen);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        switch (requestCode) {
            case 4: // Result from backup selector
                // With no data or no URI, there is no break, so control falls through to the
                // default branch and the superclass gets the result.
                if (data != null && data.getData() != null) {
                    // Get the URI of the selected file
                    final Uri uri = data.getData();
                    try {

                        // The stream is opened here and handed to restoreBackup. A failure to open
                        // it shows the same restore error as a failed restore.
                        InputStream fileStream = getActivity().getContentResolver()
                            .openInputStream(uri);

                        restoreBackup(fileStream);

                    } catch (IOException e) {
                        final BaseFragmentActivity activity = this.activity;

                        final String title = getString(StringResourceIds.sicherung_restore_error);
                        activity.helper.showError(title);

                    }
                    break;
                }
            default:
                // Kein onActivityResult in Abhängigkeit des requestCodes bearbeitet...
                super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.on_board_secure, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing running before the interrupt matters. The loop's catch re-sets the interrupt
        // flag without leaving the loop, so only the flag test ends it.
        if (progressThread != null && progressThread.isAlive() && !progressThread.isInterrupted()) {
            running.set(false);
            progressThread.interrupt();
        }
        if (handler != null) {
            // Removing all pending posts keeps queued progress updates and the phase switch from
            // running against a detached fragment.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("PROGRESS_IN_SPLASH", progress);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (savedInstanceState != null) {
            if (activity.onBoardType == OnBoardType.SPLASH) {
                // A saved value below 100 resumes the bar, so 40 continues from 40. A value of 100
                // or more restarts at 0, so the splash runs again.
                progress =
                    savedInstanceState.getInt("PROGRESS_IN_SPLASH") < 100 ?
                        savedInstanceState.getInt("PROGRESS_IN_SPLASH")
                        : 0;
            }
        }
        // Both containers are hidden first, and applyOnBoardType then shows the right one. The
        // lookups must happen before that call, which uses the two fields.
        super.initLayout();
        splashLayout = getActivity().findViewById(ResourceIds7.splash);
        splashLayout.setVisibility(View.GONE);

        mainContentView = getActivity().findViewById(ResourceIds7.mainContent);
        mainContentView.setVisibility(View.GONE);

        applyOnBoardType(activity.onBoardType);

        final Button backupButton = v.findViewById(ResourceIds7.btn_backup);
        backupButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(2165));
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/zip");
            // Request code 4 matches the branch in onActivityResult that opens the chosen file and
            // restores it.
            startActivityForResult(intent, 4);
        });
    }

    /**
     * @param onBoardType aktuelle Phase in der Onboardingreihenfolge
     */
    public final void applyOnBoardType(OnBoardType onBoardType) {
        // The switch is on the enum ordinal, so reordering the OnBoardType constants changes which
        // branch runs. Ordinals other than 0 and 1 do nothing.
        switch (onBoardType.ordinal()) {

            case 0:
                final OnBoardActivity activity = this.activity;

                activity.hideActionBar();

                progressBar = getActivity().findViewById(ResourceIds7.pb2);
                handler = new Handler();
                progressBar.setProgress(0); // Main Progress
                progressBar.setSecondaryProgress(100); // Secondary Progress
                progressBar.setMax(100); // Maximum Progress
                splashLayout.setVisibility(View.VISIBLE);

                // Each pass adds one to progress, posts a UI update and sleeps 20 ms. Starting
                // from 0, the bar takes about 100 × 20 ms = 2 s to fill.
                progressThread = new Thread(() -> {
                    running.set(true);
                    while (progress < 100 && running.get()) {
                        try {
                            progress++;
                            handler.post(() -> {
                                // The runnable reads the shared field when it runs, not when it
                                // was posted, so it may show a later value. The phase switch fires
                                // only on the post that sees exactly 100.
                                progressBar.setProgress(progress);
                                if (progress == 100) {
                                    OnBoardActivity onBoardActivity = this.activity;
                                    onBoardActivity.onBoardType = OnBoardType.TUV;
                                    applyOnBoardType(onBoardActivity.onBoardType);
                                }
                            });
                            Thread.sleep(20);
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                    }
                });
                progressThread.start();
                break;
            case 1:

                // The title text is a string resource filled with the state text of the current
                // onboarding type.
                this.activity.setTitle(getString(StringResourceIds.onBoardTitle, getResources().getString(
                        this.activity.onBoardType.getStateTextResource())));

                splashLayout.setVisibility(View.GONE);
                mainContentView.setVisibility(View.VISIBLE);

                // Pressing continue asks the activity to show the TUV step.
                final View.OnClickListener listener = view -> this.activity.showStep(OnBoardType.TUV);
                continueButton.setOnClickListener(listener);
                break;
        }
    }
}
