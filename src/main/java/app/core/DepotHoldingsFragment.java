/*
 * List fragment that shows the holdings rows of the selected account. It loads them through a
 * loader from the depotHoldings path of the turnover content provider. A picked row is reported to
 * the hosting activity through callbacks. These are resolved in onAttach and fall back to a no-op
 * set while detached. The options menu handles refresh, list filter, charting and transfers. The
 * nested cursor adapter fills each row's title, value, quantity-and-price line and
 * identifier-and-exchange line.
 */
package app.core;

import androidx.loader.app.LoaderManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.mobile.android.base.view.SaldoView;
import com.jaldavik.smob.android.BankingActivity;
import com.jaldavik.smob.android.IniChartingActivity;
import com.jaldavik.smob.android.TransferChooserActivity;
import com.jaldavik.smob.android.charting.ChartingActivity;
import com.jaldavik.smob.android.data.TurnoverContentProvider;

import app.nativebridge.StringDecoder;

public class DepotHoldingsFragment extends ListFragmentBase {

    /**
     * Host-side callbacks; onDepotSelected receives the holding passed to onResult.
     */
    public interface DepotHoldingsCallbacks extends HoldingsCallbacks {
        void onDepotSelected(SavingsPosition depot);

        /**
         * Fallback that ignores selections, reports the fragment as not selected and saves no
         * state, so callbacks never needs a null check.
         */
        class NoOpCallbacks implements DepotHoldingsCallbacks {
            @Override
            public void onDepotSelected(SavingsPosition depot) {
            }

            @Override
            public boolean onFragmentSelected(Fragment frag) {
                return false;
            }

            @Override
            public Parcelable saveState() {
                return null;
            }

            @Override
            public void onStateRestored(Parcelable state) {
            }
        }
    }

    /**
     * No context exists during field initialization, so the fragment starts with the no-op set.
     */
    public DepotHoldingsCallbacks callbacks = resolveCallbacks(null);

    public static ListFragmentBase newInstance() {
        // The selected account must exist here; a null result from findSelectedAccount makes getId
        // throw NullPointerException.
        final Long selectedAccountId = AppState.accountSync.findSelectedAccount().getId();
        final Bundle arguments = new Bundle();
        // The account id is stored as a Serializable Long under a decoded key.
        arguments.putSerializable(StringDecoder.decodeString(84), selectedAccountId);

        ListFragmentBase turns = new DepotHoldingsFragment();
        turns.setArguments(arguments);
        return turns;
    }

    /**
     * A null context gives the no-op fallback. A context that is not a CallbackProvider throws. A
     * resolver returning null also gives the fallback.
     */
    public final DepotHoldingsCallbacks resolveCallbacks(final Context context)
    {
        DepotHoldingsCallbacks callbacks= null;
        if (context != null) {
            if (!(context instanceof CallbackProvider)) {
                throw new IllegalStateException("Context must implement CallbackProvider");
            }

            // The callback is requested by interface class; an object of another type fails with
            // ClassCastException here.
            callbacks = (DepotHoldingsCallbacks) ((CallbackProvider) context).getCallback(DepotHoldingsCallbacks.class);
        }

        return callbacks == null ? new DepotHoldingsCallbacks.NoOpCallbacks() : callbacks;
    }

    @Override
    public void onResult(Object o) {
        // The result is cast to SavingsPosition, so any other type throws ClassCastException.
        callbacks.onDepotSelected((SavingsPosition) o);
    }

    @Override
    public HoldingsCallbacks getCallbacks() {
        return callbacks;
    }

