package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class PreferenceAccessibilityDelegate extends zf {

    public final RecyclerView recyclerView;
    public final e8 defaultDelegate = e;
    /**
     * Adds each row's preference information to the node after the default information. Rows
     * outside an ee adapter, or with no preference at that position, keep only the default
     * information.
     */
    public final e8 recyclerDelegate = new e8() {

        @Override
        public void a(View host, d9 info) {
            defaultDelegate.a(host, info);

            int position = recyclerView.getChildAdapterPosition(host);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();

            if (!(adapter instanceof ee)) {
                return;
            }

            ee preferenceAdapter = (ee)adapter;
            
            Preference preference = preferenceAdapter.d(position);

            if (preference == null) {
                return;
            }

            preference.a(info);
        }

        @Override
        public boolean a(View host, int action, Bundle args) {
            return defaultDelegate.a(host, action, args);
        }

    };

    public PreferenceAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public e8 a() {
        return recyclerDelegate;
    }
}
