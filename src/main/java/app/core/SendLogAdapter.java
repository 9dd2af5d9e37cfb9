/*
 * List adapter that renders send log entries. Each row shows a title, an icon, text, a position
 * counter and an ExpandingLayout, and the layout's height and open state come from the entry's
 * ExpandingState.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.view.expandingLayout.ExpandingLayout;

import java.util.List;

import app.nativebridge.StringDecoder;

public class SendLogAdapter extends ArrayAdapter<ExpandingState> {

    public List<ExpandingState> entries;
    public Context context;

    public SendLogAdapter(Context context, List<ExpandingState> entries) {
        super(context, 0, entries);
        this.context = context;
        this.entries = entries;
    }

    @Override
    public View getView(final int position, View mView, ViewGroup parent) {

        ExpandingState currentEntry = entries.get(position);

        // A recycled row is reused as given; only a null convertView is inflated.
        if (mView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.sendeprotokoll_eintraege_item, parent, false);
        }

        TextView logItemTitle = (TextView) mView.findViewById(ResourceIds7.sendeprotokoll_eintraege_item_title);
        ImageView logItemIcon = (ImageView) mView.findViewById(ResourceIds7.sendeprotokoll_eintraege_item_image);
        TextView logItemText = (TextView) mView.findViewById(ResourceIds7.sendeprotokoll_eintraege_item_text);
        TextView logItemCounter = (TextView) mView.findViewById(ResourceIds7.sendeprotokoll_eintraege_item_nummer);
        logItemTitle.setText(currentEntry.title);
        logItemIcon.setImageResource(currentEntry.iconRes);
        logItemText.setText(currentEntry.text);
        // position + 1 is added as integers before string concatenation, so the first of five rows
        // shows 1, the decoded separator, then 5.
        logItemCounter.setText(position + 1 + StringDecoder.decode(1466) + entries.size());

        ExpandingLayout el = (ExpandingLayout) mView.findViewById(ResourceIds7.sendeprotokoll_eintraege_item_expanding);
        el.setExpandedHeight(currentEntry.expandedHeight);
        // The entry itself listens for size changes, so the expanded height is kept in the list
        // data rather than in the recycled view.
        el.setSizeChangedListener(currentEntry);
        // Both visibility branches are needed because a recycled view may still carry the previous
        // entry's state.
        if (!currentEntry.expanded) el.setVisibility(View.GONE);
        else el.setVisibility(View.VISIBLE);

        return mView;
    }
}
