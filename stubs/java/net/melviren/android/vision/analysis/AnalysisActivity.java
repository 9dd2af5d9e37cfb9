package net.melviren.android.vision.analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AnalysisScreen;
import app.core.GiniDocument;

/**
 * Stand-in for the document-capture library's analysis screen, whose library is not to be had.
 * It shows a busy indicator while the subclass analyses the document (d(GiniDocument)); an error
 * handed over by the review screen is shown first, with a button that starts the analysis.
 */
public class AnalysisActivity extends AppCompatActivity {

    public static final String EXTRA_DOCUMENT = "GV_EXTRA_IN_DOCUMENT";
    public static final String EXTRA_ERROR_MESSAGE = "GV_EXTRA_IN_DOCUMENT_ANALYSIS_ERROR_MESSAGE";

    public GiniDocument x;
    public Screen y;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x = getIntent().getParcelableExtra(EXTRA_DOCUMENT);
        y = new Screen(this);
        setContentView(y.e.a);
        String error = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        if (error != null) {
            y.e.a.showError(error, "\u21bb", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d(x);
                }
            });
        } else if (savedInstanceState == null) {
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

        public Presenter(AppCompatActivity activity) {
            a = new ScreenView(activity);
        }

        /** Busy: the analysis runs. */
        public void c() {
            a.progress.setVisibility(View.VISIBLE);
            a.message.setVisibility(View.GONE);
            a.button.setVisibility(View.GONE);
        }

        /** The analysis has ended with a result. */
        public void b() {
            a.progress.setVisibility(View.GONE);
        }

        /** The analysis has ended with an error. */
        public void d() {
            a.progress.setVisibility(View.GONE);
        }
    }

    public static class ScreenView extends LinearLayout implements AnalysisScreen {
        public final ProgressBar progress;
        public final TextView message;
        public final Button button;

        public ScreenView(AppCompatActivity activity) {
            super(activity);
            setOrientation(VERTICAL);
            progress = new ProgressBar(activity);
            message = new TextView(activity);
            message.setVisibility(GONE);
            button = new Button(activity);
            button.setVisibility(GONE);
            addView(progress);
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
