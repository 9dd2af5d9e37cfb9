package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;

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
    public androidx.fragment.app.Fragment fragment;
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

    /**
     * The page is compressed first; CompressionCallback hands it on to the analysis.
     */
    public void analyze() {
        photo.createRequest().addSpacer().execute(new CompressionCallback(this));
    }

    /**
     * A changed page is written as it now stands before it goes on; the listener hears the outcome.
     */
    public void requestConfirmation(TaskQueue.TaskListener listener) {
        startRotation(listener);
    }

    /**
     * The review page: the document's page, turned as it was, with its rotate and next buttons.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.gv_fragment_review, container, false);
        imageView = view.findViewById(ResourceIds7.gv_image_document);
        view.findViewById(ResourceIds7.gv_button_rotate).setOnClickListener(new ScrollClickListener(this));
        view.findViewById(ResourceIds7.gv_button_next).setOnClickListener(new DocumentClickListener(this));
        if (photo != null) {
            imageView.setImageBitmap(photo.getBitmap());
        }
        setRotation(rotation, false);
        return view;
    }

    /**
     * Takes back the page and the document its fragment saved.
     */
    public void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        photo = state.getParcelable("PHOTO_KEY");
        GiniDocument saved = state.getParcelable("DOCUMENT_KEY");
        if (saved != null) {
            document = saved;
        }
    }

    /**
     * On the first start the page is made from the document: an image as it is, a PDF by its
     * first page.
     */
    public void start() {
        stopped = false;
        if (photo != null || document == null) {
            return;
        }
        PhotoCallback callback = new PhotoCallback(this);
        try {
            callback.onSuccess(document.isImage()
                    ? new ParcelableBitmap(document.data, 0, SourceData.SourceType.IMAGE, true)
                    : BankingUtils.newPageRenderer(new SourceData(document.data, 0, SourceData.SourceType.PDF,
                            SourceData.Format.PDF)));
        } catch (IOException e) {
            callback.onFailure(e);
        }
    }

    public void destroy() {
        released = true;
        imageView = null;
    }

    /**
     * Turns the shown page to degrees, at once or animated.
     */
    public void setRotation(int degrees, boolean animated) {
        if (imageView == null) {
            return;
        }
        if (animated) {
            imageView.animate().rotation(degrees).setDuration(200);
        } else {
            imageView.setRotation(degrees);
        }
    }

    /**
     * Writes the current rotation into the page; the listener hears when the page is turned.
     */
    public void startRotation(TaskQueue.TaskListener listener) {
        if (photo == null) {
            return;
        }
        modified = true;
        photo.createRequest().addWaitTask(rotation).execute(listener);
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
