/*
 * Builds a PIN entry dialog from the pin_eingabe layout and fills in the account name, the user id
 * label and value, and the purpose from the argument bundle. The OK button sends the PIN and the
 * save choice to the static resultHandler and then closes the dialog. Any other way of closing
 * sends an empty message to dismissHandler. Both handlers are static, so every instance shares
 * them, and they must be set before the dialog shows.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The bank PIN entry of a running job as a dialog over the current screen, with the fields of the
 * PIN screen. The entered PIN goes to resultHandler; closing without a PIN goes to dismissHandler.
 */
public class PinDialogFactory extends BaseDialogFragment2 {

    public static Handler resultHandler;
    public static Handler dismissHandler;

    /**
     * Set once a PIN is sent, so onDismiss can tell a PIN entry from a cancel.
     */
    private boolean answered = false;

    public static PinDialogFactory create(Context context, Bundle extras) {
        PinDialogFactory f = new PinDialogFactory();
        f.setArguments(extras);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, so every field lookup gives null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final View view = LayoutInflater.from(requireContext()).inflate(R.layout.pin_eingabe, null);
        String accountName = args.getString("INTENT_EXTRA_KONTONAME");
        if (accountName != null) {
            ((TextView) view.findViewById(ResourceIds7.pin_kontoname_text)).setText(accountName);
        } else {
            // Without an account name the whole account row is hidden rather than showing empty
            // text.
            view.findViewById(ResourceIds7.pin_kontoname_zeile).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(ResourceIds7.pin_benutzerkennung_bez)).setText(args.getString("INTENT_EXTRA_BENUTZERKENNUNG_LABEL"));
        ((TextView) view.findViewById(ResourceIds7.pin_benutzerkennung_text)).setText(args.getString("INTENT_EXTRA_BENUTZERKENNUNG"));
        ((TextView) view.findViewById(ResourceIds7.pin_zweck)).setText(args.getString("INTENT_EXTRA_ZWECK"));
        final EditText pinField = view.findViewById(ResourceIds7.edittext_pin);
        final CheckBox savePin = view.findViewById(ResourceIds7.chkbox_pin_speichern);
        // The checkbox shows only when HbciDialogController.saveEnabled is set, but its checked
        // state is sent either way.
        savePin.setVisibility(HbciDialogController.saveEnabled ? View.VISIBLE : View.GONE);
        view.findViewById(ResourceIds7.pin_eingabe_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = pinField.getText().toString();
                // An empty PIN keeps the dialog open and sends nothing.
                if (pin.isEmpty()) {
                    return;
                }
                // Set before dismiss, so onDismiss does not also report a cancel.
                answered = true;
                if (resultHandler != null) {
                    Message msg = Message.obtain();
                    Bundle data = new Bundle();
                    data.putString("INTENT_EXTRA_PIN", pin);
                    data.putBoolean("INTENT_EXTRA_SAVE_PIN", savePin.isChecked());
                    msg.setData(data);
                    resultHandler.sendMessage(msg);
                }
                dismiss();
            }
        });
        return new AlertDialog.Builder(requireContext()).setTitle(StringResourceIds.titel_pin_eingabe).setView(view).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reaching here without answered means the dialog closed without a PIN, and the message
        // carries only what 0.
        if (!answered && dismissHandler != null) {
            dismissHandler.sendEmptyMessage(0);
        }
    }
}
