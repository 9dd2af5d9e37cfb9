/*
 * Shows the stored send protocols as a list and passes a tapped entry to the hosting activity.
 * onCreate loads every Protokoll through ProtokollDatabase when the session in AppState is set, or
 * starts with an empty list, and hands the list to the inner ArrayAdapter, which fills one row
 * layout per entry. The host activity must implement ProtokollSelectionListener: onAttach casts it
 * and onListItemClick calls it with the row id and display name, and onDetach drops it. The
 * options menu adds a feedback entry whose visibility follows the license info and which opens
 * FeedbackSupportActivity.
 */
package com.jaldavik.smob.android.sendeprotokoll;

import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavik.smob.android.FeedbackSupportActivity;
import com.jaldavik.smob.android.model.Protokoll;

import java.util.ArrayList;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.DatabaseWrapper;
import app.core.MenuIds;
import app.core.ProtokollDatabase;
import app.core.ResourceIds7;

public class SendeprotokollListeFragment extends ListFragment {

  /**
   * Creates the fragment through Fragment.instantiate with an empty argument Bundle, so the
   * framework can rebuild it later without extra arguments.
   */
  public static SendeprotokollListeFragment newInstance(Context ctx) {
    return (SendeprotokollListeFragment) Fragment.instantiate(ctx, SendeprotokollListeFragment.class.getName(), new Bundle());
  }

  public ProtokollSelectionListener listener;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast throws ClassCastException when the host activity does not implement
    // ProtokollSelectionListener, so a wrong host fails on attach rather than on the first click.
    this.listener = (ProtokollSelectionListener) activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
    setHasOptionsMenu(true);

    DatabaseWrapper database = AppState.registry.protocolDao.session;
    // The list is loaded once per fragment creation; without a session the adapter gets an empty
    // list and the empty text from onViewCreated shows instead.
    ArrayList<Protokoll> data = (database == null) ? new ArrayList<Protokoll>() : ProtokollDatabase.loadProtokolle(database);
    ProtokollAdapter adapter = new ProtokollAdapter(getActivity(), data);
    setListAdapter(adapter);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(MenuIds.sendeprotokoll_liste, menu);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.listener = null;
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);

    ListAdapter adapter = l.getAdapter();
    // The position indexes the adapter's backing list, so this is the Protokoll shown in the
    // tapped row.
    Protokoll protokoll = (Protokoll) adapter.getItem(position);
    this.listener.onProtokollSelected(protokoll.rowId, protokoll.getDisplayName(getActivity()));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == ResourceIds7.MenuFeedbackSupportRequest) {
      Activity activity = getActivity();
      Intent targetIntent = new Intent(activity, FeedbackSupportActivity.class);
      startActivityForResult(targetIntent, 0);
      // Returning true consumes the selection so it is not passed on to other handlers.
      return true;
    }
    else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    MenuItem feedbackItem = menu.findItem(ResourceIds7.MenuFeedbackSupportRequest);
    // Runs each time before the menu is shown, so the entry follows any change of the feedback
    // flag in the license info.
    feedbackItem.setVisible(AppState.licenseInfo.feedbackEnabled);
  }

  /**
   * Binds Protokoll entries to rows; resource id 0 goes to the super constructor because getView
   * inflates its own row layout.
   */
  public class ProtokollAdapter extends ArrayAdapter<Protokoll> {
    public Context context;

    public ProtokollAdapter(Context context, ArrayList<Protokoll> protokolle) {
      super(context, 0, protokolle);
      this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

      Protokoll protokoll = getItem(position);

      // A recycled row is reused when the list supplies one; every child view is rebound below, so
      // nothing from a former entry stays visible.
      if (convertView == null) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        convertView = layoutInflater.inflate(R.layout.sendeprotokoll_liste_item, parent, false);
      }
      TextView kontoName = (TextView) convertView.findViewById(ResourceIds7.sendeprotokoll_liste_item_kontoname);
      ImageView hinweis = (ImageView) convertView.findViewById(ResourceIds7.sendeprotokoll_liste_item_hinweis);
      TextView trName = (TextView) convertView.findViewById(ResourceIds7.sendeprotokoll_liste_item_transaktionsname);
      TextView datum = (TextView) convertView.findViewById(ResourceIds7.sendeprotokoll_liste_item_datum);
      ImageView typ = (ImageView) convertView.findViewById(ResourceIds7.sendeprotokoll_liste_item_typ);

      kontoName.setText(protokoll.title);
      String logFehler = protokoll.hasErrorFeedback;
      // The notice icon shows only when the error flag equals the decoded string; a null flag
      // hides it.
      if (logFehler != null && logFehler.equals(StringDecoder.decode(1992))) {
        hinweis.setVisibility(View.VISIBLE);
      } else {
        hinweis.setVisibility(View.GONE);
      }
      trName.setText(protokoll.getDisplayName(context));
      datum.setText(protokoll.timestamp);
      typ.setImageResource(protokoll.getIconResId());
      boolean isLicensed = AppState.licenseInfo.isLicensed();
      // The type icon is set for every row but shown only while the license info reports a
      // license.
      typ.setVisibility(isLicensed? View.VISIBLE : View.GONE);

      return convertView;
    }

  }

  /**
   * Implemented by the host activity; receives the row id and display name of the chosen protocol.
   */
  public interface ProtokollSelectionListener {
    void onProtokollSelected(long row, String type);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Set here and not in onCreate because ListFragment can set the empty text only once its
    // content view exists.
    setEmptyText(getActivity().getString(StringResourceIds.keine_sendeprotokolle_vorhanden));
  }
}
