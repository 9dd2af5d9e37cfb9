/*
 * Tracks the fragments that have been added, in a list, and per-fragment state entries keyed by
 * their who id. List changes and snapshots synchronize on the list itself. The state map can hold
 * null values, which the lookups below treat differently: findFragment returns null for them,
 * while containsFragment still reports the key.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FragmentRegistry {
	
	// fields
	public final ArrayList<Fragment> fragments;
    /**
     * Keyed by the FragmentWho id. Values may be null: getActiveFragments reports them as null
     * elements and removeEmptyStates deletes them.
     */
    public final HashMap<String, FragmentStateEntry> fragmentStates;
    
    // constructor
    public FragmentRegistry() {
        fragments = new ArrayList<Fragment>();
        fragmentStates = new HashMap<String, FragmentStateEntry>();
    }
    
    /**
     * Appends in call order. A fragment that is already in the list is rejected with an
     * IllegalStateException whose message ends with the fragment.
     */
    public void addFragment(Fragment fragment) {
        if (!fragments.contains(fragment)) {
            synchronized (fragments) {
                fragments.add(fragment);
            }
            return;
        }
        
        char[] chars = new char[24];
        chars[6] = (char) (0x7138 ^ 0x7156);
        chars[22] = (char) (chars[6] ^ 0x54);
        chars[2] = (char) (chars[6] ^ 0xf);
        chars[14] = (char) (chars[6] ^ 0xa);
        chars[18] = (char) (chars[2] ^ 5);
        chars[8] = (char) (chars[2] ^ 0x41);
        chars[9] = (char) (chars[8] ^ 0x41);
        chars[10] = (char) (chars[8] ^ 0x4c);
        chars[19] = (char) (chars[6] ^ 0xa);
        chars[4] = (char) (chars[18] ^ 9);
        chars[11] = (char) (chars[8] ^ 0x52);
        chars[23] = (char) (chars[19] ^ 0x44);
        chars[7] = (char) (chars[23] ^ 0x54);
        chars[13] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[18] ^ 1);
        chars[20] = (char) (chars[14] ^ 1);
        chars[1] = (char) (chars[7] ^ 6);
        chars[12] = (char) (chars[8] ^ 0x45);
        chars[17] = (char) (chars[20] ^ 4);
        chars[16] = (char) (chars[1] ^ 0x52);
        chars[21] = (char) (chars[9] ^ 5);
        chars[0] = (char) (chars[11] ^ 0x34);
        chars[3] = (char) (chars[7] ^ 0x13);
        chars[15] = (char) (chars[12] ^ 0x1c);
        throw new IllegalStateException(new String(chars).intern() + fragment);
    }

    /**
     * Removing a fragment that is not in the list leaves the list unchanged.
     */
    public void removeFragment(Fragment fragment) {
        synchronized (fragments) {
            fragments.remove(fragment);
        }
    }

    /**
     * Returns a copy, so callers can iterate while other threads add or remove. An empty list
     * yields the immutable Collections.emptyList, so callers must not add to the result.
     */
    public List<Fragment> getAllFragments() {
        List<Fragment> snapshot;
        if (fragments.isEmpty()) {
            snapshot = Collections.emptyList();
            return snapshot;
        }
        synchronized (fragments) {
            snapshot = new ArrayList<Fragment>(fragments);
        }
        return snapshot;
    }

    /**
     * Returns null rather than an empty list when nothing is added. Otherwise it returns one who
     * id per fragment, in insertion order.
     */
    public ArrayList<String> getFragmentIds() {
        synchronized (fragments) {
            if (fragments.isEmpty()) {
                return null;
            }
            ArrayList<String> ids = new ArrayList<String>(fragments.size());
            for (Fragment fragment : fragments) {
                String id = FragmentWho.of(fragment);
                ids.add(id);
                if (FragmentManager.isLoggingEnabled(2)) {
					char[] chars = new char[31];
					chars[4] = (char) (0x71fa ^ 0x71bb);
					chars[25] = (char) (chars[4] ^ 0x2c);
					chars[10] = (char) (chars[4] ^ 0x35);
					chars[5] = (char) (chars[4] ^ 0x2d);
					chars[9] = (char) (chars[5] ^ 0xd);
					chars[2] = (char) (chars[9] ^ 0x17);
					chars[28] = (char) (chars[2] ^ 2);
					chars[27] = (char) (chars[5] ^ 2);
					chars[18] = (char) (chars[2] ^ 0x18);
					chars[22] = (char) (chars[10] ^ 6);
					chars[1] = (char) (chars[9] ^ 0);
					chars[12] = (char) (chars[28] ^ 0x4e);
					chars[29] = (char) (chars[28] ^ 0x54);
					chars[3] = (char) (chars[10] ^ 0x11);
					chars[14] = (char) (chars[12] ^ 0x5b);
					chars[15] = (char) (chars[3] ^ 1);
					chars[16] = (char) (chars[27] ^ 0xa);
					chars[21] = (char) (chars[12] ^ 0x5c);
					chars[17] = (char) (chars[14] ^ 8);
					chars[8] = (char) (chars[21] ^ 0x12);
					chars[0] = (char) (chars[28] ^ 7);
					chars[23] = (char) (chars[1] ^ 0);
					chars[13] = (char) (chars[3] ^ 0x45);
					chars[7] = (char) (chars[25] ^ 0x3e);
					chars[6] = (char) (chars[12] ^ 0x56);
					chars[20] = (char) (chars[27] ^ 0x4e);
					chars[19] = (char) (chars[25] ^ 0xa);
					chars[11] = (char) (chars[28] ^ 0x11);
					chars[26] = (char) (chars[12] ^ 0x5f);
					chars[24] = (char) (chars[25] ^ 0xa);
					chars[30] = (char) (chars[1] ^ 0x49);
					String s = new String(chars).intern();
					String who = FragmentWho.of(fragment);
					char[] chars3 = new char[3];
					chars3[0] = (char) (0xffff9819 ^ 0xffff9830);
					chars3[2] = (char) (chars3[0] ^ 9);
					chars3[1] = (char) (chars3[0] ^ 0x13);
					String message = s + who + new String(chars3).intern() + fragment;
				}
            }
            return ids;
        }
    }

    /**
     * Order follows the HashMap's iteration, not insertion. A null entry contributes a null
     * element, so the result size always equals the number of keys.
     */
    public List<Fragment> getActiveFragments() {
        List<Fragment> active = new ArrayList<Fragment>();
        for (FragmentStateEntry entry : fragmentStates.values()) {
            if (entry != null) {
                active.add(entry.fragment);
            } else {
                active.add(null);
            }
        }
        return active;
    }

    /**
     * Example: with A and B added and state entries for A, B and C, all three entries end with the
     * given state, and A and B are written twice.
     */
    public void setStateIndex(int state) {
        // Every non-null state entry ends with managerState state, whether or not its fragment is
        // in the added list.
        for (Fragment fragment : fragments) {
            FragmentStateEntry entry = fragmentStates.get(FragmentWho.of(fragment));
            if (entry != null) {
                entry.managerState = state;
            }
        }
        for (FragmentStateEntry entry : fragmentStates.values()) {
            if (entry != null) {
                entry.managerState = state;
            }
        }
    }

    /**
     * Returns null both for an unknown id and for an id mapped to a null entry.
     */
    public Fragment findFragment(String who) {
        FragmentStateEntry entry = fragmentStates.get(who);
        if (entry != null) {
            return entry.fragment;
        }
        return null;
    }

    /**
     * Removing through the values view writes through to the map, so every key whose value is null
     * disappears.
     */
    public void removeEmptyStates() {
        fragmentStates.values().removeAll(Collections.singleton(null));
    }

    /**
     * Also true when the id maps to a null entry, for which findFragment returns null.
     */
    public boolean containsFragment(String who) {
        return fragmentStates.containsKey(who);
    }
	
	
}
