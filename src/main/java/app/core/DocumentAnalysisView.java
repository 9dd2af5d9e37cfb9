package app.core;

import android.widget.ImageView;

import java.util.List;

/**
 * State of the review screen's document: the page shown, how it is turned and whether it was
 * changed or analysed, with the listener that hears of its errors.
 */
public class DocumentAnalysisView {

    public static final Logger2 LOG = LoggerFactory.getLogger(DocumentAnalysisView.class);
    public static final Logger2 log = LOG;
    public static final ReviewLogger logger = new ReviewLogger();

    public ImageData photo;
    public GiniDocument document;
    public ImageView imageView;
    public ErrorListener errorListener;
    public ReviewListener listener;
    public final PageSettings settings = new PageSettings();
    public ImageMeta.SourceKind source;
    public String documentPath;
    public String documentName;
    public String analysisResult;
    public int rotation;
    public boolean rotating;
    public boolean modified;
    public boolean analyzed;
    public boolean reviewRequested;
    public boolean extractionsAvailable;
    public boolean stopped;
    public boolean released;
    public boolean detached;

    public DocumentAnalysisView(GiniDocument document) {
        this.document = document;
    }

    /**
     * The loaded page is kept and shown, unless the screen was released meanwhile.
     */
    public static void handleSuccess(DocumentAnalysisView owner, ImageData data) {
        if (owner.released) {
            return;
        }
        owner.photo = data;
        if (owner.imageView != null) {
            owner.imageView.setImageBitmap(data.getBitmap());
        }
    }

    /**
     * A page that could not be loaded is reported only while the screen is neither stopped nor
     * released.
     */
    public static void handleFailure(DocumentAnalysisView owner) {
        if (!owner.stopped && !owner.released && owner.errorListener != null) {
            owner.errorListener.onError(new CameraError(CameraError.CameraErrorCode.REVIEW,
                    "An error occurred while loading the photo."));
        }
    }

    /**
     * The compressed photo goes on to the analysis unless the screen was stopped or released.
     */
    public void onPhotoCompressed() {
        if (!stopped && !released) {
            continueAnalysis();
        }
    }

    /**
     * Hands the page as it now stands (turned, compressed) to the listener for analysis.
     */
    public void continueAnalysis() {
        analyzed = false;
        settings.setSource(source);
        listener.submit(BankingUtils.newPageDocument(photo, settings));
    }

    public interface ErrorListener {
        void onError(CameraError error);
    }

    public interface ReviewListener extends ErrorListener {
        void onPageReady(SourceData page, int degrees, ImageMeta.SourceKind source);

        void submit(SourceData page);
    }

    public static class ReviewLogger implements MessageLogger {

        @Override
        public void log(String s) {
            LOG.info(s);
        }

        @Override
        public void logWithArgs(String s, List<?> args) {
            LOG.info(s, args);
        }

        public void debug(String s) {
            LOG.debug(s);
        }
    }
}
