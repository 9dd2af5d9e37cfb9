/*
 * Runs a full-screen camera screen that captures one photo and hands it back to the activity that
 * started it. onCreate wires the capture, flash, tap-to-focus and debug buttons to a
 * CameraPreview, which joins the layout only after camera permission is granted. Between onResume
 * and onPause an orientation listener keeps a quadrant code in the orientation field. When the
 * JPEG arrives in onPictureTaken, that code becomes a rotation in degrees. The bytes go into the
 * static photoBytes field, the rotation and flags go into the result intent, and the screen
 * finishes.
 */
package com.jaldavik.smob.android;

import app.core.R;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.nativebridge.___8;

import app.core.AppState;
import app.core.CameraPreview;
import app.core.PermissionCallback;
import app.core.ResourceIds6;
import app.core.ResourceIds7;
import app.core.StringResourceIds;

/**
 * Serves as its own JPEG callback for takePicture and as the listener told whether the preview
 * started or failed.
 */
public class TakePhoto extends StarMoneyActivity implements Camera.PictureCallback, CameraPreview.PreviewListener {

    /**
     * Created near the end of onCreate, after the click listeners are set; the listeners read it
     * only when clicked, by which time it exists.
     */
    public CameraPreview cameraHelper;

    /**
     * Holds a quadrant code from 1 to 4, written by the orientation listener. Until the first
     * reading it stays at ORIENTATION_UNKNOWN (-1), which onPictureTaken maps to rotation 0.
     */
    public int orientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    public OrientationEventListener orientationListener;

    /**
     * Static so the caller can read the captured JPEG after this activity has finished; only the
     * rotation and flags travel in the result intent.
     */
    public static byte[] photoBytes;

    /**
     * Points at this activity's own onPictureTaken and is passed as the JPEG callback to every
     * takePicture call here.
     */
    public Camera.PictureCallback pictureCallback = this;

    public ImageView flashButton;

    /**
     * Set only by the debug save-to-all button and reported to the caller as the debug_flag extra.
     */
    public boolean debugFlag = false;

    /**
     * The preview takes the whole screen, without the status bar.
     */
    public void initLayout() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The camera screen shows no action bar.
     */
    public void initActionBar() {
        hideActionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.take_photo);

