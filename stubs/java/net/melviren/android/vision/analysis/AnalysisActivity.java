package net.melviren.android.vision.analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AnalysisFragment;
import app.core.AnalysisScreen;
import app.core.GiniDocument;
import app.core.PresenterFragment;
import app.core.ResourceIds7;

/**
 * Stand-in for the document-capture library's analysis screen, whose library is not to be had. It
 * hosts the analysis page (PresenterFragment: the document, the busy indicator and the hint) and at
 * its first start asks the subclass to analyse the document (d(GiniDocument)). An error handed over
 * by the review screen is shown first instead, with a button that starts the analysis; errors are
 * shown below the page.
 */
public class AnalysisActivity extends AppCompatActivity {

    public static final String EXTRA_DOCUMENT = "GV_EXTRA_IN_DOCUMENT";
    public static final String EXTRA_ERROR_MESSAGE = "GV_EXTRA_IN_DOCUMENT_ANALYSIS_ERROR_MESSAGE";

    public GiniDocument x;
    public Screen y;
    public boolean analysisStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x = getIntent().getParcelableExtra(EXTRA_DOCUMENT);
        y = new Screen(this);
        setContentView(y.e.a);
        PresenterFragment page = (PresenterFragment) getSupportFragmentManager()
                .findFragmentById(ResourceIds7.gv_fragment_analyze_document);
        if (page == null) {
            page = new PresenterFragment();
            Bundle args = new Bundle();
            args.putParcelable(EXTRA_DOCUMENT, x);
            page.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(ResourceIds7.gv_fragment_analyze_document, page).commitNow();
        }
        y.e.page = page.presenter;
        String error = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        if (error != null) {
            analysisStarted = true;
            y.e.a.showError(error, "\u21bb", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d(x);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!analysisStarted) {
            analysisStarted = true;
            d(x);
        }
    }

    /** Shows the busy indicator and hides an error shown before. */
    public void B() {
        y.e.c();
    }

    public void d(GiniDocument document) {
    }

    public static class Screen {
        public final Presenter e;

        public Screen(AppCompatActivity activity) {
            e = new Presenter(activity);
        }
    }

    public static class Presenter {
        public final ScreenView a;
        public AnalysisFragment page;

        public Presenter(AppCompatActivity activity) {
            a = new ScreenView(activity);
        }

        /** Busy: the analysis runs. */
        public void c() {
            page.showProgress();
            a.message.setVisibility(View.GONE);
            a.button.setVisibility(View.GONE);
        }

        /** The analysis has ended with a result. */
        public void b() {
            page.lifecycleHelper.onSuccess();
        }

        /** The analysis has ended with an error. */
        public void d() {
            page.lifecycleHelper.onSuccess();
        }
    }

    public static class ScreenView extends LinearLayout implements AnalysisScreen {
        public final TextView message;
        public final Button button;

        public ScreenView(AppCompatActivity activity) {
            super(activity);
            setOrientation(VERTICAL);
            FrameLayout page = new FrameLayout(activity);
            page.setId(ResourceIds7.gv_fragment_analyze_document);
            message = new TextView(activity);
            message.setVisibility(GONE);
            button = new Button(activity);
            button.setVisibility(GONE);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            addView(message);
            addView(button);
        }

        @Override
        public void showError(String text, String buttonTitle, OnClickListener onClickListener) {
            message.setText(text);
            message.setVisibility(VISIBLE);
            button.setText(buttonTitle);
            button.setOnClickListener(onClickListener);
            button.setVisibility(VISIBLE);
        }
    }
}
