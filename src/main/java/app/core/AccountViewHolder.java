/*
 * Holds the views of one account row in a RecyclerView and fills them from a BankAccount in bind.
 * The constructor looks up the four views once. bind writes the name, the formatted balance with
 * its currency symbol and a masked IBAN, then sets up the cloud-sync switch. Toggling the switch
 * stores the account in AppState.registry and flushes it, so the row and the stored account change
 * together.
 */
package app.core;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.view.SaldoView;

import app.nativebridge.ResourceStrings;

public class AccountViewHolder extends RecyclerView.ViewHolder
{

    public TextView accountNameLabel;
    public TextView ibanLabel;
    public SaldoView balanceLabel;
    public Switch syncSwitch;

    public AccountViewHolder(final View rootView)
    {
        super(rootView);
        final KeyValueStore kv = KeyValueStore.getInstance();
        if (kv != null)
            try
            {
                kv.getBoolean(ResourceStrings.decode(2114), true);
                kv.getInt("KEY_SYNC_DOCUMENTS_TYPE", 0);
                kv.getBoolean("KEY_CLOUD_DATAPRIVACY", false);
                kv.getBoolean("IS_ON_BOARDING", false);
            }
            catch (final HinweisException ignored) {}

        accountNameLabel = rootView.findViewById(ResourceIds7.accountNameLbl);
        ibanLabel = rootView.findViewById(ResourceIds7.ibanLbl);
        balanceLabel = rootView.findViewById(ResourceIds7.balanceLbl);
        syncSwitch = rootView.findViewById(ResourceIds7.syncSwitch);
    }

    public void bind(final BankAccount sp)
    {
        accountNameLabel.setText(sp.getDisplayName());
        accountNameLabel.setSelected(true);
        balanceLabel.setSaldo(BiometricSupport.format(sp.saldo) + " " + SFApplication
                        .getContext().getResources().getString(StringResourceIds.waehrungssymbol));
        String textIban = "";
        // The IBAN is shown as its first four characters, four asterisks, then everything from
        // index 16, so a 22-character IBAN becomes 4 + 4 + 6 = 14 characters. With 16 characters
        // or fewer, replace clamps the end, and only the first four remain before the asterisks. A
        // null or empty IBAN leaves the label blank.
        if (sp.getIban() != null && !sp.getIban().isEmpty() && sp.getIban().length() > 0)
        {
            String iban = sp.getIban();
            final StringBuffer ibanBuffer =
                            new StringBuffer(iban);
            // Mask the middle part of the IBAN
            ibanBuffer.replace(4, 16, "****");
            textIban = ibanBuffer.toString();
        }
        ibanLabel.setText(textIban);
        // The listener is detached first because the holder is recycled. Otherwise setChecked
        // below would fire the listener bound to the previous account and store that account.
        syncSwitch.setOnCheckedChangeListener(null);
        if (sp.supportsTurnovers())
        {
            // Once sync is stored as on, later binds show the switch checked and locked, so this
            // row cannot turn sync back off.
            syncSwitch.setEnabled(!sp.cloudSyncEnabled);
            syncSwitch.setClickable(!sp.cloudSyncEnabled);
            syncSwitch.setChecked(sp.cloudSyncEnabled);

        }
        else
        {
            syncSwitch.setEnabled(false);
            syncSwitch.setClickable(false);
            syncSwitch.setChecked(false);
        }

        // Each toggle stores and flushes the account at once; on a HinweisException the previous
        // state is restored.
        syncSwitch.setOnCheckedChangeListener((button, isChecked) ->
        {
            if (sp != null)
            {
                sp.cloudSyncEnabled = isChecked;
                try
                {
                    AppState.registry.storeAccount(sp, true);
                    AppState.registry.flush();
                }
                catch (HinweisException e)
                {
                    // Reverts the flag and rebinds. Because bind detaches the listener before
                    // setChecked, restoring the switch does not store the account again.
                    sp.cloudSyncEnabled = !isChecked;
                    bind(sp);
                }
            }
        });
    }
}