        initLayout();  initActionBar();
        ImageButton btn = (ImageButton)this.findViewById(ResourceIds7.button_capture);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final ImageButton thisBtn = (ImageButton)v;
                try {
                    // With no open camera the click does nothing and the button stays enabled.
                    if(cameraHelper.camera != null){
                        // Disabled so a second tap cannot start another capture. Each failure path
                        // enables it again, while a successful capture finishes the activity with
                        // it still disabled.
                        thisBtn.setEnabled(false);
                        Camera.Parameters cp = cameraHelper.getCamera().getParameters();

                        // Focuses first only when the current focus mode equals the looked-up mode
                        // string. The picture is then taken from the focus callback, and only if
                        // focus succeeded.
                        if(cp.getFocusMode().equals(___8.___66(2082))){
                            cameraHelper.getCamera().autoFocus(new Camera.AutoFocusCallback() {
                                public void onAutoFocus(boolean success, Camera camera) {
                                    if(success){
                                        try{
                                            cameraHelper.getCamera().takePicture(null, null, pictureCallback);
                                        }catch(Throwable e){
                                            thisBtn.setEnabled(true);
                                        }
                                    }else{
                                        // if focus was unsuccessful, re-enable button
                                        thisBtn.setEnabled(true);
                                    }
                                }
                            });
                        }else
                            try{
                                // Otherwise, go ahead and take the picture
                                cameraHelper.getCamera().takePicture(null, null, pictureCallback);
                            }catch(Throwable e){
                                thisBtn.setEnabled(true);
                            }
                    }
                }catch(Throwable e){
                    // An exception from reading the parameters or starting focus also re-enables
                    // the button.
                    thisBtn.setEnabled(true);
                }
            }
        });

        flashButton = (ImageView) findViewById(ResourceIds7.take_photo_button_flash);
        final TakePhoto self = this;
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the flash mode through a cycle, each step only if the device supports the
                // target mode: looked-up mode to off, off to auto, torch to auto, auto to the
                // looked-up mode, and any other mode to auto. When no branch applies, the
                // parameters are written back unchanged.
                Camera.Parameters cp = cameraHelper.getCamera().getParameters();
                String flashModeValue = ___8.___66(2086);
                if (cp.getFlashMode().equals(flashModeValue) && cameraHelper.supportsFlashMode(Parameters.FLASH_MODE_OFF)){

                    cp.setFlashMode(Parameters.FLASH_MODE_OFF);
                    updateFlashIcon(self, Parameters.FLASH_MODE_OFF);

                }else if (cp.getFlashMode().equals(Parameters.FLASH_MODE_OFF) && cameraHelper.supportsFlashMode(Parameters.FLASH_MODE_AUTO)){

                    cp.setFlashMode(Parameters.FLASH_MODE_AUTO);
                    updateFlashIcon(self, Parameters.FLASH_MODE_AUTO);

                }else if (cp.getFlashMode().equals(Parameters.FLASH_MODE_TORCH) && cameraHelper.supportsFlashMode(Parameters.FLASH_MODE_AUTO)){

                    cp.setFlashMode(Parameters.FLASH_MODE_AUTO);
                    updateFlashIcon(self, Parameters.FLASH_MODE_AUTO);

                }else if (cp.getFlashMode().equals(Parameters.FLASH_MODE_AUTO) && cameraHelper.supportsFlashMode(flashModeValue)){

                    cp.setFlashMode(flashModeValue);
                    updateFlashIcon(self, flashModeValue);

                }else if (cameraHelper.supportsFlashMode(Parameters.FLASH_MODE_AUTO)){

                    cp.setFlashMode(Parameters.FLASH_MODE_AUTO);
                    updateFlashIcon(self, Parameters.FLASH_MODE_AUTO);

                }

                // Changes made on cp take effect only once they are written back to the camera
                // here.
                cameraHelper.getCamera().setParameters(cp);
            }
        });

        this.findViewById(ResourceIds7.camera_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Tapping the preview only refocuses; the focus result is ignored and any
                    // exception, such as from a missing camera, is swallowed.
                    cameraHelper.getCamera().autoFocus(new Camera.AutoFocusCallback() {
                        public void onAutoFocus(boolean success, Camera camera) {
                        }
                    });
                }catch(Throwable e){ }

            }
        });

        // The save-to-all button is shown and wired only in debug builds.
        if(AppState.licenseInfo.isDebugBuild()){
            // Show the debug-only "save to all" button
            ((Button) this.findViewById(ResourceIds7.button_debugonly_savetoall)).setVisibility(View.VISIBLE);

            ((Button) this.findViewById(ResourceIds7.button_debugonly_savetoall)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cameraHelper.getCamera().takePicture(null, null, pictureCallback);
                    debugFlag = true;
                }
            });
        }


        cameraHelper = new CameraPreview(this, getWindowManager().getDefaultDisplay().getRotation(), this);

        final FrameLayout previewContainer = (FrameLayout) this.findViewById(ResourceIds7.camera_preview);
        // Cleared first so the container holds only the preview, which is added once the camera
        // permission is granted.
        previewContainer.removeAllViews();
        ((SFApplication)getApplicationContext()).getPermissionHelper().requestPermissions(this, 0, new String[]{ PermissionCallback.CAMERA_PERMISSION }, new PermissionCallback(this) {
            @Override
            public void onGranted() {
                previewContainer.addView(cameraHelper);
            }
        }, PermissionCallback.REQUEST_CODE);
    }


    /**
     * Finds the button through the given activity. A null mode, or one that matches none of the
     * three cases, leaves the icon as it is.
     */
    public static void updateFlashIcon(TakePhoto camera, String flashMode){

        if (flashMode != null){
            ImageView flashButton = (ImageView) camera.findViewById(ResourceIds7.take_photo_button_flash);
            if (flashMode.equals(___8.___66(2025))) {
                flashButton.setImageResource(ResourceIds6.flash_on);
            } else if (flashMode.equals(Parameters.FLASH_MODE_OFF)) {
                flashButton.setImageResource(ResourceIds6.flash_off);
            } else if (flashMode.equals(Parameters.FLASH_MODE_AUTO)){
                flashButton.setImageResource(ResourceIds6.flash_auto);
            }
        }
    }


    @Override
    public void onPreviewStarted(){
        // Hides the flash toggle when the camera reports no flash modes, so the flash cycle is
        // never offered.
        if (!cameraHelper.hasFlashModes()){
            flashButton.setVisibility(ImageView.GONE);
        }
    }


    @Override
    public void onPreviewFailed(){
        // No camera could be opened or set up: say so and close, as for a refused permission.
        Toast.makeText(this, getString(StringResourceIds.msg_camera_framework_bug), Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // Null or empty data is ignored, and the screen stays open with no result set.
        if(data == null || data.length == 0)
            return;

        int rotation = 0;

        // Maps the listener's quadrant code to degrees: 3 gives 0, 1 gives 90, 4 gives 180 and 2
        // gives 270. A sensor reading of 90 degrees is stored as code 4, so the photo is reported
        // with rotation 180. An unknown orientation (-1) gives 0.
        if(orientation == 3)
            rotation = 0;
        else if(orientation == 1)
            rotation = 90;
        else if(orientation == 4)
            rotation = 180;
        else if(orientation == 2)
            rotation = 270;

        // The photo bytes are kept in a static field, the rotation and flags go into the result intent
        Intent data1 = new Intent();
        photoBytes = data;
        data1.putExtra("PHOTO_TAKEN_SUCCESSFULLY", true);
        data1.putExtra("rotation", rotation);
        data1.putExtra("debug_flag", debugFlag);

        // The result is set before finish so the caller receives it.
        this.setResult(TakePhoto.RESULT_OK, data1);

        finish();
    }


    @Override
    public void onResume(){
        super.onResume();

        // Built once and kept across pause and resume; afterwards it is only enabled or disabled.
        if(orientationListener == null){
            orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL){
                @Override
                public void onOrientationChanged(int _orientation){
                    // Splits the angle into quadrants: [225,315) is 3, [135,225) is 2, [45,135) is
                    // 4, and below 45 or from 315 up is 1. ORIENTATION_UNKNOWN (-1) also lands in
                    // 1.
                    if(_orientation < 315 && _orientation >= 45){
                        if(_orientation < 315 && _orientation >= 225){
                            if(orientation != 3) orientation = 3;
                        }else if(_orientation < 225 && _orientation >= 135){
                            if(orientation != 2) orientation = 2;
                        }else{
                            if(orientation != 4) orientation = 4;
                        }
                    }else{
                        if(orientation != 1) orientation = 1;
                    }
                }
            };
        }

        // Without a usable sensor the listener stays off and orientation keeps its last value,
        // which is -1 on a first start.
        if(orientationListener.canDetectOrientation())
            orientationListener.enable();
    }


    @Override
    public void onPause(){
        // Enabled again in onResume.
        if(orientationListener != null)
            orientationListener.disable();
        super.onPause();
    }

}
