/*
 * Tests that the TAN input fragment shows a bank challenge and parses chipTAN challenge data. The
 * show helper adds a TanInputFragment for account 7 with a serialized TanChallenge to a transfer
 * chooser activity and drains the main looper. texts collects every TextView text under a view so
 * the plain challenge text can be found anywhere in the layout. The parsed TanChallenge is then
 * read from the fragment's tanInputModel for several HHD challenge strings.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavik.hbci.model.Challenge;
import com.jaldavik.smob.android.TransferChooserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TanEntryJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Depth-first walk that appends each TextView's text followed by a newline. Views that are
     * neither TextViews nor ViewGroups add nothing.
     */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * commitNow attaches the fragment synchronously under its tag. Idling the main looper then
     * runs work it posted, so the view and model are ready when this returns.
     */
    private static TanInputFragment show(TransferChooserActivity host, Challenge challenge) {
        Bundle arguments = new Bundle();
        arguments.putLong("INTENT_ID_KONTO", 7L);
        arguments.putSerializable("EXTRA_CHALLENGE", new TanChallenge(challenge));
        TanInputFragment fragment = TanInputFragment.newInstance(host, arguments);
        host.getSupportFragmentManager().beginTransaction().add(fragment, "FRAGMENT_HBCITRANSACTIONUI").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theBanksChallengeIsShownAndChipTanChallengesAreReadIntoFlickerCodeAndText() throws Exception {
        Context context = PaymentsTestData.login();
        // Account 7 matches the INTENT_ID_KONTO argument that show passes to every fragment.
        PaymentsTestData.giroAccount(7, "DE02120300000000202051", "CCS");
        TransferChooserActivity host = Robolectric.buildActivity(TransferChooserActivity.class,
                new Intent(context, TransferChooserActivity.class)).setup().get();

        // What the TAN handler of the bank dialog hands the fragment for a HITAN version 6 challenge.
        String texts = texts(show(host, new Challenge("Bitte TAN eingeben", null, 6)).requireView());
        assertTrue(texts, texts.contains("Bitte TAN eingeben"));

        // After "CHLGUC" and two spaces, the four digits 0010 give the length of the flicker data,
        // which selects the ten characters 0F04871100. The part after CHLGTEXT and its four digits
        // becomes the text.
        TanChallenge hhduc = show(host, new Challenge("CHLGUC  00100F04871100CHLGTEXT0021Bitte TAN eingeben", null, 6))
                .tanInputModel.challenge;
        assertTrue(hhduc.hasFlickerCode);
        assertEquals("0F04871100", hhduc.flickerCode);
        assertEquals("Bitte TAN eingeben", hhduc.text);

        // For version 3, a declared length of 0005 followed by six characters yields no data and
        // no flicker code.
        TanChallenge hhd13 = show(host, new Challenge("CHLGUC  0005ABCDEF", null, 3)).tanInputModel.challenge;
        assertEquals(null, hhd13.data);
        assertFalse(hhd13.hasFlickerCode);
        TanChallenge hhd13ok = show(host, new Challenge("CHLGUC  0004!%&+", null, 3)).tanInputModel.challenge;
        assertTrue(hhd13ok.hasFlickerCode);
        // A length of 0004 followed by exactly four characters is kept as raw ISO-8859-1 bytes,
        // even though the characters are not hex digits.
        assertEquals("!%&+", new String(hhd13ok.data, "ISO-8859-1"));
    }
}
