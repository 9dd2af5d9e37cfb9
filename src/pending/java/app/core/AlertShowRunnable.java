/*
 * Deferred task that, when run, calls AlertController.manageScrollIndicators with the controller's
 * A field and the stored content and button views.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertShowRunnable implements Runnable {
   public final AlertController controller;
   public final View contentView;
   public final View buttonView;

   public AlertShowRunnable(AlertController controller, View contentView, View buttonView) {
      this.controller = controller;
      this.contentView = contentView;
      this.buttonView = buttonView;
   }

   @Override
   public void run() {
      AlertController.manageScrollIndicators(this.controller.A, this.contentView, this.buttonView);
   }
}
