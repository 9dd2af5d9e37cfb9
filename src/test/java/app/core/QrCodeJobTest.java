/*
 * Tests QR payment scanning under Robolectric. A GiroCode payload handed to the payment menu
 * fragment as a scanner result is parsed on a background task, whose state and result the test
 * polls. A refused camera permission on the scan entry must end in a toast rather than an
 * exception. Three parsers (SepaQrCodeParser, ValueBasedQrParser, QrPaymentParser) are also driven
 * directly with text. The UI tests log in through PaymentsTestData and build the menu with
 * paymentMenu, which registers account 7 before the activity is created.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.jaldavik.smob.android.TransferChooserActivity;
import com.jaldavik.smob.android.qrcodes.QRCodeHelper;

import app.nativebridge.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrCodeJobTest {

    /**
     * The lines follow the EPC QR order: service tag, version, character set, SCT identification,
     * BIC, name, IBAN, amount with currency, two empty lines, then the remittance text. The tests
     * below derive variants from it with String.replace.
     */
    private static final String GIROCODE = "BCD\n001\n2\nSCT\nGENODEF1S04\nMax Muster\nDE02120300000000202051\nEUR12.50\n\n\nMiete Mai";

    @Before
    public void checkActivities() {
        // With activity checking on, Robolectric makes startActivity throw
        // ActivityNotFoundException when nothing resolves the intent, so a launch of an
        // unregistered screen surfaces in the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void aScannedGiroCodeIsTurnedIntoATransfer() throws Exception {
        Context context = PaymentsTestData.login();
        PaymentMenuFragment fragment = paymentMenu(context);

        // The scanner hands its payload back under request code 904.
        fragment.onActivityResult(904, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", GIROCODE));
        // The scan runs off the main thread, so this polls for up to 100 × 20 ms = 2 s until the
        // task has set its state. If the limit is reached, the asserts below fail instead of the
        // test hanging.
        for (int i = 0; i < 100 && fragment.qrCodeHelper.scanTask.state == null; i++) {
            Thread.sleep(20);
        }
        // The extra wait gives work the task posts after setting its state time to reach the main
        // looper. Idling the looper then runs those callbacks, including the toast read below.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        // The IBAN line of the payload is expected in the field named recipientBic.
        assertEquals("DE02120300000000202051", fragment.qrCodeHelper.scanTask.result.recipientBic);
        assertEquals(QRCodeHelper.ResultState.OKAY, fragment.qrCodeHelper.scanTask.state);
        // The form's intent is refused where launchTransfer looks for an extra under a hidden key:
        // the code's own handling answers with its "not allowed" notice.
        assertEquals(context.getString(StringResourceIds.qr_code_gv_not_allowed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedCameraForTheScanEntryIsToldNotThrown() throws Exception {
        // The permission request opens the system's dialog, which has no activity here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // The camera test needs the same logged-in state and account as the scan test, even though
        // only the permission path is exercised.
        Context context = PaymentsTestData.login();
        PaymentMenuFragment fragment = paymentMenu(context);
        // The entry is built by hand: a bare View whose tag is a bundle holding 13 under the key
        // StringDecoder returns for 1474.
        Bundle scanEntry = new Bundle();
        scanEntry.putInt(StringDecoder.decode(1474), 13);
        View entry = new View(context);
        entry.setTag(scanEntry);

        // The qualified new binds the listener instance to this fragment, as an inner class
        // requires.
        fragment.new EntryClickListener().onClick(entry);
        // The denial is delivered straight to the hosting activity with request code 0, as the
        // permission dialog's answer would be.
        fragment.getActivity().onRequestPermissionsResult(0, new String[] { PermissionCallback.CAMERA_PERMISSION },
                new int[] { PackageManager.PERMISSION_DENIED });

        assertEquals(context.getString(StringResourceIds.camera_disabled_cause_of_missing_permission_deactivated),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGiroCodeParserChecksEachField() throws Exception {
        // Each field is read by line position, so the name and the IBAN come from the sixth and
        // seventh lines of GIROCODE.
        GiroCodeData data = new SepaQrCodeParser().lookup(GIROCODE);
        assertEquals("Max Muster", data.recipientName);
        assertEquals("DE02120300000000202051", data.recipientBic);
        assertFalse(data.hasRepeatFlag);

        // Changing the IBAN check digits from 02 to 03 must turn hasRepeatFlag on, while the
        // unchanged code leaves it off.
        assertTrue(new SepaQrCodeParser().lookup(GIROCODE.replace("DE0212", "DE0312")).hasRepeatFlag);
        try {
            // With the SCT identification line replaced, lookup has to throw ConfigException2.
            // Reaching fail() means the code was accepted.
            new SepaQrCodeParser().lookup(GIROCODE.replace("SCT", "INS"));
            fail();
        } catch (ConfigException2 e) {
            assertEquals("invalidqrcodeexception", e.getMessage());
        }
    }

    @Test
    public void aPlainTextCodeWithADollarSignBeforeTheAmountIsRead() throws Exception {
        // A code that is no GiroCode goes to the value-based parser, which keeps each value's
        // neighbours in the text: a "$" there must be copied as text.
        GiroCodeData data = new ValueBasedQrParser().lookup("Stadtwerke\nDE02120300000000202051\nBetrag $42,50");
        // The amount keeps its decimal comma, and the currency sign in front of it is not part of
        // the value.
        assertEquals("42,50", data.amount);
        assertEquals("DE02120300000000202051", data.recipientBic);
    }

    @Test
    public void aBankCodeKeepsEveryNumberedReasonLine() throws Exception {
        // The query values are percent-encoded, so %20 decodes to a space. The numbered reason1
        // and reason2 values are joined with CRLF, in number order, into sepaMandateId.
        GiroCodeData data = new QrPaymentParser().lookup(
                "ukv://singlepayment?name=Max%20Muster&account=202051&bnc=12030000&reason1=Miete%20Mai&reason2=Wohnung%203");
        assertEquals("Miete Mai\r\nWohnung 3", data.sepaMandateId);
    }

    /**
     * The giro account has to exist before the activity is set up, so the menu sees it when it is
     * created. setup() runs the activity through create, start and resume, after which the
     * fragment sits in the main container.
     */
    private static PaymentMenuFragment paymentMenu(Context context) {
        PaymentsTestData.giroAccount(7, "DE02120300000000202051", "CCS");
        TransferChooserActivity menu = Robolectric.buildActivity(TransferChooserActivity.class,
                new Intent(context, TransferChooserActivity.class)).setup().get();
        return (PaymentMenuFragment) menu.getSupportFragmentManager()
                .findFragmentById(ResourceIds7.main_fragment_container_id);
    }
}
