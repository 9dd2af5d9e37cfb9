/*
 * Runs a multi-step transfer flow in one container, choosing a fragment for each transfer type
 * index. loadTransfer is the single entry point: any type other than -1 is pushed onto backStack
 * and loaded. A type of -1, as sent by onBackPressed, pops the top entry and reloads the one
 * beneath, and an empty stack ends the activity with RESULT_CANCELED. Fragments drive the flow
 * through onEvent, where request 31 loads the next step and 42 updates the account. The fields
 * survive recreation through saved state and are cleared, along with the shared
 * TransferStateHolder cache, when the activity finishes.
 */
package com.jaldavik.smob.android.transfer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.model.TransferTypes;
import com.jaldavik.smob.android.phototransfer.CameraActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.ActivityResultHolder;
import app.core.ResourceIds7;
import app.core.ScheduledTransferFragment;
import app.core.StandingOrderFragment;
import app.core.TemplateDeleteFragment;
import app.core.TransferCallbacks;
import app.core.TransferData;
import app.core.TransferDateFragment;
import app.core.TransferFirstExecDateFragment;
import app.core.TransferInputFragment;
import app.core.TransferStateHolder;

public class TransferActivity extends StarMoneyFragmentActivity implements
		TransferCallbacks {

    public TransferTypes.TransferType transferType = null;
    public TransferData transferData = null;
    public long accountId = -1;
    public boolean fromPhoto = false;
    /**
     * Holds the type indices of the loaded steps, newest last; loadTransfer pops it on back
     * navigation.
     */
    public Vector<Integer> backStack = null;

    public int transferTypeIndex = -1;

    public final void loadTransfer(final Intent intent, final String label) {
        String typeKey = StringDecoder.decode(101);
        int requestedType = intent.getIntExtra(
                typeKey, -1);
        // Back navigation drops the current step and reloads the previous one. For example, with
        // [1, 4] the 4 is removed and 1 is loaded again without being pushed twice. With one entry
        // or none, the type stays -1.
        if (requestedType == -1) {
            if (null != backStack && backStack.size() > 0) {
                backStack.remove(backStack.size() - 1);
            }

            if (null != backStack && backStack.size() > 0) {
                requestedType = backStack.get(backStack.size() - 1).intValue();
            }
        } else {
            if (null == backStack) {
                backStack = new Vector<Integer>();
            }
            // Any explicit type, including a repeat of the current one, is appended as a new step.
            backStack.addElement(Integer.valueOf(requestedType));
        }

        this.transferTypeIndex = requestedType;

        // No step is left to show, so the flow ends and the caller sees a cancel.
        if (this.transferTypeIndex == -1) {
            setResult(RESULT_CANCELED, null);
            finish();
            return;
        } else {
            // Data is replaced only when the intent carries it, so back navigation, whose intent
            // has none, keeps the last data.
            if (intent.hasExtra("TRANSFER_DATA")) {
                this.transferData = (TransferData) intent
                        .getSerializableExtra("TRANSFER_DATA");
            }

            Bundle bundle = new Bundle();
            bundle.putInt(typeKey, this.transferTypeIndex);
            if (null != this.transferData) {
                bundle.putSerializable("TRANSFER_DATA", this.transferData);
            }
            if (intent.hasExtra("EXTRA_TRANSFER_DATA_FROM_QR_CODE")) {
                bundle.putBoolean(
                        "EXTRA_TRANSFER_DATA_FROM_QR_CODE",
                        intent.getBooleanExtra(
                                "EXTRA_TRANSFER_DATA_FROM_QR_CODE",
                                true));
            }
            if (intent.hasExtra("EXTRA_TRANSFER_QR_IMPORT_ERROR")) {
                bundle.putInt("EXTRA_TRANSFER_QR_IMPORT_ERROR",
                        intent.getIntExtra(
                                "EXTRA_TRANSFER_QR_IMPORT_ERROR", -1));
            }
            // fromPhoto and accountId likewise keep their earlier values unless the intent sets
            // them, and the kept values are still passed on to the fragment.
            if (intent
                    .hasExtra("EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER")) {
                this.fromPhoto = intent.getBooleanExtra(
                        "EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER",
                        false);
            }
            bundle.putBoolean(
                    "EXTRA_TRANSFER_DATA_FROM_PHOTO_TRANSFER",
                    this.fromPhoto);
            if (intent.hasExtra("ACCOUNT_ID")) {
                this.accountId = intent.getLongExtra(
                        "ACCOUNT_ID", -1);
            }
            bundle.putLong("ACCOUNT_ID", this.accountId);
            bundle.putBoolean("EXTRA_HOME_ICON_ALLOWED",
                    intent.getBooleanExtra("EXTRA_HOME_ICON_ALLOWED",
                            true));
            // The index must be a valid TransferType ordinal or the array lookup throws; the
            // switch below branches on that same index.
            this.transferType = TransferTypes.TransferType.values()[this.transferTypeIndex];

            switch (this.transferType.ordinal()) {
            // Index 0 adds no fragment and ends the flow with RESULT_OK below.
            case 0:
                currentFragment = null;
                break;
            case 1:
                currentFragment = TransferInputFragment.newInstance(this, bundle);
                break;
            case 2:
                currentFragment = TransferFirstExecDateFragment
                        .newInstance(this, bundle);
                break;
            case 3:
                currentFragment = TransferDateFragment.newInstance(this, bundle);
                break;
            case 4:
                currentFragment = StandingOrderFragment.newInstance(this, bundle);
                break;
            case 5:
            case 7:
                currentFragment = StandingOrderFragment.newInstance(this, bundle);
                break;
            case 6:
            case 8:
                currentFragment = TransferDateFragment.newInstance(this, bundle);
                break;
            case 9:
                currentFragment = ScheduledTransferFragment.newInstance(this,
                        bundle);
                break;
            case 11:
                currentFragment = TemplateDeleteFragment.newInstance(this, bundle);
                break;
            case 12: {
                // Vorlage in der Vorlagenliste auswählen lassen
                intent.setClass(getApplicationContext(),
                        TemplateListActivity.class);
                // The launching intent is reused with its extras and redirected to the template
                // list in choose mode; request code 12 equals this ordinal, which onActivityResult
                // checks.
                intent.putExtra(
                        "EXTRA_CHOOSE_TEMPLATE_FOR_TRANSFER", true);

                startActivityForResult(intent,
                        this.transferType.ordinal());
                return;
            }
            // Any index without its own case, such as 10, gets the first-execution-date fragment.
            default:
                currentFragment = TransferFirstExecDateFragment
                        .newInstance(this, bundle);
                break;

            }

            if (null != currentFragment) {
                FragmentManager manager = fragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(ResourceIds7.main_fragment_container_id,
                        currentFragment, null);
                transaction.commit();
            } else {
                // With a label, the result carries it as TRANSFER_TAG, which InventoryListActivity
                // reads to tell a deletion from an edit.
                if (label != null) {
                    Intent i = new Intent();
                    i.putExtra("TRANSFER_TAG", label);
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    setResult(RESULT_OK, null);
                    finish();
                }
            }
        }
    }
    
	@Override
	public void openCamera() {
		startActivityForResult(CameraActivity.createIntent((Context) this),
				912);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 12 is the template-list request started by loadTransfer. Any picked template
		// replaces transferData, and in every case the flow steps back from the template step to
		// the one before it.
		if (requestCode == 12) {
			if (resultCode == RESULT_OK && data != null
					&& data.hasExtra("EXTRA_TRANSFER_DATA")) {
				this.transferData = (TransferData) data.getExtras()
						.getSerializable("EXTRA_TRANSFER_DATA");
			}
			// then go back to transfer menu
			this.onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		// A fresh intent with no other extras makes loadTransfer read a type of -1 and take its
		// back-navigation path, keeping the current data, account and photo flag.
		i.putExtra("TRANSFER_TYPE", -1);
		loadTransfer(i, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_container_root);

		if (savedInstanceState == null) {
			// Initialisiere die Activity beim ersten Aufruf
			this.transferType = null;
			transferData = null;
			backStack = new Vector<Integer>();
			accountId = -1;
			this.fromPhoto = false;
			// When the caller forbids the home icon, the action bar is reset before the first step
			// loads.
			if (!getIntent().getBooleanExtra(
					"EXTRA_HOME_ICON_ALLOWED", true))
				resetActionBar();
			final Intent intent = getIntent();
			
			loadTransfer(intent, null);
		} else {
			// Hole gespeicherte Startparameter z.B. bei Rotationsänderungen
			this.transferType = (TransferTypes.TransferType) savedInstanceState
					.getSerializable("transferType");
			this.transferData = (TransferData) savedInstanceState
					.getSerializable("transferData");

			Serializable chachedTmpObject = savedInstanceState
					.getSerializable("saveStateBackstack");
			// The stack is rebuilt only from a saved List; otherwise backStack stays null, and
			// loadTransfer creates a new one on the next explicit type.
			if (chachedTmpObject instanceof List<?>) {
				@SuppressWarnings("unchecked")
				List<Integer> list = (List<Integer>) chachedTmpObject;
				backStack = new Vector<Integer>(list);
			}

			this.accountId = savedInstanceState.getLong("accountId");

			this.fromPhoto = savedInstanceState
					.getBoolean("transferDataFromPhoto");
		}
	}

	public void onEvent(ActivityResultHolder event) {
		// Request 42 only updates the account, and only when the event data carries ACCOUNT_ID.
		if (event.requestCode == 42) {
			if (event.data.hasExtra("ACCOUNT_ID")) {
				this.accountId = event.data.getLongExtra(
						"ACCOUNT_ID", -1);

			}
		}
		if (event.requestCode == 31) {
			// Request 31 loads the step named in the event data and passes its label on for the
			// final result.
			loadTransfer(event.data, event.label);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Clearing happens only when the activity is finishing, so a pause for recreation keeps
		// the state that onSaveInstanceState stores.
		if (this.isFinishing()) {
			this.transferType = null;
			this.transferData = null;
			this.backStack = null;
			TransferStateHolder holder = TransferStateHolder.instance;
			holder.cachedData = null;
			holder.cachedExtra = null;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Speichere Startparameter, damit sie z.B. bei einer Rotationsänderung
		// nicht verloren gehen
		outState.putSerializable("transferType", this.transferType);
		outState.putSerializable("transferData",
				this.transferData);

		outState.putSerializable("saveStateBackstack", this.backStack);

		outState.putLong("accountId", this.accountId);

		outState.putBoolean("transferDataFromPhoto", this.fromPhoto);

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The app lock shown here is hidden again in onStop, so it follows the activity's visible
		// period.
		showAppLock();
	}

	@Override
	public void onStop() {
		super.onStop();
		hideAppLock();
	}

	@Override
	public void onTransferDone() {}

}
