/*
 * Sets a view's four bounds in one call. Once the method turns out to be missing at runtime, this
 * is switched off for the whole process.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends BaseViewBounds {

   public static boolean enabled = true;


   @Override
   @SuppressLint({"NewApi"})
   public void setBounds(View view, int left, int top, int right, int bottom) {
      if(enabled) {
         try {
            view.setLeftTopRightBottom(left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            // The flag is static, so after the first NoSuchMethodError every later call on any
            // instance does nothing.
            enabled = false;
         }
      }

   }
}
