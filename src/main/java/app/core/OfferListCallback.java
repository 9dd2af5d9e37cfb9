/*
 * On a zero status, replaces the owner's skuDetailsMap with the received offers keyed by a field
 * from each offer's JSON; then, whatever the status, continues with the owner's purchase query for
 * the same key and listener.
 */
package app.core;

import java.util.List;

import app.nativebridge.StringDecoder;

public class OfferListCallback implements ListCallback {
	public final Dispatcher.Listener callback;
	public final String key;
	public final PurchaseManager owner;

	public OfferListCallback(PurchaseManager owner2, String key2, Dispatcher.Listener callback2) {
		this.owner = owner2;
		this.key = key2;
		this.callback = callback2;
	}

	@Override
	public void onResult(ListStatus listStatus, List<OfferItem> list) {
		if (listStatus.code == 0) {
			this.owner.skuDetailsMap.clear();
			for (OfferItem skuDetail : list) {
				this.owner.skuDetailsMap.put(skuDetail.json.optString(StringDecoder.___66(1725)), skuDetail);
			}
		}
		this.owner.queryPurchases(this.key, this.callback);
	}
}
