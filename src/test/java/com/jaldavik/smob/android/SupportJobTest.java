/*
 * Checks the support form. openForm initialises the app state, opens the database, builds the
 * feedback activity and brings up the support form. The tests then fill the email and text fields
 * and click the first button-bar button. A valid address with a text starts the protocol-choice
 * screen, carrying the text under "text". An address without a domain, or an empty text, each
 * shows its own toast and starts nothing.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jaldavik.mobile.android.base.app.SFApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.core.AppState;
import app.core.ResourceIds7;
import app.core.StringResourceIds;

@RunWith(RobolectricTestRunner.class)
public class SupportJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private FeedbackSupportActivity openForm() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        // The app state is initialised and the database opened before the activity is built, so
        // its creation finds both ready.
        SFApplication.getInstance().getDbAdapter().open("Passwort-1".toCharArray());
        FeedbackSupportActivity activity = Robolectric.buildActivity(FeedbackSupportActivity.class).setup().get();
        // Brings up the support form, whose email and text fields the tests then look up by id.
        activity.showSupportForm();
        return activity;
    }

    @Test
    public void supportRequestGoesOnToTheProtocolChoice() throws Exception {
        FeedbackSupportActivity activity = openForm();
        ((EditText) activity.findViewById(ResourceIds7.edittext_support_email)).setText("kunde@example.org");
        ((EditText) activity.findViewById(ResourceIds7.edittext_support_input)).setText("Umsatz fehlt");

        activity.findViewById(ResourceIds7.buttonbar_btn1).performClick();

        // getNextStartedActivity takes the intent that the click started, which shows both the
        // target screen and the extras it carries.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackSupportChooseProtocols.class.getName(), next.getComponent().getClassName());
        assertEquals("Umsatz fehlt", next.getStringExtra("text"));
    }

    @Test
    public void supportRequestNeedsAValidAddressAndAText() throws Exception {
        FeedbackSupportActivity activity = openForm();
        ((EditText) activity.findViewById(ResourceIds7.edittext_support_email)).setText("kunde");
        ((EditText) activity.findViewById(ResourceIds7.edittext_support_input)).setText("Umsatz fehlt");
        // "kunde" has no @ or domain, so this click is refused for the address even though the
        // text is filled in.
        activity.findViewById(ResourceIds7.buttonbar_btn1).performClick();
        assertEquals(activity.getString(StringResourceIds.support_please_enter_email), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(ResourceIds7.edittext_support_email)).setText("kunde@example.org");
        ((EditText) activity.findViewById(ResourceIds7.edittext_support_input)).setText("");
        activity.findViewById(ResourceIds7.buttonbar_btn1).performClick();
        assertEquals(activity.getString(StringResourceIds.support_please_enter_text), ShadowToast.getTextOfLatestToast());
        // After both refused clicks no activity was started, so getNextStartedActivity has no
        // queued intent and returns null.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
