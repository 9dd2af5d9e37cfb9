/*
 * Shows one login fragment chosen by a login type passed in the intent: create, change, login or
 * biometric relogin. On each create it registers itself and a StartupRunner with LoginController.
 * On a fresh start it adds the chosen fragment, or finishes with RESULT_OK when the type is NONE.
 * Result codes tell the caller what happened: 1002 when the user backs out, and 1003 passed on
 * from the backup list opened from the menu. When finishing, it detaches the running backup task's
 * handlers and hides the keyboard.
 */
package com.jaldavik.smob.android.login;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.StringResourceIds;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.app.ServerType;
import com.jaldavik.smob.android.SicherungenListe;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.helper.LoginType;

import app.nativebridge.StringDecoder;

import app.core.ActivityTracker;
import app.core.AppUtils;
import app.core.BackupManager;
import app.core.BankingUtils;
import app.core.BiometricLoginFragment;
import app.core.ChangeLoginFragment;
import app.core.CreateLoginFragment;
import app.core.HinweisException;
import app.core.LoginController;
import app.core.LoginFragment;
import app.core.ResourceIds7;
import app.core.StartupRunner;

/**
 * Activity to show a login fragment.
 * 
 */
public class LoginActivity extends BaseFragmentActivity {

	public LoginType	loginType		= LoginType.NONE;
	public Fragment	initialFragment	= null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Runs on every create, recreation included, so after a rotation LoginController refers to
		// the new instance.
		LoginController.currentActivity = this;
		LoginController.instance.lockCallback = new StartupRunner(BankingApplication.getInstance(), this);
		setContentView(R.layout.login_container_root);

		// This block runs only on a fresh start; loginType is not restored here, so after
		// recreation it holds NONE.
		if (savedInstanceState == null) {

			try {
				// If the screenshot policy cannot be applied, the hint for its code is shown and
				// setup carries on.
				AppUtils.applyScreenshotPolicy(this);
			} catch (HinweisException e) {
				helper.showHinweis(e.getHinweisCode());
			}
			AppUtils.applyActionBarSettings(this, true);

			final LoginType[] allLoginTypes = LoginType.values();
			final Intent intent = getIntent();
			// The int extra is used as an index into LoginType.values(), so it must be an ordinal
			// from 0 to 4; when the extra is absent it defaults to NONE's ordinal, 0.
			this.loginType = allLoginTypes[intent.getIntExtra(
					StringDecoder.decode(2053), LoginType.NONE.ordinal())];

			// NONE matches no case and leaves initialFragment null; CHANGE keeps the action bar as
			// it is, while LOGIN and RELOGIN hide it.
			switch (this.loginType) {
			case CREATE:
				resetActionBar();
				this.initialFragment = CreateLoginFragment.newInstance(this,
						new Bundle());
				break;
			case CHANGE:
				this.initialFragment = ChangeLoginFragment.newInstance(this,
						new Bundle());
				break;
			case LOGIN:
				hideActionBar();
				this.initialFragment = LoginFragment.newInstance(this,
						new Bundle());
				break;
			case RELOGIN:
				hideActionBar();
				this.initialFragment = BiometricLoginFragment.newInstance(this,
						new Bundle());
				break;
			}

			if (initialFragment != null) {
				final FragmentManager fm = getSupportFragmentManager();
				final FragmentTransaction transaction = fm.beginTransaction();
				// Only the plain LOGIN screen slides in from the right; the other types appear
				// without the custom animation.
				if (loginType == LoginType.LOGIN) {
					transaction.setCustomAnimations(
							R.anim.slide_in_from_right, R.anim.push_out_to_left,
							R.anim.slide_in_from_left, R.anim.push_out_to_right);
				}
				transaction.add(ResourceIds7.main_fragment_container_id, this.initialFragment, null);
				transaction.commit();
			} else {
				// With no fragment to show, as for NONE, the activity finishes at once and reports
				// RESULT_OK.
				setResult(Activity.RESULT_OK);
				finish();
			}
		}
		final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(ResourceIds7.coordinatorLayout);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreateThumbnail(android.graphics.Bitmap,
	 * android.graphics.Canvas)
	 */
	@Override
	public boolean onCreateThumbnail(final Bitmap outBitmap, final Canvas canvas) {
		// Fills the canvas with color value 0 and returns true, reporting that this method has
		// drawn the thumbnail.
		canvas.drawColor(0);
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 42 is the request code onOptionsItemSelected uses for the backup list; a 1003 result
		// from it is handed on to this activity's caller, then the activity closes.
		if(requestCode == 42 && resultCode == 1003){
			setResult(1003);
			finish();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		// Outside CHANGE, back leaves the app with result 1002; in CHANGE it only pops the
		// fragment back stack.
		if (loginType != LoginType.CHANGE) {
			setResult(1002);
			SFApplication.exitApp(this);
			finish();
		} else {
			getSupportFragmentManager().popBackStack();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The restore menu entry opens the backup list with request code 42, which
		// onActivityResult checks.
		if(item.getItemId() == ResourceIds7.MenuWiederherstellungNeu){
			Intent i = new Intent(this, SicherungenListe.class);
			startActivityForResult(i,42);
			return true;
		}else{
			return super.onOptionsItemSelected(item);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Only when the activity is leaving for good: the task's handlers are cleared before the
		// static reference is dropped, so a task that is still running no longer holds them.
		if (isFinishing()) {
			if (BackupManager.runningTask != null) {
				BackupManager.runningTask.progressHandler = null;
				BackupManager.runningTask.resultHandler = null;
			}
			if (BackupManager.runningTask != null) {
				BackupManager.runningTask = null;
			}
			BankingUtils.hideKeyboardForced(getWindow().getDecorView().findViewById(android.R.id.content), getApplicationContext());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		ServerType serverType = ServerType.getType(SFApplication.getContext().getString(StringResourceIds.server_type));
		// On a test server setup, the server type is shown as a long toast on every resume.
		if(ServerType.Test == serverType){
			Toast.makeText(this, serverType.toString(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// If ActivityTracker reports the app in the background, the whole task is moved back
		// instead of showing this screen.
		if (ActivityTracker.instance.isInBackground()) {
			moveTaskToBack(true);
		}
	}

}
