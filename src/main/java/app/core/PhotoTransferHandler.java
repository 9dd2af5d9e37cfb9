/*
 * Turns a photo scan result into a launch of the transfer screen. ResultHandler.deliver stores the
 * scan in the outer result field and posts a message whose what is a ResultStates ordinal.
 * handleMessage then reads that stored result, copies its GiroCode fields into a TransferData,
 * starts TransferActivity from the activity and shows a toast. The outer result and hasData fields
 * are the state the two methods share.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaldavik.smob.android.phototransfer.ResultStates;
import com.jaldavik.smob.android.transfer.TransferActivity;

import app.nativebridge.___8;

public class PhotoTransferHandler
{
  // Constants
  private static final String EXTRA_TRANSFER_DATA_FOR_PHOTO_EXTRA = "EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER";
  private static final String EXTRA_TRANSFER_TYPE     = "TRANSFER_TYPE";
  private static final String EXTRA_SELECTED_ACCOUNT  = "ACCOUNT_ID";
  public Activity activity = null;
  public boolean hasData   = false;
  public PhotoScanResult result;
  public Marker13 callback;
  public PhotoDecodeTask decodeTask;

   public PhotoTransferHandler (final Activity activity, final Marker13 callback) {
    this.activity = activity;
    this.callback = callback;
  }


  public class ResultHandler extends Handler
   {

    public ResultHandler()
    {

    }

    public void deliver (final PhotoScanResult scanResult)
    {
      result = scanResult;
      // The result field is written before posting so that handleMessage can read it; a null
      // scanResult posts NO_RESULT's ordinal, otherwise OKAY's.
      sendEmptyMessage ((scanResult != null ? ResultStates.OKAY : ResultStates.NO_RESULT).ordinal ());
    }

    /**
     * React to result messages
     */
    @Override
    public void handleMessage (final Message msg)
    {
      super.handleMessage (msg);
      //what info: 0 success, 1 fail
      final int i = msg.what ;
      //enum decides reaction
      switch (ResultStates.values () [i].ordinal ())
      {
        case 0 :
          // Reads the shared field when the message is handled, not when it was posted, so a later
          // deliver call changes what is read here.
          final GiroCodeData data = result.giroCodeData;
          if (data != null) {
            final BankAccount account = AppState.accounts.getSelectedAccount ();
            //set data to TransferData
            final TransferData transferData = new TransferData ();
            // True when any of the five fields is non-empty: an amount alone gives true, while all
            // of them null or empty gives false and leads to the error toast below.
            hasData = (data.reference != null && !data.reference.isEmpty ())
                || (data.amount != null && !data.amount.isEmpty ())
                || (data.recipientBic != null && !data.recipientBic.isEmpty ())
                || (data.recipientName != null && !data.recipientName.isEmpty ())
                || (data.sepaMandateId != null && !data.sepaMandateId.isEmpty ());
            transferData.setReference (data.reference);
            transferData.isInternational = data.hasInstantFlag;
            transferData.bankCode = data.amount;
            transferData.accountNumber = data.recipientBic;
            transferData.recipientName  = data.recipientName;
            transferData.sepaMandateId  = data.sepaMandateId;
            //Intent to start standard transfer
            final Intent transferIntent = new Intent (activity, TransferActivity.class);

            transferIntent.putExtra ( ___8.___66 (2177), transferData);

            transferIntent.putExtra (EXTRA_TRANSFER_TYPE, 2);
            //mark transfer as started from PhotoTransfer
            transferIntent.putExtra (EXTRA_TRANSFER_DATA_FOR_PHOTO_EXTRA, true);
            if (account != null) {
              transferIntent.putExtra (EXTRA_SELECTED_ACCOUNT, account.getId());
            }

            //Start intent
            if (callback != null)
            {
              // The launch happens only with a callback, which must be a
              // PhotoTransferLauncher.LaunchCallback or the cast throws. Its requestCode becomes
              // the result code, and finishAfter closes the calling activity after the launch.
              final PhotoTransferLauncher.LaunchCallback PhotoActivity3 = (PhotoTransferLauncher.LaunchCallback) callback;
              activity.startActivityForResult (transferIntent, PhotoActivity3.requestCode);
              if (PhotoActivity3.finishAfter) {
                activity.finish();
              }
            }
            // The toast is shown even when nothing was launched because callback was null.
            if (!hasData) {
              StringHelper.showToast(activity, StringResourceIds.gini_scan_error, activity, Toast.LENGTH_LONG);
            } else {
              Toast.makeText(activity, StringResourceIds.gini_scan_verify_text, Toast.LENGTH_SHORT).show();
            }

          }
          else
          {
            StringHelper.showToast(activity,StringResourceIds.gini_scan_error,activity, Toast.LENGTH_LONG);
          }
          break;
        case 1 :
          StringHelper.showToast(activity,StringResourceIds.gini_scan_error,activity, Toast.LENGTH_LONG);

          break;
        default :
          break;


      }
    }
  }
}
