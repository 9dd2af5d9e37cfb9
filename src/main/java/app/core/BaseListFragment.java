/*
 * Keeps a list screen's activated row, scroll position and activate-on-click flag across pause,
 * resume and saved state. onCreate restores them and onPause records the first visible row.
 * onResume, only while logged in, sets or clears the choice mode, refreshes the adapter, rechecks
 * the activated row and scrolls back. A MenuHelper follows onStart and onStop, and subclasses
 * handle row clicks.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

public abstract class BaseListFragment extends AbstractListFragment implements FragmentCallback {
  /**
   * -1 means no row is activated, and the value is written to saved state only when it is not -1.
   */
  public int activatedPosition = -1;
  public MenuHelper lifecycleHelper;
  public boolean pendingSelect = false;
  public boolean activateOnClick = false;
  public int scrollPosition = 0;
  public List<Handler> pendingHandlers = new ArrayList<>();

  /**
   * Always stores the index, but checks a row only when activateOnClick is set and the view
   * exists. Passing -1 checks row 0 while the field stays -1.
   */
  public void setActivatedPosition(int index) {
    activatedPosition = index;
    if (!activateOnClick) return;
    if (getView() == null) return;
    if (index == -1) index = 0;
    ensureList();
    listView.setItemChecked(index, true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    lifecycleHelper = new MenuHelper(this);
    if (savedInstanceState == null) {
      // Only on a fresh creation: queues a handler that, once messaged, simulates a click on row 0
      // by building its view from the adapter. It fires only if pendingSelect is set and row 0 is
      // activated.
      pendingHandlers.add(new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          if (pendingSelect && activatedPosition == 0) {
            ListAdapter listadapter = adapter;
            ensureList();
            ListView listview = listView;
            View view = listadapter.getView(activatedPosition, null, listview);
            onListItemClick(listview, view, activatedPosition, listadapter.getItemId(activatedPosition));
          }
        }
      });
    }
    if (savedInstanceState != null) {
      // Missing keys fall back to a scroll position of 0 and activate-on-click false.
      scrollPosition = savedInstanceState.getInt(StringDecoder.decode(118), 0);
      activateOnClick = savedInstanceState.getBoolean("com.jaldavik.mobile.android.base.app.BaseListFragment.STATE_ACTIVATE_ON_CLICK", false);
    }
    // Without this key activatedPosition keeps its initial -1.
    if (savedInstanceState != null && savedInstanceState.containsKey("activated_position")) activatedPosition = savedInstanceState.getInt("activated_position");
  }

  @Override
  public void onPause() {
    super.onPause();
    ensureList();
    // Saved so onResume can scroll back; for example, a list left at row 12 returns to row 12.
    scrollPosition = listView.getFirstVisiblePosition();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Nothing is reapplied until the user is logged in.
    if (!LoginController.instance.isLoggedIn()) return;
    boolean activate = activateOnClick;
    ensureList();
    final ListView list = listView;
    if (activate) {
      list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    } else {
      ensureList();
      ListView listview = listView;
      int choiceMode = listview.getChoiceMode();
      // With CHOICE_MODE_NONE there is nothing to clear.
      if (choiceMode != ListView.CHOICE_MODE_NONE) {
        if (choiceMode > 0) {
          ensureList();
          ListView listview1 = listView;
          listview1.clearChoices();
          for (int i = 0; listview1.getChildCount() > i; i++) listview1.setItemChecked(i, false);
        }
        listview.post(new ListViewRunnable(this, listview, 0));
      }
    }
    // A pending selection with no activated row defaults to row 0, which also satisfies the
    // condition of the handler queued in onCreate.
    if (pendingSelect && activatedPosition == -1) activatedPosition = 0;
    // The adapter is refreshed before the row is rechecked, so the check applies to current data.
    if (adapter instanceof BaseAdapter) ((BaseAdapter) adapter).notifyDataSetChanged();
    if (activatedPosition != -1) setActivatedPosition(activatedPosition);
    if (scrollPosition > 0) {
      ensureList();
      // Scrolls only when the list sits at the top, so a position the list kept on its own is not
      // overridden.
      if (listView.getFirstVisiblePosition() <= 0) {
        ensureList();
        listView.setSelectionFromTop(scrollPosition, 0);
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (activatedPosition != -1) outState.putInt("activated_position", activatedPosition);
    outState.putInt("com.jaldavik.mobile.android.base.app.BaseListFragment.STATE_SCROLL_POSITION", scrollPosition);
    outState.putBoolean("com.jaldavik.mobile.android.base.app.BaseListFragment.STATE_ACTIVATE_ON_CLICK", activateOnClick);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleHelper.start();
  }

  @Override
  public void onStop() {
    super.onStop();
    lifecycleHelper.stop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (lifecycleHelper.isEnabled()) {
      getActivity().invalidateOptionsMenu();
    }
    ensureList();
    ListView listview = listView;
    listview.setSelector(DrawableIds3.list_item_selector);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // The id comes from the fragment arguments and is looked up in the activity, not in this
      // fragment's view.
      int emptyViewId = bundle.getInt("com.jaldavik.mobile.android.base.app.BaseListFragment.CUSTOM_EMPTY_VIEW");
      View customEmptyView = getActivity().findViewById(emptyViewId);
      if (customEmptyView != null) {
        listview.setEmptyView(customEmptyView);
        // With a custom empty view, the layout's own empty view is hidden.
        if (emptyViewId != android.R.id.empty) {
          View defaultEmptyView = view.findViewById(android.R.id.empty);
          if (defaultEmptyView != null) defaultEmptyView.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public void onNoop() {
  }

  @Override
  public void onFragmentReady(androidx.fragment.app.Fragment fragment) {
  }

  @Override
  public abstract void onListItemClick(ListView listView, View view, int position, long id);
}
