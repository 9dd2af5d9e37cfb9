/*
 * Adapter for an autocomplete list of transfer recipients that mixes section headers with
 * recipient rows and bolds the typed query inside each name. Filtering uses a RecipientFilter
 * created on each getFilter call. Results arrive through onResult, which replaces both the shown
 * list and the query before redrawing. getCount and getItem read that list, not the one passed to
 * the superclass.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.nativebridge.___8;

public class RecipientAutocompleteAdapter extends ArrayAdapter implements Filterable, ListCallback2 {

	public LayoutInflater inflater;
	/**
	 * Current rows, replaced by onResult; getCount and getItem treat null as empty.
	 */
	public ArrayList<RecipientListItem> items;
	/**
	 * Text last matched, set together with the items by onResult; highlightMatch needs it to be
	 * non-null.
	 */
	public String query;

	public RecipientAutocompleteAdapter(Context applicationContext, ArrayList<RecipientListItem> allData) {
		super(applicationContext, 0, allData);
		this.items = allData;
		this.inflater = (LayoutInflater) this.getContext().getSystemService(
				___8.___66(1337));
	}

	/**
	 * Looks for the query right after a space, then a dot, then a dash in the lowercased name, and
	 * bolds from the character after that separator; with no match it bolds from the start.
	 * Example: name Max Mustermann, query mus, finds " mus" at 3 and bolds characters 4 to 7. The
	 * query is compared as given, so it matches only in lowercase.
	 */
	public final SpannableStringBuilder highlightMatch(String name) {
		int startPos = 0;
		int endPos = 0;
		SpannableStringBuilder ssBuilder = new SpannableStringBuilder(name);
		String nameLowerCase = name.toLowerCase();
		String queryWithPreSpace = StringHelper.newBuilder(" ").append(query).toString();
		String queryWithPreDot = StringHelper.newBuilder(".").append(query).toString();
		String queryWithPreDash = StringHelper.newBuilder("-").append(query).toString();
		if (nameLowerCase.contains(queryWithPreSpace)) {
			startPos = nameLowerCase.indexOf(queryWithPreSpace) + 1;
		} else if (nameLowerCase.contains(queryWithPreDot)) {
			startPos = nameLowerCase.indexOf(queryWithPreDot) + 1;
		} else if (nameLowerCase.contains(queryWithPreDash)) {
			startPos = nameLowerCase.indexOf(queryWithPreDash) + 1;
		}

		// The end is clamped to the name length: name Ab with query abc gives end 3, which is cut
		// to 2.
		endPos = startPos + query.length();
		if (endPos > name.length()) {
			endPos = name.length();
		}
		ssBuilder.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssBuilder;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		RecipientListItem item = this.items.get(position);

		if (item != null) {
			try {
				if (item.isSection()) {
					// A row is reused only when its tag matches the row kind. The != test works
					// because both tags are string literals, which Java interns.
					if (view == null || view.getTag() != "section") {
						view = inflater.inflate(R.layout.transfer_autocomplete_empfaenger_section_header, null);
						view.setTag("section");
					}
					// A section row shows one of two fixed headers, depending on whether its
					// entries come from transactions.
					final RecipientSectionItem sectionItem = (RecipientSectionItem) item;
					final TextView tv = (TextView) view.findViewById(ResourceIds7.autocomplete_section_header);
					if (sectionItem.fromTransactions) {
						tv.setText(getContext().getString(StringResourceIds.autocomplete_umsaetze_section_text));
					} else {
						tv.setText(getContext().getString(StringResourceIds.autocomplete_vorlagen_section_text));
					}
				} else {
					if (view == null || view.getTag() != "suggestion") {
						view = inflater.inflate(R.layout.transfer_autocomplete_empfaenger_item, null);
						view.setTag("suggestion");
					}
					final RecipientRecord recipientRecord = (RecipientRecord) item;
					final String value = recipientRecord.name;

					TextView textView = (TextView) view.findViewById(ResourceIds7.autocomplete_item_empfaenger);
					LinearLayout sepaLayout = (LinearLayout) view.findViewById(ResourceIds7.autocomplete_item_sepa_layout);
					LinearLayout nonSepaLayout = (LinearLayout) view.findViewById(ResourceIds7.autocomplete_item_nonsepa_layout);
					if (textView != null) {
						textView.setText(highlightMatch(value));
					}

					// IBAN recipients show the IBAN in groups; the others show account number and
					// bank code.
					if (recipientRecord.isIban) {
						sepaLayout.setVisibility(View.VISIBLE);
						nonSepaLayout.setVisibility(View.GONE);
						TextView ibanTextView = (TextView) view.findViewById(ResourceIds7.autocomplete_item_iban);
						if (ibanTextView != null) {
							ibanTextView.setText(BankingUtils.formatGroupedString(recipientRecord.iban));
						}
					} else {
						sepaLayout.setVisibility(View.GONE);
						nonSepaLayout.setVisibility(View.VISIBLE);
						TextView kontoTextView = (TextView) view.findViewById(ResourceIds7.autocomplete_item_kto);
						TextView blzTextView = (TextView) view.findViewById(ResourceIds7.autocomplete_item_blz);
						if (kontoTextView != null) {
							kontoTextView.setText(recipientRecord.accountNumber);
						}
						if (blzTextView != null) {
							blzTextView.setText(recipientRecord.bankCode);
						}
					}
					// Template details appear only when the license enables templates. In a
					// template row, purpose and amount each hide their label and value when empty,
					// and the amount gets a euro sign.
					if (AppState.licenseInfo.templatesEnabled) {
						LinearLayout vorlageLayout = (LinearLayout) view.findViewById(ResourceIds7.autocomplete_item_vorlage_layout);
						if (recipientRecord.isTemplate) {
							vorlageLayout.setVisibility(View.VISIBLE);

							TextView vwzDescription = (TextView) view.findViewById(ResourceIds7.autocomplete_item_vwz_description);
							TextView vwzTextView = (TextView) view.findViewById(ResourceIds7.autocomplete_item_vzw);

							TextView betragDescription = (TextView) view.findViewById(ResourceIds7.autocomplete_item_betrag_description);
							TextView amountTextView = (TextView) view.findViewById(ResourceIds7.autocomplete_item_betrag);

							if (recipientRecord.purpose.isEmpty()) {
								if (vwzDescription != null) {
									vwzDescription.setVisibility(View.GONE);
								}
								if (vwzTextView != null) {
									vwzTextView.setVisibility(View.GONE);
								}
							} else {
								if (vwzDescription != null) {
									vwzDescription.setVisibility(View.VISIBLE);
								}
								if (vwzTextView != null) {
									vwzTextView.setVisibility(View.VISIBLE);
									vwzTextView.setText(recipientRecord.purpose);
								}
							}

							if (recipientRecord.amount.isEmpty()) {
								if (betragDescription != null) {
									betragDescription.setVisibility(View.GONE);
								}
								if (amountTextView != null) {
									amountTextView.setVisibility(View.GONE);
								}
							} else {
								if (betragDescription != null) {
									betragDescription.setVisibility(View.VISIBLE);
								}
								if (amountTextView != null) {
									amountTextView.setVisibility(View.VISIBLE);
									amountTextView.setText((recipientRecord.amount + " \u20ac"));
								}
							}
						} else {
							vorlageLayout.setVisibility(View.GONE);
						}
					}
				}
			} catch (Exception e) {
				return view;
			}
		}
		return view;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Filter getFilter() {
		return new RecipientFilter(this);
	}

	@Override
	public Object getItem(int position) {
		return this.items == null ? null : this.items.get(position);
	}

	@Override
	public void onResult(ArrayList<RecipientListItem> result, String request) {
		// Replacing the list and the query together keeps the bold text in step with the rows
		// shown.
		this.items = result;
		this.query = request;
		this.notifyDataSetChanged();
	}
}
