/*
 * Recycler view holder for a preference row that caches child views by id. Five ids are looked up
 * at construction, and any other id is searched on first request and cached.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceHolder extends RecyclerView.ViewHolder {
	public final SparseArray<View> views = new SparseArray<>(4);

	public boolean pressed;
	public boolean checked;

	public PreferenceHolder(View itemView) {
		super(itemView);

		// Views missing from the row are stored as null, which get treats like an absent key, so
		// they are searched again later.
		views.put(android.R.id.title, itemView.findViewById(android.R.id.title));
		views.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
		views.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
		views.put(ResourceIds7.icon_frame, itemView.findViewById(ResourceIds7.icon_frame));
		views.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
	}

	public View getView(int id) {
		View v = views.get(id);
		if (v != null) {
			return v;
		} else {
			v = itemView.findViewById(id);
			// A failed lookup is not cached, so each later request searches again.
			if (v != null) {
				views.put(id, v);
			}
			return v;
		}
	}
}
