package net.melviren.android.vision.review;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.CameraError;
import app.core.DocumentAnalysisView;
import app.core.GiniDocument;
import app.core.ImageMeta;
import app.core.PhotoDocumentFragment;
import app.core.SourceData;

import net.melviren.android.vision.analysis.AnalysisActivity;

/**
 * Stand-in for the document-capture library's review screen, whose library is not to be had. It
 * hosts the review page (PhotoDocumentFragment: the document, its rotate and next buttons) and asks
 * the subclass to analyse the document at once (a(GiniDocument)). A turned page goes to
 * a(GiniDocument, int, int). The page handed on ends the screen with the result when the analysis
 * already found fields (a(Intent) adds them), and otherwise goes on to the analysis screen
 * (b(GiniDocument)), whose result becomes this screen's.
 */
public class ReviewActivity extends AppCompatActivity implements DocumentAnalysisView.ReviewListener {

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
        PhotoDocumentFragment page = (PhotoDocumentFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (page == null) {
            page = new PhotoDocumentFragment();
            Bundle args = new Bundle();
            args.putParcelable(EXTRA_DOCUMENT, document);
            page.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        }
        w = new Screen(page.presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!analysisStarted && document != null) {
            analysisStarted = true;
            a(document);
        }
    }

    @Override
    public void submit(SourceData page) {
        if (w.e.extractionsAvailable) {
            Intent result = new Intent();
            a(result);
            setResult(RESULT_OK, result);
            finish();
        } else {
            b(document);
        }
    }

    @Override
    public void onPageReady(SourceData page, int degrees, ImageMeta.SourceKind source) {
        a(document, 0, degrees);
    }

    @Override
    public void onError(CameraError error) {
        finish();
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

        public Screen(DocumentAnalysisView e) {
            this.e = e;
        }
    }
}
