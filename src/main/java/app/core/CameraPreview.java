/*
 * Shows a live camera preview on a SurfaceView, driven by the surface callbacks. surfaceCreated
 * opens a camera through getCameraInstance, sets flash and display orientation, starts the preview
 * and tells the PreviewListener. surfaceChanged stops the preview, sets focus, sizes, flash and
 * JPEG quality, then restarts it. surfaceDestroyed stops and releases the camera.
 * getCameraInstance stores the chosen index in static state that surfaceCreated later reads.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.nativebridge.___8;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
   /**
    * Static and never reset to false, so once any lookup finds a back camera, surfaceChanged tries
    * continuous focus from then on.
    */
   public static boolean backCameraFound = false;
   /**
    * Index of the last camera opened by getCameraInstance, shared by all instances; surfaceCreated
    * uses it to read the sensor orientation.
    */
   private static int chosenCameraIndex = 0;
   public int displayRotation;
   /**
    * Null until hasFlashModes fills it; stays null when the camera reports no flash modes, so each
    * later call queries again.
    */
   public List<String> flashModes;
   public SurfaceHolder holder;
   public Camera camera;
   public CameraPreview.PreviewListener listener;

   public CameraPreview(Context context, int displayRotation, CameraPreview.PreviewListener listener) {
      super(context);
      this.displayRotation = displayRotation;
      this.listener = listener;
      this.holder = this.getHolder();
      this.holder.addCallback(this);
      // Newer platform versions ignore this setting.
      this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
   }

   @SuppressLint("NewApi")
   public static Camera getCameraInstance() {
      // Scans cameras in index order and stops at the first back-facing one (facing 0). A front
      // camera (facing 1) seen before that stop is used only when no back camera exists. Returns
      // null when none qualifies or opening fails.
      Camera.CameraInfo info = new Camera.CameraInfo();
      int backIndex = -1;
      int frontIndex = -1;
      boolean hasBack = false;
      boolean hasFront = false;

      int index;
      for(index = 0; index < Camera.getNumberOfCameras(); ++index) {
         Camera.getCameraInfo(index, info);
         if (info.facing == 0) {
            hasBack = true;
            backCameraFound = true;
            backIndex = index;
            break;
         }

         if (info.facing == 1) {
            hasFront = true;
            frontIndex = index;
         }
      }

      try {
         if (hasBack) {
            chosenCameraIndex = backIndex;
            return Camera.open(backIndex);
         }

         if (hasFront) {
            chosenCameraIndex = frontIndex;
            return Camera.open(frontIndex);
         }
      } catch (Exception e) {
         return null;
      }

      return null;
   }

   // keyed by distance from the target aspect ratio, keeping the largest size per key
   public final Map<Double, Camera.Size> filterSizesByAspect(List<Camera.Size> sizes, double targetRatio, long maxArea) {
      TreeMap<Double, Camera.Size> byRatioDiff = new TreeMap<>();
      Iterator<Camera.Size> iterator = sizes.iterator();

      while(iterator.hasNext()) {
         Camera.Size size = iterator.next();
         double ratioDiff = Math.abs(targetRatio - (double)size.width / (double)size.height);
         long area = (long)(size.width * size.height);
         // maxArea 0 means no limit. Example: with target 16/9, both 1920x1080 and 1280x720 give
         // difference 0, so only the larger, 1920x1080, is kept under that key.
         if (maxArea == 0L || area <= maxArea) {
            Camera.Size existing = byRatioDiff.get(ratioDiff);
            if (existing == null || (long)(existing.width * existing.height) < area) {
               byRatioDiff.put(ratioDiff, size);
            }
         }
      }

      return byRatioDiff;
   }

   public final void setBestSizes(Camera.Parameters parameters, double targetRatio) {
      Map<Double, Camera.Size> previewSizes = this.filterSizesByAspect(parameters.getSupportedPreviewSizes(), targetRatio, 0L);
      // Picture sizes are capped at 1,300,000 pixels, so 1920x1080 (2,073,600) is dropped while
      // 1280x720 stays.
      TreeMap<Double, Camera.Size> pictureSizes = (TreeMap<Double, Camera.Size>)this.filterSizesByAspect(parameters.getSupportedPictureSizes(), targetRatio, 1300000L);
      Camera.Size bestPreview = null;
      Camera.Size bestPicture = null;
      // Walks picture sizes in ascending ratio difference, in TreeMap key order, and pairs each
      // with the preview stored under exactly the same key.
      Iterator<Double> iterator = pictureSizes.keySet().iterator();

      while(iterator.hasNext()) {
         Double ratioDiff = iterator.next();
         if (previewSizes.containsKey(ratioDiff)) {
            Camera.Size picture = pictureSizes.get(ratioDiff);
            Camera.Size preview = previewSizes.get(ratioDiff);
            // The closest pair whose picture exceeds 700,000 pixels wins at once: 1280x720
            // (921,600) at difference 0 is taken. Otherwise the largest matched picture is
            // remembered.
            if (picture.width * picture.height > 700000) {
               parameters.setPreviewSize(preview.width, preview.height);
               parameters.setPictureSize(picture.width, picture.height);
               return;
            }

            if (bestPicture == null || bestPicture.width * bestPicture.height < picture.width * picture.height) {
               bestPreview = preview;
               bestPicture = picture;
            }
         }
      }

      // If no difference occurs in both maps, the parameters stay unchanged.
      if (bestPreview != null && bestPicture != null) {
         parameters.setPreviewSize(bestPreview.width, bestPreview.height);
         parameters.setPictureSize(bestPicture.width, bestPicture.height);
      }

   }

   public Camera getCamera() {
      return this.camera;
   }

   public boolean hasFlashModes() {
      if (this.flashModes == null) {
         if (this.camera == null) {
            return false;
         }

         this.flashModes = this.camera.getParameters().getSupportedFlashModes();
      }

      return this.flashModes != null;
   }

   @Override
   public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
      // Errors from stopPreview, including a null camera, are ignored so that configuration still
      // runs.
      if (this.holder.getSurface() != null) {
         try {
            this.camera.stopPreview();
         } catch (Exception e) {
         }

         // The same ___8.___66(1664) string is used both as the fallback focus mode and as the
         // flash mode.
         String mode = ___8.___66(1664);
         try {
            if (backCameraFound) {
               Camera camera = this.camera;
               Camera.Parameters focusParameters = camera.getParameters();
               focusParameters.setFocusMode("continuous-picture");

               // If continuous-picture is rejected, the fallback mode is tried; a failure there
               // jumps to the outer catch and skips the rest of the setup.
               try {
                  camera.setParameters(focusParameters);
               } catch (Throwable t) {
                  focusParameters.setFocusMode(mode);
                  camera.setParameters(focusParameters);
               }
            }

            Camera.Parameters parameters = this.camera.getParameters();
            // The ratio is long side over short side, so 1080x1920 and 1920x1080 both give about
            // 1.777.
            int longSide = width > height ? width : height;
            int shortSide = width > height ? height : width;
            this.setBestSizes(parameters, (double)longSide / (double)shortSide);
            if (this.supportsFlashMode(mode)) {
               parameters.setFlashMode(mode);
            }

            parameters.setJpegQuality(75);
            // Any exception here is swallowed, so a rejected parameter set leaves the preview
            // stopped.
            this.camera.setParameters(parameters);
            this.camera.setPreviewDisplay(this.holder);
            this.camera.startPreview();
         } catch (Exception e) {
         }

      }
   }

   @Override
   public void surfaceCreated(SurfaceHolder surfaceHolder) {
      try {
         this.camera = getCameraInstance();
         // getCameraInstance can return null; the resulting exception lands in the outer catch,
         // which tells the listener that the preview failed.
         this.camera.setPreviewDisplay(surfaceHolder);
         if (this.supportsFlashMode("auto")) {
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode("auto");
            this.camera.setParameters(parameters);
         }

         int rotation = this.displayRotation;
         Camera camera = this.camera;

         try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int degrees = 0;
            Camera.getCameraInfo(chosenCameraIndex, info);
            // Rotation 1, 2 and 3 map to 90, 180 and 270 degrees; any other value counts as 0.
            if (rotation == 1) {
               degrees = 90;
            } else if (rotation == 2) {
               degrees = 180;
            } else if (rotation == 3) {
               degrees = 270;
            }

            // Front: orientation 270 with rotation 1 gives (360 - 360 % 360) % 360 = 0. Back:
            // orientation 90 with rotation 0 gives 90.
            if (info.facing == 1) {
               camera.setDisplayOrientation((360 - (info.orientation + degrees) % 360) % 360);
            } else {
               camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
            }
         } catch (Throwable t) {
         }

         this.camera.startPreview();
         this.listener.onPreviewStarted();
      } catch (Exception e) {
         this.listener.onPreviewFailed();
      }
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
      if (this.camera != null) {
         this.camera.stopPreview();
         this.camera.release();
         this.camera = null;
      }

   }

   public boolean supportsFlashMode(String mode) {
      boolean supported;
      if (this.hasFlashModes() && this.flashModes.contains(mode)) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   /**
    * onPreviewFailed fires for any exception in surfaceCreated, including a null camera.
    */
   public interface PreviewListener {
      void onPreviewStarted();

      void onPreviewFailed();
   }
}
