package com.jaldavik.smob.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.ActivityTracker;
import app.core.AppState;
import app.core.CameraPreview;
import app.core.DocumentRefDtoImpl;
import app.core.ResourceIds7;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        TakePhoto camera = Robolectric.buildActivity(TakePhoto.class, new Intent(app, TakePhoto.class)).setup().get();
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
        assertSame(shot, TakePhoto.photoBytes);

        DocumentRefDtoImpl photo = new DocumentRefDtoImpl();
        photo.data = TakePhoto.photoBytes;
        ViewPhoto.photo = photo;
        ViewPhoto viewer = Robolectric.buildActivity(ViewPhoto.class, new Intent(app, ViewPhoto.class)).setup().get();
        for (int i = 0; i < 50 && ((ImageView) viewer.findViewById(ResourceIds7.view_photo_image_view_photo)).getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        ImageView image = viewer.findViewById(ResourceIds7.view_photo_image_view_photo);
        assertNotNull(image.getDrawable());
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void theHandsOrientationSetsThePhotosRotationAndAnEmptyShotIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.initialize(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        int[][] bucketToDegrees = {{1, 90}, {2, 270}, {3, 0}, {4, 180}, {-1, 0}};
        for (int[] pair : bucketToDegrees) {
            TakePhoto camera = Robolectric.buildActivity(TakePhoto.class, new Intent(app, TakePhoto.class)).setup().get();
            camera.orientation = pair[0];
            camera.onPictureTaken(new byte[0], null);
            assertFalse(camera.isFinishing());
            camera.onPictureTaken(new byte[] {1, 2}, null);
            assertEquals(pair[1], shadowOf(camera).getResultIntent().getIntExtra("rotation", -1));
        }
    }
}
