/*
 * Drives the PIN entry screen under Robolectric: open builds it with the extras a caller passes,
 * then each test types a PIN into the field and clicks OK. The first test checks that the
 * institute name and purpose reach their text views, and that an accepted PIN finishes the screen
 * with RESULT_OK and the PIN and save flag in the result intent. The second checks that a
 * too-short PIN leaves the screen open and shows the minimum-length toast.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.core.PaymentsTestData;
import app.core.PinInputRules;
import app.core.ResourceIds7;
import app.core.StringResourceIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinEntryJobTest {

    @Before
    public void checkActivities() {
        // checkActivities(true) makes starting an activity that the manifest doesn't declare fail,
        // so every screen these tests build or start must be registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static PinEingabe open(Context context, PinInputRules rules) {
        // The extras the account setup's PIN button sends.
        Intent intent = new Intent(context, PinEingabe.class);
        intent.putExtra("INTENT_EXTRA_BENUTZERKENNUNG_LABEL", "Anmeldename:");
        intent.putExtra("INTENT_EXTRA_ZWECK", context.getString(StringResourceIds.pin_eingabe_konten_abholen));
        intent.putExtra("INTENT_EXTRA_INPUTRULES", rules);
        // The save flag is sent as false, and the first test reads it back with a default of true,
        // so a result that dropped the extra would fail that assertion.
        intent.putExtra("INTENT_EXTRA_SAVE_PIN", false);
        intent.putExtra("INTENT_EXTRA_INSTITUSNAME", "Volksbank Musterstadt");
        // setup() runs create, start and resume and makes the views visible, so findViewById finds
        // the layout's fields before the test touches them.
        return Robolectric.buildActivity(PinEingabe.class, intent).setup().get();
    }

    @Test
    public void theEnteredPinGoesBackToTheCaller() throws Exception {
        Context context = PaymentsTestData.login();
        PinEingabe activity = open(context, new PinInputRules(1, 5, 20));

        assertEquals("Volksbank Musterstadt",
                ((TextView) activity.findViewById(ResourceIds7.pin_institutsname_text)).getText().toString());
        assertEquals(context.getString(StringResourceIds.pin_eingabe_konten_abholen),
                ((TextView) activity.findViewById(ResourceIds7.pin_zweck)).getText().toString());
        ((EditText) activity.findViewById(ResourceIds7.edittext_pin)).setText("geheim12");
        activity.findViewById(ResourceIds7.pin_eingabe_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("geheim12", result.getStringExtra("INTENT_EXTRA_PIN"));
        assertFalse(result.getBooleanExtra("INTENT_EXTRA_SAVE_PIN", true));
    }

    @Test
    public void aPinShorterThanTheBanksMinimumIsRefused() throws Exception {
        Context context = PaymentsTestData.login();
        // With rules (1, 5, 5), the four-character PIN 1234 entered below is refused, and the
        // toast is the exact-minimum text formatted with 5.
        PinEingabe activity = open(context, new PinInputRules(1, 5, 5));

        ((EditText) activity.findViewById(ResourceIds7.edittext_pin)).setText("1234");
        activity.findViewById(ResourceIds7.pin_eingabe_ok).performClick();

        // If isFinishing is false, the refusal kept the screen open rather than returning a result
        // to the caller.
        assertFalse(activity.isFinishing());
        assertEquals(context.getString(StringResourceIds.pin_error_minlaenge_exact, 5),
                ShadowToast.getTextOfLatestToast());
    }
}
