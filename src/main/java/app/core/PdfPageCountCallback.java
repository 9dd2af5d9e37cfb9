/*
 * Shows a PDF's page count in the host's AnalysisFragment. A positive count makes the view visible
 * with pluralized text. A zero or negative count, or an error, hides the view. onFinished does
 * nothing.
 */
package app.core;

import android.view.View;

public class PdfPageCountCallback implements ResultCallback4 {

	public final PdfAnalysisHost host;

	public PdfPageCountCallback(final PdfAnalysisHost host) {
		this.host = host;
	}

	@Override
	public void onError(final Exception e) {
		final AnalysisFragment view = (AnalysisFragment) host.view;
		view.pdfPageCountView.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess(final Object r) {
		// r must be a non-null Integer, because the cast and the unboxing in the comparison throw
		// otherwise.
		final Integer numPages = (Integer) r;
		if (numPages > 0) {
			// numPages is passed twice: once to pick the plural form and once to fill the
			// placeholder, so a count of 3 selects the plural form and shows 3.
			final String pageNumText = host.context.getResources().getQuantityString(
					PdfAnalysisIds.gv_analysis_pdf_pages, numPages, numPages);
			final AnalysisFragment view = (AnalysisFragment) host.view;
			view.pdfPageCountView.setVisibility(View.VISIBLE);
			view.pdfPageCountView.setText(pageNumText);
		} else {
			final AnalysisFragment view = (AnalysisFragment) host.view;
			view.pdfPageCountView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFinished() {
	}

}
