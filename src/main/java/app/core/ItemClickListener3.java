package app.core;

import android.view.View;

public class ItemClickListener3 implements View.OnClickListener {
    public final TurnoverPhotoFragment item;
    public final DocumentRefDtoImpl target;

    public ItemClickListener3(TurnoverPhotoFragment item, DocumentRefDtoImpl target) {
        this.item = item;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Uses the adapter's fragment at click time, not at construction time.
        CloudSync.getInstance().downloadDocument(target, item.currentFragment);
    }
}
