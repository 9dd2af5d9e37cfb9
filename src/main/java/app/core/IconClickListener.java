package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Icon taps of the category screens: on the detail screen it opens the icon chooser, in the
 * chooser it hands the picked icon to the detail screen and closes the chooser.
 */
public class IconClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {

    public final CategoryDetailFragment detail;
    public final CategoryIconChooserFragment chooser;

    public IconClickListener(CategoryDetailFragment detail) {
        this.detail = detail;
        this.chooser = null;
    }

    public IconClickListener(CategoryIconChooserFragment chooser) {
        this.detail = null;
        this.chooser = chooser;
    }

    @Override
    public void onClick(View v) {
        CategoryIconChooserFragment dialog = CategoryIconChooserFragment.newInstance(detail.getActivity(), new Bundle());
        dialog.listener = detail;
        dialog.show(detail.getParentFragmentManager(), "CATEGORY_ICON_CHOOSER");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String iconName = chooser.iconNames[position];
        if (chooser.listener instanceof CategoryDetailFragment) {
            CategoryDetailFragment target = (CategoryDetailFragment) chooser.listener;
            target.category.setIcon(iconName);
            target.iconView.setImageResource(CategoryManager.getIconResIdByName(iconName));
        }
        chooser.dismiss();
    }
}
