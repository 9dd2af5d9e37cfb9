package app.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that connects a RecyclerView to the {@link Preference} objects contained in the {@link PreferenceGroup}
 * that was passed into the constructor.
 * <p>
 * It binds every preference object to an entry in the RecyclerView. It relies on the fact that every
 * item in the RecyclerView directly corresponds to a Preference object, and vice versa.
 */
public class PreferenceGroupAdapter extends RecyclerView.g implements
    androidx.preference.Preference.c {
    public PreferenceGroup rootGroup;
    public List<Preference> visibleItems;
    public List<Preference> flattenedItems;
    /**
     * Contains a list of {@link PreferenceViewType}s, each corresponding directly to an item
     * in the RecyclerView. This is used to reuse the correct layout when the user wishes to bind
     * a view holder to a preference. The index in the list will be used as the view type by the
     * RecyclerView. When a preference is to be added and no More PreferenceViewTypes can be reused,
     * One more viewType is created.
     */
    public List<PreferenceViewType> itemIdentities;
    public Handler handler;
    /**
     * Wraps rebuildList so a rebuild can be posted to handler.
     */
    public Runnable updateRunnable = new Runnable() {
        public void run() {
            rebuildList();
        }
    };

    /**
     * Constructor. Recursively fetches all the preference objects out of the rootGroup and flattens them into
     * a list, then uses that list to fetch the view needed for each individual preference.
     *
     * @param rootGroup Preference object to fetch objects from
     */
    public PreferenceGroupAdapter(PreferenceGroup rootGroup) {
        this.rootGroup = rootGroup;
        // A Handler created without a Looper uses the current thread's Looper. The constructor
        // must therefore run on a thread that has one, or it throws.
        this.handler = new Handler();

        this.rootGroup.L = this;

        this.visibleItems = new ArrayList<>();
        this.flattenedItems = new ArrayList<>();
        this.itemIdentities = new ArrayList<>();

        if (rootGroup instanceof PreferenceScreen) {
            this.a(((PreferenceScreen) rootGroup).b0);
        } else {
            this.a(true);
        }

        // All lists are filled here, before the RecyclerView first asks for counts or types.
        this.rebuildList();
    }

    /**
     * Standard {@link RecyclerView.g} method.
     *
     * @param parent   The {@link ViewGroup} the new view is created for
     * @param viewType The view type of the new view
     */
    @Override
    public RecyclerView.c0 a(ViewGroup parent, int viewType) {
        // viewType is an index into itemIdentities, as handed out by b(int).
        final PreferenceViewType type = itemIdentities.get(viewType);
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The theme's selectable background is used when present, otherwise the platform list
        // selector. The TypedArray must be recycled once read.
        TypedArray a = parent.getContext().obtainStyledAttributes(null, R.styleable.BackgroundStyle);
        Drawable background = a.getDrawable(R.styleable.BackgroundStyle_android_selectableItemBackground);
        if (background == null) {
            background = ResourceCompat.getDrawable(parent.getContext(), android.R.drawable.list_selector_background);
        }

        a.recycle();

        View view = inflater.inflate(type.layoutResId, parent, false);

        // A background set by the layout itself wins; the theme background is applied only where
        // none exists.
        if (view.getBackground() == null) {
            ViewCompat.setBackground(view, background);
        }

        final ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            // A widget layout id of 0 means no widget, so the frame is hidden and takes no space.
            if (type.widgetLayoutResId != 0) {
                inflater.inflate(type.widgetLayoutResId, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }

        return new PreferenceViewHolder(view);
    }

    /**
     * Standard {@link RecyclerView.g} method.
     *
     * @param holder   The view holder to be bound to the preference
     * @param position The position of this view within RecyclerView
     */
    @Override
    public void a(RecyclerView.c0 holder, int position) {
        PreferenceViewHolder viewHolder = (PreferenceViewHolder) holder;
        Preference preference = getItem(position);
        preference.a(viewHolder);
    }

    /**
     * Standard {@link RecyclerView.g} method.
     *
     * @return The number of flattened items
     */
    @Override
    public int a() {
        // The count comes from flattenedItems: collapsed entries are excluded and an expand entry
        // is included.
        return flattenedItems.size();
    }

    /**
     * Standard {@link RecyclerView.g} method.
     */
    @Override
    public long a(int position) {
        if (!b) {
            return -1L;
        }
        return getItem(position).getId();
    }

    /**
     * Standard {@link RecyclerView.g} method.
     */
    @Override
    public int b(int position) {
        // Types seen for the first time at bind are appended, so earlier indices stay valid. The
        // lookup is linear and uses PreferenceViewType.equals.
        Preference preference = getItem(position);
        PreferenceViewType viewType = new PreferenceViewType(preference);
        int i = itemIdentities.indexOf(viewType);
        if (i != -1) {
            return i;
        } else {
            int lastIndex = itemIdentities.size();
            itemIdentities.add(viewType);
            return lastIndex;
        }
    }

    /**
     * Called by a preference whose contents changed; the rows are bound again if it has one.
     */
    @Override
    public void onPreferenceChange(Preference preference) {
        if (flattenedItems.indexOf(preference) != -1) {
            a.b();
        }
    }

    /**
     * Called when a preference is added to or removed from a group; the rebuild is posted to
     * handler, and a rebuild still pending is replaced.
     */
    @Override
    public void onPreferenceHierarchyChange(Preference preference) {
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
    }

    /**
     * Called when a preference is shown or hidden; rebuilds as for a hierarchy change.
     */
    @Override
    public void onPreferenceVisibilityChange(Preference preference) {
        onPreferenceHierarchyChange(preference);
    }

    /**
     * Rebuilds the internal list of items.
     * <p>
     * Fully recursively adds all children of the group, up to a set maximum number of items. If
     * there are more items than that, it will generate a "placeholder" (aka, a Preference that
     * prompts the user to expand the view to show more results), then lets the actual list of items
     * be tracked there.
     */
    public void rebuildList() {
        // Leert die visibleItems, um zukünftige Preference-Änderungen nicht an diese Liste weiterzuleiten
        for (Preference var : visibleItems) {
            var.L = null;
        }
        // visibleItems is rebuilt into a new list sized like the old one.
        visibleItems = new ArrayList<>(visibleItems.size());
        addPreferences(visibleItems, rootGroup);
        // visibleItems holds every child recursively. flattenedItems holds only the rows shown
        // after the item limit is applied.
        flattenedItems = flattenGroup(rootGroup);

        // notify the observers that the data set has changed
        a.b();
    }

    /**
     * Recursively add all items in the group to the given list. This will add the group, the contents
     * of the group, as well as any sub-groups.
     *
     * @param items List to add preferences into
     * @param group The group that should the preferences come from
     */
    public final void addPreferences(List<Preference> items, PreferenceGroup group) {
        group.p();

        int cnt = group.n();
        for (int i = 0; i < cnt; i++) {
            final Preference preference = group.e(i);
            items.add(preference);

            final PreferenceViewType viewType = new PreferenceViewType(preference);
            // Each distinct view type is registered once, compared by PreferenceViewType.equals.
            if (!itemIdentities.contains(viewType)) {
                itemIdentities.add(viewType);
            }

            if (preference instanceof PreferenceGroup) {
                final PreferenceGroup container = (PreferenceGroup) preference;
                if (container.o()) {
                    addPreferences(items, container);
                }
            }

            preference.L = this;
        }
    }

    /**
     * Builds the rows for one group and skips children whose B is false. With a limit Y, the first
     * Y counted entries become rows and the rest go into an expand entry. For example, Y = 3 with
     * five plain children gives three rows, two collapsed entries and one expand entry: 4 rows in
     * all.
     */
    public final List<Preference> flattenGroup(PreferenceGroup group) {
        List<androidx.preference.Preference> items = new ArrayList<>();
        List<androidx.preference.Preference> collapsedItems = new ArrayList<>();

        int realIndex = 0;
        int cnt = group.n();
        for (int i = 0; i < cnt; i++) {
            androidx.preference.Preference preference = group.e(i);
            if (!preference.B) {
                continue;
            }
            if (isLimited(group) && realIndex >= group.Y) {
                collapsedItems.add(preference);
            } else {
                items.add(preference);
            }
            // Only non-group entries count toward the limit. A group header is placed but not
            // counted, while its flattened children are counted.
            if (!(preference instanceof PreferenceGroup)) {
                realIndex++;
            } else {
                PreferenceGroup pg = (PreferenceGroup) preference;
                if (!pg.o()) {
                    continue;
                }

                // A limited group nested inside a limited group is rejected with an
                // IllegalStateException.
                if (isLimited(group) && isLimited(pg)) {
                    char[] cs = new char[80];
                    cs[36] = (char) (0xffff9a7f ^ 0xffff9a19);
                    cs[8] = (char) (cs[36] ^ 7);
                    cs[40] = (char) (cs[8] ^ 0xe);
                    cs[30] = (char) (cs[40] ^ 0x1c);
                    cs[57] = (char) (cs[30] ^ 0x14);
                    cs[41] = (char) (cs[40] ^ 0x1b);
                    cs[53] = (char) (cs[30] ^ 0x11);
                    cs[25] = (char) (cs[36] ^ 0x13);
                    cs[33] = (char) (cs[53] ^ 7);
                    cs[78] = (char) (cs[30] ^ 0x17);
                    cs[37] = (char) (cs[36] ^ 0x46);
                    cs[77] = (char) (cs[25] ^ 0x10);
                    cs[10] = (char) (cs[40] ^ 0x4f);
                    cs[74] = (char) (cs[41] ^ 0x1b);
                    cs[28] = (char) (cs[36] ^ 0xf);
                    cs[11] = (char) (cs[36] ^ 3);
                    cs[3] = (char) (cs[36] ^ 0x12);
                    cs[9] = (char) (cs[78] ^ 0xa);
                    cs[73] = (char) (cs[8] ^ 0x11);
                    cs[68] = (char) (cs[33] ^ 0x11);
                    cs[70] = (char) (cs[68] ^ 7);
                    cs[35] = (char) (cs[9] ^ 1);
                    cs[65] = (char) (cs[41] ^ 0x54);
                    cs[38] = (char) (cs[41] ^ 0x15);
                    cs[56] = (char) (cs[35] ^ 0x4f);
                    cs[21] = (char) (cs[56] ^ 0);
                    cs[55] = (char) (cs[77] ^ 0);
                    cs[29] = (char) (cs[40] ^ 1);
                    cs[4] = (char) (cs[55] ^ 0xc);
                    cs[26] = (char) (cs[78] ^ 0x14);
                    cs[79] = (char) (cs[73] ^ 0x51);
                    cs[72] = (char) (cs[68] ^ 4);
                    cs[32] = (char) (cs[65] ^ 0x44);
                    cs[51] = (char) (cs[57] ^ 3);
                    cs[60] = (char) (cs[10] ^ 0x55);
                    cs[34] = (char) (cs[79] ^ 1);
                    cs[24] = (char) (cs[9] ^ 1);
                    cs[20] = (char) (cs[10] ^ 0x45);
                    cs[16] = (char) (cs[38] ^ 5);
                    cs[50] = (char) (cs[36] ^ 8);
                    cs[0] = (char) (cs[38] ^ 0x2f);
                    cs[5] = (char) (cs[26] ^ 0x1e);
                    cs[31] = (char) (cs[57] ^ 0xe);
                    cs[48] = (char) (cs[8] ^ 0x11);
                    cs[18] = (char) (cs[31] ^ 0xb);
                    cs[49] = (char) (cs[50] ^ 0xf);
                    cs[1] = (char) (cs[21] ^ 0x45);
                    cs[6] = (char) (cs[21] ^ 0x47);
                    cs[7] = (char) (cs[18] ^ 0x42);
                    cs[61] = (char) (cs[9] ^ 0x1e);
                    cs[15] = (char) (cs[28] ^ 7);
                    cs[27] = (char) (cs[26] ^ 0x50);
                    cs[42] = (char) (cs[35] ^ 7);
                    cs[75] = (char) (cs[70] ^ 1);
                    cs[76] = (char) (cs[50] ^ 0x1a);
                    cs[54] = (char) (cs[30] ^ 0x1f);
                    cs[2] = (char) (cs[8] ^ 0x12);
                    cs[67] = (char) (cs[32] ^ 0xb);
                    cs[52] = (char) (cs[41] ^ 0x15);
                    cs[66] = (char) (cs[1] ^ 0xb);
                    cs[64] = (char) (cs[2] ^ 0);
                    cs[14] = (char) (cs[29] ^ 0xf);
                    cs[12] = (char) (cs[7] ^ 0x58);
                    cs[47] = (char) (cs[40] ^ 0x17);
                    cs[44] = (char) (cs[65] ^ 0x52);
                    cs[17] = (char) (cs[76] ^ 0x15);
                    cs[58] = (char) (cs[9] ^ 0x1c);
                    cs[71] = (char) (cs[48] ^ 5);
                    cs[19] = (char) (cs[14] ^ 0xd);
                    cs[43] = (char) (cs[37] ^ 0x45);
                    cs[22] = (char) (cs[27] ^ 0x47);
                    cs[62] = (char) (cs[18] ^ 0x42);
                    cs[23] = (char) (cs[5] ^ 0x1c);
                    cs[46] = (char) (cs[77] ^ 0);
                    cs[63] = (char) (cs[77] ^ 0xc);
                    cs[59] = (char) (cs[76] ^ 0x1b);
                    cs[69] = (char) (cs[60] ^ 0x55);
                    cs[39] = (char) (cs[54] ^ 2);
                    cs[45] = (char) (cs[3] ^ 0x54);
                    cs[13] = (char) (cs[31] ^ 0x19);
                    String s = new String(cs).intern();
                    throw new IllegalStateException(s);
                } else {
                    // A nested group's rows are flattened first; each one then counts against this
                    // group's limit.
                    List<androidx.preference.Preference> containerItems = flattenGroup(pg);
                    for (androidx.preference.Preference item : containerItems) {
                        if (isLimited(group) && realIndex >= group.Y) {
                            collapsedItems.add(item);
                        } else {
                            items.add(item);
                        }
                        realIndex++;
                    }
                }
            }
        }
        // The comparison is strictly greater, so exactly Y counted entries add no expand entry.
        if (isLimited(group) && realIndex > group.Y) {
            Preference expandBtn = new ExpandPreference(group.e, collapsedItems, group.g);
            expandBtn.j = new ExpandClickListener(this, group);
            items.add(expandBtn);
        }
        return items;
    }

    public final boolean isLimited(PreferenceGroup group) {
        // Integer.MAX_VALUE marks a group without an item limit.
        return group.Y != Integer.MAX_VALUE;
    }

    /**
     * Returns the item at the given position.
     */
    public Preference getItem(int position) {
        // A position out of range yields null instead of throwing.
        if (position < 0 || position >= a()) return null;
        return flattenedItems.get(position);
    }

    /**
     * Wrapper class for the attributes of a preference that determine which View it uses. Specifically,
     * this class corresponds to a single viewType from the perspective of the RecyclerView.
     */
    public static class PreferenceViewType {
        /**
         * The class name of the Preference
         */
        public String className;
        /**
         * The layout needed for the main view
         */
        public int layoutResId;
        /**
         * The layout needed for the widget view
         */
        public int widgetLayoutResId;

        /**
         * Sole constructor. Creates a PreferenceViewType object containing all the attributes
         * needed to determine which layout the preference needs.
         *
         * @param preference The preference whose attributes will determine this PreferenceViewType
         */
        public PreferenceViewType(Preference preference) {
            // A holder layout is shared only when class name, layout and widget layout all match.
            className = preference.getClass().getName();
            layoutResId = preference.J;
            widgetLayoutResId = preference.K;
        }

        /**
         * Tests whether this PreferenceViewType has the same attributes as obj
         *
         * @param obj Object to test for comparison
         * @return true if the object passed in is a PreferenceViewType and all the attributes are the same.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof PreferenceViewType)) {
                return false;
            }
            PreferenceViewType other = (PreferenceViewType) obj;
            return this.layoutResId == other.layoutResId
                && this.widgetLayoutResId == other.widgetLayoutResId
                && TextUtils.equals(this.className, other.className);
        }

        /**
         * Returns a hash code value for the object, combined from the three attributes
         * that determine the PreferenceViewType.
         *
         * @return A hash code for this object.
         */
        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal view types hash alike.
            int result = 17;
            result = 31 * result + layoutResId;
            result = 31 * result + widgetLayoutResId;
            result = 31 * result + className.hashCode();
            return result;
        }
    }

}
