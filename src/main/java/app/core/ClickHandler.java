/*
 * Click listener that flags the owning review fragment as proceeding, then hands the fragment's
 * document to its listener.
 */
package app.core;

import android.view.View;

public class ClickHandler implements View.OnClickListener {
	public final MultiPageReviewFragment owner;

	public ClickHandler(MultiPageReviewFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		MultiPageReviewFragment owner = this.owner;
		owner.proceedRequested = true;
		owner.listener.proceed(owner.document);
	}
}
