package com.jaldavik.smob.android.widf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AppState;
import app.core.LicenseStateTask;
import app.core.ResourceIds7;
import app.core.ResourceIds8;
import app.core.StringResourceIds;
import app.core.WidfEmailFragment;
import app.core.WidfLandingFragment;

import com.jaldavik.smob.android.cloud.CloudConnectActivity;

/**
 * The flat subscription wizard as the settings' flat profile opens it: the landing page leads to
 * the e-mail step, which refuses an address that is not one before anything is sent; its link to
 * an existing StarMoney ID opens the cloud login, whose answer that no cloud is there shows as an
 * error. The e-mail step's check of an address gets the state the licence task sends.
 */
@RunWith(RobolectricTestRunner.class)
public class WidfJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void theLandingPageLeadsToTheEmailStepWhichRefusesAMalformedAddress() {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);

        WIDFActivity activity = Robolectric.buildActivity(WIDFActivity.class,
                new Intent(context, WIDFActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WidfLandingFragment landing = (WidfLandingFragment) activity.getFragmentManager2()
                .findFragmentById(ResourceIds7.fragment_widf_container);
        assertEquals(WIDFStep.STEP0, activity.step);
        landing.weiterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WIDFStep.STEP1, activity.step);
        assertTrue(activity.getFragmentManager2().findFragmentById(ResourceIds7.fragment_widf_container) instanceof WidfEmailFragment);
        ((EditText) activity.findViewById(ResourceIds7.widf_email_eingabe)).setText("kein-at-zeichen");
        activity.findViewById(ResourceIds7.buttonbar_widf_btn).performClick();

        TextView error = activity.findViewById(ResourceIds7.errorEmailTxt);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(context.getString(StringResourceIds.widf_error_message_email_invalid), error.getText().toString());
        assertEquals(WIDFStep.STEP1, activity.step);
    }

    @Test
    public void theCloudLoginsAnswerThatNoCloudIsThereShowsTheNoCloudError() {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        WIDFActivity activity = Robolectric.buildActivity(WIDFActivity.class,
                new Intent(context, WIDFActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.startCloudConnect(null, null);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CloudConnectActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(101, login.requestCode);
        shadowOf(activity).receiveResult(login.intent, 177, null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(StringResourceIds.license_error_no_cloud),
                ((TextView) dialog.findViewById(ResourceIds8.dialog_message)).getText().toString());
        assertEquals(WIDFStep.STEP0, activity.step);
    }

    /**
     * The check of a well-formed address starts the licence task with the e-mail step's handler
     * (LicenseManager2.fetchLicenseState). Its request can't be encrypted here, as the payload key
     * is a hidden string, so the task's answer for an unreachable server is handed on as
     * onPostExecute does.
     */
    @Test
    public void theEmailStepGetsTheStateTheLicenceTaskSends() {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        WIDFActivity activity = Robolectric.buildActivity(WIDFActivity.class,
                new Intent(context, WIDFActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((WidfLandingFragment) activity.getFragmentManager2()
                .findFragmentById(ResourceIds7.fragment_widf_container)).weiterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WidfEmailFragment email = (WidfEmailFragment) activity.getFragmentManager2()
                .findFragmentById(ResourceIds7.fragment_widf_container);
        email.emailInput.setText("kunde@example.org");

        LicenseStateTask task = new LicenseStateTask(email.new EmailCheckHandler(), "kunde@example.org");
        task.onPostExecute(WIDFStates.CONNECTION_ERROR);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("kunde@example.org", activity.smid);
        assertEquals(context.getString(StringResourceIds.widf_email_error_retry), ShadowToast.getTextOfLatestToast());
        assertEquals(WIDFStep.STEP1, activity.step);
    }
}
