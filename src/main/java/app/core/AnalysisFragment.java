/*
 * Builds an analysis screen by tying its views to a PdfAnalysisHost created in the constructor.
 * The later methods reach that host by casting the inherited presenter field to PdfAnalysisHost.
 * Construction needs a host whose activity is non-null. inflateView must run before showProgress,
 * because it fills the view fields that showProgress makes visible. startAnalysis marks the host
 * started and refreshes it, then, unless cancelAnalysis has set its stopped flag, sends an
 * already-completed future through one of two handler chains picked by the segment category.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.___8;

public class AnalysisFragment extends ViewHolderBase
{
	/**
	 * logger and LOGGER point to the same Logger2 object, so both names log the same way.
	 */
	public static final Logger2 logger = LoggerFactory.getLogger( AnalysisFragment.class );
	public static final Logger2 LOGGER = logger;
	/**
	 * host and fragment are final and both get the constructor's DialogHost2, so they always hold
	 * the same reference.
	 */
	public final DialogHost2 host;
	public final DialogHost2 fragment;
	public PdfAnalysisHost lifecycleHelper;
	public AnalysisHint analysisHint;
	public ProgressBar progressBar;
	public TextView messageView;
	public LinearLayout pdfInfoLayout;
	public TextView pdfFilenameView;
	public TextView pdfPageCountView;
	public LinearLayout overlayLayout;
	public ImageView pictureView;
	public RelativeLayout rootLayout;

	public AnalysisFragment( DialogHost2 host, SegmentList2 segments, String pageNumber ) {
		this.host = host;
		this.fragment = host;
		// The activity is checked first because PdfAnalysisHost is built from it; a null activity
		// throws IllegalStateException with the text from ___8.___66(1242).
		if( host.getActivity() == null )
		{
			throw new IllegalStateException( ___8.___66( 1242 ) );
		}
		else
		{
			Activity activity =  this.host.getActivity();
			// The new object is not kept in a local or field here; the other methods use the
			// presenter field cast to PdfAnalysisHost, so any other presenter type would throw
			// ClassCastException there.
			new PdfAnalysisHost( activity, this, segments, pageNumber );
		}
	}

	public void startAnalysis() {
		PdfAnalysisHost analysisHost = (PdfAnalysisHost)presenter;
		// started is set and refresh runs before the stopped check, so a cancelled host is still
		// refreshed.
		analysisHost.started = true;
		analysisHost.refresh();
		// cancelAnalysis sets stopped; when it is true, only AnalysisSupport.prepare() runs and no
		// future is created.
		if( analysisHost.stopped == false )
		{
			SegmentList2 segments = analysisHost.segments;
			// For multi-page PDFs the chain runs ExtractionResultHandler, then
			// AnalysisContinuation through thenCompose, and the stage that returns decides when
			// FutureCompletionHandler runs. The first future is already complete, so the first
			// handle callback runs at once on the calling thread.
			if( segments.type == ItemAttributes.Category.PDF_MULTI_PAGE )
			{
				AppInitializer initializer = analysisHost.initializer;
				// AnalysisSupport.prepare() runs in each of the three branches before any future
				// is built.
				AnalysisSupport.prepare();
				CompletableFuture.completedFuture( null ).handle( new ExtractionResultHandler( initializer ) ).thenCompose( new AnalysisContinuation( initializer, segments ) ).handle( new FutureCompletionHandler( analysisHost ) );
			}
			else
			{
				AnalysisSupport.prepare();
				// Other categories skip extraction, so FutureCompletionHandler runs at once on
				// this thread with a null result and no exception.
				CompletableFuture.completedFuture( null ).handle( new FutureCompletionHandler( analysisHost ) );
			}
		}
		else
		{
			AnalysisSupport.prepare();
		}
		Activity activity = this.host.getActivity();
		// The activity may be null by now, so it is checked before isFinishing; for a finishing
		// activity the "ANALYSIS_FRAGMENT" entry is removed from StateStore.INSTANCE.
		if( activity != null && activity.isFinishing() )
		{
			StateStore.INSTANCE.remove( "ANALYSIS_FRAGMENT" );
		}
	}

	public void cancelAnalysis() {
		PdfAnalysisHost analysisHost = ( PdfAnalysisHost )presenter;
		// The flag is set before stop(), so a later startAnalysis call skips both future chains.
		analysisHost.stopped = true;
		analysisHost.stop();
	}

	public void showProgress() {
		// The views are read from the presenter's view, not from this; they stay null until
		// inflateView has run on that object, and before then this throws NullPointerException.
		AnalysisFragment tabletAnalysisFragment = ( AnalysisFragment ) ( ( PdfAnalysisHost )presenter ).view;
		ProgressBar progressBar = tabletAnalysisFragment.progressBar;
		progressBar.setVisibility( View.VISIBLE );
		TextView messageView = tabletAnalysisFragment.messageView;
		messageView.setVisibility( View.VISIBLE );
	}

	public void refreshAnalysis() {
		( ( PdfAnalysisHost )this.presenter ).refresh();
	}

	/**
	 * Stores the listener on the host, replacing any earlier one.
	 */
	public void setListener( ResultListener4 listener ) {
		( ( PdfAnalysisHost )this.presenter ).listener = listener;
	}

	public View inflateView( LayoutInflater inflater, ViewGroup container ) {
		int layoutId = R.layout.gv_fragment_analysis;
		// Passing false means the container only supplies layout parameters; the caller attaches
		// the returned view.
		View view = inflater.inflate( layoutId, container, false );
		this.rootLayout = ( RelativeLayout )view.findViewById( ResourceIds7.gv_layout_root );
		this.pictureView = ( ImageView )view.findViewById( ResourceIds7.gv_image_picture );
		this.progressBar = ( ProgressBar )view.findViewById( ResourceIds7.gv_progress_activity );
		this.messageView = ( TextView )view.findViewById( ResourceIds7.gv_analysis_message );
		this.pdfInfoLayout = ( LinearLayout )view.findViewById( ResourceIds7.gv_pdf_info );
		this.pdfFilenameView = ( TextView )view.findViewById( ResourceIds7.gv_pdf_filename );
		this.pdfPageCountView = ( TextView )view.findViewById( ResourceIds7.gv_pdf_page_count );
		this.overlayLayout = ( LinearLayout )view.findViewById( ResourceIds7.gv_analysis_overlay );
		// The hint views are not kept as fields; they are only passed to AnalysisHint.
		ImageView hintImageView = ( ImageView )view.findViewById( ResourceIds7.gv_analysis_hint_image );
		TextView hintTextView = ( TextView )view.findViewById( ResourceIds7.gv_analysis_hint_text );
		View recommendationContainer = view.findViewById( ResourceIds7.gv_analysis_hint_container );
		TextView headlineView = ( TextView )view.findViewById( ResourceIds7.gv_analysis_hint_headline );
		// The host's activity is needed again here, and AnalysisHint gets its Application rather
		// than the activity itself.
		Application application = this.host.getActivity().getApplication();
		this.analysisHint = new AnalysisHint( application, recommendationContainer, hintImageView, hintTextView, headlineView );
		return view;
	}
}
