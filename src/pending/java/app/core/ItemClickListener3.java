package app.core;

import android.view.View;

public class ItemClickListener3 implements View.OnClickListener {
    public final DocumentAdapter item;
    public final CloudDocument target;

    public ItemClickListener3(DocumentAdapter item, CloudDocument target) {
        this.item = item;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Uses the adapter's fragment at click time, not at construction time.
        CloudSync.getInstance().downloadDocument(target, item.currentFragment);
    }
}
