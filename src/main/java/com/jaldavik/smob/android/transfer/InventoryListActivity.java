/*
 * Hosts a TransferListFragment for one account and transfer type, and opens TransferActivity from
 * its two callbacks. Picking an existing transfer starts it with request code 9433, and picking a
 * type to create starts it with 9432. When TransferActivity returns RESULT_OK, onActivityResult
 * turns the request code, this activity's own transfer type and any TRANSFER_TAG result into an
 * AppRatingEvent and posts it to AppRatingPrompt. The account and type come from the launching
 * intent on first creation; after recreation only the type is read back from saved state.
 */
package com.jaldavik.smob.android.transfer;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;
import com.jaldavik.smob.android.apprating.AppRatingEvent;
import com.jaldavik.smob.android.model.TransferTypes;

import app.nativebridge.StringDecoder;

import app.core.AppRatingPrompt;
import app.core.ResourceIds7;
import app.core.TransferData;
import app.core.TransferListFragment;

public class InventoryListActivity extends StarMoneyFragmentActivity implements
        TransferListFragment.TransferListener {

    /**
     * Stays -1 when the launching intent carries no ACCOUNT_ID.
     */
    public long accountId = -1;

    /**
     * Stays NONE when the intent gives no type; its ordinal drives the fragment arguments and the
     * rating events.
     */
    public TransferTypes.TransferType transferType = TransferTypes.TransferType.NONE;

    @Override
    public void onTransferSelected(long accountId, TransferData transferData) {
        // nur wenn ein Transfer gewählt wurde, seine Bearbeitung starten.
        if (null != transferData) {
            Intent transferActivityIntent = new Intent(
                    getApplicationContext(), TransferActivity.class);
            transferActivityIntent.putExtra("TRANSFER_TYPE",
                    this.transferType.ordinal());
            transferActivityIntent.putExtra("ACCOUNT_ID", accountId);
            transferActivityIntent.putExtra("TRANSFER_DATA", transferData);
            this.startActivityForResult(transferActivityIntent, 9433);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppRatingEvent eventType = null;
        // A new entry was created through onTransferTypeSelected, but the event depends on this
        // activity's list type, not on the type picked there.
        if (requestCode == 9432
                && resultCode == TransferActivity.RESULT_OK) {

            // Ordinal 5 yields a standing-order event and ordinal 6 a scheduled-transaction event;
            // any other type produces no rating event.
            switch (this.transferType.ordinal()) {
            case 5:
                eventType = AppRatingEvent.STANDING_ORDER_ADDED;
                break;
            case 6:
                eventType = AppRatingEvent.SCHEDULED_TRANSACTION_ADDED;
                break;
            default:
                break;
            }

        } else if (requestCode == 9433
                && resultCode == TransferActivity.RESULT_OK) {

            boolean deleted = false;
            // TransferActivity puts its label under TRANSFER_TAG. Only the exact text deleted
            // marks a deletion, and a missing extra or null data counts as an edit.
            if (data != null && "deleted".equals(data
                    .getStringExtra("TRANSFER_TAG"))) {
                // der Auftrag wurde gelöscht
                deleted = true;
            }

            // For example, a standing-order list (ordinal 5) whose edit returned the tag deleted
            // yields STANDING_ORDER_DELETED; without the tag it yields STANDING_ORDER_EDITED.
            switch (this.transferType.ordinal()) {
            case 5:
                if (deleted) {
                    eventType = AppRatingEvent.STANDING_ORDER_DELETED;
                } else {
                    eventType = AppRatingEvent.STANDING_ORDER_EDITED;
                }
                break;
            case 6:
                if (deleted) {
                    eventType = AppRatingEvent.SCHEDULED_TRANSACTION_DELETED;
                } else {
                    eventType = AppRatingEvent.SCHEDULED_TRANSACTION_EDITED;
                }
                break;
            default:
                break;
            }
        }

        if (eventType != null) {
            final AppRatingEvent event = eventType;
            // The prompt is posted to this thread's message queue, so it is shown only after this
            // method and its super call have returned.
            Handler handler = new Handler();
            handler.post(new Runnable() {

                @Override
                public void run() {
                    AppRatingPrompt.show(event, fragmentManager());
                }
            });
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container_root);

        if (savedInstanceState == null) {
            // Initialisiere die Activity beim ersten Aufruf
            this.accountId = getIntent().getLongExtra(
                    "ACCOUNT_ID", -1);
            int intTransferType = getIntent().getIntExtra(
                    "TRANSFER_TYPE", -1);
            // A missing or negative type leaves the type at NONE. Any other value must be a valid
            // ordinal of TransferTypes.TransferType.
            if (intTransferType > -1) {
                this.transferType = TransferTypes.TransferType.values()[intTransferType];
            }
            Bundle bundle = new Bundle();

            // The fragment receives the resolved values rather than the raw extras, so a missing
            // type arrives as the NONE ordinal.
            bundle.putInt("TRANSFER_TYPE",
                    this.transferType.ordinal());
            bundle.putLong("ACCOUNT_ID", this.accountId);
            FragmentManager manager = fragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(ResourceIds7.main_fragment_container_id,
                    TransferListFragment.newInstance(this, bundle), null);
            // The fragment is added only on first creation; after recreation the fragment manager
            // restores it.
            transaction.commit();
        } else {
            // Hole gespeicherte Startparameter z.B. bei Rotationsänderungen
            this.transferType = (TransferTypes.TransferType) savedInstanceState
                    .getSerializable("KEY_TRANSFER_TYPE");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the type is saved, and onCreate reads it back under the same key.
        outState.putSerializable("KEY_TRANSFER_TYPE", this.transferType);
    }

    @Override
    public void onTransferTypeSelected(long accountId,
            TransferTypes.TransferType transferType) {
        Intent transferActivityIntent = new Intent(getApplicationContext(),
                TransferActivity.class);
        // The type goes under a decoded key while the account id uses ACCOUNT_ID; request code
        // 9432 routes the result to the creation branch of onActivityResult.
        transferActivityIntent.putExtra(StringDecoder.decode(992),
                transferType.ordinal());
        transferActivityIntent.putExtra("ACCOUNT_ID", accountId);
        this.startActivityForResult(transferActivityIntent, 9432);
    }

}
