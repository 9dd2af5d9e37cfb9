package net.melviren.android.vision.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.core.DocumentAnalysisView;
import app.core.GiniDocument;

import net.melviren.android.vision.analysis.AnalysisActivity;

/**
 * Stand-in for the document-capture library's review screen, whose library is not to be had. It
 * shows the document and asks the subclass to analyse it at once (a(GiniDocument)). "Next" ends
 * the screen with the result when the analysis already found fields (a(Intent) adds them), and
 * otherwise goes on to the analysis screen (b(GiniDocument)), whose result becomes this screen's.
 */
public class ReviewActivity extends AppCompatActivity {

    public static final String EXTRA_DOCUMENT = "GV_EXTRA_IN_DOCUMENT";
    public static final String EXTRA_ANALYSIS_ACTIVITY = "GV_EXTRA_IN_ANALYSIS_ACTIVITY";
    public static final String EXTRA_ERROR_MESSAGE = "GV_EXTRA_IN_DOCUMENT_ANALYSIS_ERROR_MESSAGE";
    public static final int REQUEST_ANALYSIS = 1;

    public Screen w;
    /** The analysis found no usable fields. */
    public boolean B;
    /** The analysis error handed on to the analysis screen. */
    public String y;
    public GiniDocument document;
    public boolean analysisStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        document = getIntent().getParcelableExtra(EXTRA_DOCUMENT);
        w = new Screen(this, document);
        setContentView(w.view);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!analysisStarted && document != null) {
            analysisStarted = true;
            a(document);
        }
    }

    public void next() {
        if (w.e.extractionsAvailable) {
            Intent result = new Intent();
            a(result);
            setResult(RESULT_OK, result);
            finish();
        } else {
            b(document);
        }
    }

    public void rotate() {
        w.e.rotation += 90;
        w.e.modified = true;
        w.image.setRotation(w.e.rotation);
        a(document, 0, 90);
    }

    public void a(GiniDocument document) {
    }

    public void b(GiniDocument document) {
        a(document, y);
    }

    public void a(GiniDocument document, int pageNumber, int rotationDelta) {
    }

    public void a(Intent result) {
    }

    public void a(GiniDocument document, String errorMessage) {
        Intent analysis = getIntent().getParcelableExtra(EXTRA_ANALYSIS_ACTIVITY);
        Intent intent = analysis != null ? new Intent(analysis) : new Intent(this, AnalysisActivity.class);
        intent.putExtra(EXTRA_DOCUMENT, document);
        if (errorMessage != null) {
            intent.putExtra(EXTRA_ERROR_MESSAGE, errorMessage);
        }
        startActivityForResult(intent, REQUEST_ANALYSIS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ANALYSIS && resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        }
    }

    public static class Screen {
        public final DocumentAnalysisView e;
        public final LinearLayout view;
        public final ImageView image;

        public Screen(final ReviewActivity activity, GiniDocument document) {
            e = new DocumentAnalysisView(document);
            view = new LinearLayout(activity);
            view.setOrientation(LinearLayout.VERTICAL);
            image = new ImageView(activity);
            e.imageView = image;
            view.addView(image, new LinearLayout.LayoutParams(-1, 0, 1f));
            Button rotate = new Button(activity);
            rotate.setText("\u21bb");
            rotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.rotate();
                }
            });
            view.addView(rotate);
            Button next = new Button(activity);
            next.setText("\u2192");
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.next();
                }
            });
            view.addView(next);
        }
    }
}
