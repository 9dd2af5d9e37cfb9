/*
 * Drives the account setup wizard through four cases: its bank code step against an unreachable
 * channel service, local checks of bank codes and BICs, the hint for a failed account save, and a
 * screen turn. Each test first initializes AppState and opens the database adapter with the test
 * password. Input goes into the step's fields and is sent with the first button-bar button, with
 * the main looper idled so toasts and dialogs appear.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.HinweisCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.core.AccountSetupStep1Fragment;
import app.core.AccountSetupTask;
import app.core.AppState;
import app.core.R;
import app.core.ResourceIds8;
import app.core.StringResourceIds;

@RunWith(RobolectricTestRunner.class)
public class AccountSetupJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private KontoeinrichtungActivity openWizard() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());
        return Robolectric.buildActivity(KontoeinrichtungActivity.class).setup().get();
    }

    /**
     * Returns the newest toast text after the click and the queued main-thread work, or null if no
     * toast was ever shown.
     */
    private static String submit(KontoeinrichtungActivity activity, int field, String value) {
        ((AutoCompleteTextView) activity.findViewById(field)).setText(value);
        activity.findViewById(R.id.buttonbar_btn1).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The bank is looked up at the channel service, which cannot be reached here; the wizard
     * stays on the bank-code step and takes input again.
     */
    @Test
    public void bankCodeIsSentToTheChannelServiceWhichCannotBeReached() throws Exception {
        KontoeinrichtungActivity activity = openWizard();
        KontoeinrichtungPresenter presenter = activity.presenter;

        ((AutoCompleteTextView) activity.findViewById(R.id.kea1_autocompletetextview_blz)).setText("10010010");
        activity.findViewById(R.id.buttonbar_btn1).performClick();
        // The flag is raised as soon as the click is handled; the loop polls up to 200 times with
        // 50 ms pauses, about 10 seconds, until the presenter lowers it again.
        assertTrue(presenter.clickWeiterButton);
        for (int i = 0; i < 200 && presenter.clickWeiterButton; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // A lowered flag means the request ended, and the first step still fills the container, so
        // the wizard did not move on.
        assertFalse(presenter.clickWeiterButton);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container_id)
                instanceof AccountSetupStep1Fragment);
    }

    @Test
    public void incompleteBankCodesAreRefusedBeforeAnyRequest() throws Exception {
        KontoeinrichtungActivity activity = openWizard();

        // "1001" has four digits and gets the too-short hint, "00000000" gets the please-enter
        // hint, and the four-letter BIC "MARK" gets the BIC-too-short hint.
        assertEquals(activity.getString(StringResourceIds.kea_blz_zu_kurz),
                submit(activity, R.id.kea1_autocompletetextview_blz, "1001"));
        assertEquals(activity.getString(StringResourceIds.kea_blz_bic_bitte_eingeben),
                submit(activity, R.id.kea1_autocompletetextview_blz, "00000000"));
        assertEquals(activity.getString(StringResourceIds.kea_bic_zu_kurz),
                submit(activity, R.id.autoCompleteTextViewBIC, "MARK"));
        // The flag is still false, so none of these inputs started the request the first test
        // waits for.
        assertFalse(activity.presenter.clickWeiterButton);
    }

    /** A failed save of the chosen accounts reaches the wizard, which shows the database hint. */
    @Test
    public void aFailedAccountSaveShowsTheDatabaseHint() throws Exception {
        KontoeinrichtungActivity activity = openWizard();

        // Only onPostExecute runs, with the ordinal of DATABASE_DISK_IO_ERROR as its result and
        // the wizard's account type handler as receiver, standing for a failed save.
        new AccountSetupTask(null, activity.controller.handlers.accountTypeHandler, new boolean[0], null, null)
                .onPostExecute(HinweisCode.DATABASE_DISK_IO_ERROR.ordinal());
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.hinweis_database_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(ResourceIds8.dialog_message)).getText().toString());
    }

    /** A turned screen keeps one bank-code step and the data the wizard has gathered. */
    @Test
    public void aTurnedScreenKeepsOneBankCodeStepAndTheGatheredData() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());
        // The controller is kept so recreate can destroy and rebuild the same activity as a turned
        // screen would.
        ActivityController<KontoeinrichtungActivity> wizard = Robolectric.buildActivity(KontoeinrichtungActivity.class).setup();
        // A value put into the presenter's data before the turn must come back from the recreated
        // presenter.
        wizard.get().presenter.data.put("EXTRA_TMP_PIN", "12345");

        KontoeinrichtungActivity turned = wizard.recreate().get();

        // One fragment means the restored bank code step is not joined by a second copy.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        assertEquals("12345", turned.presenter.data.get("EXTRA_TMP_PIN"));
    }
}
