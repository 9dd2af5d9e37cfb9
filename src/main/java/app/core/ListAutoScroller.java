package app.core;

import android.widget.ListView;

/**
 * The AutoScroller of a ListView: scrolls the list while a touch rests in one of its edges.
 */
public class ListAutoScroller extends AutoScroller {

	/** The list being scrolled. */
	public final ListView listView;

	public ListAutoScroller(ListView listView) {
		super(listView);
		this.listView = listView;
	}
}
