package app.core;

import android.app.Activity;
import android.view.View;

/**
 * The presenter of the analysis screen: it shows the document being analysed (a PDF with its name
 * and page count), loads its bytes and reports the analysis' errors to the screen's listener.
 */
public class PdfAnalysisHost extends BaseActivityTask {
    public static final Logger2 LOGGER = LoggerFactory.getLogger(PdfAnalysisHost.class);

    public final Activity context;
    public final AnalysisFragment screen;
    public final SegmentList2 segments;
    public final String pageNumber;
    public final AppInitializer initializer;
    public ResultListener4 listener;
    public boolean started;
    public boolean stopped;

    /**
     * A failure of the analysis, told without details.
     */
    public interface AnalysisCallback {
        void onError();
    }

    public PdfAnalysisHost(Activity activity, AnalysisFragment view, SegmentList2 segments, String pageNumber) {
        super(activity, view);
        this.context = activity;
        this.screen = view;
        this.segments = segments;
        this.pageNumber = pageNumber;
        this.initializer = new AppInitializer(activity.getApplication());
        view.presenter = this;
        view.lifecycleHelper = this;
    }

    /**
     * The screen is started: it shows the document and goes on with its analysis.
     */
    public void start() {
        stopped = false;
        refresh();
    }

    /**
     * Shows the document: a PDF gets its name and page count; its bytes are loaded, and the
     * analysis goes on once they are there.
     */
    public void refresh() {
        AnalysisFragment fragment = (AnalysisFragment) view;
        if (!segments.items.isEmpty() && segments.items.get(0) instanceof PdfAttachment) {
            PdfAttachment pdf = (PdfAttachment) segments.items.get(0);
            if (fragment.pdfInfoLayout != null) {
                fragment.pdfInfoLayout.setVisibility(View.VISIBLE);
                fragment.pdfFilenameView.setText(pdf.uri != null ? pdf.uri.getLastPathSegment() : null);
            }
            new ThumbnailLoader(pdf).fetchCount(context, new PdfPageCountCallback(this));
        }
        segments.loadAll(context, new DocumentLoadCallback(this));
    }

    public void stop() {
        stopped = true;
    }

    /**
     * The document is loaded and laid out: the screen shows the analysis running.
     */
    public static void analyze(PdfAnalysisHost owner) {
        if (owner.stopped) {
            return;
        }
        LOGGER.debug("Analysing the document");
        ((AnalysisFragment) owner.view).showProgress();
    }

    /**
     * The analysis finished: the screen stops showing it running.
     */
    public void onSuccess() {
        AnalysisFragment fragment = (AnalysisFragment) view;
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    public static DocumentAnalysisView.ErrorListener getListener(final PdfAnalysisHost owner) {
        return new DocumentAnalysisView.ErrorListener() {
            @Override
            public void onError(CameraError error) {
                if (owner.listener != null) {
                    owner.listener.setCallback(error);
                }
            }
        };
    }

    public static AnalysisCallback getCallback(final PdfAnalysisHost owner) {
        return new AnalysisCallback() {
            @Override
            public void onError() {
                getListener(owner).onError(new CameraError(CameraError.CameraErrorCode.ANALYSIS, "An error occurred during the analysis."));
            }
        };
    }
}
