/*
 * Handles the confirm button of the category editor. A blank title only sets an error on the title
 * field. Otherwise the description is copied into the category, and a CategoryUpdate is built from
 * the trimmed title and the category's current icon, colour and parent. CategoryManager saves it.
 * A duplicate title shows a toast and any other HinweisException shows its message, and both leave
 * the editor as it is. Only a successful save refreshes the fragment.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

/**
 * Saves the category being edited under its title, icon and main category, then returns to
 * the screen that opened it. A missing title or one a sibling already has keeps the editor open.
 */
public class ConfirmClickListener implements View.OnClickListener {

    public final CategoryDetailFragment fragment;

    public ConfirmClickListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String title = CategoryDetailFragment.readTextField(fragment, ResourceIds7.categoryDetailTitle);
        if (title == null || title.trim().isEmpty()) {
            fragment.titleField.setError(fragment.getString(R.string.kategorie_name));
            return;
        }
        TreeNode category = fragment.category;
        // The description is set on the category before saving, so it stays changed even when the
        // save below fails.
        category.setDescription(CategoryDetailFragment.readTextField(fragment, ResourceIds7.categoryDetailDescription));
        CategoryUpdate update = new CategoryUpdate();
        update.title = title.trim();
        update.icon = category.getIcon();
        update.color = category.getColor();
        update.parentId = category.getExternalIdParent();
        Object parent = fragment.parentSpinner.getSelectedItem();
        // Only a new category (id 0 or below) takes its parent from the spinner; an existing one
        // keeps its stored parent, whatever the spinner shows.
        if (category.getId() <= 0 && parent instanceof TreeNode) {
            update.parentId = ((TreeNode) parent).getId();
        }
        try {
            CategoryManager.getInstance().saveCategory(category, update);
        } catch (DuplicateTitleException e) {
            Toast.makeText(fragment.getActivity(), R.string.fehler_name_doppelt, Toast.LENGTH_LONG).show();
            return;
        } catch (HinweisException e) {
            MessageToaster.showHinweis(fragment.getActivity().getApplicationContext(), e.getHinweisCode());
            return;
        }
        fragment.onRefresh();
    }
}
