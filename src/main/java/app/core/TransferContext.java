/*
 * Bundles the Android context, transfer type and account for one transfer. helper is null after
 * construction and stays a public field that any caller can assign.
 */
package app.core;

import android.content.Context;

import com.jaldavik.smob.android.model.TransferTypes;

/**
 * Context data of a transfer.
 */
public class TransferContext
{  
  public TransferTypes.TransferType transferType;
  public BankAccount account;
  public TransferListAdapter helper;
  public Context context;
  

  public TransferContext(Context context, TransferTypes.TransferType transferType, BankAccount account)
  {
    this.helper = null;
    this.account = null;
    this.context = context;
    this.transferType = transferType;
    this.account = account;
  }

}
