/*
 * Shows the details of one account turnover and lets the user act on it. onCreate looks up the
 * turnover and its account from the ids in the arguments, createView picks a layout by the
 * turnover's concrete type, and bindDetails fills each label/value row through setDetailRow,
 * hiding rows that have no usable value. For turnovers with a photo pager, TurnoverPagerAdapter
 * supplies the pages, and the page position is kept in the static savedPagePosition across pause
 * and resume. onStart and the comment watcher set pendingUpdate, and onPause writes the turnover
 * back to the registry once and resets that mode.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.mobile.android.base.tracking.TrackingScreen;
import com.jaldavik.smob.android.BankingActivity;
import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.model.Umsatz;
import com.jaldavik.smob.android.transfer.TransferActivity;

import java.util.List;

import app.nativebridge.StringDecoder;

public class TurnoverDetailsFragment extends BaseFragment implements TurnoverPhotoFragment.PhotoChangeListener {

	/**
	 * Shared by all instances and replaced on every newInstance call; bindDetails reads it to
	 * resolve the turnover type text, so newInstance must have run before any details are bound.
	 */
	public static TurnoverHelper turnoverHelper;
    /**
     * Static, so it outlives this fragment: onPageSelected and onPause write it, and onResume
     * copies it back into the listener, so a newly created detail fragment starts from the last
     * page seen.
     */
    public static int savedPagePosition = 0;

	public ErrorPresenter errorReporter;
    public ViewPager viewPager;
    public PagerListener pageIndicator;
    public PagerAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener;

	public Umsatz turnover = null;
	public BankAccount account = null;
	public Benutzer user = null;
	public long accountId;
	public long turnoverId;
	/**
	 * Set in createView after the first bind and again in onActivityCreated; the refresh task is
	 * only posted once this is true.
	 */
	public boolean activityCreated = false;

	/**
	 * Cleared in createView for BankTransaction turnovers, and every pager setup below checks it
	 * first, so such turnovers never get a page limit or a pager adapter.
	 */
	public boolean showPager = true;

	/**
	 * Created with the fragment, so it posts to the looper of the thread that built the fragment;
	 * createView, onResume and onActivityCreated queue their tasks here so they run after the
	 * current lifecycle call returns.
	 */
	public Handler handler = new Handler();
	/**
	 * Holds the last MasterRefreshTask so onActivityCreated can post it again and onPause can
	 * remove it before it runs on a paused fragment.
	 */
	public Runnable pendingRunnable;
	/**
	 * Tells onPause whether the turnover must be written back; NONE means nothing to save.
	 */
	public UpdateMode pendingUpdate = UpdateMode.NONE;
	/**
	 * Kept so addCommentWatcher can detach the previous watcher before setting the stored note;
	 * otherwise that setText would fire afterTextChanged, mark a FULL_UPDATE with no user edit,
	 * and each bind would stack one more watcher.
	 */
	private TextWatcher commentWatcher;

	/**
	 * Replaces the static turnoverHelper with one built from this context, then passes the
	 * arguments through unchanged.
	 */
	public static TurnoverDetailsFragment newInstance(Context context, Bundle arguments) {
		turnoverHelper = new TurnoverHelper(context);

		TurnoverDetailsFragment fragment = new TurnoverDetailsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Created before the lookups because the catch block below reports through it.
		errorReporter = new ErrorPresenter(getActivity());

		if (getArguments() != null) {
			// Missing ids default to 0; the turnover found here may be null, which createView and
			// onResume both check, and onResume may replace it with the registry's selected one.
			accountId = getArguments().getLong("EXTRA_ID_KONTO", 0);
			turnoverId = getArguments().getLong("EXTRA_ID_TURNOVER", 0);
			turnover = AppState.accountRegistry.findTurnover(accountId, turnoverId);
			try {
				account = AppState.accountRegistry.findAccountById(accountId, false);
				if (account != null) {
					// The user is kept for the return transfer, which checks whether it is an
					// IBAN-only user.
					user = account.account.getAktuellerBenutzer();
				}
			} catch (HinweisException e) {
				errorReporter.report(e.getHinweisCode());
			}
		}

		// Ressourcen initialisieren
		setHasOptionsMenu(true);
	}

	@Override
	public void onPhotosChanged() {
		// Called by the photo pages when their photos change. It rebuilds the detail view by
		// removing the fragment tagged FRAGMENT_TURNOVERDETAILS and showing a fresh detail for the
		// registry's current account and selectedUmsatz; nothing happens when that tag is not
		// found or the activity is finishing.
		if ((BankingActivity) getActivity() != null && !((BankingActivity) getActivity()).isFinishing()) {
			BankingActivity activity = (BankingActivity) getActivity();
			try {
				// Vorhandene Detailansicht entfernen und neu anzeigen
				Fragment fragment = activity.navigator.fragmentManager.findFragmentByTag("FRAGMENT_TURNOVERDETAILS");
				if (fragment != null) {
					FragmentManager fragmentManager = activity.navigator.fragmentManager;
					fragmentManager.beginTransaction().remove(fragment).commit();
					activity.navigator.showMasterFragment(
							activity.navigator.createTurnoverDetail(
									AppState.accountRegistry.getCurrentAccount().getId(),
									AppState.accountRegistry.selectedUmsatz.getId()),
							"FRAGMENT_TURNOVERDETAILS", true);
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView;

		// A turnover that is neither BankTransaction2 nor BankTransaction, including a null
		// turnover, gets the umsatz_kk_details layout.
		if (turnover instanceof BankTransaction2) {
			contentView = inflater.inflate(R.layout.umsatz_details, container, false);
		} else if (turnover instanceof BankTransaction) {
			contentView = inflater.inflate(R.layout.bausparumsatz_details, container, false);
			showPager = false;
		} else {
			contentView = inflater.inflate(R.layout.umsatz_kk_details, container, false);
		}

		// Each layout may lack some of these views, so the status bar and the pager are
		// null-checked before use; the status bar only shows on tablets.
		View statusBar = contentView.findViewById(ResourceIds7.saldoBar);
		pageIndicator = (PagerListener) contentView.findViewById(ResourceIds7.indicator);
		viewPager = (ViewPager) contentView.findViewById(ResourceIds7.umsatz_details_view_pager_photos);
		pageChangeListener = new PageChangeListener();

		getActivity().getTitle();
		if (statusBar != null) {
			statusBar.setVisibility(AppUtils.isTablet(getActivity()) ? View.VISIBLE : View.GONE);
		}

		// Listener nur setzen, wenn das ViewPager-Widget vorhanden ist
		if (viewPager != null)
			viewPager.addOnPageChangeListener(pageChangeListener);

		if (turnover != null) {
			if (showPager) {
				// The limit equals the sub-entry count so every photo page stays alive: with 3
				// sub-entries the adapter has 4 pages, and a limit of 3 on each side of the
				// current page keeps all 4 retained.
				viewPager.setOffscreenPageLimit(turnover.getSubEntryCount());
			}
			// Daten anzeigen
			bindDetails(turnover);
			// Set here as well as in onActivityCreated, so the refresh task below is posted as
			// soon as it is created.
			activityCreated = true;

			// Documents are loaded from DocumentSyncManager only when the turnover has no
			// sub-entries yet, keyed by the registry's current account and the turnover's
			// referenceCode.
			boolean subEntriesFound = false;
			if (turnover.subEntries != null && turnover.subEntries.size() > 0)
				subEntriesFound = true;

			if (!subEntriesFound) {
				turnover.setSubEntries(DocumentSyncManager.getInstance().loadDocuments(
						AppState.accountRegistry.getCurrentAccount().getId(), turnover.referenceCode));
			}

			// Adapter/Container mit Daten füllen
			if (showPager) {
				// The adapter counts the sub-entries at construction time, so it must be built
				// after the documents above are loaded.
				pagerAdapter = new TurnoverPagerAdapter(getChildFragmentManager(), turnover);
				pendingRunnable = new MasterRefreshTask(this);
				if (activityCreated)
					handler.post(pendingRunnable);
			}

		}

		return contentView;
	}

	/**
	 * Records the selected page both in the static savedPagePosition and in currentPage, which
	 * onPause and onActivityResult read back through a cast of pageChangeListener.
	 */
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		public int currentPage = 0;

		// aktuelle Seitenposition merken
		@Override
		public void onPageSelected(int position) {
			savedPagePosition = position;
			currentPage = position;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int position) {
		}
	}

    /**
     * Supplies one TurnoverPhotoFragment per page; being a state adapter, it keeps only the saved
     * state of pages that are off screen.
     */
    public class TurnoverPagerAdapter extends FragmentStatePagerAdapter {

		public final Umsatz turnover;
		public int pageCount = 0;

        public TurnoverPagerAdapter(FragmentManager fragmentManager, Umsatz turnover) {
			super(fragmentManager);
			this.turnover = turnover;
			pageCount = turnover.getSubEntryCount();
			// One extra page is added while there are fewer than six sub-entries: 2 give 3 pages,
			// 5 give 6, and 6 or more give exactly that count.
			pageCount = pageCount < 6 ? pageCount + 1 : pageCount;
		}

		@Override
		public int getCount() {
			return pageCount;
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning -1, the value of PagerAdapter.POSITION_NONE, tells the ViewPager that no
			// existing page keeps its place, so all pages are recreated after
			// notifyDataSetChanged.
			return -1;
		}

		@Override
		public void notifyDataSetChanged() {
			// The count is recomputed before calling super so the ViewPager reads the new page
			// count when it refreshes.
			pageCount = turnover.getSubEntryCount();
			pageCount = pageCount < 6 ? pageCount + 1 : pageCount;
			super.notifyDataSetChanged();
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public Fragment getItem(int index) {
			// Each page gets its index plus the outer fragment's account and turnover ids, so the
			// photo page looks the turnover up again instead of receiving the adapter's object.
			Fragment fragment;
			Bundle args = new Bundle();
			// The index is stored under the key returned by StringDecoder.decode(660), which the
			// photo page must read with the same key.
			args.putInt(StringDecoder.decode(660), index);
			args.putLong("EXTRA_ID_KONTO", accountId);
			args.putLong("EXTRA_ID_TURNOVER", turnoverId);
			fragment = new TurnoverPhotoFragment();

			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * MARK_AS_READ is set by onStart when it clears the flag, FULL_UPDATE by an edit of the
	 * comment field; onPause writes the turnover in both cases.
	 */
	public enum UpdateMode {
		NONE, MARK_AS_READ, FULL_UPDATE
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Covers a task created in createView before the activity was ready; it may then be posted
		// a second time.
		if (pendingRunnable != null) {
			handler.post(pendingRunnable);
		}

		activityCreated = true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 100 and 102 move the pager to its last page and then fall through into 101, which
		// only refreshes the master list; 111 rebinds from the registry's selectedUmsatz. Every
		// result is then forwarded to all child fragments, whatever the code.
		switch (requestCode) {
		case 100:
		case 102:
			try {
				// Any exception here, for example when no pager or adapter exists, is caught so
				// the master refresh still runs.
				viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
				((PageChangeListener) pageChangeListener).currentPage = pagerAdapter.getCount() - 1;
			} catch (Exception e) {
			}
			// weiter mit dem Neuladen der Master-Liste
		case 101:
			refreshMasterFragment();
			break;
		case 111:
			turnover = AppState.accountRegistry.selectedUmsatz;
			bindDetails(turnover);
			refreshMasterFragment();
			break;
		default:
			break;
		}
		// The photo pages are children of this fragment, so they only see the result because of
		// this loop.
		List<Fragment> existingFragmentList = getChildFragmentManager().getFragments();
		if (existingFragmentList != null) {
			for (Fragment fragment : existingFragmentList) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Reloads the master list beside the details; on phones that list is not on screen, so nothing
	 * is done.
	 */
	public final void refreshMasterFragment() {
		// Wenn "Smartphone", dann den MasterFragment nicht neu laden
		if (!AppUtils.isTablet(getActivity()))
			return;
		try {
			// The master list is looked up in this fragment's own manager by the master container
			// id; a missing fragment or one of another type ends in the caught exception.
			MasterListFragment masterListFragment = (MasterListFragment) getFragmentManager().findFragmentById(
					ResourceIds7.master);
			masterListFragment.refreshList();

		} catch (Exception e) {
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Dropping the queued refresh stops it from running while the fragment is paused.
		handler.removeCallbacks(pendingRunnable);
		if (pendingUpdate != UpdateMode.NONE) {
			// clearData is called before the registry update in both modes, as the comment watcher
			// also does after each edit.
			turnover.clearData();
			try {
				if (pendingUpdate == UpdateMode.MARK_AS_READ) {
					AppState.accountRegistry.updateTurnover(turnover);
				} else if (pendingUpdate == UpdateMode.FULL_UPDATE) {
					AppState.accountRegistry.updateTurnover(turnover);
				}
			} catch (HinweisException e) {
				errorReporter.report(e.getHinweisCode());
			}
			// Reset so a later pause without new changes writes nothing.
			pendingUpdate = UpdateMode.NONE;
		}

		// save the viewpager position
		savedPagePosition = ((PageChangeListener) pageChangeListener).currentPage;
	}

	/**
	 * Zurücksetzen des Flag
	 */
	@Override
	public void onStart() {
		super.onStart();

		// Opening a flagged turnover clears its flag and counts it down on the current account; at
		// 1 the count would reach 0, so it is set back to 1 and resetPendingCount is called
		// instead. A count of 3 becomes 2, a count of 0 stays 0, and a failure in
		// resetPendingCount is ignored.
		if (turnover != null && turnover.flagged) {
			turnover.flagged = false;
			pendingUpdate = UpdateMode.MARK_AS_READ;
			BankAccount account = AppState.accountRegistry.getCurrentAccount();
			if (account != null) {
				if (account.turnoverCount > 0) {
					account.turnoverCount--;
					if (account.turnoverCount == 0) {
						try {
							account.turnoverCount = 1;
							AppState.accountRegistry.resetPendingCount();
						} catch (HinweisException e) {
						}
					}
				}
			}
		}
	}
	
	@Override
    public void onResume() {

	    super.onResume();

        // On every resume the turnover is replaced by the registry's current one, if any, and its
        // documents are reloaded. This overrides the turnover found in onCreate.
        if (AppState.accountRegistry.selectedUmsatz != null) {
            turnover = AppState.accountRegistry.selectedUmsatz;
        }
        if (turnover != null) {
            turnover.flagged = false;
            turnover.setSubEntries(DocumentSyncManager.getInstance()
                    .loadDocuments(AppState.accountRegistry.getCurrentAccount().getId(),
                            turnover.referenceCode));
        }

        // Uses the adapter from createView or the previous resume, since the new one is built
        // below; a pager with one page has nothing to restore.
        if (pagerAdapter != null && pagerAdapter.getCount() > 1)
        {
            ((PageChangeListener) pageChangeListener).currentPage = savedPagePosition;

        }

        if (showPager && turnover != null) {
            // The adapter is rebuilt on every resume so it reflects the documents just reloaded;
            // the three tasks are posted in this order and each receives this fragment.
            pagerAdapter = new TurnoverPagerAdapter(getChildFragmentManager(), turnover);
            pendingRunnable = new MasterRefreshTask(this);
            if (activityCreated)
                handler.post(pendingRunnable);
            if (pagerAdapter != null)
                handler.post(new PageSyncTask(this));
            if (pageIndicator != null)
                handler.post(new RunnableTask(this));
        }

		if (turnover != null) {
		    this.bindDetails(turnover);
            if(pageIndicator != null)
            {
                // The indicator is shown only when the turnover reports sub-entries.
                int indicatorVisibility = turnover.hasSubEntries ? View.VISIBLE : View.GONE;
                ((View)pageIndicator).setVisibility(indicatorVisibility);
            }
		    
		}
	
		TrackingHelper.checkScreen(TrackingScreen.UMSATZDETAILS);
		
	}

	/**
	 * Detailseite anzeigen
	 * 
	 * @param umsatz
	 */
	public final void bindDetails(Umsatz umsatz) {
		// Returns early while the fragment has no view, so callers may invoke it at any point in
		// the lifecycle.
		if (getView() == null) {
			return;
		}

		// The category row needs the categories license and a TurnoverBase, and is skipped for a
		// BankTransaction2 whose detail.deleted2 is TRUE; the text and icon are only filled when
		// CategoryManager knows the category id, and tapping the icon opens the chooser.
		if (AppState.licenseInfo.categoriesEnabled) {
			if (umsatz instanceof TurnoverBase
					&& (!(umsatz instanceof BankTransaction2) || !Boolean.TRUE.equals(((BankTransaction2) umsatz).detail.deleted2))) {
				getView().findViewById(ResourceIds7.UmsatzDetailsKategorie).setVisibility(View.VISIBLE);
				TextView textViewCategoryText = (TextView) getView().findViewById(ResourceIds7.UmsatzDetailsKategorieTitle);
				ImageView imageViewCategoryIcon = (ImageView) getView().findViewById(ResourceIds7.UmsatzDetailsKategorieIcon);
				imageViewCategoryIcon.setOnClickListener(new CategoryChooserClickListener(TurnoverDetailsFragment.this));

				TreeNode category = CategoryManager.getInstance().findById(umsatz.categoryId);
				if (category != null) {
					textViewCategoryText.setText(category.getTitle());
					imageViewCategoryIcon.setImageResource(CategoryManager.getIconResId(category));
				}
			}
		}

		if (umsatz instanceof BankTransaction2) {
			BankTransaction2 buchung = (BankTransaction2) umsatz;

			String name = buchung.getDisplayCounterparty();
			String kontonummer = buchung.getReference2();
			String bankleitzahl = buchung.getDisplayName2();

			// The three values are used without null checks here and below, so the getters are
			// expected to return non-null strings.
			if (!name.isEmpty() || !kontonummer.isEmpty() || !bankleitzahl.isEmpty()) {

				View accountViewContainer = getView().findViewById(ResourceIds7.ContainerKontoverbindung);
				if (accountViewContainer != null) {
					accountViewContainer.setVisibility(View.VISIBLE);
				}
			}

			// A value longer than 10 characters is treated as an IBAN: the label switches to
			// umsatz_details_iban and the value is passed through BankingUtils.formatGroupedString
			// before display.
			if (kontonummer.length() > 10) {
				TextView kontonummerLabel = (TextView) getView().findViewById(ResourceIds7.UmsatzDetailsLabelKtoNr);
				kontonummerLabel.setText(StringResourceIds.umsatz_details_iban);
				kontonummer = BankingUtils.formatGroupedString(kontonummer);
			}

			TextView accountStatusTextView = (TextView) getView().findViewById(
					ResourceIds7.UmsatzDetailsKontoverbindungLabel);
			if (accountStatusTextView != null) {
				// A sortOrder of 0 or more labels the counterparty as auftraggeber, a negative one
				// as empfaenger.
				if (buchung.data.sortOrder >= 0) {
					accountStatusTextView.setText(StringResourceIds.auftraggeber);
				} else {
					accountStatusTextView.setText(StringResourceIds.empfaenger);
				}
			}

            // Bei Rücküberweisungen wird die Namenszeile ausgeblendet
            String counterpartyDisplay = buchung.isReturnTransaction() ? null : name;
			setDetailRow(ResourceIds7.UmsatzDetailsNameBez, ResourceIds7.UmsatzDetailsNameWert, counterpartyDisplay);

			setDetailRow(ResourceIds7.UmsatzDetailsKontonummerBez, ResourceIds7.UmsatzDetailsKontonummerWert,
					kontonummer);
			setDetailRow(ResourceIds7.UmsatzDetailsBankleitzahlBez, ResourceIds7.UmsatzDetailsBankleitzahlWert,
					bankleitzahl);
			
            // Likewise, more than 8 characters switches the label to umsatz_details_bic; the value
            // row was already set above.
            if (bankleitzahl.length() > 8) {
                ((TextView) getView().findViewById(ResourceIds7.UmsatzDetailsLabelBlz))
                        .setText(StringResourceIds.umsatz_details_bic);
            }
			setDetailRow(ResourceIds7.UmsatzDetailsBankBez, ResourceIds7.UmsatzDetailsBankWert, buchung.remoteName);

			// Betragsformatierung
			String betrag = buchung.formatAmount() + " " + getString(StringResourceIds.waehrungssymbol);

			setDetailRow(ResourceIds7.UmsatzDetailsBetragBez, ResourceIds7.UmsatzDetailsBetragWert, betrag);

			final String verwendungszweck = buchung.data.currency;

            // When the text in data.currency starts with the turnover's prefix, the extracted
            // purpose is shown first, then a blank line and the full text; a null text hides the
            // row.
            boolean hasPrefix = verwendungszweck != null ? buchung.startsWithPrefix(verwendungszweck) : false;
			setDetailRow(ResourceIds7.UmsatzDetailsVwzBez, ResourceIds7.UmsatzDetailsVwzWert,
					hasPrefix ? buchung.extractPurpose(null) + "\n\n" + verwendungszweck : verwendungszweck);

			setDetailRow(ResourceIds7.UmsatzDetailsDatumBez, ResourceIds7.UmsatzDetailsDatumWert, buchung.bookingDate);

			setDetailRow(ResourceIds7.UmsatzDetailsValutaBez, ResourceIds7.UmsatzDetailsValutaWert, buchung.valueDate);

			// The comment field is hidden when comments are unlicensed or deleted2 is TRUE;
			// otherwise the watcher is attached again with the stored note.
			if (AppState.licenseInfo.commentsEnabled == false || Boolean.TRUE.equals(buchung.detail.deleted2)) {
				getView().findViewById(ResourceIds7.UmsatzDetailsKommentarEditText).setVisibility(View.GONE);
			} else {
				addCommentWatcher();
			}
			
			if (Boolean.TRUE.equals(buchung.detail.deleted2))
			{
				getView().findViewById(ResourceIds7.umsatz_details_layout_photos).setVisibility(View.GONE);
			}

			String umsatzart = null;
			// The turnover text from resolveText is only tried when licensed and the current
			// account's user has RzId 8; a null or blank result falls back to the type label
			// resolved from detail.nickname.
			if (AppState.licenseInfo.turnoverTextEnabled
					&& AppState.accountRegistry.getCurrentAccount() != null
					&& AppState.accountRegistry.getCurrentAccount().user != null
					&& AppState.accountRegistry.getCurrentAccount().user.getRzId() == 8)
				umsatzart =  turnoverHelper.resolveText(buchung.detail.lastName);
					
			if (umsatzart == null || umsatzart.trim().equals("")){
				umsatzart = turnoverHelper.resolveTypeLabel(buchung.detail.nickname);
			}

			setDetailRow(ResourceIds7.UmsatzDetailsUmsatzartBez, ResourceIds7.UmsatzDetailsUmsatzartWert, umsatzart);

			String zahlungsidentifikation = buchung.detail.prefix;
			String mandatsreferenz = buchung.detail.locality;
			String endToEndReferenz = buchung.detail.iban;
			String nameServiceRz = buchung.serviceName;
			String abweichenderZahlungsempfaenger = buchung.detail.street;
			String abweichenderZahlungspflichtiger = buchung.detail.faxNumber;
			String kundenReferenz = buchung.detail.phone;
			String lastschriftUrsprungsbetrag = buchung.directDebitOriginalAmount;
			String entgeltFremd = buchung.foreignFee;
			String entgeltEigen = buchung.ownFee;

			// The extra-information block is shown when any of the ten values is non-empty; each
			// row inside it is still hidden on its own by setDetailRow when its value is null.
			if ((zahlungsidentifikation != null && !zahlungsidentifikation.isEmpty())
					|| (mandatsreferenz != null && !mandatsreferenz.isEmpty())
					|| (endToEndReferenz != null && !endToEndReferenz.isEmpty())
					|| (nameServiceRz != null && !nameServiceRz.isEmpty())
					|| (abweichenderZahlungsempfaenger != null && !abweichenderZahlungsempfaenger.isEmpty())
					|| (abweichenderZahlungspflichtiger != null && !abweichenderZahlungspflichtiger.isEmpty())
					|| (kundenReferenz != null && !kundenReferenz.isEmpty())
					|| (lastschriftUrsprungsbetrag != null && !lastschriftUrsprungsbetrag.isEmpty())
					|| (entgeltFremd != null && !entgeltFremd.isEmpty())
					|| (entgeltEigen != null && !entgeltEigen.isEmpty())) {
				View dataViewContainer = getView().findViewById(ResourceIds7.ContainerWeitereInformationen);
				if (dataViewContainer != null) {
					dataViewContainer.setVisibility(View.VISIBLE);
				}
			}

			setDetailRow(ResourceIds7.UmsatzDetailsNameServiceRzBez, ResourceIds7.UmsatzDetailsNameServiceRzWert,
					nameServiceRz);
			setDetailRow(ResourceIds7.UmsatzDetailsAbweichenderZahlugnsempfangerBez,
					ResourceIds7.UmsatzDetailsAbweichenderZahlungsempfaengerWert, abweichenderZahlungsempfaenger);
			setDetailRow(ResourceIds7.UmsatzDetailsAbweichenderZahlungspflichtigerBez,
					ResourceIds7.UmsatzDetailsAbweichenderZahlungspflichtigerWert, abweichenderZahlungspflichtiger);
			setDetailRow(ResourceIds7.UmsatzDetailsGlaeubigerIDBez, ResourceIds7.UmsatzDetailsGlaeubigerIDWert,
					zahlungsidentifikation);
			setDetailRow(ResourceIds7.UmsatzDetailsMandatsreferenzBez, ResourceIds7.UmsatzDetailsMandatsreferenzWert,
					mandatsreferenz);
			setDetailRow(ResourceIds7.UmsatzDetailsEndToEndReferenzBez, ResourceIds7.UmsatzDetailsEndToEndReferenzWert,
					endToEndReferenz);
			setDetailRow(ResourceIds7.UmsatzDetailsKundenReferenzBez, ResourceIds7.UmsatzDetailsKundenReferenzWert,
					kundenReferenz);
			setDetailRow(ResourceIds7.UmsatzDetailsLastschriftUrsprungsbetragBez,
					ResourceIds7.UmsatzDetailsLastschriftUrsprungsbetragWert, lastschriftUrsprungsbetrag);

			setDetailRow(ResourceIds7.UmsatzDetailsEntgeltFremdBez, ResourceIds7.UmsatzDetailsEntgeltFremdWert,
					entgeltFremd);
			setDetailRow(ResourceIds7.UmsatzDetailsEntgeltEigenBez, ResourceIds7.UmsatzDetailsEntgeltEigenWert,
					entgeltEigen);

		} else if (umsatz instanceof BankTransaction) {
			BankTransaction buchung = (BankTransaction) umsatz;

			// Betragsformatierung
			setDetailRow(ResourceIds7.UmsatzDetailsBetragBez, ResourceIds7.UmsatzDetailsBetragWert,
					buchung.formatAmount());

			// For this type the purpose row shows the accountNumber field.
			setDetailRow(ResourceIds7.UmsatzDetailsVwzBez, ResourceIds7.UmsatzDetailsVwzWert, buchung.accountNumber);

			setDetailRow(ResourceIds7.UmsatzDetailsDatumBez, ResourceIds7.UmsatzDetailsDatumWert, buchung.bookingDate);

			setDetailRow(ResourceIds7.UmsatzDetailsValutaBez, ResourceIds7.UmsatzDetailsValutaWert, buchung.valueDate);

		} else if (umsatz instanceof BankTransaction3) {

			BankTransaction3 buchungKK = (BankTransaction3) umsatz;
			setDetailRow(ResourceIds7.UmsatzKKDetailsRowBuchungsdatum,
					ResourceIds7.UmsatzKKDetailsBuchungsdatumWert, buchungKK.bookingDate);

			setDetailRow(ResourceIds7.UmsatzKKDetailsRowBelegdatum,
					ResourceIds7.UmsatzKKDetailsBelegdatumWert, buchungKK.getValutaDate());

			// The currency suffix comes from CurrencyFormatter applied to data.currency rather
			// than from the string resource used for BankTransaction2.
			String betrag = buchungKK.formatAmount() + " " + CurrencyFormatter.formatCurrency(buchungKK.data.currency);

			setDetailRow(ResourceIds7.UmsatzKKDetailsRowBetrag, ResourceIds7.UmsatzKKDetailsBetragWert,
					betrag);

			setDetailRow(ResourceIds7.UmsatzKKDetailsRowTxBeschreibung,
					ResourceIds7.UmsatzKKDetailsVwzWert, buchungKK.getDescriptionText());

			String orignialbetrag = null;
			// The original amount and the conversion rate are only shown when hasOriginalAmount
			// holds; otherwise a null value hides both rows.
			if (hasOriginalAmount(buchungKK)) {
				orignialbetrag = buchungKK.formattedAmount + " "
						+ CurrencyFormatter.formatCurrency(buchungKK.data2.phoneNumber);
			}

			setDetailRow(ResourceIds7.UmsatzKKDetailsRowOriginalbetrag,
					ResourceIds7.UmsatzKKDetailsOrignialbetragWert, orignialbetrag);

			// Shows the yes or no dialog text; a null data2.primary counts as no.
			String abgerechnet = getString(Boolean.TRUE.equals(buchungKK.data2.primary) ? StringResourceIds.dialog_button_text_ja : StringResourceIds.dialog_button_text_nein);
			setDetailRow(ResourceIds7.UmsatzKKDetailsRowAbgerechnet, ResourceIds7.UmsatzKKDetailsAbgerechnetert,
					abgerechnet);

			String umrechnungskurs = null;
			if (hasOriginalAmount(buchungKK)) {
				umrechnungskurs = buchungKK.data2.addressLine;
			}

			setDetailRow(ResourceIds7.UmsatzKKDetailsRowUmrechnungskurs,
					ResourceIds7.UmsatzKKDetailsUmrechnungskursWert, umrechnungskurs);
			
			if (AppState.licenseInfo.commentsEnabled) {
				addCommentWatcher();
			} else {
				getView().findViewById(ResourceIds7.UmsatzDetailsKommentarEditText).setVisibility(View.GONE);
			}
			
			// The photo area is hidden unless data2.primary is TRUE.
			if(!Boolean.TRUE.equals(((BankTransaction3)umsatz).data2.primary)){
				getView().findViewById(ResourceIds7.umsatz_details_layout_photos).setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Fills the comment field from the turnover's status and attaches a watcher that stores every
	 * edit as the note and marks a FULL_UPDATE for onPause to save; the view must exist, which
	 * bindDetails checks first.
	 */
	public final void addCommentWatcher() {

		EditText editTextComment = (EditText) getView().findViewById(ResourceIds7.UmsatzDetailsKommentarWert);
		String comment = turnover.getStatus();
		// The old watcher must go before setText, or loading the stored text would count as a user
		// edit.
		if (commentWatcher != null) {
			editTextComment.removeTextChangedListener(commentWatcher);
		}
		editTextComment.setText(comment == null ? "" : comment);

		commentWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each keystroke only changes the object in memory; the registry write happens
				// later, in onPause.
				pendingUpdate = UpdateMode.FULL_UPDATE;
				turnover.setNote(s.toString());
				turnover.clearData();
			}
		};
		editTextComment.addTextChangedListener(commentWatcher);
	}

	/**
	 * True when the two currency fields differ and at least one is set: "X" and "X" give false,
	 * "X" and "Y" true, null and null false, null and "X" true.
	 */
	public final boolean hasOriginalAmount(BankTransaction3 buchungKK) {
		if (buchungKK.data.currency == null || !buchungKK.data.currency.equals(buchungKK.data2.phoneNumber)) {
			if (buchungKK.data.currency != null || buchungKK.data2.phoneNumber != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Zeile der Detail-Views setzen.
	 * 
	 * @param labelId Ressource ID für den Label; bei 0 wird "NONREF" angezeigt.
	 * @param valueId Ressource ID für das Widget, das den Wert anzeigt
	 * @param value anzuzeigender Wert, bei null wird die Zeile ausgeblendet
	 */
	public final void setDetailRow(int labelId, int valueId, String value) {
		// Hides the whole row found by labelId when the value is null, equals the string from
		// StringDecoder.decode(1754) after trimming, or is "notprovided" in any case; otherwise
		// the trimmed value is written into the view found by valueId.
		if (getView() == null) {
			return;
		}
		// "NONREF" in any case hides the row only when labelId is not 0.
		if (value == null || StringDecoder.decode(1754).equals(value.trim()) || "notprovided".equalsIgnoreCase(value.trim())
				|| ("NONREF".equalsIgnoreCase(value.trim()) && labelId != 0)) {
			View layout = getView().findViewById(labelId);
			int visibility = View.GONE;
			layout.setVisibility(visibility);
		} else {

			// Inhalt setzen
			TextView valueTextView = (TextView) getView().findViewById(valueId);
			valueTextView.setText(value.trim());
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// The return transfer needs an account that allows CCS; without a valid BIC only a toast
		// is shown, otherwise TransferActivity opens prefilled with the counterparty's BIC,
		// account, amount, name and purpose, the last two passed through an HtmlFilter set for
		// IBAN-only users.
		if (itemId == ResourceIds7.MenuRueckueberweisung) {
			TrackingHelper.checkEvent(TrackingEvent.UD_RUECKUEBERWEISUNG);
			BankAccount currentAccount = AppState.accountRegistry.getCurrentAccount();

			// onPrepareOptionsMenu hides this item unless the turnover is a BankTransaction2,
			// which this cast relies on.
			BankTransaction2 selectedTurnover = (BankTransaction2) turnover;
			Intent intent = new Intent(getActivity(), TransferActivity.class);
			if (currentAccount != null && currentAccount.isGvAllowed("CCS")) {
				if (currentAccount.hasValidBic()) {
					TransferData data = new TransferData();
					data.receiverBic = selectedTurnover.getDisplayName2();
					data.receiverAccount = selectedTurnover.getReference2();
					data.setAmount(selectedTurnover.formatAmount());

					boolean isIbanOnlyAccount = TransferInputFragment2.isIbanOnlyUser(user);

					data.setReceiverName(selectedTurnover.getDisplayCounterparty(), new HtmlFilter(isIbanOnlyAccount));
					data.setPurpose(selectedTurnover.data.currency, new HtmlFilter(isIbanOnlyAccount));
					TransferTypes.TransferType type = TransferTypes.TransferType.HKCCS;

					intent.putExtra("TRANSFER_TYPE", 2);
					intent.putExtra("TRANSFER_DATA", data);
					intent.putExtra("ACCOUNT_ID", AppState.accountRegistry.getCurrentAccount().getId());
					startActivityForResult(intent, 0);
				} else {
					MessageToaster.showToastResource(getActivity().getApplicationContext(),
							StringResourceIds.sepa_msg_daten_hinterlegen);
				}
			}

		} else if (itemId == ResourceIds7.MenuVorlageAusUmsatzErzeugen) {
			if (turnover instanceof BankTransaction2) {
				BankTransaction2 turnoverTemplate = (BankTransaction2) turnover;

				InputFilter normalizationFileter;
				String recipient = turnoverTemplate.getDisplayName2();
				// Six letters followed by letters or digits, like "ABCDEF12", select the
				// HtmlFilter; anything else, like "12345678", selects RecipientNormalizer.
				if (recipient.matches("[a-zA-Z]{6}[a-zA-Z0-9]*")) {
					normalizationFileter = new HtmlFilter();
				} else {
					normalizationFileter = new RecipientNormalizer();
				}

				Notification2 template = new Notification2();
				template.link = turnoverTemplate.getDisplayName2();
				if (turnoverTemplate.getDisplayCounterparty() != null) {

					CharSequence name;
					name = normalizationFileter.filter(turnoverTemplate.getDisplayCounterparty(), 0,
							turnoverTemplate.getDisplayCounterparty().length(), null, 0, turnoverTemplate
									.getDisplayCounterparty().length());

					// An InputFilter returns null to keep its input unchanged, so the raw name is
					// used then; the purpose below follows the same rule.
					if (name == null) {
						template.title = turnoverTemplate.getDisplayCounterparty();
					} else {
						template.title = name.toString();
					}
				}

				template.text = turnoverTemplate.getReference2();
				// A leading minus is dropped so the template holds the plain amount: "-12,50" is
				// stored as "12,50".
				if (turnoverTemplate.formatAmount() != null && turnoverTemplate.formatAmount().startsWith("-")) {
					template.tag = turnoverTemplate.formatAmount().substring(1);
				} else {
					template.tag = turnoverTemplate.formatAmount();
				}
				if (turnoverTemplate.data.currency != null && turnoverTemplate.data.currency.length() > 0) {
					CharSequence purpose = normalizationFileter.filter(turnoverTemplate.data.currency, 0,
							turnoverTemplate.data.currency.length(), null, 0, turnoverTemplate.data.currency.length());
					template.message = (purpose == null ? turnoverTemplate.data.currency : purpose.toString());
				}

				// A false result means the template already exists; a failed save is reported and
				// then also ends in the vorlage_vorhanden toast.
				boolean circularSaved = false;
				try {
					circularSaved = AppState.accountRegistry.saveTemplate(template);
				} catch (HinweisException e) {
					errorReporter.report(e.getHinweisCode());
				}
				if (circularSaved) {
					MessageToaster.showToastResource(getActivity().getApplicationContext(),
							StringResourceIds.vorlage_erfolgreich_erzeugt);
					TrackingHelper.checkEvent(TrackingEvent.V_UMSATZ_ALS_VORLAGE);
				} else {
					MessageToaster.showToastResource(getActivity().getApplicationContext(),
							StringResourceIds.vorlage_vorhanden);
				}
			}
		} else {
			// Only the two handled items return true from here; all other items go to the
			// superclass.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(MenuIds.umsatz_details, menu);

	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		BankAccount currentAccount = AppState.accountRegistry.getCurrentAccount();

        // Without a current account neither action can run, so both items are hidden before the
        // user is read below.
        if (currentAccount == null) {
            menu.findItem(ResourceIds7.MenuRueckueberweisung).setVisible(false);
            menu.findItem(ResourceIds7.MenuVorlageAusUmsatzErzeugen).setVisible(false);
            return;
        }

        String tanProcedureName = currentAccount.user.hbciBenutzer
                .getAktuellesVerfahrenName();
        // Wenn keine mTAN-Lizenz vorliegt aber eine mTAN-Bank selektiert wurde,
        // kann keine Rueckueberweisung gemacht werden
        if (!AppState.licenseInfo.hasMobileTanLicense() && Benutzer.isMobileTanVerfahren(tanProcedureName))
            menu.findItem(ResourceIds7.MenuRueckueberweisung).setVisible(false);

        if (turnover instanceof BankTransaction2)
        {
            BankTransaction2 transaction = (BankTransaction2) turnover;
            String counterPartyIBAN = transaction.getDisplayName2();
            String counterPartyAccountNumber = transaction.getReference2();

            // Both actions need a BIC of at least 8 characters and a non-empty account number;
            // otherwise both items are hidden.
            if (counterPartyIBAN.length() >= 8 && counterPartyAccountNumber.length() >= 1)
            {
                // Buchungen mit Minus-Vorzeichen sind nicht rueckzuueberweisen
                if (transaction.formatAmount().startsWith("-"))
                {
                    // Outgoing bookings, shown with a leading minus, cannot be sent back.
                    MenuItem transferItem = menu.findItem(ResourceIds7.MenuRueckueberweisung);
                    if (transferItem != null)
                    {
                        transferItem.setVisible(false);
                    }
                }

                if (!currentAccount.isGvAllowed("CCS"))
                    menu.findItem(ResourceIds7.MenuRueckueberweisung).setVisible(false);
            }
            else
            {
                menu.findItem(ResourceIds7.MenuRueckueberweisung).setVisible(false);
                menu.findItem(ResourceIds7.MenuVorlageAusUmsatzErzeugen).setVisible(false);
            }
        }
        else
        {
            // Both actions read BankTransaction2 fields, so they are hidden for every other
            // turnover type.
            menu.findItem(ResourceIds7.MenuRueckueberweisung).setVisible(false);
            menu.findItem(ResourceIds7.MenuVorlageAusUmsatzErzeugen).setVisible(false);
        }

	}
}
