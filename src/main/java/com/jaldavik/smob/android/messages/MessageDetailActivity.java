/*
 * Opens a single message on its own screen. launch starts this activity for a result with the
 * message id as an extra, and onCreate copies the intent extras into the arguments of a
 * MessageDetailFragment placed in the main container. The fragment calls back through refresh,
 * which rebuilds the whole activity. The app lock is shown in onStart and hidden in onStop.
 */
package com.jaldavik.smob.android.messages;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import app.core.ResourceIds7;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.nativebridge.StringDecoder;

import app.core.MessageDetailFragment;
import app.core.ResourceIds;
import app.core.StringIds;

public class MessageDetailActivity extends StarMoneyActivity implements MessageDetailFragment.Listener {

	public static void launch(Activity activity, long messageId, int requestCode) {
		Intent intent = new Intent(activity, MessageDetailActivity.class);
		// The extra key comes from StringDecoder at runtime rather than being written out here.
		intent.putExtra(StringDecoder.decode(1359), messageId);
		// With CLEAR_TOP, an instance already in the task is brought forward and the activities
		// above it are closed, instead of a second detail screen being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void refresh() {
		this.reload();
	}

	/**
	 * Shows the message anew.
	 */
	public void reload() {
		// recreate() destroys the activity and builds it again, so onCreate runs once more with
		// the same intent.
		recreate();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(StringResourceIds.mitteilung));
		setContentView(R.layout.fragment_container_root);

		FragmentManager fragmentManager = this.getSupportFragmentManager();

		Object contentFragment = fragmentManager.findFragmentById(ResourceIds7.main_fragment_container_id);

		// After a recreate or configuration change the fragment manager restores the existing
		// fragment, so a new one is added only on first creation and two detail fragments never
		// overlap in the container.
		if (contentFragment == null) {
			Intent intent = getIntent();
			Bundle extras = intent.getExtras();
			if (extras == null) {
				extras = new Bundle();
			}

			// transfer intent extras to arguments
			extras.putLong("messageId", intent.getLongExtra("messageId", -1L));

			// If the intent carried no "messageId" long, the arguments hold -1 for it.
			MessageDetailFragment fragment = MessageDetailFragment.newInstance(this, extras);

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(ResourceIds7.main_fragment_container_id, fragment);
			transaction.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true keeps the options menu enabled, even though nothing is added to it here.
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// showAppLock here and hideAppLock in onStop bracket the period in which the activity is
		// visible.
		this.showAppLock();
	}

	@Override
	public void onStop() {
		super.onStop();
		this.hideAppLock();
	}
}