    @Override
    public Uri getContentUri() {
        // Appends /depotHoldings to the provider's base content URI.
        return Uri.parse(TurnoverContentProvider.contentUri.toString() + "/depotHoldings");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter begins with a null cursor and no flags. Loader id 1 is then initialized with
        // this fragment as its callbacks, and initLoader reuses an existing loader with that id.
        adapter = new DepotHoldingsAdapter(SFApplication.getContext(), null, 0);

        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Activity activity = null;
        // Only an Activity context is used; any other context leaves callbacks unchanged.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        if (activity != null) {
            try {
                // A NullPointerException during resolution is swallowed and keeps the previous
                // callbacks, while an IllegalStateException from a non-provider activity still
                // propagates.
                callbacks = resolveCallbacks(activity);
            } catch (NullPointerException ignored) {
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reverting to the no-op set keeps later calls from reaching the detached activity.
        callbacks = resolveCallbacks(null);
    }

    @Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	    // On phones the refresh and search menus are always added; on tablets only when the host
	    // reports this fragment as selected.
	    if (!AppUtils.isTablet(getActivity()) || callbacks.onFragmentSelected(this)) {
		    inflater.inflate(MenuIds.refresh, menu);
		    inflater.inflate(MenuIds.search_list, menu);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The hosting activity must be a BankingActivity; its error handler is kept for refresh
		// and error display.
		errorHandler = ((BankingActivity) getActivity()).errorHandler;
		// The title is set and a refresh runs only when the host selects this fragment and the
		// selected account has a display name.
		if (callbacks.onFragmentSelected(this) && AppState.accountSync.findSelectedAccount() != null
				&& AppState.accountSync.findSelectedAccount().getDisplayName() != null) {
			getActivity().setTitle(AppState.accountSync.findSelectedAccount().getDisplayName());
			errorHandler.refresh();
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		BankAccount account = AppState.accountSync.findSelectedAccount();

		// A HinweisException from the refresh shows its code instead of propagating, and the
		// tracking event is sent only when the refresh did not throw.
		if (item.getItemId() == ResourceIds7.MenuAktualisieren) {
			try {
				errorHandler.refreshTurnovers(account, this);
				TrackingHelper.checkEvent(TrackingEvent.UL_UMSAETZE_AKTUALISIEREN_ACTIONBAR);
			} catch (HinweisException e) {
				errorHandler.showError(e.getHinweisCode());
			}
			return true;
		} else if (item.getItemId() == ResourceIds7.menu_list_filter) {
			showListFilter();
			return true;
		} else if (item.getItemId() == ResourceIds7.MenuCharting) {
			Intent chartingIntent;

			// Without charting in the licence info, the intent opens IniChartingActivity and
			// carries no account id.
			if (AppState.licenseInfo.chartingAvailable) {
				chartingIntent = new Intent(getActivity(), ChartingActivity.class);
				chartingIntent.putExtra("kontoId", account.getId());
			} else {
				chartingIntent = new Intent(getActivity(), IniChartingActivity.class);
			}

			startActivityForResult(chartingIntent, 9234);
			return true;
		} else if (item.getItemId() == ResourceIds7.MenuZahlungsverkehr) {
			Intent transfersIntent = new Intent(getActivity(), TransferChooserActivity.class);
			startActivityForResult(transfersIntent, 2);
			return true;
		}
		// Returning false lets other handlers process menu items not matched here.
		return false;
	}

	public class DepotHoldingsAdapter extends CursorHolder implements Filterable {

		public class DepotViewHolder {
			public TextView title;
			public TextView subtitle;
			public TextView detail;
			public SaldoView balance;
		}

		public DepotHoldingsAdapter(Context context, Cursor c, int flags) {
			super(context, c, flags);
		}

		@Override
		public void bindView(View itemLayout, Context context, Cursor cursor) {
			// newView attached the holder as the tag, so every row passed here carries one.
			final DepotViewHolder holder = (DepotViewHolder) itemLayout.getTag();
			BankAccount account = AppState.accountSync.findSelectedAccount();
			// With no selected account the row is not rebound and keeps any text from earlier use.
			if (account == null) {
				return;
			}
			SavingsPosition depot = DepotDao.fromCursor(cursor);
			// Only the first element of bezeichnung is shown as the title.
			holder.title.setText(depot.bezeichnung[0]);

			// One decoded placeholder is both the text shown for missing values and a value
			// treated as missing.
			String fallback = StringDecoder.decodeString(414);
			String saldo = depot.nominalerWert != null ? depot.nominalerWert : fallback;
			holder.balance.setSaldo(saldo);

			// Quantity and price are joined when both are present and differ from the placeholder,
			// e.g. '10' and '12,50' give '10 / 12,50'. Otherwise the one present is shown, or else
			// the placeholder.
			if (depot.stueckzahl != null && !depot.stueckzahl.equals(fallback)) {
				if (depot.kurs != null && !depot.kurs.equals(fallback)) {
					holder.subtitle.setText(depot.stueckzahl + " / " + depot.kurs);
				} else {
					holder.subtitle.setText(depot.stueckzahl);
				}
			} else {
				if (depot.kurs != null && !depot.kurs.equals(fallback)) {
					holder.subtitle.setText(depot.kurs);
				} else {
					holder.subtitle.setText(fallback);
				}
			}

			// The exchange part is appended only when boersenPlatz is non-empty, e.g. '123456' and
			// 'F' give '123456 / F'.
			if (depot.boersenPlatz == null || depot.boersenPlatz.length() <= 0) {
				holder.detail.setText(depot.kennnummer);
			} else {
				holder.detail.setText(depot.kennnummer + " / " + depot.boersenPlatz);
			}
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			LayoutInflater mInflater = LayoutInflater.from(context);
			// Inflating without a parent means the row root's layout parameters are not applied.
			View itemLayout = mInflater.inflate(R.layout.depot_bestand_eintrag, null);

			DepotViewHolder holder = new DepotViewHolder();
			holder.title = (TextView) itemLayout.findViewById(ResourceIds7.DepotBestandBezeichnung);
			holder.subtitle = (TextView) itemLayout.findViewById(ResourceIds7.DepotBestandStueckzahlKurs);
			holder.detail = (TextView) itemLayout.findViewById(ResourceIds7.DepotBestandWKNUndBoersenplatz);
			holder.balance = (SaldoView) itemLayout.findViewById(ResourceIds7.DepotBestandNominalerWert);
			// The holder is stored as the tag so bindView reaches the views without repeated
			// lookups.
			itemLayout.setTag(holder);

			return itemLayout;
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item id, so ids change when rows shift.
			return position;
		}

		@Override
		public Object getItem(int position) {
			// Converts the cursor at the position into a SavingsPosition; the result is null when
			// no account is selected or the base item is not a Cursor.
			Object itemAtPosition = super.getItem(position);
			BankAccount depotAccount = AppState.accountSync.findSelectedAccount();
			if (depotAccount == null) {
				return null;
			} else {
				return itemAtPosition instanceof Cursor
						? DepotDao.fromCursor((Cursor) itemAtPosition)
						: null;
			}
		}

	}

}
