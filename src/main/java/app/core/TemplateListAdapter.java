/*
 * Backs a list of Notification2 templates. The constructor copies the given items and can drop any
 * whose link fails the BIC format check or whose text fails the IBAN format check. getView fills a
 * four-field row from each kept item. Rows come in two view types split by hasNoContent. This
 * split matters because the purpose field's input filter is installed only when a row is inflated,
 * and matching types keep a recycled row's filter right for the item it shows.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class TemplateListAdapter extends BaseAdapter
{
	public Context context;
	public Vector<Notification2> items;

	public class ViewHolder
	{
		public TextView nameView;
		public TextView amountView;
		public TextView accountView;
		public TextView purposeView;
	}

	/**
	 * A null or empty array leaves items empty. With validOnly, an item is kept only when both
	 * checks pass; for example, a valid BIC link paired with a non-IBAN text is skipped.
	 */
	public TemplateListAdapter(Context context, ArrayList<Notification2> array, boolean validOnly) {
		this.context = context;
		this.items = new Vector();
		if(array != null && array.size() > 0) {
			Iterator iterator = array.iterator();

			while(iterator.hasNext()) {
				Notification2 template = (Notification2)iterator.next();
				// when filtering, keep only templates with valid bank data
				if(validOnly) {
					boolean checked = false;

					if(validOnly) {
						String link = template.link;
						String text = template.text;
						boolean bicValid = BankingUtils.isBicFormat(link);
						validation: {
							if(bicValid) {
								boolean ibanValid = BankingUtils.isIbanFormat(text);
								if(ibanValid) {
									checked = true;
									break validation;
								}
							}

							checked = false;
						}
					}

					if(!checked) {
						continue;
					}
				}

				this.items.add(template);
			}

		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Notification2 getItem(int position) {
		// Negative positions and positions past the end return null instead of throwing.
		if(this.items != null && this.items.size() > position && position >= 0) {
			return this.items.get(position);
		}
		else return null;
	}

	@Override
	public long getItemId(int position) {
		// A position with no item returns -1.
		long id = -1L;
		Notification2 item = this.getItem(position);
		if(item != null) {
			id = item.id;
		}

		return id;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Must agree with the filter choice in getView, since a row inflated for one type is only
		// reused for items of the same type.
		return this.items.get(position).hasNoContent() ? 0 : 1;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Object holder;
		if(view == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);
			// Inflated without a parent, so the inflater does not apply layout parameters from the
			// row's root.
			view = inflater.inflate(R.layout.vorlage_eintrag, null);
			holder = new TemplateListAdapter.ViewHolder();
			View nameView = view.findViewById(ResourceIds7.VorlageEintragName);
			((TemplateListAdapter.ViewHolder)holder).nameView = (TextView)nameView;
			View amountView = view.findViewById(ResourceIds7.VorlageEintragBetrag);
			((TemplateListAdapter.ViewHolder)holder).amountView = (TextView)amountView;
			View accountView = view.findViewById(ResourceIds7.VorlageEintragNummer);
			((TemplateListAdapter.ViewHolder)holder).accountView = (TextView)accountView;
			View purposeView = view.findViewById(ResourceIds7.VorlageEintragZweck1);
			((TemplateListAdapter.ViewHolder)holder).purposeView = (TextView)purposeView;
			// Templates with no content get the SEPA-only normalizer on the purpose field, all others a
			// RecipientNormalizer.
			if(this.items.get(position).hasNoContent()) {
				RecipientNormalizer filters = new RecipientNormalizer();
				TextView purposeText = ((TemplateListAdapter.ViewHolder)holder).purposeView;
				BankingUtils.addTextInputFilter(purposeText, filters);
			} else {
				RecipientNormalizer normalizer = new RecipientNormalizer(true, true);
				TextView purposeText = ((TemplateListAdapter.ViewHolder)holder).purposeView;
				BankingUtils.addTextInputFilter(purposeText, normalizer);
			}

			view.setTag(holder);
		} else {
			Object tag = view.getTag();
			holder = (TemplateListAdapter.ViewHolder)tag;
		}

		// Every field below is set or cleared on each call, because a recycled row still shows the
		// previous item's text.
		Notification2 template = this.items.get(position);
		String title = template.title;
		((TemplateListAdapter.ViewHolder)holder).nameView.setText(title);
		((TemplateListAdapter.ViewHolder)holder).accountView.setText(StringResourceIds.ueberweisung_konto);
		TextView accountView = ((TemplateListAdapter.ViewHolder)holder).accountView;
		String decodedText = StringDecoder.___66(1022);
		// The same StringDecoder text is appended after the account label, after the
		// konto_details_blz label and before the currency symbol.
		accountView.append(decodedText);
		String text = template.text;
		String formattedText = BankingUtils.formatGroupedString(text);
		accountView.append(formattedText);
		boolean noContent = template.hasNoContent();
		// Only items with content get the bracketed part: the formatted text, then " (", the
		// konto_details_blz label, the decoded text, the link and ")".
		if(!noContent) {
			accountView.append(" (");
			String blzLabel = this.context.getString(StringResourceIds.konto_details_blz);
			accountView.append(blzLabel);
			accountView.append(decodedText);
			String link = template.link;
			accountView.append(link);
			accountView.append(")");
		}

		((TemplateListAdapter.ViewHolder)holder).amountView.setText("");
		String amount = template.tag;
		// A null, empty or "0,00" amount leaves the field blank; "12,50" is shown followed by the
		// decoded text and waehrungssymbol.
		if(amount != null && amount.length() > 0 && !"0,00".equals(amount)) {
			((TemplateListAdapter.ViewHolder)holder).amountView.setText(amount + decodedText + this.context.getString(StringResourceIds.waehrungssymbol));
		}

		((TemplateListAdapter.ViewHolder)holder).purposeView.setText("");
		String purpose = template.message;
		if(purpose != null) {
			TextView purposeText = ((TemplateListAdapter.ViewHolder)holder).purposeView;
			purposeText.setText(purpose);
		}

		return view;
	}
}
