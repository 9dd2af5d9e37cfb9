/*
 * Tests how StartActivityForIntentCall answers a payment code file opened through an ACTION_VIEW
 * intent. shownMessage writes the given text into a ".gcd" file in the cache directory and sends a
 * VIEW intent with the file's URI and a MIME type. It then finds the dialog fragment tagged
 * "FRAGMENT_SAFIC" and returns the dialog view's string form plus every TextView text in it. The
 * tests only check that the returned string contains the expected not-callable message. The second
 * and third tests use eleven numbered filler lines followed by a line that starts with "nvc:".
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.core.PaymentsTestData;
import app.core.StringResourceIds;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiroCodeFileJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static String shownMessage(Context context, String fileContent) throws Exception {
        // Uses "text/plain" as the type; the null-type case calls the three-argument form
        // directly.
        return shownMessage(context, fileContent, "text/plain");
    }

    private static String shownMessage(Context context, String fileContent, String type) throws Exception {
        File file = new File(context.getCacheDir(), "zahlung.gcd");
        Files.write(file.toPath(), fileContent.getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The type may be null, as in the last test; the intent then carries only the file URI.
        intent.setDataAndType(Uri.fromFile(file), type);
        // setClass sends the VIEW intent straight to the activity, so no intent resolution takes
        // place.
        intent.setClass(context, StartActivityForIntentCall.class);
        StartActivityForIntentCall activity =
                Robolectric.buildActivity(StartActivityForIntentCall.class, intent).setup().get();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_SAFIC");
        // getShowsDialog being true means the fragment is shown as a dialog rather than embedded
        // in the layout.
        assertTrue(dialog.getShowsDialog());
        return dialog.requireView().toString() + "|" + textsOf(dialog.requireView());
    }

    /**
     * Walks the view tree depth first and appends each TextView's text followed by a newline;
     * views that are neither TextViews nor groups add nothing. Button labels are included, since
     * Button is a TextView.
     */
    private static String textsOf(android.view.View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.append(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void anOpenedPaymentCodeFileIsAnsweredWithNotCallable() throws Exception {
        Context context = PaymentsTestData.login();
        String shown = shownMessage(context, "BCD\n001\n1\nSCT\nGENODEF1S04\nMax Muster\nDE02120300000000202051\nEUR12.50\n\n\nMiete\n");
        assertTrue(shown, shown.contains(context.getString(StringResourceIds.h2h_msg_not_callable1)));
    }

    @Test
    public void aSepaCardServiceCodeGetsItsOwnNotice() throws Exception {
        Context context = PaymentsTestData.login();
        String shown = shownMessage(context, "1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\nnvc:0001\n");
        assertTrue(shown, shown.contains(context.getString(StringResourceIds.h2h_msg_not_callable2)));
    }

    @Test
    public void aFileOpenedWithoutATypeIsReadToo() throws Exception {
        Context context = PaymentsTestData.login();
        // A null type checks that the file is read from its URI alone.
        String shown = shownMessage(context, "1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\nnvc:0001\n", null);
        assertTrue(shown, shown.contains(context.getString(StringResourceIds.h2h_msg_not_callable2)));
    }
}
