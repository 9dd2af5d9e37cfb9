package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes each change callback's arguments unchanged to adapter.a.
 */
public final class RecyclerUpdateForwarder implements LayoutChangeListener {
    public final RecyclerView.Adapter adapter;

    public RecyclerUpdateForwarder(RecyclerView.Adapter ad) {
        adapter = ad;
    }

    @Override
    public void onChangeA(int start, int end) {
        adapter.a.c(start, end);
    }

    @Override
    public void onChangeC(int start, int end) {
        adapter.a.a(start, end);
    }

    @Override
    public void onChangeD(int start, int end) {
        adapter.a.b(start, end);
    }

    @Override
    public void onChangeB(int start, int end, Object payload) {
        adapter.a.a(start, end, payload);
    }
}
