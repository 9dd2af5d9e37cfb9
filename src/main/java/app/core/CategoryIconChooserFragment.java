/*
 * Shows a titleless dialog with a grid of category icons. onCreateView inflates the layout and
 * configures the dialog window, then onActivityCreated loads the icon names from a string array
 * resource and binds them to the grid. The grid uses IconAdapter, which maps each name to a
 * drawable through CategoryManager.getIconResIdByName, and IconClickListener, which is given this
 * fragment to handle taps. onActivityCreated reads getView(), so it relies on onCreateView having
 * returned a view first.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class CategoryIconChooserFragment extends BaseDialogFragment2 {
  
  public static interface IconSelectionListener {
  }
  
  public String[] iconNames;
  public IconSelectionListener listener;
  
  /**
   * Fragment.instantiate creates the fragment reflectively by class name and attaches args as its
   * arguments bundle.
   */
  public static CategoryIconChooserFragment newInstance(Context context, Bundle args) {
    return (CategoryIconChooserFragment) Fragment.instantiate(
        context, CategoryIconChooserFragment.class.getName(), args);
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Retaining the instance keeps this fragment object, and fields such as listener, across
    // configuration changes such as rotation.
    setRetainInstance(true);

    // Load icon names
    Resources res = getResources();
    iconNames = res.getStringArray(Res.category_icon_names);

    // Setup view
    GridView grid = (GridView)getView().findViewById(ResourceIds7.categoryIconChooserGrid);
    grid.setAdapter(new IconAdapter(iconNames));
    grid.setOnItemClickListener(new IconClickListener(this));
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.category_icon_chooser, container, false);
    // requestWindowFeature has to run before the dialog's content view is set, and DialogFragment
    // sets it only after onCreateView returns, so this is the last safe place. Disabling
    // outside-touch cancel means a tap outside the dialog does not close it.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(false);
    return view;
  }
  
  public class IconAdapter extends BaseAdapter {
    
    public String[] names;
    
    public IconAdapter(String[] names) {
      super();
      this.names = names;
    }
    
    @Override
    public int getCount() {
      return names.length;
    }
    
    @Override
    public Object getItem(int position) {
      return names[position];
    }
    
    @Override
    public long getItemId(int position) {
      // The position also serves as the id because the names carry no ids of their own.
      return position;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
      
      // Reuse or create view
      IconViewHolder holder;
      // A null view means there is no recycled row, so one is inflated and its ImageView is cached
      // in an IconViewHolder stored as the tag. A recycled row gets its holder back from the tag,
      // which avoids another findViewById.
      if (view == null) {
        view = getActivity().getLayoutInflater().inflate(R.layout.category_icon_chooser_entry, null);
        holder = new IconViewHolder();
        holder.icon = (ImageView)view.findViewById(ResourceIds7.categoryIconChooserEntryIcon);
        view.setTag(holder);
      } else {
        holder = (IconViewHolder) view.getTag();
      }
      
      // Fill view
      holder.icon.setImageResource(CategoryManager.getIconResIdByName(names[position]));
      
      // Return the view
      return view;
    }
    
    public class IconViewHolder {
      public ImageView icon;
    }
  }
  
}
