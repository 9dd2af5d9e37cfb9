/*
 * Click handler that logs a message and opens the app settings screen for the activity hosting the
 * controller's fragment. It does nothing when getActivity returns null, and it throws a
 * NullPointerException when built with a null controller.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import app.nativebridge.StringDecoder;

public class CloseClickListener implements View.OnClickListener {

   public final CameraController fragment;


   public CloseClickListener(CameraController fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      CameraController fragment = this.fragment;
      if (fragment == null) {
         throw null;
      } else {
         CameraController.LOGGER.debug(StringDecoder.decode(1378));
         Activity activity = fragment.hostFragment.getActivity();
         if (activity != null) {
            BankingUtils.openAppSettings(activity);
         }

      }
   }
}
