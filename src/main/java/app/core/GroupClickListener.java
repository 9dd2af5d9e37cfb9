/*
 * Handles a click on a category group header: the view's tag, which must be a non-null Integer, is
 * the group position, and the fragment's selectedId holds the last clicked group, with -1 meaning
 * there is none to collapse.
 */
package app.core;

import android.view.View;

public class GroupClickListener implements View.OnClickListener {

    public final CategoryChooserFragment fragment;

    public GroupClickListener(CategoryChooserFragment categoryChooserFragment) {
        this.fragment = categoryChooserFragment;
    }

    @Override
    public void onClick(View view) {
        Integer tag = (Integer) view.getTag();
        int groupPosition = tag;
        CategoryChooserFragment fragment = this.fragment;
        int selectedId = fragment.selectedId;
        // Clicking a different group collapses the old one and expands the new one, so with
        // selectedId 2 a click on group 5 collapses 2 and expands 5; clicking the same group again
        // toggles it.
        if (groupPosition != selectedId) {
            if (selectedId != -1) {
                fragment.categoryList.collapseGroup(selectedId);
            }
            this.fragment.categoryList.expandGroup(tag.intValue());
        } else if (fragment.categoryList.isGroupExpanded(tag)) {
            this.fragment.categoryList.collapseGroup(tag);
        } else {
            this.fragment.categoryList.expandGroup(tag.intValue());
        }
        this.fragment.categoryList.setSelectedGroup(tag);
        this.fragment.selectedId = tag;
    }
}
