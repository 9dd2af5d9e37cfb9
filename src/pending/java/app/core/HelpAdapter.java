/*
 * Lists help topics in a RecyclerView. The topic list is fixed at construction from the options.
 * Each row shows a topic's title and gets a click listener that refers back to this adapter and
 * that row's holder.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {
    public final HelpListener listener;
    public final List<HelpItem> items;

    public class HelpViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HelpViewHolder(View view) {
            super(view);
            // Looks up the title view once per holder, so binding only sets text and the listener.
            this.titleView = (TextView) view.findViewById(ViewIds.gv_help_item_title);
        }
    }

    public interface HelpListener {
    }

    public HelpAdapter(ParcelableOptions options, HelpListener listener) {
        this.listener = listener;
        ArrayList<HelpItem> list = new ArrayList<>();
        list.add(HelpItem.PHOTO_TIPS);
        LicenseStub.isEnabled();
        // Photo tips are always first; the file import guide is added second only when the options
        // ask for a single shot, so the list holds one or two items.
        if (options.singleShot) {
            list.add(HelpItem.FILE_IMPORT_GUIDE);
        }
        LicenseStub.isEnabled();
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        HelpItem helpItem = this.items.get(position);
        holder.titleView.setText(helpItem.titleRes);
        // A new click listener is bound each time, tied to the holder now showing this position.
        holder.itemView.setOnClickListener(new HelpItemClickListener(this, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.gv_item_help, parent, false);
        return new HelpViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
