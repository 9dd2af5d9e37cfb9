/*
 * Drives the onboarding step that lists cloud accounts for sync. createIntent opens
 * OnBoardActivity on this step. onActivityCreated wires the list, the containers and the helpers,
 * then starts a sync through CloudSync, with this fragment as listener, when the adapter holds no
 * accounts. Each result arrives in onAccountsUpdated, which hands it to the shared CloudSyncHelper
 * and, on success, refreshes the adapter, swaps the list and empty views and rewrites the button
 * and count text. onClick is the next button's listener and moves on to one of two follow-up
 * steps.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.smob.android.helper.OnBoardType;
import com.jaldavik.smob.android.onboarding.OnBoardActivity;

import app.nativebridge.StringDecoder;

/**
 * Onboarding screen listing the cloud accounts available for synchronisation.
 */
public class AccountSyncIntents extends OnBoardFragment implements RequestHolder, View.OnClickListener {
    public RequestHolder listener;

    public View cloudAccountContainer;
    public LinearLayout noAccountsContainer;
    public LinearLayout buttonContainer;
    public TextView syncCountText;

    public CloudSyncHelper presenter;

    public CloudAccountAdapter adapter;
    public DateDialogHelper accountHelper = null;

    /**
     * Builds an explicit intent for OnBoardActivity whose only extra is OnBoardType.SYNC_CLOUD,
     * stored as a Serializable under a decoded key.
     */
    public static Intent createIntent(Activity activity) {
        Intent intent = new Intent(activity, OnBoardActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable(StringDecoder.___66(888), OnBoardType.SYNC_CLOUD);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void attachView() {
        presenter.showSyncMessage(this);
    }

    @Override
    public void showMessage(String text) {
        // This throws a NullPointerException while presenter is still unset, which is the case
        // before onActivityCreated. The dialog itself is shown through accountHelper with an empty
        // first argument.
        if (presenter == null) {
            throw null;
        }
        accountHelper.show("", text);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        super.prepareView();
        // listener is the object that CloudSync.startSync receives, both below and from the fetch
        // button, so it must be set before either can run.
        listener = this;

        // Looked up in the activity's view tree rather than through onBoardActivity like the other
        // views.
        buttonContainer = getActivity().findViewById(ResourceIds7.buttonContainer);

        accountHelper = new DateDialogHelper(getActivity());

        presenter = CloudSyncHelper.INSTANCE;

        adapter = new CloudAccountAdapter();
        RecyclerView list = onBoardActivity.findViewById(ResourceIds7.cloudList);
        list.setHasFixedSize(true);

        // The value 1 is the vertical orientation constant, so a divider is drawn between the rows
        // of the vertical LinearLayoutManager below.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(onBoardActivity, 1);
        list.addItemDecoration(dividerDecoration);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new RecyclerItemAnimator());
        list.setAdapter(adapter);

        noAccountsContainer = onBoardActivity.findViewById(ResourceIds7.noCloudItemsContainer);
        // Stays hidden until onAccountsUpdated gets a successful result. From then on exactly one
        // of this and cloudAccountContainer is visible.
        noAccountsContainer.setVisibility(View.GONE);
        cloudAccountContainer = onBoardActivity.findViewById(ResourceIds7.cloudAccountContainer);

        TextView manuelEnrichtenLink = onBoardActivity.findViewById(ResourceIds7.manuelEnrichtenLink);
        BiometricSupport.styleLinks(new TextView[]{manuelEnrichtenLink});
        manuelEnrichtenLink.setOnClickListener(v -> onBoardActivity.showStep(OnBoardType.SYNC_NO_ACCOUNT_LIST));

        syncCountText = onBoardActivity.findViewById(ResourceIds7.numberOfCloudAccountsSync);
        AppUtils.configureWindow(true, onBoardActivity);
        // Both updates read buttonContainer, syncCountText and adapter, so they must stay after
        // the assignments above.
        updateButtons();
        updateSyncCount();

        // An initial sync is requested only when the adapter reports no accounts. The same flag
        // value true is passed as from the fetch button.
        if (adapter.getAccountCount() == 0) {
            CloudSync.getInstance().startSync(listener, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button fetchAccountsButton = view.findViewById(ResourceIds7.btn_fetch_accounts);
        // The lambda reads listener at click time. onViewCreated runs before onActivityCreated
        // assigns it, so reading it here would pass null.
        fetchAccountsButton.setOnClickListener(v -> CloudSync.getInstance().startSync(listener, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.on_board_cloud_sync, container, false);
    }

    /**
     * Acts only once syncController reports onboarding done, which is also the only time
     * updateButtons shows the button container. Any selected account turns auto sync on. The next
     * step depends on whether any account exists at all.
     */
    @Override
    public void onClick(View v) {
        if (onBoardActivity.syncController.onBoardingDone) {
            if (adapter.getSelectedCount() > 0) {
                CloudSync.getInstance().setAutoSync(true);
            }
            if (adapter.getAccountCount() > 0) {
                onBoardActivity.showStep(OnBoardType.SYNC_ACCOUNT_LIST);
            } else {
                onBoardActivity.showStep(OnBoardType.SYNC_NO_ACCOUNT_LIST);
            }
        }
    }

    @Override
    public MarkerInterface3 getRequest() {
        // accountHelper is null until onActivityCreated creates it.
        return accountHelper;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Always stores false under cloudSyncStarted, regardless of whether a sync was started.
        outState.putBoolean("cloudSyncStarted", false);
        super.onSaveInstanceState(outState);
    }

    public final void updateButtons() {
        // Needs buttonContainer and onBoardActivity from onActivityCreated. The method also
        // rebinds the next button to this fragment's onClick each time it runs.
        buttonContainer.setVisibility(onBoardActivity.syncController.onBoardingDone ? View.VISIBLE : View.GONE);
        nextButton.setText(StringResourceIds.onBoardNextButtonTxt);
        nextButton.setOnClickListener(this);
    }

    public final void updateSyncCount() {
        // Fills the string's two placeholders in order, selected count first and total second: 2
        // selected out of 5 accounts gives format(txt, 2, 5).
        String txt = getString(StringResourceIds.onBoardNumSyncKonten);
        int selected = adapter.getSelectedCount();
        int countCloud = adapter.getAccountCount();
        syncCountText.setText(String.format(txt, selected, countCloud));

    }


    @Override
    public void onAccountsUpdated(Attachment route) {
        // The presenter sees every result, failed or not. Only a successful result enables the
        // sync config and refreshes the views. With 0 accounts the list container is hidden and
        // the empty container shown; with 3 accounts it is the reverse.
        presenter.handleSyncResult(this, route, false);
        if (route.isSuccessful()) {
            CloudSync.getInstance().syncConfig.setEnabled(true);
            adapter.changeNotifier.notifyChanged();
            cloudAccountContainer.setVisibility(adapter.getAccountCount() > 0 ? View.VISIBLE : View.GONE);
            noAccountsContainer.setVisibility(adapter.getAccountCount() > 0 ? View.GONE : View.VISIBLE);
            updateButtons();
            updateSyncCount();
        }
    }


}
