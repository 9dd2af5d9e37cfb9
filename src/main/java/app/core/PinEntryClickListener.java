/*
 * Handles the click that moves account setup on to PIN entry. It trims the user-id and customer-id
 * fields, rejects an empty user id with a toast, and builds PIN input rules from the bank's setup
 * response. A stored user that matches the bank code and login, and the customer id where one is
 * required, and that has accounts and a known PIN format, replaces the rules with its own format.
 * That user also turns on PIN saving when a PIN is stored. The values are passed as extras to the
 * PIN entry activity, started with request code 666.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jaldavik.hbci.model.Bank;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;
import com.jaldavik.smob.android.PinEingabe;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class PinEntryClickListener
  implements View.OnClickListener
{
  public final AccountSetupStep2Fragment fragment;
  
  public PinEntryClickListener(AccountSetupStep2Fragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onClick(View view)
  {
    // Both fields are static on the fragment and may be null. Trimming writes the cleaned text
    // back into the field.
    EditText userIdField = AccountSetupStep2Fragment.userIdField;
    if (userIdField != null) {
      userIdField.setText(userIdField.getText().toString().trim());
    }
    EditText customerIdField = AccountSetupStep2Fragment.customerIdField;
    if (customerIdField != null) {
      customerIdField.setText(customerIdField.getText().toString().trim());
    }
    // The check runs on the trimmed text, so input made only of spaces counts as empty.
    if ((AccountSetupStep2Fragment.userIdField == null) || (AccountSetupStep2Fragment.userIdField.getText().toString().length() <= 0))
    {
      MessageToaster.showToastResource(this.fragment.activity.getApplicationContext(), StringResourceIds.fehler_alle_felder_ausfuellen);
      return;
    }
    // Cleared before a new PIN is requested.
    this.fragment.savedPin = null;
    String keaBlz = this.fragment.ikeaResponse.getKeaBlz();
    String userId = null;
    if (AccountSetupStep2Fragment.userIdField != null) {
      userId = AccountSetupStep2Fragment.userIdField.getText().toString();
    }
    String customerId = null;
    if (AccountSetupStep2Fragment.customerIdField != null) {
      customerId = AccountSetupStep2Fragment.customerIdField.getText().toString();
    }
    Boolean savePin = false;
    // Default rules use the format and minimum length from the response. The maximum goes through
    // passwordLengthProblem together with the bank code.
    PinInputRules inputRules = new PinInputRules(this.fragment.ikeaResponse.getHbcipt().getPinFormat().getFormat(), this.fragment.ikeaResponse.getHbcipt().getPinLengthMin(), KontoeinrichtungPresenter.passwordLengthProblem(keaBlz, this.fragment.ikeaResponse.getHbcipt().getPinLengthMax()));
    int index = 0;
    // The user list is reread on every pass, and the loop stops when it is null or exhausted. If
    // several users match, the last one wins, because each match overwrites inputRules and
    // savePin.
    while (true)
    {
      Vector<Benutzer> users = AppState.accountRegistry.users;
      if ((users == null) || (index >= users.size())) {
        break;
      }
      Benutzer benutzer = AppState.accountRegistry.users.get(index);
      // a stored user with the same bank, login and pin format overrides the default input rules
      if ((benutzer.getBankCode() != null) && (benutzer.getBankCode().equals(keaBlz)) && (benutzer.getBenutzerKennung() != null) && (benutzer.getBenutzerKennung().equals(userId)) && ((!this.fragment.ikeaResponse.getHbcipt().isKundennummerBenoetigt()) || ((benutzer.getKundenId() != null) && (benutzer.getKundenId().equals(customerId)))) && (benutzer.hasKonten()) && (benutzer.getPinFormat() != Bank.PIN_TAN_FORMAT_UNSPECIFIED))
      {
        inputRules = new PinInputRules(benutzer.getPinFormat(), this.fragment.ikeaResponse.getHbcipt().getPinLengthMin(), KontoeinrichtungPresenter.passwordLengthProblem(keaBlz, this.fragment.ikeaResponse.getHbcipt().getPinLengthMax()));
        savePin = (benutzer.getPin() != null) && (benutzer.getPin().length() > 0);
      }
      index++;
    }
    Intent intent = new Intent(view.getContext(), PinEingabe.class);
    intent.putExtra(StringDecoder.decode(71), userId);
    intent.putExtra("INTENT_EXTRA_BENUTZERKENNUNG_LABEL", CurrencyFormatter.formatLabel(this.fragment.activity.getApplicationContext(), this.fragment.ikeaResponse.getHbcipt().getLabelBenutzerkennung()) + ":");
    intent.putExtra("INTENT_EXTRA_ZWECK", this.fragment.getString(StringResourceIds.pin_eingabe_konten_abholen));
    intent.putExtra("INTENT_EXTRA_INPUTRULES", inputRules);
    intent.putExtra("INTENT_EXTRA_SAVE_PIN", savePin);
    // Only one of the two extras is set: the bank name when it is known, otherwise the bank code.
    if (this.fragment.ikeaResponse.getBankName() != null) {
      intent.putExtra("INTENT_EXTRA_INSTITUSNAME", this.fragment.ikeaResponse.getBankName());
    } else {
      intent.putExtra("INTENT_EXTRA_INSTITUSBLZ", this.fragment.ikeaResponse.getBlz());
    }
    this.fragment.startActivityForResult(intent, 666);
  }
}
