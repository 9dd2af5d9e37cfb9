/*
 * Shows the category tree as an expandable list, with the root categories from CategoryManager as
 * groups and their subcategories as children. It works in one of two modes. In choose mode, a
 * click assigns the category to the selected turnover. In edit mode, a click asks for that
 * category to be edited. Results never finish the activity directly; each one is posted as an
 * ActivityResultHolder on the EventBus, carrying the arguments bundle `extras`. The menu switches
 * into edit mode and onRefresh leaves it again, and `editMode` is the shared flag that the menu,
 * the title and the click handler all read.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.List;

public class CategoryChooserFragment extends BaseFragment {

	/**
	 * The bundle becomes the fragment's arguments, and onActivityCreated reads it back through
	 * getArguments, so it must not be null.
	 */
	public static CategoryChooserFragment newInstance(Context context, Bundle extras) {
		return (CategoryChooserFragment)Fragment.instantiate(context, CategoryChooserFragment.class.getName(), extras);
	}

	public ExpandableListView categoryList;

	/**
	 * Starts equal to editModeOnly. The edit menu item sets it to true, and onRefresh resets it to
	 * false only when editModeOnly is false.
	 */
	public boolean editMode;
	public boolean editModeOnly;

	/**
	 * onRefresh puts this value into extras when it posts its result.
	 */
	public int resultCode = 99;
	public Bundle extras;
	public int selectedId = -1;

	public ErrorPresenter errorPresenter;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.category_chooser, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Keeps this instance across configuration changes, so editMode and extras keep their
		// values.
		setRetainInstance(true);
		this.errorPresenter = new ErrorPresenter(getActivity());

		// This is the arguments bundle itself, not a copy, so the later put and remove calls
		// change the arguments.
		extras = getArguments();

		editModeOnly = extras.getBoolean("PARAM_EDIT_MODE_ONLY", false);
		editMode = editModeOnly;

		// Adapter für die Kategorien erzeugen.
		categoryList = (ExpandableListView)getView().findViewById(ResourceIds7.categoryChooserList);
		categoryList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		ClickHandler onClickCategory = new ClickHandler();

		CategoryListAdapter adapter = null;
		// If loading the categories throws a HinweisException, the user sees a toast and the list
		// gets an empty adapter, so it still has something to show.
		try {
			adapter = new CategoryListAdapter(CategoryManager.getInstance().getRootChildren());
		}
		catch(HinweisException e) {
			MessageToaster.showHinweis(getActivity().getApplicationContext(), e.getHinweisCode());
			adapter = new CategoryListAdapter(new ArrayList<TreeNode>());
		}
		// This must be set before the list builds any rows, because getGroupView attaches it only
		// when a group row is first inflated.
		adapter.indicatorClickListener = new GroupClickListener(this);

		categoryList.setAdapter(adapter);
		categoryList.setOnGroupClickListener(onClickCategory);
		categoryList.setOnChildClickListener(onClickCategory);
		setHasOptionsMenu(true);

		// Titel je nach Modus setzen.
		if(editModeOnly)
			getActivity().setTitle(StringResourceIds.kategorien_verwalten);
		else
			getActivity().setTitle(StringResourceIds.kategorie_waehlen);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(MenuIds.categories, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Switching to edit mode invalidates the menu, so onPrepareOptionsMenu hides the edit item
		// and shows the add item.
		if(item.getItemId() == ResourceIds7.menu_category_edit) {
			// Editieren.
			editMode = true;
			getActivity().invalidateOptionsMenu();
			getActivity().setTitle(StringResourceIds.kategorie_verwaltung);
			return true;
		}
		else if (item.getItemId() == ResourceIds7.menu_category_add) {
			// Hinzufuegen.
			Intent data = new Intent();
			// The category id is removed so that the receiver of this result finds no existing
			// category.
			extras.remove("PARAM_CATEGORY_ID");
			extras.putInt("PARAM_CALL_VIEW_ID", 1);
			data.putExtras(extras);
			EventBus.getDefault().post(new ActivityResultHolder(Activity.RESULT_OK, data));
			return true;
		}
		return false;
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The edit item is visible only in choose mode, and the add item only in edit mode.
		menu.findItem(ResourceIds7.menu_category_edit).setVisible(!editMode ? true : false);
		menu.findItem(ResourceIds7.menu_category_add).setVisible(editMode ? true : false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.errorPresenter = new ErrorPresenter(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	@Override
	public void onRefresh() {
		// This works like a back step. Edit mode that was entered from choose mode returns to
		// choose mode; every other case posts resultCode (99 unless changed) as the result.
		if(editMode && !editModeOnly) {
			editMode = false;
			getActivity().invalidateOptionsMenu();
			getActivity().setTitle(StringResourceIds.kategorie_waehlen);
		}
		else {
			Intent data = new Intent();
			extras.putInt(StringDecoder.decode(2048), resultCode);
			data.putExtras(extras);
			EventBus.getDefault().post(new ActivityResultHolder(Activity.RESULT_OK, data));
		}
	}

	// Handles clicks on category groups and children.
	public class ClickHandler implements OnGroupClickListener, OnChildClickListener {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			// A group click passes -1 as the child position, which handleClick reads as "the group
			// itself".
			return handleClick(groupPosition, -1);
		}

		@Override
		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
			return handleClick(groupPosition, childPosition);
		}

		/**
		 * Verarbeitet den Klick auf eine Kategorie.
		 * @param groupPosition Position der Gruppe.
		 * @param childPosition Position des Kindes, -1 fuer die Gruppe selbst.
		 */
		public final boolean handleClick(int groupPosition, int childPosition) {
			// The id is looked up again in CategoryManager's root children, not in the adapter.
			// Positions therefore match only while both hold the same list.
			try {
				long id = -1;
				if(childPosition == -1)
					id = CategoryManager.getInstance().getRootChildren().get(groupPosition).getId();
				else
					id = CategoryManager.getInstance().getRootChildren().get(groupPosition).getChildren().get(childPosition).getId();

				if(editMode) {
					// Editiere Kategorie.
					if(id > 0) {
						Intent data = new Intent();
						extras.putInt(StringDecoder.decode(222), 1);
						extras.putLong("PARAM_CATEGORY_ID", id);
						data.putExtras(extras);
						EventBus.getDefault().post(new ActivityResultHolder(Activity.RESULT_OK, data));
					}
				}
				else {
					// Kategorie dem Umsatz zuordnen.
					Umsatz u = AppState.accountRegistry.selectedUmsatz;
					// Only a TurnoverBase gets a category, and it is stored even when findById
					// returns null. In both cases the result 99 is posted afterwards.
					if(u instanceof TurnoverBase) {
						IBaseDto kategorie = CategoryManager.getInstance().findById(id);
						if(kategorie != null) {
							u.setCategoryId(kategorie.getId());
							TrackingHelper.checkEvent(TrackingEvent.KA_UMSATZ_KATEGORISIERT);
						}
						AppState.accountRegistry.store(u);
					}
					Intent data = new Intent();
					data.putExtra(StringDecoder.decode(222), 99);
					EventBus.getDefault().post(new ActivityResultHolder(Activity.RESULT_OK, data));
				}
			}
			catch(HinweisException e) {
				errorPresenter.show(e.getHinweisCode());
			}

			// Returning true marks every click as handled, including group clicks, so the list's
			// default handling does not run.
			return true;
		}
	}

	/**
	 * Adapter for categories. Based on ExpandableListAdapter. Shows the root categories as groups and their
	 * subcategories as children.
	 */
	public class CategoryListAdapter extends BaseExpandableListAdapter {

		/** List of category groups displayed in this adapter */
		public List<TreeNode> groups;

		public View.OnClickListener indicatorClickListener;

		/**
		 * The list is kept by reference, not copied. Changes made to it later show up only after
		 * the list is redrawn.
		 */
		public CategoryListAdapter(List<TreeNode> groups) {
			this.groups = groups;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return groups.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Ids are just positions, which matches hasStableIds returning false.
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			RowHolder holder;
			TreeNode kategorie = groups.get(groupPosition).getChildren().get(childPosition);
			// A newly inflated row stores its RowHolder in its tag, and a recycled convertView
			// gets its holder back from that tag.
			if(convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.category_list_entry_child, null);
				holder = new RowHolder();
				holder.title = (TextView)convertView.findViewById(ResourceIds7.categoryListEntryChildTitle);
				holder.icon = (ImageView)convertView.findViewById(ResourceIds7.categoryListEntryCategoryIcon);

				convertView.setTag(holder);
			}
			else
				holder = (RowHolder)convertView.getTag();

			holder.title.setText(kategorie.getTitle());
			int iconResId = CategoryManager.getIconResId(kategorie);
			// An icon id of 0 means the category has no icon of its own, so the default icon is
			// used.
			if(iconResId == 0)
				holder.icon.setImageResource(ResourceIds6.icon_default);
			else
				holder.icon.setImageResource(iconResId);

			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return groups.get(groupPosition).getChildren().size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groups.get(groupPosition);
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			RowHolder holder;
			TreeNode kategorie = groups.get(groupPosition);

			if(convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.category_list_entry_parent, null);
				holder = new RowHolder();
				holder.title = (TextView)convertView.findViewById(ResourceIds7.categoryListEntryParentTitle);
				holder.icon = (ImageView)convertView.findViewById(ResourceIds7.categoryListEntryCategoryIcon);
				holder.indicator = (ImageView)convertView.findViewById(ResourceIds7.categoryListEntryParentIndicatorIcon);
				// The listener is attached only here, when the row is inflated. Recycled rows
				// already carry it.
				holder.indicator.setOnClickListener(indicatorClickListener);

				convertView.setTag(holder);
			}
			else
				holder = (RowHolder)convertView.getTag();

			// Indicator icon. Only needed if there is a subtree.
			holder.indicator.setVisibility(kategorie.getChildren().size() > 0 ? View.VISIBLE : View.INVISIBLE);

			holder.title.setText(kategorie.getTitle());
			int iconResId = CategoryManager.getIconResId(kategorie);
			if(iconResId == 0)
				holder.icon.setImageResource(ResourceIds6.icon_default);
			else
				holder.icon.setImageResource(iconResId);

			// The group position goes into the indicator's tag so that the one shared click
			// listener can tell which group was tapped.
			holder.indicator.setTag(Integer.valueOf(groupPosition));

			// An expanded group shows the close icon, and a collapsed group shows the open icon.
			if(isExpanded)
				holder.indicator.setImageResource(ResourceIds6.expander_close);
			else
				holder.indicator.setImageResource(ResourceIds6.expander_open);

			return convertView;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public int getGroupCount() {
			return groups.size();
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	/**
	 * Child rows never set `indicator`, so it stays null in their holders.
	 */
	public class RowHolder {
		public TextView title;
		public ImageView icon;
		public ImageView indicator;
	}

}
