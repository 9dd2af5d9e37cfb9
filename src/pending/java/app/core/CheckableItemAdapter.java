/*
 * ArrayAdapter of text rows. While building each row's view, it marks that row checked in the
 * dialog list view when the builder's boolean array is true at that position.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

public class CheckableItemAdapter extends ArrayAdapter<CharSequence> {
    public final AlertController.b builder;
    public final AlertController.RecycleListView listView;

    public CheckableItemAdapter(AlertController.b params, Context context, int i, int i2, CharSequence[] charSequenceArr, AlertController.RecycleListView recycleListView) {
        super(context, i, i2, charSequenceArr);
        this.builder = params;
        this.listView = recycleListView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = super.getView(i, view, viewGroup);
        boolean[] checkedItems = this.builder.w;
        // A null array leaves every row as it is. A row whose entry is false is not unchecked
        // here, and the array needs an entry for every position shown.
        if (checkedItems != null && checkedItems[i]) {
            this.listView.setItemChecked(i, true);
        }
        return itemView;
    }
}
