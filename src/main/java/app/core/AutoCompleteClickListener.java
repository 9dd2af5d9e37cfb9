/*
 * Fills the host transfer form when an autocomplete suggestion is picked. It copies the
 * recipient's name and account data into the host's fields, fills amount and purpose as well for
 * template entries, and records a tracking event that tells template entries from the others.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

public class AutoCompleteClickListener implements AdapterView.OnItemClickListener {
   public final TransferInputFragment2 host;

   public AutoCompleteClickListener(TransferInputFragment2 host) {
      this.host = host;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      // The adapter must hold RecipientRecord items; any other type makes this cast throw.
      RecipientRecord recipient =  (RecipientRecord) adapterView.getItemAtPosition(position);
      this.host.receiverField.setText(recipient.name);
      // Only the IBAN path reformats the number and asks the host to refresh bank-code visibility.
      if (recipient.isIban) {
         this.host.accountNumberField.setText(Encoding.formatIban(recipient.iban));
         this.host.bankCodeField.setText(recipient.bic);
         this.host.updateBankCodeVisibility();
      } else {
         this.host.accountNumberField.setText(recipient.accountNumber);
         this.host.bankCodeField.setText(recipient.bankCode);
      }

      if (recipient.isTemplate) {
         this.host.amountField.setText(recipient.amount);
         this.host.purposeField.setText(recipient.purpose);
         TrackingHelper.checkEvent(TrackingEvent.T_AUTOCOMPLETE_ITEM_AUS_VORLAGE);
      } else {
         TrackingHelper.checkEvent(TrackingEvent.T_AUTOCOMPLETE_ITEM_AUS_UMSATZ);
      }

      // The caret is moved to the end of the name, and the whole name is selected the next time
      // the field gains focus.
      host.receiverField.setSelection(host.receiverField.getText().length());
      host.receiverField.setSelectAllOnFocus(true);
   }

}
