package app.core;

/**
 * The host of the multi-page review: told when the review is cancelled or finished, and asked to
 * open the analysis of the reviewed pages.
 */
public interface MultiPageReviewListener {

    void onCancel();

    void openAnalysis(SegmentList2 pages);

    void onFinished();

    default void proceed(SegmentList2 document) {
        openAnalysis(document);
    }
}
