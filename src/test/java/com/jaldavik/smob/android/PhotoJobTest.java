/*
 * Tests the photo flow around TakePhoto and ViewPhoto. TakePhoto hands a shot back through its
 * result intent and the static photoBytes, and ViewPhoto shows the static photo it is given. The
 * tests cover the mapping from hand orientation to rotation, the path taken when no camera opens,
 * and the whole round trip from a turnover's photo page. The tests share static state:
 * TakePhoto.photoBytes, ViewPhoto.photo, AppState.accountSync and ActivityTracker.instance, which
 * is cleared after each test. Picture and cloud callbacks are called directly, and the main looper
 * is idled to let posted work run.
 */
package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.core.AccountsFixture;
import app.core.ActivityTracker;
import app.core.AppState;
import app.core.Attachment;
import app.core.BankAccount;
import app.core.CameraPreview;
import app.core.CloudSync;
import app.core.DocumentRefDtoImpl;
import app.core.R;
import app.core.ResourceIds7;
import app.core.StringResourceIds;
import app.core.TransactionRepository;
import app.core.TurnoverPhotoFragment;

import com.jaldavik.smob.android.model.Umsatz;


import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoJobTest {

    @Before
    public void checkActivities() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The app registers its activity tracker once per process: leave none behind for the next app. */
    @After
    public void forgetActivityTracker() {
        ActivityTracker.instance = null;
    }

    /**
     * Fills an ARGB bitmap with one opaque colour and compresses it as JPEG at quality 90. For
     * example, jpeg(40, 30) yields an image whose decoded width, 40, the viewer check relies on.
     */
    private static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void aPhotoTakenForATurnoverIsHandedBackAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.initialize(app);
        // Granting the permission up front lets the camera screen open without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        TakePhoto camera = Robolectric.buildActivity(TakePhoto.class, new Intent(app, TakePhoto.class)).setup().get();
        // Idling lets the activity attach its CameraPreview to the preview frame.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout preview = camera.findViewById(ResourceIds7.camera_preview);
        assertTrue(preview.getChildAt(0) instanceof CameraPreview);

        // The camera device delivers the JPEG of the shot.
        byte[] shot = jpeg(40, 30);
        camera.pictureCallback.onPictureTaken(shot, null);
        ShadowActivity shadow = shadowOf(camera);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("PHOTO_TAKEN_SUCCESSFULLY", false));
        // assertSame checks the very array instance, not equal content.
        assertSame(shot, TakePhoto.photoBytes);

        DocumentRefDtoImpl photo = new DocumentRefDtoImpl();
        photo.data = TakePhoto.photoBytes;
        // ViewPhoto takes its photo from this static field, so it must be set before the activity
        // is built.
        ViewPhoto.photo = photo;
        ViewPhoto viewer = Robolectric.buildActivity(ViewPhoto.class, new Intent(app, ViewPhoto.class)).setup().get();
        // The image may arrive after setup returns. The loop idles up to 50 times with 20 ms
        // sleeps, about one second, until a drawable appears, and stops waiting on interrupt.
        for (int i = 0; i < 50 && ((ImageView) viewer.findViewById(ResourceIds7.view_photo_image_view_photo)).getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        ImageView image = viewer.findViewById(ResourceIds7.view_photo_image_view_photo);
        assertNotNull(image.getDrawable());
        // A width of 40, the shot's width, shows the image was not turned on its side, which would
        // give 30.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void theHandsOrientationSetsThePhotosRotationAndAnEmptyShotIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Each pair is an orientation bucket and its expected rotation: 1→90, 2→270, 3→0, 4→180,
        // and -1, which is none of these, →0.
        int[][] bucketToDegrees = {{1, 90}, {2, 270}, {3, 0}, {4, 180}, {-1, 0}};
        for (int[] pair : bucketToDegrees) {
            // A new activity for each pair keeps a previous pair's result intent from being read.
            TakePhoto camera = Robolectric.buildActivity(TakePhoto.class, new Intent(app, TakePhoto.class)).setup().get();
            camera.orientation = pair[0];
            // An empty array must leave the screen open and set no result.
            camera.onPictureTaken(new byte[0], null);
            assertFalse(camera.isFinishing());
            camera.onPictureTaken(new byte[] {1, 2}, null);
            // The default of -1 would show up here if the rotation extra were missing.
            assertEquals(pair[1], shadowOf(camera).getResultIntent().getIntExtra("rotation", -1));
        }
    }

    /** A device whose camera cannot be opened (none here) closes the camera screen with a message. */
    @Test
    public void aCameraThatCannotBeOpenedClosesTheCameraScreenWithAMessage() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        TakePhoto camera = Robolectric.buildActivity(TakePhoto.class, new Intent(app, TakePhoto.class)).setup().get();

        // surfaceCreated is called with the helper's own holder. Robolectric offers no camera
        // device, so opening fails and getCamera stays null.
        camera.cameraHelper.surfaceCreated(camera.cameraHelper.getHolder());
        assertNull(camera.cameraHelper.getCamera());
        assertTrue(camera.isFinishing());
        assertEquals(app.getString(StringResourceIds.msg_camera_framework_bug), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The photo page of a turnover tapped in the list, as the details screen's pager makes it:
     * its camera button starts the camera from the details screen, which hands the result on to
     * the page, and the page takes the shot. The look-up of a turnover by id joins its WHERE
     * clause with a hidden string (TurnoverDetailsJobTest), so here it answers with the turnover
     * the list selected. The document store's table has a hidden create statement: the store
     * stays closed and keeps no document.
     */
    @Test
    public void aPhotoTakenOnATurnoversPhotoPageGoesToThePageAndACloudAnswerIsShownThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountsFixture.login();
        AccountsFixture.addAccount(71, 1, "Girokonto", 0L).setType("giro");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Both the permission and the camera feature are set, so the page's camera button can
        // start the camera screen.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // getById ignores the account and the id and returns the turnover the list selected.
        TransactionRepository turnovers = new TransactionRepository() {
            @Override
            public Umsatz getById(BankAccount account, long id) {
                return AppState.accountSync.selectedUmsatz;
            }
        };
        // Installed before the turnover is stored and the activity starts, so the list and the
        // details screen both read through it.
        AppState.accountSync.umsatzDao = turnovers;
        TurnoverDetailsJobTest.storeTurnover(turnovers);
        BankingActivity activity = AccountListJobTest.start();
        ListView list = TurnoverDetailsJobTest.openTurnoverList(activity);
        // The click passes the adapter's own item id for row 0, as a real tap does.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TURNOVERDETAILS");
        // The details screen's pager puts the photo page first among its child fragments.
        TurnoverPhotoFragment page = (TurnoverPhotoFragment) details.getChildFragmentManager().getFragments().get(0);
        Umsatz turnover = page.turnover;
        assertEquals("Stadtwerke", turnover.getName());
        assertNull(turnover.referenceCode);

        page.getView().findViewById(R.id.umsatz_detail_take_photo).performClick();
        // The details activity, not the page, starts the camera for a result; the intent recorded
        // here is used to build the camera screen.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TakePhoto.class.getName(), started.intent.getComponent().getClassName());
        TakePhoto camera = Robolectric.buildActivity(TakePhoto.class, started.intent).setup().get();
        camera.pictureCallback.onPictureTaken(jpeg(40, 30), null);
        // Hands the camera's result code and intent back to the details activity, as if the camera
        // screen had returned.
        shadowOf(activity).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // After the page takes the shot, photoBytes is cleared, no result is pending and the
        // turnover has a reference code. With the document store closed, no sub-entry is added.
        assertNull(TakePhoto.photoBytes);
        assertFalse(page.pendingResult);
        assertNotNull(turnover.referenceCode);
        assertEquals(0, turnover.getSubEntryCount());

        // A document download as the sync task runs it: the page shows its download message when the
        // task starts and closes it with the cloud's answer.
        CloudSync.CloudSyncTask download = CloudSync.getInstance().new CloudSyncTask(page);
        // onPreExecute and onPostExecute are called directly on the test thread, so no background
        // download runs.
        download.onPreExecute();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A finished result is passed straight in; the page closes its dialog and shows the
        // success toast.
        download.onPostExecute(new Attachment(true, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(StringResourceIds.cloud_toast_download_success), ShadowToast.getTextOfLatestToast());
        // The page shows its layout for a new photo after the answer.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.umsatz_detail_layout_new_photo).getVisibility());
    }
}
