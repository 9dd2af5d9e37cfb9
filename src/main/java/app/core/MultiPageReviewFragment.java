/*
 * Shows a multi-page document as a swipeable pager of full pages with a page counter and a
 * horizontal thumbnail strip below. The document comes from the host activity's intent when the
 * fragment attaches. Both adapters and the counter take their size from getPageCount. The views
 * found in onCreateView must exist before initPages, initThumbnails and initLayout run, and
 * selectPage also needs the thumbnail adapter that initThumbnails creates. Page images load
 * through the document items' loadAll callback, once for the pager and again for each thumbnail
 * bind.
 */
package app.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the pages of a multi-page document one at a time in a pager, above the page number and a
 * strip of thumbnails. The next button hands the document to the host, which opens the analysis.
 * The host activity is the MultiPageReviewListener and carries the document in its intent.
 */
public class MultiPageReviewFragment extends Fragment {

    public static final Logger2 LOG = LoggerFactory.getLogger(MultiPageReviewFragment.class);

    /** Receives the user events of the screen; by default they are logged. */
    public static EventTracker tracker = event -> LOG.debug("Event: {}", event);

    public SegmentList2<?, ?> document;
    public MultiPageReviewListener listener;
    public ViewPager pager;
    public RecyclerView thumbnails;
    public ThumbnailAdapter thumbnailAdapter;
    public TextView pageIndicator;
    public boolean layoutReady;
    public boolean proceedRequested;
    /**
     * One entry per page, rebuilt by initPages.
     */
    public final PageState pageState = new PageState();

    public interface EventTracker {
        void track(String event);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not implement
        // MultiPageReviewListener.
        listener = (MultiPageReviewListener) context;
        // May be null when the intent lacks the extra; getPageCount then reports zero pages, so
        // the adapters stay empty.
        document = requireActivity().getIntent().getParcelableExtra("GV_EXTRA_IN_DOCUMENT");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gv_fragment_multi_page_review, container, false);
        pager = view.findViewById(ResourceIds7.gv_view_pager);
        thumbnails = view.findViewById(ResourceIds7.gv_thumbnails_panel);
        pageIndicator = view.findViewById(ResourceIds7.gv_page_indicator);
        view.findViewById(ResourceIds7.gv_button_next).setOnClickListener(new ClickHandler(this));
        // The listener receives this fragment and its root view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, view));
        return view;
    }

    public int getPageCount() {
        // A missing document counts as zero pages rather than failing.
        return document == null ? 0 : document.items.size();
    }

    /** Swiping to a page selects its thumbnail and shows its number. */
    public void initLayout() {
        pager.addOnPageChangeListener(new PageChangeAdapter(new DelegatingHandler(this)));
    }

    /** Selects the page's thumbnail and shows its number. */
    public void selectPage(int position) {
        // Order matters: the strip scrolls to the thumbnail before it is marked. The call on
        // thumbnailAdapter fails if initThumbnails has not run.
        showPage(position);
        thumbnailAdapter.setSelectedPosition(position);
        updatePageIndicator(position);
    }

    public void onPageFirstShown(int position) {
        // Positions are zero-based, so position 0 is tracked as "Page 1 shown".
        tracker.track("Page " + (position + 1) + " shown");
    }

    public void initPages() {
        // Gives every page a fresh Page with shown false before the pager asks for any page.
        pageState.reset(getPageCount());
        pager.setAdapter(new PageAdapter());
    }

    public void initThumbnails() {
        thumbnailAdapter = new ThumbnailAdapter(new PagerNavigator(this));
        thumbnails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        thumbnails.setAdapter(thumbnailAdapter);
    }

    /** Brings the thumbnail of the page into view. */
    public void showPage(int position) {
        // Positions outside the pages are ignored: with 3 pages, position 3 or -1 does not scroll.
        if (position >= 0 && position < getPageCount()) {
            thumbnails.scrollToPosition(position);
        }
    }

    /** "2 / 3" for the second of three pages; empty without pages. */
    public void updatePageIndicator(int position) {
        int count = getPageCount();
        // Position 1 of 3 pages gives "2 / 3".
        pageIndicator.setText(count == 0 ? "" : (position + 1) + " / " + count);
    }

    /** Puts the image of the page into the view; a page that cannot be read stays empty. */
    public void loadPage(int position, final ImageView view) {
        // The result arrives in the callback, so the view may stay blank for a while.
        document.items.get(position).loadAll(getActivity(), new ResultCallback4<byte[], Exception>() {
            @Override
            public void onSuccess(byte[] data) {
                // Null data leaves the view as it was; bytes that BitmapFactory cannot decode give
                // a null bitmap, which clears the image.
                if (data != null) {
                    view.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.warn("Page could not be read", e);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a plain identity
            // check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loadPage(position, view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the view added in instantiateItem, so removing it undoes that call.
            container.removeView((View) object);
        }
    }

    /** The thumbnails of the pages; the selected one is shown in full, the others faded. */
    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {

        public final PageSelectionListener listener;
        /**
         * Starts at 0, so the first thumbnail shows as selected before any call.
         */
        public int selectedPosition;

        public ThumbnailAdapter(PageSelectionListener listener) {
            this.listener = listener;
        }

        public void selectItem(int position) {
            setSelectedPosition(position);
        }

        public void setSelectedPosition(int position) {
            int previous = selectedPosition;
            selectedPosition = position;
            // Both the old and the new position are rebound so that only one thumbnail keeps full
            // opacity; when they are equal the same item is notified twice.
            notifyItemChanged(previous);
            notifyItemChanged(position);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // A 72 dp square in pixels: on a screen of density 2.0 this is 144 px.
            int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            // Every bind loads the page image again.
            loadPage(position, holder.image);
            // Full opacity for the selected page, half for the others.
            holder.image.setAlpha(position == selectedPosition ? 1f : 0.5f);
            holder.image.setOnClickListener(new ItemSelectClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView image;

            public Holder(ImageView image) {
                super(image);
                this.image = image;
            }

            public int getItemPosition() {
                // Can be RecyclerView.NO_POSITION (-1) while the holder is not bound to an adapter
                // item.
                return getAdapterPosition();
            }
        }
    }

    /** Which pages were shown at least once. */
    public static class PageState {
        public final java.util.List<Page> pages = new java.util.ArrayList<>();

        public void reset(int count) {
            pages.clear();
            for (int i = 0; i < count; i++) {
                pages.add(new Page());
            }
        }

        public void markShown(int position) {
            // Throws IndexOutOfBoundsException for positions beyond the count given to reset.
            pages.get(position).shown = true;
        }
    }

    public static class Page {
        public boolean shown;
    }
}
