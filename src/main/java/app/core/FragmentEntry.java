/*
 * Bundles a fragment with its tag, transaction type and container id for a later fragment
 * transaction.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.helper.FragmentTransactionType;

public class FragmentEntry {
   public String tag;
   public Fragment fragment;
   public FragmentTransactionType transactionType;
   public int containerId;

   /**
    * containerId keeps its default of 0 when this constructor is used.
    */
   public FragmentEntry(Fragment fragment, String tag, FragmentTransactionType transactionType) {
      this.fragment = fragment;
      this.tag = tag;
      this.transactionType = transactionType;
   }

   public FragmentEntry(Fragment fragment, String tag, FragmentTransactionType transactionType, int containerId) {
      this.fragment = fragment;
      this.tag = tag;
      this.transactionType = transactionType;
      this.containerId = containerId;
   }
}
