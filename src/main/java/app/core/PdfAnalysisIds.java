/*
 * Holds a single int constant named gv_analysis_pdf_pages.
 */
package app.core;

public final class PdfAnalysisIds {
   public static final int gv_analysis_pdf_pages = 2131755008;
}
