/*
 * Shows the contract details of the selected building-savings account as labelled rows built in
 * code inside a scrolling vertical list. onCreateView builds the container, and onViewCreated then
 * fills it with one group of rows for each entry in the account's details map. addRow skips blank
 * values, so each group shows only the fields the bank supplied.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The contract data the bank reported for the selected building-savings account, one block per
 * account part.
 */
public class BausparkontoDetailsFragment extends Fragment {

    public LinearLayout container;

    public static BausparkontoDetailsFragment newInstance(Context context) {
        return new BausparkontoDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout is built in code: a vertical LinearLayout inside a ScrollView, and addRow
        // appends to it.
        ScrollView scrollView = new ScrollView(getActivity());
        container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(container);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no selected account or no details, the list stays empty.
        BankAccount account = AppState.accountSync.findSelectedAccount();
        if (account == null || account.bausparDetails == null) {
            return;
        }
        for (BausparData data : account.bausparDetails.values()) {
            addRow(R.string.vertragsinhaber_dp, data.ownerName);
            addRow(R.string.vertragsinhaberkennzeichen_dp, data.ownerFlag);
            addRow(R.string.vertragsnummer_dp, data.contractNumber);
            addRow(R.string.tarifname_dp, data.tariffName);
            addRow(R.string.tarifcode_dp, data.tariffCode);
            // A null sum becomes a null value, which addRow then drops.
            addRow(R.string.bausparsumme_dp, data.sum == null ? null : data.sum.toString());
            addRow(R.string.kontosumme_dp, data.accountSum == null ? null : data.accountSum.toString());
            addRow(R.string.kreditbezeichnung_dp, data.loanName);
            addRow(R.string.kontostand_dp, formatBalance(data.accountBalance));
            addRow(R.string.bemerkungen_dp, data.remarks);
        }
    }

    /**
     * A balance as signed amount and currency; a debit ("D") is shown negative.
     */
    public static String formatBalance(SignedRecord balance) {
        // Returns null when there is no balance or no amount, so no row is added.
        if (balance == null || balance.keyInfo == null) {
            return null;
        }
        // The "D" check ignores case. For example, label "d", keyInfo "12,50" and digest "EUR"
        // give "-12,50 EUR", and a null digest gives just "-12,50".
        String sign = "D".equalsIgnoreCase(balance.label) ? "-" : "";
        return sign + balance.keyInfo + (balance.digest == null ? "" : " " + balance.digest);
    }

    /**
     * Empty values add no row.
     */
    public void addRow(int labelId, String value) {
        // Values that are blank after trimming are skipped, so a field of only spaces adds no row.
        if (value == null || value.trim().isEmpty()) {
            return;
        }
        // Inflates without attaching so that the row gets the container's layout params and is
        // then added explicitly. The container must already exist, so this runs only after
        // onCreateView.
        View row = LayoutInflater.from(getActivity()).inflate(R.layout.depot_bestand_details_entry, container, false);
        ((TextView) row.findViewById(R.id.tv_depot_bestand_details_header)).setText(labelId);
        ((TextView) row.findViewById(R.id.tv_depot_bestand_details_content)).setText(value.trim());
        container.addView(row);
    }
}
