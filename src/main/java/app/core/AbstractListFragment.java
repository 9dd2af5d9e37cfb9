/*
 * Manages a fragment whose layout holds a list plus optional progress, empty-text and list
 * containers, and switches between a progress state and a list state. onViewCreated calls
 * ensureList. That call binds the views from the root once, attaches the click listener, applies
 * any adapter stored before the view existed, and posts a focus request. setListAdapter and
 * setListShown rely on that binding, and setListShown calls ensureList itself, so it throws when
 * the fragment has no view. The adapter field outlives the view: onDestroyView drops the view
 * references and resets listShown, and the next ensureList re-attaches the kept adapter.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AbstractListFragment extends Fragment {
    /**
     * Kept when the view is destroyed; while no list is bound it is only stored, and ensureList
     * hands it to the next ListView.
     */
    public ListAdapter adapter;
    /**
     * Looked up from android.R.id.empty only when the numeric-id text view is missing, then passed
     * to ListView.setEmptyView so the list shows it while the adapter has no items.
     */
    public View emptyView;
    public ListView listView;
    /**
     * Stays null when the root view is itself a ListView; setListShown dereferences it whenever
     * progressContainer is set.
     */
    public View listContainer;
    /**
     * Stays null for a root ListView or a layout without it; setListShown throws
     * IllegalStateException when it is null.
     */
    public View progressContainer;
    public TextView emptyText;
    /**
     * True while the list container is the visible one and false while progress is; onDestroyView
     * resets it to false and ensureList sets it to true before choosing between adapter and
     * progress.
     */
    public boolean listShown;
    /**
     * Built with the no-argument constructor, so its messages run on the looper of the thread that
     * created the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Offers the list as a focusable view; ensureList posts it last and onDestroyView removes it,
     * so it cannot run after listView has been set to null.
     */
    public final Runnable focusRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            AbstractListFragment.this.listView.focusableViewAvailable(AbstractListFragment.this.listView);
        }
    };
    /**
     * Routes every item click on the bound list to onListItemClick; the cast holds because
     * ensureList installs this listener only on a ListView.
     */
    public final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override // android.widget.AdapterView.OnItemClickListener
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            AbstractListFragment.this.onListItemClick((ListView) parent, v, position, id);
        }
    };

    public void setListAdapter(ListAdapter adapter) {
        // Read before the field is overwritten, because the list is revealed only for the first
        // adapter; replacing one adapter with another leaves the current visibility alone.
        boolean hadAdapter = this.adapter != null;
        this.adapter = adapter;
        // Without a bound list the adapter is only stored, and ensureList applies it once the view
        // is built.
        if (this.listView != null) {
            this.listView.setAdapter(adapter);
            // Example: progress is showing (listShown false) and there was no earlier adapter, so
            // the call below switches to the list; if listShown is already true nothing changes.
            if (!this.listShown && !hadAdapter) {
                boolean hasToken;
                View rootView = requireView();
                // The switch fades only when the root is attached to a window; before attachment
                // the token is null and the change is made without animation.
                if (rootView.getWindowToken() != null) {
                    hasToken = true;
                } else {
                    hasToken = false;
                }
                setListShown(true, hasToken);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removed first so that a queued focus request cannot run against the listView cleared
        // just below.
        this.handler.removeCallbacks(this.focusRunnable);
        // The view references are dropped with the view and rebound from the new root by
        // ensureList; the adapter field is kept on purpose so that rebind can reuse it.
        this.listView = null;
        // Reset so the next ensureList starts from a known state before it decides between adapter
        // and progress.
        this.listShown = false;
        this.listContainer = null;
        this.progressContainer = null;
        this.emptyView = null;
        this.emptyText = null;
        super.onDestroyView();
    }

    // Subclasses that handle item clicks override this.
    public void onListItemClick(ListView l, View v, int position, long id) {
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the list as soon as the view exists, so subclasses can call setListAdapter or
        // setListShown from their own onViewCreated after calling super.
        ensureList();
    }

    public final void ensureList() {
        // Returning at once when a list is bound makes this idempotent, which lets setListShown
        // call it on every use.
        if (this.listView != null) {
            return;
        }
        // getView is null before a view has been created or after it is destroyed; that case falls
        // through to the IllegalStateException at the end.
        View root = getView();
        if (root != null) {
            // A root that is itself a ListView is used as it is, and no empty, progress or list
            // containers are looked up, so setListShown cannot be used with such a layout.
            if (root instanceof ListView) {
                this.listView = (ListView) root;
            } else {
                // Looked up by a numeric id. When this text view exists it is hidden and the
                // android.R.id.empty lookup is skipped, so emptyView keeps its prior value.
                TextView emptyTextView = (TextView) root.findViewById(16711681);
                this.emptyText = emptyTextView;
                if (emptyTextView == null) {
                    View emptyView = root.findViewById(android.R.id.empty);
                    this.emptyView = emptyView;
                } else {
                    emptyTextView.setVisibility(View.GONE);
                }
                // Both containers are optional at this point, but setListShown requires
                // progressContainer and also uses listContainer whenever progressContainer is
                // present.
                this.progressContainer = root.findViewById(16711682);
                this.listContainer = root.findViewById(16711683);
                // The view with android.R.id.list is required and must be a ListView; both failure
                // cases below throw before any field is changed further.
                View rawListView = root.findViewById(android.R.id.list);
                if (!(rawListView instanceof ListView)) {
                    // A view with that id that is not a ListView leads to a RuntimeException whose
                    // message is assembled char by char.
                    if (rawListView != null) {
                        char[] chars = new char[83];
                        chars[24] = (char) (0xFFFFED97 ^ 0xFFFFEDB7);
                        chars[32] = (char) (chars[24] ^ 0x54);
                        chars[3] = (char) (chars[32] ^ 0);
                        chars[62] = (char) (chars[3] ^ 0x54);
                        chars[23] = (char) (chars[62] ^ 0x44);
                        chars[59] = (char) (chars[62] ^ 0);
                        chars[9] = (char) (chars[3] ^ 0x15);
                        chars[12] = (char) (chars[59] ^ 0x56);
                        chars[5] = (char) (chars[59] ^ 0x4E);
                        chars[47] = (char) (chars[9] ^ 5);
                        chars[11] = (char) (chars[3] ^ 0x54);
                        chars[7] = (char) (chars[12] ^ 0x56);
                        chars[28] = (char) (chars[59] ^ 0x52);
                        chars[74] = (char) (chars[32] ^ 0x1D);
                        chars[25] = (char) (chars[74] ^ 8);
                        chars[53] = (char) (chars[74] ^ 0x4E);
                        chars[0] = (char) (chars[9] ^ 0x22);
                        chars[60] = (char) (chars[25] ^ 8);
                        chars[6] = (char) (chars[53] ^ 0x53);
                        chars[51] = (char) (chars[60] ^ 0x1A);
                        chars[13] = (char) (chars[9] ^ 8);
                        chars[37] = (char) (chars[5] ^ 0);
                        chars[61] = (char) (chars[0] ^ 0x30);
                        chars[54] = (char) (chars[60] ^ 0x49);
                        chars[20] = (char) (chars[23] ^ 0xC);
                        chars[45] = (char) (chars[74] ^ 0x47);
                        chars[57] = (char) (chars[37] ^ 0xF);
                        chars[70] = (char) (chars[60] ^ 0);
                        chars[73] = (char) (chars[5] ^ 0x38);
                        chars[82] = (char) (chars[37] ^ 0x1D);
                        chars[67] = (char) (chars[60] ^ 8);
                        chars[56] = (char) (chars[37] ^ 6);
                        chars[14] = (char) (chars[74] ^ 0xC);
                        chars[4] = (char) (chars[57] ^ 4);
                        chars[64] = (char) (chars[45] ^ 0x41);
                        chars[2] = (char) (chars[11] ^ 0x4E);
                        chars[8] = (char) (chars[32] ^ 0x1C);
                        chars[26] = (char) (chars[53] ^ 0x53);
                        chars[55] = (char) (chars[0] ^ 0x37);
                        chars[35] = (char) (chars[32] ^ 0x53);
                        chars[44] = (char) (chars[12] ^ 0x24);
                        chars[18] = (char) (chars[5] ^ 7);
                        chars[58] = (char) (chars[82] ^ 7);
                        chars[38] = (char) (chars[12] ^ 0x12);
                        chars[50] = (char) (chars[23] ^ 0xD);
                        chars[76] = (char) (chars[14] ^ 0x12);
                        chars[49] = (char) (chars[20] ^ 4);
                        chars[41] = (char) (chars[62] ^ 0x49);
                        chars[69] = (char) (chars[57] ^ 0x2D);
                        chars[48] = (char) (chars[35] ^ 9);
                        chars[22] = (char) (chars[4] ^ 0xC);
                        chars[43] = (char) (chars[5] ^ 0x40);
                        chars[10] = (char) (chars[14] ^ 0x16);
                        chars[79] = (char) (chars[20] ^ 4);
                        chars[33] = (char) (chars[76] ^ 0x12);
                        chars[34] = (char) (chars[3] ^ 0x54);
                        chars[31] = (char) (chars[58] ^ 1);
                        chars[66] = (char) (chars[34] ^ 0);
                        chars[36] = (char) (chars[48] ^ 0x4F);
                        chars[68] = (char) (chars[4] ^ 0x45);
                        chars[80] = (char) (chars[50] ^ 8);
                        chars[17] = (char) (chars[47] ^ 0x13);
                        chars[78] = (char) (chars[76] ^ 0x14);
                        chars[40] = (char) (chars[33] ^ 0xA);
                        chars[81] = (char) (chars[80] ^ 0x12);
                        chars[75] = (char) (chars[41] ^ 0xC);
                        chars[39] = (char) (chars[75] ^ 0x17);
                        chars[27] = (char) (chars[68] ^ 0x54);
                        chars[19] = (char) (chars[82] ^ 7);
                        chars[46] = (char) (chars[37] ^ 7);
                        chars[1] = (char) (chars[34] ^ 0x4F);
                        chars[72] = (char) (chars[26] ^ 0);
                        chars[65] = (char) (chars[31] ^ 1);
                        chars[77] = (char) (chars[47] ^ 0x44);
                        chars[16] = (char) (chars[37] ^ 0x4E);
                        chars[42] = (char) (chars[10] ^ 0x17);
                        chars[30] = (char) (chars[25] ^ 3);
                        chars[63] = (char) (chars[42] ^ 0xA);
                        chars[52] = (char) (chars[66] ^ 0x54);
                        chars[21] = (char) (chars[9] ^ 0x41);
                        chars[15] = (char) (chars[70] ^ 0x1E);
                        chars[71] = (char) (chars[54] ^ 0x53);
                        chars[29] = (char) (chars[63] ^ 7);
                        throw new RuntimeException(new String(chars).intern());
                    }
                    // No view with that id at all leads to a different RuntimeException, whose
                    // message is also assembled char by char.
                    char[] chars = new char[75];
                    chars[57] = (char) (0x3D92 ^ 0x3DF3);
                    chars[3] = (char) (chars[57] ^ 0x13);
                    chars[6] = (char) (chars[3] ^ 0x1D);
                    chars[14] = (char) (chars[57] ^ 0x14);
                    chars[29] = (char) (chars[3] ^ 0x24);
                    chars[70] = (char) (chars[57] ^ 0xD);
                    chars[69] = (char) (chars[6] ^ 0x41);
                    chars[61] = (char) (chars[6] ^ 0);
                    chars[71] = (char) (chars[57] ^ 8);
                    chars[13] = (char) (chars[71] ^ 4);
                    chars[19] = (char) (chars[70] ^ 0xD);
                    chars[30] = (char) (chars[71] ^ 0);
                    chars[9] = (char) (chars[30] ^ 0xC);
                    chars[62] = (char) (chars[29] ^ 0x3F);
                    chars[32] = (char) (chars[13] ^ 0x1A);
                    chars[64] = (char) (chars[29] ^ 0x78);
                    chars[18] = (char) (chars[6] ^ 7);
                    chars[38] = (char) (chars[18] ^ 0xD);
                    chars[7] = (char) (chars[64] ^ 0x40);
                    chars[55] = (char) (chars[61] ^ 0x4F);
                    chars[27] = (char) (chars[70] ^ 0x1F);
                    chars[58] = (char) (chars[62] ^ 7);
                    chars[48] = (char) (chars[19] ^ 3);
                    chars[5] = (char) (chars[61] ^ 0xC);
                    chars[34] = (char) (chars[32] ^ 0);
                    chars[31] = (char) (chars[58] ^ 0xB);
                    chars[0] = (char) (chars[6] ^ 0x36);
                    chars[59] = (char) (chars[0] ^ 0x3D);
                    chars[66] = (char) (chars[48] ^ 0x4C);
                    chars[68] = (char) (chars[64] ^ 0x4A);
                    chars[65] = (char) (chars[66] ^ 0x7C);
                    chars[33] = (char) (chars[34] ^ 0x57);
                    chars[56] = (char) (chars[69] ^ 9);
                    chars[41] = (char) (chars[59] ^ 0);
                    chars[42] = (char) (chars[32] ^ 0x57);
                    chars[74] = (char) (chars[0] ^ 0x7E);
                    chars[20] = (char) (chars[13] ^ 0x1B);
                    chars[24] = (char) (chars[18] ^ 0x48);
                    chars[53] = (char) (chars[0] ^ 0x30);
                    chars[40] = (char) (chars[42] ^ 0x49);
                    chars[52] = (char) (chars[48] ^ 0x42);
                    chars[28] = (char) (chars[68] ^ 0x10);
                    chars[4] = (char) (chars[40] ^ 0x49);
                    chars[8] = (char) (chars[7] ^ 0x1A);
                    chars[43] = (char) (chars[13] ^ 0xC);
                    chars[17] = (char) (chars[61] ^ 0x4F);
                    chars[45] = (char) (chars[7] ^ 0x1A);
                    chars[39] = (char) (chars[42] ^ 0);
                    chars[2] = (char) (chars[3] ^ 7);
                    chars[60] = (char) (chars[29] ^ 0x24);
                    chars[36] = (char) (chars[27] ^ 0x1C);
                    chars[72] = (char) (chars[38] ^ 0x16);
                    chars[10] = (char) (chars[13] ^ 3);
                    chars[25] = (char) (chars[34] ^ 0x3B);
                    chars[37] = (char) (chars[28] ^ 7);
                    chars[22] = (char) (chars[24] ^ 0);
                    chars[50] = (char) (chars[69] ^ 0x5A);
                    chars[11] = (char) (chars[14] ^ 1);
                    chars[35] = (char) (chars[70] ^ 4);
                    chars[26] = (char) (chars[39] ^ 0x49);
                    chars[16] = (char) (chars[13] ^ 0x19);
                    chars[44] = (char) (chars[7] ^ 0x1A);
                    chars[63] = (char) (chars[31] ^ 1);
                    chars[67] = (char) (chars[34] ^ 0x1E);
                    chars[15] = (char) (chars[5] ^ 0x10);
                    chars[49] = (char) (chars[45] ^ 1);
                    chars[1] = (char) (chars[20] ^ 0x19);
                    chars[54] = (char) (chars[72] ^ 0);
                    chars[46] = (char) (chars[22] ^ 0x52);
                    chars[23] = (char) (chars[46] ^ 0x13);
                    chars[51] = (char) (chars[41] ^ 1);
                    chars[73] = (char) (chars[20] ^ 2);
                    chars[12] = (char) (chars[71] ^ 0x49);
                    chars[21] = (char) (chars[51] ^ 0);
                    chars[47] = (char) (chars[58] ^ 7);
                    throw new RuntimeException(new String(chars).intern());
                }
                ListView lv = (ListView) rawListView;
                this.listView = lv;
                View view = this.emptyView;
                // Set only when an empty view was found; otherwise the list gets no empty view
                // from this call.
                if (view != null) {
                    lv.setEmptyView(view);
                }
            }
            // Marked shown before the adapter step. The setListAdapter call below then skips
            // setListShown, and setListShown(false, false) sees a real change and hides the list.
            this.listShown = true;
            this.listView.setOnItemClickListener(this.itemClickListener);
            ListAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                // Cleared so setListAdapter sees no earlier adapter and sets this one on the new
                // ListView; listShown is already true, so no visibility switch follows.
                this.adapter = null;
                setListAdapter(listAdapter);
            } else if (this.progressContainer != null) {
                setListShown(false, false);
            }
            // Posted instead of called, so focus is offered only after the current message has
            // finished.
            this.handler.post(this.focusRunnable);
            return;
        }
        // Reached only when getView returned null; the exception message is assembled char by
        // char.
        char[] chars = new char[28];
        chars[7] = (char) (0x722F ^ 0x720F);
        chars[19] = (char) (chars[7] ^ 0x54);
        chars[6] = (char) (chars[19] ^ 0);
        chars[12] = (char) (chars[6] ^ 0x54);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x26);
        chars[3] = (char) (chars[12] ^ 0x54);
        chars[27] = (char) (chars[19] ^ 0x10);
        chars[9] = (char) (chars[7] ^ 0x49);
        chars[15] = (char) (chars[19] ^ 0);
        chars[25] = (char) (chars[0] ^ 0x37);
        chars[1] = (char) (chars[27] ^ 0xB);
        chars[18] = (char) (chars[7] ^ 0x45);
        chars[5] = (char) (chars[12] ^ 0x4E);
        chars[23] = (char) (chars[9] ^ 0xC);
        chars[22] = (char) (chars[6] ^ 6);
        chars[10] = (char) (chars[12] ^ 0x45);
        chars[14] = (char) (chars[5] ^ 1);
        chars[20] = (char) (chars[14] ^ 0x4F);
        chars[2] = (char) (chars[5] ^ 0);
        chars[17] = (char) (chars[2] ^ 0x17);
        chars[26] = (char) (chars[0] ^ 0x26);
        chars[21] = (char) (chars[12] ^ 0x43);
        chars[8] = (char) (chars[25] ^ 2);
        chars[16] = (char) (chars[17] ^ 0x59);
        chars[13] = (char) (chars[18] ^ 0xB);
        chars[24] = (char) (chars[2] ^ 0xF);
        chars[11] = (char) (chars[2] ^ 0x19);
        throw new IllegalStateException(new String(chars).intern());
    }

    public final void setListShown(boolean shown, boolean animate) {
        // Binds the views first; when the fragment has no view this throws the
        // IllegalStateException from ensureList.
        ensureList();
        View view = this.progressContainer;
        // Without a progress container there is nothing to swap with, so this throws an
        // IllegalStateException whose message is assembled char by char.
        if (view == null) {
            char[] chars = new char[40];
            chars[22] = (char) (0x2073 ^ 0x2006);
            chars[25] = (char) (chars[22] ^ 0x1A);
            chars[38] = (char) (chars[25] ^ 0xA);
            chars[7] = (char) (chars[22] ^ 0x10);
            chars[29] = (char) (chars[22] ^ 0x1A);
            chars[4] = (char) (chars[7] ^ 0x11);
            chars[20] = (char) (chars[38] ^ 0x45);
            chars[34] = (char) (chars[20] ^ 0x54);
            chars[35] = (char) (chars[38] ^ 0x45);
            chars[3] = (char) (chars[25] ^ 0x48);
            chars[16] = (char) (chars[3] ^ 0x53);
            chars[33] = (char) (chars[4] ^ 0x1A);
            chars[27] = (char) (chars[25] ^ 0x4F);
            chars[12] = (char) (chars[35] ^ 0x44);
            chars[19] = (char) (chars[29] ^ 0xE);
            chars[11] = (char) (chars[7] ^ 0);
            chars[39] = (char) (chars[22] ^ 2);
            chars[14] = (char) (chars[22] ^ 2);
            chars[21] = (char) (chars[11] ^ 6);
            chars[10] = (char) (chars[16] ^ 7);
            chars[24] = (char) (chars[38] ^ 0x11);
            chars[26] = (char) (chars[25] ^ 2);
            chars[30] = (char) (chars[25] ^ 1);
            chars[8] = (char) (chars[11] ^ 0x45);
            chars[31] = (char) (chars[8] ^ 0x54);
            chars[23] = (char) (chars[35] ^ 0x53);
            chars[2] = (char) (chars[38] ^ 0xB);
            chars[28] = (char) (chars[25] ^ 0xC);
            chars[0] = (char) (chars[31] ^ 0x37);
            chars[17] = (char) (chars[10] ^ 0x1B);
            chars[18] = (char) (chars[11] ^ 0x45);
            chars[36] = (char) (chars[26] ^ 0x1B);
            chars[13] = (char) (chars[11] ^ 0x45);
            chars[37] = (char) (chars[17] ^ 1);
            chars[15] = (char) (chars[31] ^ 0x1D);
            chars[9] = (char) (chars[28] ^ 0x16);
            chars[1] = (char) (chars[9] ^ 0x14);
            chars[6] = (char) (chars[17] ^ 0xA);
            chars[5] = (char) (chars[16] ^ 0x54);
            chars[32] = (char) (chars[37] ^ 0xC);
            throw new IllegalStateException(new String(chars).intern());
        }
        // A call that asks for the current state does nothing at all, including the animations.
        if (this.listShown != shown) {
            this.listShown = shown;
            if (shown) {
                // Fades progress out and the list in, using the platform fade animations.
                if (animate) {
                    view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
                    this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                } else {
                    // Without animation, any running fade is cleared so it cannot finish over the
                    // new visibility.
                    view.clearAnimation();
                    this.listContainer.clearAnimation();
                }
                // Visibility is set in both branches; the animations only accompany the change.
                this.progressContainer.setVisibility(View.GONE);
                this.listContainer.setVisibility(View.VISIBLE);
                return;
            }
            // The hiding branch mirrors the shown one, with progress fading in and the list fading
            // out.
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
            } else {
                view.clearAnimation();
                this.listContainer.clearAnimation();
            }
            this.progressContainer.setVisibility(View.VISIBLE);
            this.listContainer.setVisibility(View.GONE);
        }
    }
}
