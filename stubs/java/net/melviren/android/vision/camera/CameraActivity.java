package net.melviren.android.vision.camera;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.GiniDocument;
import app.core.OnboardingPagesFragment;
import app.core.QrCodeDocument;
import app.core.Refreshable2;

/**
 * Stand-in for the document-capture library's camera screen, whose library is not to be had. The
 * camera is a device: this screen shows no preview. At its first start it shows the on-boarding
 * pages (OnboardingPagesFragment) over it, unless the launch intent says false; their last page
 * closes them. A document handed to onDocumentAvailable goes on to the review screen named by the
 * launch intent; a QR code goes to a(QrCodeDocument). The review's result becomes this screen's result.
 */
public class CameraActivity extends AppCompatActivity implements Refreshable2 {

    public static final String EXTRA_DOCUMENT = "GV_EXTRA_IN_DOCUMENT";
    public static final String EXTRA_REVIEW_ACTIVITY = "GV_EXTRA_IN_REVIEW_ACTIVITY";
    public static final String EXTRA_ANALYSIS_ACTIVITY = "GV_EXTRA_IN_ANALYSIS_ACTIVITY";
    public static final String EXTRA_SHOW_ONBOARDING_AT_FIRST_RUN = "GV_EXTRA_IN_SHOW_ONBOARDING_AT_FIRST_RUN";
    public static final int REQUEST_REVIEW = 1;

    public Screen G;
    public OnboardingPagesFragment onboarding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G = new Screen(this);
        setContentView(G.e.view);
        onboarding = (OnboardingPagesFragment) getFragmentManager().findFragmentById(android.R.id.content);
        SharedPreferences prefs = getSharedPreferences("GV_PREFS", MODE_PRIVATE);
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_SHOW_ONBOARDING_AT_FIRST_RUN, true)
                && !prefs.getBoolean("GV_ONBOARDING_SHOWN", false)) {
            prefs.edit().putBoolean("GV_ONBOARDING_SHOWN", true).apply();
            onboarding = new OnboardingPagesFragment();
            getFragmentManager().beginTransaction().add(android.R.id.content, onboarding).commit();
        }
    }

    /** The on-boarding is done: it closes. */
    @Override
    public void refresh() {
        getFragmentManager().beginTransaction().remove(onboarding).commit();
        onboarding = null;
    }

    public void onDocumentAvailable(GiniDocument document) {
        Intent review = getIntent().getParcelableExtra(EXTRA_REVIEW_ACTIVITY);
        if (review == null) {
            return;
        }
        Intent intent = new Intent(review);
        intent.putExtra(EXTRA_DOCUMENT, document);
        intent.putExtra(EXTRA_ANALYSIS_ACTIVITY, (Intent) getIntent().getParcelableExtra(EXTRA_ANALYSIS_ACTIVITY));
        startActivityForResult(intent, REQUEST_REVIEW);
    }

    public void a(QrCodeDocument document) {
    }

    public void C() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REVIEW && resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }

    public static class Screen {
        public final Presenter e;

        public Screen(AppCompatActivity activity) {
            e = new Presenter(activity);
        }
    }

    public static class Presenter {
        public final FrameLayout view;
        public final ProgressBar progress;
        public final TextView error;
        public final Handler handler = new Handler(Looper.getMainLooper());

        public Presenter(AppCompatActivity activity) {
            view = new FrameLayout(activity);
            progress = new ProgressBar(activity);
            progress.setVisibility(View.GONE);
            error = new TextView(activity);
            error.setVisibility(View.GONE);
            view.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view.addView(error, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        /** Shows the busy indicator; the screen takes no input meanwhile. */
        public void k() {
            progress.setVisibility(View.VISIBLE);
            view.setEnabled(false);
        }

        /** Hides the busy indicator again. */
        public void e() {
            progress.setVisibility(View.GONE);
            view.setEnabled(true);
        }

        /** Shows an error for the given milliseconds. */
        public void a(String message, int duration) {
            error.setText(message);
            error.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    error.setVisibility(View.GONE);
                }
            }, duration);
        }
    }
}
