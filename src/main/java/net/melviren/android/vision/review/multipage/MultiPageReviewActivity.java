/*
 * Hosts the multi-page review fragment, closes on its callbacks, and relays results from the
 * analysis screen. onCreate adds the fragment under the tag "MP_REVIEW_FRAGMENT" on a fresh start,
 * and looks it up by that tag after recreation. openAnalysis starts AnalysisActivity with request
 * code 1. onActivityResult then closes this screen, passes the result to this activity's caller,
 * or stays open on cancel.
 */
package net.melviren.android.vision.review.multipage;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.core.R;
import app.core.ResourceIds7;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.nativebridge.StringDecoder;

import net.melviren.android.vision.analysis.AnalysisActivity;

import app.core.MultiPageReviewFragment;
import app.core.MultiPageReviewListener;
import app.core.SegmentList2;

public class MultiPageReviewActivity extends AppCompatActivity implements MultiPageReviewListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, MultiPageReviewActivity.class);
    }

    public MultiPageReviewFragment reviewFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gv_activity_multi_page_review);

        if (savedInstanceState == null) {
            // If a fragment with this tag already exists, none is added and reviewFragment stays
            // null.
            boolean hasReviewFragment = getSupportFragmentManager().findFragmentByTag("MP_REVIEW_FRAGMENT") != null;
            if (!hasReviewFragment) {
                reviewFragment = new MultiPageReviewFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager == null) {
                    throw null;
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(ResourceIds7.gv_fragment_review_multi_page_document, reviewFragment,
                        "MP_REVIEW_FRAGMENT");
                transaction.commit();
            }
        } else {
            // After recreation the fragment manager restores the fragment itself, so it is only
            // looked up here, not rebuilt.
            reviewFragment = (MultiPageReviewFragment) getSupportFragmentManager()
                    .findFragmentByTag("MP_REVIEW_FRAGMENT");
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // The toolbar Up arrow behaves exactly like the system Back action.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void openAnalysis(SegmentList2 pages) {
        // An empty page list starts nothing, so the analysis screen never gets zero pages from
        // here.
        if (pages.items.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, AnalysisActivity.class);
        intent.putExtra(StringDecoder.decode(1702), pages);
        // Sets the class loader that is used to unpack the extras, so the pages object can be
        // rebuilt in the receiving activity.
        intent.setExtrasClassLoader(MultiPageReviewActivity.class.getClassLoader());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1) {
            // Result code 3 closes this screen without passing a result on
            if (resultCode == 3) {
                finish();
            } else if (resultCode != Activity.RESULT_CANCELED) {
                // Any other result except a cancel, RESULT_OK included, is handed to the caller
                // with the same data before closing. A cancel leaves the review screen open.
                setResult(resultCode, data);
                finish();
            }
        }
    }

    @Override
    public void onFinished() {
        finish();
    }
}
