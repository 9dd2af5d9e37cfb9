package app.core;

/**
 * Decides whether an analysis without usable fields opens the screen with photo tips.
 */
public class NoResultsHelper {

    /**
     * Only photographed or imported pictures get the tips; PDFs and QR codes do not.
     */
    public static boolean shouldShow(GiniDocument document) {
        return document != null && document.isImage();
    }
}
