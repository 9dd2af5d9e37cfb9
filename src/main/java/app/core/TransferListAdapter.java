/*
 * Backs a list view with one Vector that the constructor takes from the AccountSync map for the
 * transfer type. getCount, getItem, getItemId and getView all read that Vector and switch on the
 * same transfer type, casting each element to the type's model class. Rows are recycled through a
 * ListEntryViewHolder kept in each view's tag, and the account line appears only when the license
 * allows IBAN and BIC.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.mobile.android.base.view.SaldoView;
import com.jaldavik.smob.android.model.DauerauftragBestand;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Vector;

import app.nativebridge.StringDecoder;

/**
 * Lists one account's standing orders (HKCDB) or scheduled transfers (HKCSB) from the AccountRegistry
 * maps, keyed by account id.
 */
public class TransferListAdapter extends BaseAdapter {
  public Context context;
  public TransferTypes.TransferType transferType;
  /**
   * Stays null for any other transfer type, a null account or an account with no map entry;
   * getCount then reports 0 rows.
   */
  public Vector items = null;

  public TransferListAdapter(final Context context,
                             final TransferTypes.TransferType transferType,
                             final BankAccount bankAccount) {
    this.context = context;
    this.transferType = transferType;

    switch (transferType) {
      case HKCDB:
        items = bankAccount != null
            ? AccountSync.standingOrdersByAccount.get(Long.valueOf(bankAccount.getId())) : null;
        break;
      case HKCSB:
        items = bankAccount != null
            ? AccountSync.transactionsByAccount.get(Long.valueOf(bankAccount.getId())) : null;
        break;
    }
  }

  @Override
  public int getCount() {
    if (items != null) {
      return items.size();
    }
    return 0;
  }

  @Override
  public Object getItem(int position) {

    // Only the two handled types return an element; any other type yields null.
    switch (transferType) {
      case HKCDB:
        return (DauerauftragBestand) items.get(position);
      case HKCSB:
        return (SepaTransferData) items.get(position);
    }
    return null;
  }

  @Override
  public long getItemId(int position) {
    switch (transferType) {
      case HKCDB:
        // Standing orders use timeMillis as the row id and transfers use recordId; -1 marks any
        // other type.
        return ((DauerauftragBestand) items.get(position)).timeMillis;
      case HKCSB:
        return ((SepaTransferData) items.get(position)).recordId;
    }
    return -1;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    View view;
    ListEntryViewHolder holder;

    // A new row is inflated and its holder stored in the tag once; a recycled row gets its holder
    // back from the tag instead of looking up its children again.
    if (convertView == null) {
      view = LayoutInflater.from(context).inflate(R.layout.inventory_list_entry, null);
      holder = new ListEntryViewHolder(view);
      view.setTag(holder);
    } else {
      view = convertView;
      holder = (ListEntryViewHolder) view.getTag();
    }

    // separator goes between each label and its value in the account line.
    String separator = StringDecoder.decode(1478);

    switch (transferType) {
      case HKCDB:
        DauerauftragBestand dauerauftragBestand = (DauerauftragBestand) items.get(position);

        holder.recipientView.setText(dauerauftragBestand.receiverName);

        String executionDateString = dauerauftragBestand.executionDate != null
            ? DateUtils.formatDate(dauerauftragBestand.executionDate.getTime()) : null;
        // A null date, or one that formats to "01.01.1999", counts as no date and hides the whole
        // date row.
        if (dauerauftragBestand.executionDate != null
            && !executionDateString.equals("01.01.1999")) {
          holder.dateLayout.setVisibility(View.VISIBLE);
          holder.dateView.setText(executionDateString);
          holder.dateLabelView.setText(view.getResources().getString(
              StringResourceIds.bestand_eintrag_datum_dab));
        } else {
          holder.dateLayout.setVisibility(View.GONE);
        }
        // The amount text and the currency symbol are joined by a space, e.g. "12,50" followed by
        // the symbol.
        holder.amountView
            .setSaldo(dauerauftragBestand.amountText
                + " "
                + view.getResources().getString(
                StringResourceIds.waehrungssymbol));
        if (AppState.licenseInfo.showIbanAndBic) {
          holder.accountView.setVisibility(View.VISIBLE);
          // The account line reads: IBAN label, separator, IBAN, a space, BIC label, separator,
          // BIC.
          holder.accountView.setText(view.getResources().getString(
              StringResourceIds.iban_ktonr)
              + separator
              + dauerauftragBestand.receiverIban
              + " "
              + view.getResources().getString(StringResourceIds.bic_blz)
              + separator
              + dauerauftragBestand.receiverBic);
        }
        holder.purposeView.setText(dauerauftragBestand.reference);

        break;

      case HKCSB:
        SepaTransferData transferData = (SepaTransferData) items.get(position);
        holder.recipientView.setText(transferData.receiverName);
        // Unlike standing orders, the date row stays visible here; a null date only skips setting
        // the date text.
        if (transferData.executionDate != null) {
          holder.dateView.setText(DateUtils
              .formatDate(transferData.executionDate.getTime()));
        }
        holder.dateLabelView.setText(view.getResources().getString(
            StringResourceIds.bestand_eintrag_datum_tub));

        holder.amountView.setSaldo(transferData.amount
            + " "
            + view.getResources().getString(
            StringResourceIds.waehrungssymbol));
        if (AppState.licenseInfo.showIbanAndBic) {
          holder.accountView.setVisibility(View.VISIBLE);
          holder.accountView.setText(view.getResources().getString(
              StringResourceIds.iban_ktonr)
              + separator
              + transferData.receiverIban
              + " "
              + view.getResources().getString(StringResourceIds.bic_blz)
              + separator
              + transferData.receiverBic);
        }
        holder.purposeView.setText(transferData.reference);

        break;

      default:
        // Other types produce no row view; they also start with no items, so their count is 0.
        return null;
    }
    return view;
  }

  public static class ListEntryViewHolder {
    public TextView recipientView;
    public LinearLayout dateLayout;
    public TextView dateView;
    public SaldoView amountView;
    public TextView purposeView;
    public TextView dateLabelView;
    public TextView accountView;

    /**
     * Each child is looked up once, by its id in the inflated row layout.
     */
    public ListEntryViewHolder(View view) {
      recipientView = (TextView) view
          .findViewById(ResourceIds7.bestand_empfaenger);
      dateLayout = (LinearLayout) view
          .findViewById(ResourceIds7.bestand_datum_layout);
      dateView = (TextView) view.findViewById(ResourceIds7.bestand_datum);
      amountView = (SaldoView) view.findViewById(ResourceIds7.bestand_betrag);
      purposeView = (TextView) view.findViewById(ResourceIds7.bestand_vwz);
      dateLabelView = (TextView) view
          .findViewById(ResourceIds7.bestand_tv_datum);
      accountView = (TextView) view.findViewById(ResourceIds7.bestand_ktoblz);
    }
  }
}
