/*
 * Manages one result dialog and one progress spinner for an activity that also implements
 * DialogController2. Each dialog-showing method cancels the current activeDialog and replaces it,
 * while showProgress reuses a spinner that is still showing and only changes its message. A cancel
 * listener given while no spinner is showing waits in cancelListener for the next spinner built.
 * setUpActionBar and notifyHidden register the activity as LoginController.currentActivity, and
 * most remaining methods are one-line aliases of these.
 */
package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.HinweisCode;

public class DialogController<T extends Activity & DialogController2> {
   /**
    * Null until the first showProgress and again after resetProgress; between those it may hold a
    * spinner that was already dismissed.
    */
   public ProgressDialog progressDialog = null;
   public final T activity;
   /**
    * Applied to the next spinner that showProgress builds and then cleared, so one listener is
    * never attached to two spinners.
    */
   public DialogInterface.OnCancelListener cancelListener;
   public ResultDialog activeDialog = null;

   public DialogController(T activity) {
      this.activity = activity;
   }

   /**
    * Does nothing when no dialog is held, so callers may call it unconditionally before showing a
    * new one.
    */
   public void dismissActiveDialog() {
      if(this.activeDialog != null) {
         this.activeDialog.cancel();
         this.activeDialog = null;
      }

   }

   public void showDialog(String text) {
      this.dismissActiveDialog();
      this.activeDialog = new ResultDialog(this.activity);
      this.activeDialog.showError(text);
   }

   public void showInfoDialog(String text) {
      this.dismissActiveDialog();
      ResultDialog dialog = new ResultDialog(this.activity);
      this.activeDialog = dialog;
      dialog.showMessage(dialog.context.getString(StringResourceIds.dialog_title_info), text, dialog.context.getString(StringResourceIds.ok), null, true, null);
   }

   public void showProgress(String text) {
      // A new spinner is built only when none exists or the previous one is no longer showing. A
      // spinner that is showing keeps its cancel settings and only gets the new message below.
      if(this.progressDialog == null || !this.progressDialog.isShowing()) {
         this.progressDialog = new ProgressDialog(this.activity, StyleIds3.MaterialAlertDialogStyle);
         this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
         this.progressDialog.setCanceledOnTouchOutside(false);
         this.progressDialog.setIndeterminate(true);
         // Without a pending listener the spinner cannot be cancelled by the back key; with one it
         // becomes cancelable and the pending listener is consumed.
         if(this.cancelListener != null) {
            this.progressDialog.setCancelable(true);
            this.progressDialog.setOnCancelListener(this.cancelListener);
            this.cancelListener = null;
         } else {
            this.progressDialog.setCancelable(false);
         }

         this.progressDialog.show();
      }

      if(this.progressDialog != null) {
         this.progressDialog.setMessage(text);
      }
   }

   /**
    * If applyScreenshotPolicy or configureActionBar throws HinweisException, neither the action
    * bar setup nor the activity registration below happens.
    */
   public void setUpActionBar() throws HinweisException {
      AppUtils.applyScreenshotPolicy(this.activity);
      AppUtils.configureActionBar(activity, true);
      ActionBar actionBar = this.activity.getActionBar();
      if (actionBar != null) {
         actionBar.show();
         actionBar.setIcon(R.drawable.transparent);
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setDisplayShowHomeEnabled(true);
         actionBar.setHomeButtonEnabled(true);
         actionBar.setDisplayShowTitleEnabled(true);
         actionBar.setNavigationMode(0);
      }

      // LoginController.instance must be set before this runs; otherwise throw null raises a
      // NullPointerException.
      LoginController controller = LoginController.instance;
      Activity current = this.activity;
      if (controller == null) {
         throw null;
      } else {
         if (current != null) {
            LoginController.currentActivity = current;
         }

      }
   }

   public void notifyHidden() {
      LoginController controller = LoginController.instance;
      Activity current = this.activity;
      if (controller == null) {
         throw null;
      } else {
         if (current != null) {
            LoginController.currentActivity = current;
         }

         // A SessionEvent is posted only while the session is locked.
         if (controller.locked) {
            EventBus.getDefault().post(new SessionEvent());
         }

      }
   }

