package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Keeps the tabs of a tabbed screen: one slot per tab, filled by the host, an indicator view per
 * slot in the tab container and the selected slot's fragment in the tab content.
 */
public class PageLoader implements FragmentSlots {

    /**
     * Tags of tab fragments whose removal is being committed.
     */
    public static final Set<String> pendingRemovals = new HashSet<>();

    public final ContextHost host;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LinkedHashMap<String, FragmentSlots.Slot> tabs = new LinkedHashMap<>();
    public ViewGroup tabContainer;
    public String lastActiveTab;
    public String currentKey;
    public FragmentSlots.Slot currentTab;

    public PageLoader(ContextHost host) {
        this.host = host;
    }

    /**
     * Asks the host for its tabs; the one active last (or else the first) is shown next.
     */
    public void prepareTabs() {
        LinkedHashMap<String, FragmentSlots.Slot> prepared = new LinkedHashMap<>();
        int count = host.getSlotCount();
        for (int i = 0; i < count; i++) {
            FragmentSlots.Slot slot = new FragmentSlots.Slot();
            slot.index = i;
            slot.order = i;
            if (host.addSlot(slot) && slot.tag != null) {
                prepared.put(slot.tag, slot);
            }
        }
        tabs = prepared;
        currentKey = lastActiveTab != null && tabs.containsKey(lastActiveTab) ? lastActiveTab
                : tabs.isEmpty() ? null : tabs.keySet().iterator().next();
        bindTabs();
    }

    /**
     * Puts one indicator per tab into the tab container.
     */
    public void bindTabs() {
        if (tabContainer == null) {
            return;
        }
        tabContainer.removeAllViews();
        for (FragmentSlots.Slot slot : tabs.values()) {
            if (slot.view == null) {
                TextView indicator = new TextView(host.getContext());
                indicator.setText(slot.title);
                slot.view = indicator;
            }
            if (slot.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) slot.view.getParent()).removeView(slot.view);
            }
            slot.view.setTag(slot);
            slot.view.setOnClickListener(new ItemClickListener2(this));
            slot.view.setSelected(slot.selected);
            tabContainer.addView(slot.view);
        }
    }

    public String tagFor(FragmentSlots.Slot slot) {
        return slot.tag;
    }

    public void onSlotClicked(FragmentSlots.Slot slot) {
        lastActiveTab = slot.tag;
        currentKey = slot.tag;
        showSlot(slot);
    }

    /**
     * Detaches the fragment of the tab shown so far and attaches (or adds) the one of slot.
     */
    public void showSlot(FragmentSlots.Slot slot) {
        FragmentManager fm = host.fragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        if (currentTab != null && !tagFor(currentTab).equals(tagFor(slot))) {
            currentTab.selected = false;
            if (currentTab.view != null) {
                currentTab.view.setSelected(false);
            }
            Fragment shown = fm.findFragmentByTag(tagFor(currentTab));
            if (shown != null) {
                tx.detach(shown);
            }
        }
        String tag = tagFor(slot);
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null && !pendingRemovals.contains(tag)) {
            tx.attach(fragment);
        } else if (slot.fragment != null) {
            tx.add(android.R.id.tabcontent, slot.fragment, tag);
        }
        slot.selected = true;
        if (slot.view != null) {
            slot.view.setSelected(true);
        }
        currentTab = slot;
        lastActiveTab = slot.tag;
        tx.commitAllowingStateLoss();
    }
}
