/*
 * Hosts the notification inbox. onCreate picks a list fragment by device size and either commits
 * it at once or queues it until the activity is resumed. onResume opens any pending message in
 * MessageDetailActivity, and the request code chosen there decides how onActivityResult reacts: it
 * either forwards a cloud notification result to this activity's caller or shows an app rating
 * prompt. The selected folder key is saved in onSaveInstanceState and restored in onCreate, using
 * a NotificationStore obtained from ViewModelProvider in each callback.
 */
package com.jaldavik.smob.android.messages;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import app.core.ResourceIds7;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.jaldavik.mobile.android.base.helper.FragmentTransactionType;
import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.model.CloudNotification;
import com.jaldavik.smob.android.model.MessageWrapper;
import com.jaldavik.smob.android.widf.WIDFActivity;

import app.nativebridge.StringDecoder;

import app.core.AppRatingPrompt;
import app.core.AppState;
import app.core.AppUtils;
import app.core.ListContainerFragment;
import app.core.MainFragment;
import app.core.MessageType;
import app.core.NotificationListFragment;
import app.core.NotificationStore;
import app.core.PendingFragmentTransaction;
import app.core.ResourceIds;
import app.core.StringIds;
import app.core.ViewModelProvider;

public class NotificationCenterActivity extends StarMoneyFragmentActivity {

	/**
	 * Set in onCreate both on a fresh start and on restore; onBackPressed needs it to be non-null.
	 */
	public MainFragment mainFragment;

	@Override
	public void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
			case 103:
				final boolean isSuccess = WIDFActivity.isSuccessResult(resultCode, data);
				// Posting to a Handler defers the prompt to a later pass of the current thread's
				// message loop, after this result callback has returned.
				new Handler().post(() -> AppRatingPrompt.show(
						isSuccess ? AppRatingEvent.FLAT_SUBSCRIPTION_COMPLETED : AppRatingEvent.FLAT_SUBSCRIPTION_ABORTED,
						this.getSupportFragmentManager()));
				break;
			case 9402:
				// Only a successful result that carries the decoded extra is passed back to the
				// caller. Any other outcome of a cloud notification shows the rating prompt
				// instead.
				if (resultCode == RESULT_OK && data.hasExtra(StringDecoder.decode(2175))) {
					// Return a result to the caller of our activity
					setResult(resultCode, data);
					finish();
				} else {
					new Handler().post(() -> AppRatingPrompt.show(AppRatingEvent.CLOUD_NOTIFICATION_READ, getSupportFragmentManager()));
				}
				break;
		}

	}

	@Override
	public void onBackPressed() {
		// Back first pops the main fragment's own child back stack, and only when that stack is
		// empty does the activity handle back normally.
		if (!mainFragment.getChildFragmentManager().popBackStackImmediate()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(StringResourceIds.postfach);
		setContentView(R.layout.fragment_container_root_fullscreen);
		NotificationStore store = new ViewModelProvider(this).create(NotificationStore.class);

		if (savedInstanceState == null) {
			// Tablets get the notification list directly, and phones get a container fragment.
			if (AppUtils.isTablet(this)) {
				this.mainFragment = NotificationListFragment.newInstance(getApplicationContext());
			} else {
				this.mainFragment = ListContainerFragment.newInstance(getApplicationContext());
			}
			// commit right away when allowed, otherwise queue the transaction
			if (this.resumed) {
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.replace(ResourceIds7.main_fragment_container_id, mainFragment,
						"com.jaldavik.smob.android.messages.NotificationCenterActivity.MAIN_FRAGMENT");
				transaction.commit();
			} else {
				// The queued transaction records the same fragment, tag, REPLACE type and
				// container as the direct commit path.
				this.addPendingTransaction(new PendingFragmentTransaction(mainFragment, "com.jaldavik.smob.android.messages.NotificationCenterActivity.MAIN_FRAGMENT", FragmentTransactionType.REPLACE, ResourceIds7.main_fragment_container_id));
			}
			String nId = getIntent().getStringExtra("notificationUuid");
			if (nId != null) {
				store.pendingAdditionalData = nId;
			}
		} else {
			this.mainFragment = (MainFragment) this.getSupportFragmentManager().findFragmentByTag("com.jaldavik.smob.android.messages.NotificationCenterActivity.MAIN_FRAGMENT");

			// The folder is restored only when a category was saved and the store holds
			// notifications under it. An unknown key falls back to MessageType.DEFAULT.
			String category = savedInstanceState.getString("MSG_TYPE_CAT", null);

			if (category != null && store.getNotifications(category).isEmpty() == false) {
				store.selectedFolder = MessageType.byKey.containsKey(category) ? MessageType.byKey.get(category) : MessageType.DEFAULT;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		NotificationStore store = new ViewModelProvider(this).create(NotificationStore.class);
		final long pendingId = store.consumePendingId();

		// A negative value from consumePendingId means no message is waiting to be opened.
		if (pendingId >= 0) {
			MessageWrapper message = AppState.accountRegistry.messageStore.findById(pendingId);
			// Cloud notifications use request code 9402 so that onActivityResult can forward their
			// result. Other messages use 0, which matches no case there.
			int rc = message instanceof CloudNotification ? 9402 : 0;

			MessageDetailActivity.launch(this, pendingId, rc);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		String selectedFolder = new ViewModelProvider(this).create(NotificationStore.class)
				.selectedFolder
				.key;
		// Written under the same key that onCreate reads on restore, so selectedFolder must be
		// non-null here.
		outState.putString("MSG_TYPE_CAT", selectedFolder);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setTitle(int titleId) {
		// On tablets every call ends with the inbox title whatever titleId is passed, while phones
		// use the requested title.
		if (AppUtils.isTablet(this)) {
			super.setTitle(StringResourceIds.postfach);
		} else {
			super.setTitle(titleId);
		}
	}
}