   /**
    * Returns true only when the id is android.R.id.home, LoginController enables back navigation
    * and the feature manager enables home-as-up; then it calls onBackPressed. Because of
    * short-circuit evaluation, LoginController.instance is read only for the home id.
    */
   public boolean handleHomeOption(int identifier) {
      boolean result = false;
      if(identifier == android.R.id.home && LoginController.instance.backNavigationEnabled && SFApplication.getInstance().getFeatureManager().isHomeAsUpEnabled()) {
         if(this.activity != null) {
            this.activity.onBackPressed();
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Unlike dismissProgress, this also drops the spinner and any pending listener, so the next
    * showProgress builds a fresh, non-cancelable spinner.
    */
   public void resetProgress() {
      this.dismissProgress();
      this.progressDialog = null;
      this.cancelListener = null;
   }

   /**
    * The listener goes to the current dialog, or is kept for the next showProgress when no dialog
    * is showing.
    */
   public void setCancelListener(DialogInterface.OnCancelListener listener) {
      // A listener handed to a spinner that is showing is not kept, so a later spinner will not
      // receive it.
      if(this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.setCancelable(true);
         this.progressDialog.setOnCancelListener(listener);
      } else {
         this.cancelListener = listener;
      }

   }

   public void showDialogWithButtons(String title, String text, String negativeButtonText, View.OnClickListener negativeListener, String positiveButtonText, View.OnClickListener positiveListener, boolean iconRes, DialogInterface.OnCancelListener cancelListener) {
      this.dismissActiveDialog();
      this.activeDialog = new ResultDialog(this.activity);
      this.activeDialog.showDialogWithButtons(title, text, negativeButtonText, negativeListener, positiveButtonText, positiveListener, iconRes, cancelListener);
   }

   public void showHinweis(HinweisCode code) {
      this.dismissActiveDialog();
      this.activeDialog = new ResultDialog(this.activity);
      this.activeDialog.showHinweis(code, 0, null, true);
   }

   public void showHinweis(String text) {
      this.showDialog(text);
   }

   /**
    * Shows the text in the progress spinner, so it shares the spinner and pending-listener state
    * with showProgress.
    */
   public void showTanDialog(String text) {
      this.showProgress(text);
   }

   public void setTanDialogListener(DialogInterface.OnCancelListener listener) {
      this.setCancelListener(listener);
   }

   public void show(HinweisCode code) {
      this.showHinweis(code);
   }

   public void showDialog(HinweisCode code) {
      this.showHinweis(code);
   }

   public void showDialog(String title, String text, String negativeButtonText, View.OnClickListener negativeListener, String positiveButtonText, View.OnClickListener positiveListener, boolean iconRes, DialogInterface.OnCancelListener cancelListener) {
      this.showDialogWithButtons(title, text, negativeButtonText, negativeListener, positiveButtonText, positiveListener, iconRes, cancelListener);
   }

   public void showMessage(String text) {
      this.showProgress(text);
   }

   public void hideProgress() {
      this.dismissProgress();
   }

   public void showError(String text) {
      this.showDialog(text);
   }

   public void showError(HinweisCode code) {
      this.showHinweis(code);
   }

   public void showHint(String text) {
      this.showDialog(text);
   }

   public void showInfo(String text) {
      this.showInfoDialog(text);
   }

   /**
    * Closes both the dialog and the spinner but keeps the spinner object and any pending listener;
    * release drops those as well.
    */
   public void dismiss() {
      this.dismissActiveDialog();
      this.dismissProgress();
   }

   public void dismissDialog() {
      this.dismissActiveDialog();
   }

   public void hide() {
      this.dismissActiveDialog();
   }

   public void release() {
      this.resetProgress();
   }

   public void dismissProgress() {
      // Only a spinner that is showing is dismissed, and anything thrown by dismiss is caught and
      // ignored, so the caller never sees it.
      if(this.progressDialog != null && this.progressDialog.isShowing()) {
         try {
            this.progressDialog.dismiss();
         } catch (Throwable ignored) {
            ;
         }
      }

   }

   public void showProgressDialog(String text) {
      this.showProgress(text);
   }

   public void dismissProgressDialog() {
      this.dismissProgress();
   }
}
