/*
 * Click listener that sets the given AccountDetailsFragment's dateFrom to null and changes nothing
 * else on the fragment.
 */
package app.core;

import android.view.View;

public class ClearSelectionListener implements View.OnClickListener {

    public final AccountDetailsFragment acctDetFragm;

    public ClearSelectionListener(AccountDetailsFragment fragm) {
        acctDetFragm = fragm;
    }

    @Override
    public void onClick(View v) {
        acctDetFragm.dateFrom = null;
    }
}
