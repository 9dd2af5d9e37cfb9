/*
 * Moves the host fragment's pager to the chosen page index.
 */
package app.core;

public class PagerNavigator implements PageSelectionListener {
	public final MultiPageReviewFragment host;
	
	public PagerNavigator(MultiPageReviewFragment host) {
		this.host = host;
	}

	@Override
	public void selectPage(int pageIndex) {
		host.pager.setCurrentItem(pageIndex);
	}
}
