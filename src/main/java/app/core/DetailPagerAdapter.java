/*
 * Pager adapter that builds one DetailFragment per DetailItem. The page count follows the list's
 * current size, and each new fragment gets its item as a parcelable argument under a decoded key.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.nativebridge.StringDecoder;

public class DetailPagerAdapter extends FragmentStatePager {
    public final List<DetailItem> items;

    public DetailPagerAdapter(FragmentManager supportFragmentManager, List<DetailItem> items) {
        super(supportFragmentManager);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment createItem(int position) {
        // position must lie in 0 to size minus 1, or get throws.
        DetailItem item = items.get(position);
        Fragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(1493), item);
        fragment.setArguments(args);
        return fragment;
    }
}
