/*
 * Shows the photo held in the static photo field and lets the user rotate it, delete it, save a
 * rotation or export it. Each rotation reloads the bitmap in the background at the new angle. It
 * also switches the single button between back and save by comparing with the rotation found at
 * start. Send and gallery export first write the image to an app pictures folder through
 * savePhotoToFile, which records the path in savedPath. A confirmed deletion reaches the caller as
 * RESULT_FIRST_USER, and onPause restores the original rotation unless the activity ended through
 * save.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.nativebridge.___8;

import app.core.AppState;
import app.core.BackgroundTask;
import app.core.BitmapLoaderTask;
import app.core.DocumentRefDtoImpl;
import app.core.DocumentSyncManager;
import app.core.MenuIds;
import app.core.ResourceIds7;

public class ViewPhoto extends StarMoneyActivity {

    public ImageView photoView;
    public Button actionButton;

    /**
     * Read from the launch intent, defaulting to 0. Only 1 lets a changed rotation be saved, and
     * the value also goes into generated file names.
     */
    public int startCode = 0;

    // Rotation
    public int originalRotation = 0;
    /**
     * True while photo.rotation differs from originalRotation; the button then reads save.
     */
    public boolean rotationChanged = false;

    /**
     * Set only when the save button stored the document, so onPause keeps the new rotation.
     */
    public boolean finishedWithSave = false;

    // Picture Saving
    public static String savedPath = "";
    /**
     * A caller must set this before starting the activity, since onCreate reads photo.rotation and
     * photo.data at once.
     */
    public static DocumentRefDtoImpl photo;


    /**
     * Writes doc as a full-quality JPEG only when the external storage state equals the looked-up
     * state. Otherwise it returns without writing and leaves savedPath as it was, so callers check
     * the state again.
     */
    public void savePhotoToFile(DocumentRefDtoImpl doc) throws IOException {

        boolean stateMatches = false;

        // The photo is only written when the external storage state matches
        String storageState = Environment.getExternalStorageState();
        if(storageState.equals(___8.___66(1602))) {
            stateMatches = true;
        }


        if(stateMatches){

            File storageDir =  this.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File photoFileDir = new File(storageDir, "ebanking/" + getString(StringResourceIds.app_name));

            if (!photoFileDir.exists()) {
                photoFileDir.mkdirs();
            }

            String fileName = doc.filename;

            if(fileName == null || fileName.isEmpty()){
                // For example, startCode 1 and id 42 give img_1_42.jpg.
                fileName = "img_" + startCode + "_" + doc.id + ".jpg";
            }

            File mediaFile = new File(photoFileDir, fileName);

            // If the file already exists, createNewFile returns false and the stream below
            // overwrites it.
            mediaFile.createNewFile();

            // Set before writing, so savedPath names this file even if decoding or writing then
            // fails.
            savedPath = mediaFile.getAbsolutePath();

            // The stream is closed in finally even when decoding or compression throws.
            FileOutputStream fos = new FileOutputStream(mediaFile);
            try {


            // Load the photo bitmap and compress it to the file
            Bitmap photoBitmap = BitmapFactory.decodeByteArray(doc.data, 0, doc.data.length);

            // Compressing the bitmap as jpeg into the FileOutputStream
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            } finally {
                fos.close();
            }
        }
    }


    public final void rotatePhoto(int rotation){
        // Adds plus or minus 90 and wraps within 0 to 270, for rotations in steps of 90: 270+90
        // gives 0 and 0-90 gives 270.
        int newRotation = photo.rotation + rotation;

        if(newRotation > 270){
            newRotation = 0;
        }else if(newRotation < 0){
            newRotation = 270;
        }

        photo.rotation = newRotation;

        // The bitmap is decoded at twice the display width and drawn at the new angle.
        BackgroundTask loader = new BitmapLoaderTask(photoView, getWindowManager().getDefaultDisplay().getWidth() * 2, photo.rotation);
        loader.inputs = new byte[][]{photo.data};
        loader.start();

        // Comparing with the starting angle means four turns the same way, or one right and one
        // left, set the button back to back.
        if(newRotation != originalRotation){
            rotationChanged = true;
            actionButton.setText(StringResourceIds.speichern);
        }else{
            rotationChanged = false;
            actionButton.setText(StringResourceIds.zurueck);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle(StringResourceIds.titel_foto);
        this.setContentView(R.layout.view_photo);

        startCode = this.getIntent().getIntExtra("startCode", 0);

        // Kept so onPause can undo unsaved rotations on the shared static photo.
        originalRotation = photo.rotation;

        photoView = (ImageView) findViewById(ResourceIds7.view_photo_image_view_photo);

        BackgroundTask loader = new BitmapLoaderTask(photoView, getWindowManager().getDefaultDisplay().getWidth() * 2, photo.rotation);
        loader.inputs = new byte[][]{photo.data};
        loader.start();

        actionButton = (Button) findViewById(ResourceIds7.buttonbar_btn1);
        actionButton.setText(StringResourceIds.zurueck);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The only button displayed is either 'back' or 'save'
                if(rotationChanged){
                    // With a changed rotation, only startCode 1 saves; for other codes this click
                    // does nothing.
                    if(startCode == 1){
                        DocumentSyncManager.getInstance().saveDocument(photo);
                        // Set before finish so onPause keeps the saved rotation.
                        finishedWithSave = true;
                        finish();
                    }
                }else{
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.view_photo, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Send and gallery export are offered only when the license allows sharing.
        menu.findItem(ResourceIds7.MenuPhotoSend).setVisible(AppState.licenseInfo.sharingAllowed);
        menu.findItem(ResourceIds7.MenuPhotoGallery).setVisible(AppState.licenseInfo.sharingAllowed);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == ResourceIds7.MenuPhotoDelete) {
            String message = getString(StringResourceIds.foto_wirklich_loeschen);
            String title = getString(StringResourceIds.foto_loeschen);
            String buttonText = getString(StringResourceIds.button_foto_loeschen);
            showConfirmDialog(title, message, buttonText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Reports the confirmed deletion to the caller with an empty intent; nothing
                    // is deleted here.
                    ViewPhoto.this.setResult(Activity.RESULT_FIRST_USER, intent);
                    ViewPhoto.this.finish();
                }
            }, getString(StringResourceIds.abbrechen), null, true, null);
            return true;
        } else if (item.getItemId() == ResourceIds7.MenuPhotoSend) {

            boolean success = false;
            try {
                savePhotoToFile(photo);
                // Success needs both no IOException and a matching storage state, because
                // savePhotoToFile skips writing without an error otherwise.
                success = Environment.getExternalStorageState().equals(___8.___66(1602));
            } catch (IOException e) {
                success = false;

            }

            if (!success) {
                Toast toast = Toast.makeText(getApplicationContext(), getString(StringResourceIds.export_foto_fehler), Toast.LENGTH_LONG);
                toast.show();
                return true;
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            Uri fileUri = Uri.parse("file://" + savedPath);

            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(intent);

            return true;
        }else if (item.getItemId() == ResourceIds7.MenuPhotoGallery){

            boolean success = false;
            try{

                savePhotoToFile(photo);
                success = Environment.getExternalStorageState().equals(___8.___66(1602));

            }catch (IOException ex){}

            if (success){

                // Asking the media scanner to scan the new file lets gallery apps list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File file = new File(savedPath);
                Uri contentUri = Uri.fromFile(file);
                intent.setData(contentUri);
                this.sendBroadcast(intent);

                Toast toast = Toast.makeText(getApplicationContext(), getString(StringResourceIds.export_foto_okay), Toast.LENGTH_LONG);
                toast.show();
            }else{
                Toast toast = Toast.makeText(getApplicationContext(), getString(StringResourceIds.export_foto_fehler), Toast.LENGTH_LONG);
                toast.show();
            }

            return true;

        }else if (item.getItemId() == ResourceIds7.MenuPhotoRotateLeft){
            rotatePhoto(-90);
        }else if (item.getItemId() == ResourceIds7.MenuPhotoRotateRight){
            rotatePhoto(90);
        }

        // The rotation items, and any item not handled above, return the superclass result.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Because photo is static and shared with the caller, rotations made without saving would
        // otherwise stay on it.
        if (this.isFinishing() && !finishedWithSave) {
            // If we left without pressing 'Save', dont save any rotation
            photo.rotation = originalRotation;
        }
    }
}
