/*
 * Holds its HelpActivity and implements HelpListener, declaring nothing beyond its constructor.
 */
package app.core;

import net.melviren.android.vision.help.HelpActivity;

public class HelpActivityPresenter implements HelpItemList.HelpListener {
	
	// fields
	public final HelpActivity activity;
	
	// construction
	public HelpActivityPresenter(HelpActivity activity) {
		this.activity = activity;
	}

}
