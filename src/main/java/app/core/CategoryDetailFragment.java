/*
 * Shows a form for creating or editing a category: its title, description, icon and parent
 * category. onActivityCreated finds the views and loads the root categories into the parent
 * spinner. When the arguments carry PARAM_CATEGORY_ID, it loads that category and fills the form;
 * otherwise it starts a new, empty category. onRefresh and delete report back by posting an
 * ActivityResultHolder with code -1 on the EventBus, carrying the arguments plus
 * PARAM_CALL_VIEW_ID. The arguments field is set only in onActivityCreated, so onRefresh and the
 * menu callbacks rely on it having run first.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.view.SpinnerWithHint;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

public class CategoryDetailFragment extends BaseFragment implements CategoryIconChooserFragment.IconSelectionListener {

    /**
     * Assigned from getArguments(); the keys written into it later go out with every result.
     */
    public Bundle arguments;
    /**
     * Starts at 0 and is sent back as PARAM_CALL_VIEW_ID with each result.
     */
    public int callViewId = 0;

    public EditText titleField;
    public EditText descriptionField;
    public ImageView iconView;
    public SpinnerWithHint parentSpinner;
    public LinearLayout parentContainer;
    public Button saveButton;

    /**
     * Either the category loaded by id or a new CategoryDtoImpl; delete acts on this object.
     */
    public TreeNode category;

    public String pendingTitle;

    public static CategoryDetailFragment newInstance(Context context, Bundle args) {
        return (CategoryDetailFragment) Fragment.instantiate(context, CategoryDetailFragment.class.getName(), args);
    }

    @Override
    public void onRefresh() {
        // The argument bundle itself goes into the result, so the caller gets back the category id
        // if one was passed in.
        final Intent result = new Intent();
        arguments.putInt("PARAM_CALL_VIEW_ID", this.callViewId);
        result.putExtras(arguments);

        // -1 is the "result OK" code
        EventBus.getInstance().post(new ActivityResultHolder(-1, result));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment instance is kept when its activity is recreated.
        this.setRetainInstance(true);

        arguments = getArguments();

        iconView = (ImageView) getView().findViewById(ResourceIds7.categoryDetailIcon);
        parentContainer = (LinearLayout) getView().findViewById(ResourceIds7.categoryDetailParentContainer);
        parentSpinner = (SpinnerWithHint) getView().findViewById(ResourceIds7.categoryDetailParent);
        titleField = (EditText) getView().findViewById(ResourceIds7.categoryDetailTitle);
        descriptionField = (EditText) getView().findViewById(ResourceIds7.categoryDetailDescription);
        saveButton = (Button) getView().findViewById(ResourceIds7.buttonbar_btn1);

        // If loading fails, a notice is shown and the list stays empty.
        List<TreeNode> parentCategories = new ArrayList<TreeNode>();
        try {
            parentCategories = CategoryManager.getInstance().getRootChildren();
        } catch (HinweisException he) {
            MessageToaster.showHinweis(getActivity().getApplicationContext(), he.getHinweisCode());
        }

        saveButton.setText(StringResourceIds.ok);
        saveButton.setOnClickListener(new ConfirmClickListener(this));
        parentSpinner.hintText = getString(StringResourceIds.kategorie_hauptkategorie);

        // Spinner positions follow the order of parentCategories, and the selection loop below
        // relies on that.
        parentSpinner.setAdapter(new CategorySpinnerAdapter(parentCategories));

        iconView.setImageResource(ResourceIds6.icon_default);
        iconView.setOnClickListener(new IconClickListener(this));

        // An id in the arguments means edit mode: the category is looked up and its values fill
        // the form.
        if (arguments.containsKey("PARAM_CATEGORY_ID")) {
            long categoryId = arguments.getLong("PARAM_CATEGORY_ID");
            category = CategoryManager.getInstance().findById(categoryId);

            iconView.setImageResource(CategoryManager.getIconResId(category));
            titleField.setText(category.getTitle());
            descriptionField.setText(category.getDescription());

            // Only a category with a parent and a positive parent id shows the parent row, and the
            // loop selects the spinner entry whose id matches. Example: parent id 7 held by the
            // third entry selects index 2. With no match, the spinner keeps its default selection.
            if (category.getParent() != null && category.getExternalIdParent() > 0) {
                int selectedIndex = 0;
                for (BaseDto parent : parentCategories) {
                    if (parent.getId() == category.getExternalIdParent()) {
                        parentSpinner.setSelection(selectedIndex);
                        break;
                    }
                    selectedIndex++;
                }
            } else {
                // Root categories have no parent to show, so the whole row is hidden.
                parentContainer.setVisibility(View.GONE);
            }

            // The parent of an existing category cannot be changed here.
            parentSpinner.setEnabled(false);

        } else {
            category = new CategoryDtoImpl();
        }

        // Registers the options menu; onPrepareOptionsMenu then shows delete only for an existing
        // category.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuIds.category_details, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(StringResourceIds.kategorie_details);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete runs in a transaction: setTxSuccessful is reached only if deleteCategory returns
        // normally, and endTx always runs through finally.
        if (item.getItemId() == ResourceIds7.menu_category_delete) {
            try {
                CategoryManager categoryManager = CategoryManager.getInstance();
                TreeNode toDelete = this.category;
                // delete inside a database transaction
                try {
                    categoryManager.store.session.beginTx();
                    categoryManager.deleteCategory(toDelete, true);
                    categoryManager.store.session.setTxSuccessful();
                } finally {
                    categoryManager.store.session.endTx();
                }
            } catch (HinweisException he) {
                MessageToaster.showHinweis(getActivity().getApplicationContext(), he.getHinweisCode());
            }

            // The result is posted whether or not the delete threw, so the caller is told either
            // way.
            Intent result = new Intent();
            arguments.putInt("PARAM_CALL_VIEW_ID", callViewId);
            result.putExtras(arguments);
            EventBus.getInstance().post(new ActivityResultHolder(-1, result));
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Delete is offered only when the fragment was opened for an existing category.
        boolean isExistingCategory = arguments.containsKey("PARAM_CATEGORY_ID");
        menu.findItem(ResourceIds7.menu_category_delete).setVisible(isExistingCategory);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.category_detail, container, false);
    }

    /**
     * Returns the text of the view with the given id under the fragment's rootView. It returns
     * null when that view is missing, has no text, or holds text equal to a decoded string
     * constant.
     */
    public static String readTextField(CategoryDetailFragment fragment, int fieldResourceId) {
        TextView field = (TextView) fragment.rootView.findViewById(fieldResourceId);
        String text = null;
        if (field != null && field.getText() != null) {
            text = field.getText().toString();
            if (StringDecoder.decode(2226).equals(text)) {
                text = null;
            }
        }

        return text;
    }

    public class CategorySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

        public List<TreeNode> categories;

        public CategorySpinnerAdapter(List<TreeNode> categoryList) {
            categories = categoryList;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is given; the ViewHolder in the tag
            // saves repeated findViewById calls.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(
                        R.layout.category_spinner_entry_parent, null);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(ResourceIds7.categorySpinnerEntryTitle);
                holder.iconView = (ImageView) convertView.findViewById(ResourceIds7.categorySpinnerEntryIcon);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            BaseDto category = categories.get(position);
            holder.titleView.setText(category.getTitle());
            final int resourceId = CategoryManager.getIconResId(category);
            // An icon id of 0 falls back to the default icon.
            if (resourceId == 0) {
                holder.iconView.setImageResource(ResourceIds6.icon_default);
            } else {
                holder.iconView.setImageResource(resourceId);
            }
            return convertView;
        }

        public class ViewHolder {

            public TextView titleView;
            public ImageView iconView;
        }
    }

}
