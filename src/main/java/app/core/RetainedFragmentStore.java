/*
 * Keeps string-keyed maps of fragments, nested stores and view-model registries as an ObjectStore.
 * Its cleared and stateSaved flags decide whether a registered fragment is retained. onClose sets
 * cleared, while stateSaved is a public field this class never sets. Equality and hashing cover
 * the three maps only. toString lists the fragment values and the keys of the other two maps.
 * FACTORY creates instances with retainFragments always true.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Iterator;

public final class RetainedFragmentStore extends ObjectStore {
	public RetainedFragmentStore(final boolean retainFragments) {
		this.retainFragments = retainFragments;
	}

	/**
	 * shouldRetainFragment looks fragments up by FragmentWho.of(fragment), so entries count as
	 * registered only when keyed that way.
	 */
	public final HashMap<String, Fragment> fragments = new HashMap<>();

	public final HashMap<String, RetainedFragmentStore> childStores = new HashMap<>();

	public final HashMap<String, ResourceRegistry> viewModelStores = new HashMap<>();

	/**
	 * Fixed at construction and left out of equals and hashCode, as are both flags below.
	 */
	public final boolean retainFragments;

	/**
	 * Set by onClose and never reset here; when retainFragments is set, it becomes the answer for
	 * registered fragments.
	 */
	public boolean cleared = false;

	public boolean stateSaved = false;

	/**
	 * True for fragments not registered under their id. For registered ones, the result follows
	 * cleared when retainFragments is set; without it, true until stateSaved is set.
	 */
	public final boolean shouldRetainFragment(final Fragment fragment) {
		if (!this.fragments.containsKey(FragmentWho.of(fragment))) {
			return true;
		} else if (this.retainFragments) {
			return this.cleared;
		} else {
			return !this.stateSaved;
		}
	}

	@Override
	public void onClose() {
		if (FragmentManager.isLoggingEnabled(3)) {
			char[] cs = new char[21];
			cs[19] = (char) (0x286c ^ 0x281e);
			cs[10] = (char) (cs[19] ^ 0x11);
			cs[14] = (char) (cs[19] ^ 0x17);
			cs[6] = (char) (cs[19] ^ 0);
			cs[2] = (char) (cs[14] ^ 0x26);
			cs[8] = (char) (cs[6] ^ 0x16);
			cs[9] = (char) (cs[10] ^ 0x43);
			cs[4] = (char) (cs[10] ^ 6);
			cs[18] = (char) (cs[8] ^ 0xb);
			cs[13] = (char) (cs[8] ^ 8);
			cs[15] = (char) (cs[18] ^ 0xb);
			cs[11] = (char) (cs[15] ^ 5);
			cs[7] = (char) (cs[2] ^ 0x26);
			cs[1] = (char) (cs[15] ^ 0xa);
			cs[17] = (char) (cs[15] ^ 2);
			cs[16] = (char) (cs[17] ^ 0x46);
			cs[5] = (char) (cs[17] ^ 7);
			cs[12] = (char) (cs[7] ^ 9);
			cs[0] = (char) (cs[14] ^ 0xa);
			cs[20] = (char) (cs[15] ^ 0x44);
			cs[3] = (char) (cs[6] ^ 0x1e);
			String message = new String(cs).intern() + this;
		}

		// Marking the store cleared makes shouldRetainFragment return true for registered
		// fragments when retainFragments is set.
		this.cleared = true;
	}

	@Override
	public boolean equals(Object retainFragments) {
		if (this == retainFragments) {
			return true;
		} else if (retainFragments != null && RetainedFragmentStore.class == retainFragments.getClass()) {
			final RetainedFragmentStore other = (RetainedFragmentStore) retainFragments;
			// Compares the three maps only, so stores differing in retainFragments, cleared or
			// stateSaved can still be equal; hashCode below matches that.
			return (!this.fragments.equals(other.fragments) || !this.childStores.equals(other.childStores) || !this.viewModelStores.equals(other.viewModelStores)) ? false : true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Combines the map hashes as (f*31 + c)*31 + v; with hashes 1, 2 and 3 that is (31+2)*31+3
		// = 1026.
		final int fragmentsHash = this.fragments.hashCode() * 31;
		final int storesHash = (fragmentsHash + this.childStores.hashCode()) * 31;

		return storesHash + this.viewModelStores.hashCode();
	}

	@Override
	public String toString() {
		// The text starts with a fixed prefix and the identity hash in hex, so two equal stores
		// still print differently.
		char[] cs = new char[25];
		cs[16] = (char) (0x745f ^ 0x7436);
		cs[21] = (char) (cs[16] ^ 0xd);
		cs[4] = (char) (cs[16] ^ 4);
		cs[1] = (char) (cs[21] ^ 0x16);
		cs[0] = (char) (cs[16] ^ 0x2f);
		cs[22] = (char) (cs[4] ^ 8);
		cs[2] = (char) (cs[16] ^ 8);
		cs[5] = (char) (cs[2] ^ 4);
		cs[9] = (char) (cs[16] ^ 8);
		cs[7] = (char) (cs[21] ^ 0x10);
		cs[12] = (char) (cs[2] ^ 6);
		cs[6] = (char) (cs[21] ^ 0xa);
		cs[23] = (char) (cs[22] ^ 9);
		cs[14] = (char) (cs[0] ^ 0x34);
		cs[13] = (char) (cs[2] ^ 4);
		cs[20] = (char) (cs[4] ^ 2);
		cs[24] = (char) (cs[20] ^ 0x14);
		cs[8] = (char) (cs[6] ^ 0x23);
		cs[15] = (char) (cs[22] ^ 0x33);
		cs[3] = (char) (cs[1] ^ 0x15);
		cs[19] = (char) (cs[6] ^ 0x23);
		cs[11] = (char) (cs[15] ^ 0x37);
		cs[10] = (char) (cs[21] ^ 0xa);
		cs[18] = (char) (cs[11] ^ 0x16);
		cs[17] = (char) (cs[20] ^ 0xa);
		final StringBuilder stringBuilder = new StringBuilder(new String(cs).intern());
		stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
		char[] cs1 = new char[13];
		cs1[10] = (char) (0xffff8a40 ^ 0xffff8a33);
		cs1[0] = (char) (cs1[10] ^ 0xe);
		cs1[7] = (char) (cs1[10] ^ 0x16);
		cs1[8] = (char) (cs1[10] ^ 0x1d);
		cs1[4] = (char) (cs1[8] ^ 0xf);
		cs1[6] = (char) (cs1[0] ^ 0x10);
		cs1[11] = (char) (cs1[4] ^ 0x41);
		cs1[9] = (char) (cs1[11] ^ 0x54);
		cs1[12] = (char) (cs1[8] ^ 0x46);
		cs1[3] = (char) (cs1[4] ^ 0x13);
		cs1[5] = (char) (cs1[6] ^ 0xa);
		cs1[2] = (char) (cs1[4] ^ 0x27);
		cs1[1] = (char) (cs1[2] ^ 0x66);
		stringBuilder.append(new String(cs1).intern());
		final Iterator<Fragment> iterator = this.fragments.values().iterator();
		String separator;
		// The separator is assigned before the exit test on every pass, so it holds a value even
		// for an empty fragment map and can be reused by the two loops below.
		while (true) {
			boolean hasNext = iterator.hasNext();
			char[] cs2 = new char[2];
			cs2[1] = (char) (0xffffaf57 ^ 0xffffaf77);
			cs2[0] = (char) (cs2[1] ^ 0xc);
			separator = new String(cs2).intern();
			if (!hasNext) {
				break;
			}
			// Fragment values are appended with their own toString, and the separator goes only
			// between items, never after the last.
			stringBuilder.append(iterator.next());
			if (iterator.hasNext()) {
				stringBuilder.append(separator);
			}
		}

		char[] cs3 = new char[20];
		cs3[12] = (char) (0x2e9a ^ 0x2ed9);
		cs3[16] = (char) (cs3[12] ^ 0x2a);
		cs3[13] = (char) (cs3[12] ^ 0x2c);
		cs3[2] = (char) (cs3[12] ^ 0);
		cs3[11] = (char) (cs3[13] ^ 0x4f);
		cs3[10] = (char) (cs3[16] ^ 7);
		cs3[17] = (char) (cs3[11] ^ 0x47);
		cs3[4] = (char) (cs3[13] ^ 6);
		cs3[5] = (char) (cs3[17] ^ 0xb);
		cs3[9] = (char) (cs3[10] ^ 1);
		cs3[18] = (char) (cs3[4] ^ 0x49);
		cs3[8] = (char) (cs3[17] ^ 0x29);
		cs3[6] = (char) (cs3[8] ^ 0x2a);
		cs3[7] = (char) (cs3[10] ^ 0x4e);
		cs3[14] = (char) (cs3[11] ^ 0x4e);
		cs3[15] = (char) (cs3[4] ^ 0xf);
		cs3[19] = (char) (cs3[17] ^ 0x4f);
		cs3[1] = (char) (cs3[17] ^ 0x47);
		cs3[3] = (char) (cs3[10] ^ 6);
		cs3[0] = (char) (cs3[2] ^ 0x6a);
		stringBuilder.append(new String(cs3).intern());
		// Only the keys of the child stores are listed, not their contents.
		for (final Iterator<String> childIterator = this.childStores.keySet().iterator(); childIterator.hasNext();) {
			stringBuilder.append(childIterator.next());
			if (childIterator.hasNext()) {
				stringBuilder.append(separator);
			}
		}

		char[] cs4 = new char[19];
		cs4[16] = (char) (0x136f ^ 0x131c);
		cs4[11] = (char) (cs4[16] ^ 0x20);
		cs4[14] = (char) (cs4[16] ^ 1);
		cs4[10] = (char) (cs4[14] ^ 0x1e);
		cs4[3] = (char) (cs4[16] ^ 0x1a);
		cs4[2] = (char) (cs4[16] ^ 0x25);
		cs4[7] = (char) (cs4[14] ^ 0x1d);
		cs4[12] = (char) (cs4[16] ^ 7);
		cs4[4] = (char) (cs4[10] ^ 9);
		cs4[17] = (char) (cs4[4] ^ 0x45);
		cs4[18] = (char) (cs4[10] ^ 0x44);
		cs4[1] = (char) (cs4[16] ^ 0x53);
		cs4[13] = (char) (cs4[17] ^ 0x4f);
		cs4[15] = (char) (cs4[1] ^ 0x45);
		cs4[5] = (char) (cs4[18] ^ 0x5f);
		cs4[6] = (char) (cs4[7] ^ 0x22);
		cs4[8] = (char) (cs4[11] ^ 0x37);
		cs4[0] = (char) (cs4[4] ^ 0x4c);
		cs4[9] = (char) (cs4[8] ^ 1);
		stringBuilder.append(new String(cs4).intern());
		// Likewise only registry keys are listed; a closing parenthesis ends the text.
		for (final Iterator<String> viewModelIterator = this.viewModelStores.keySet().iterator(); viewModelIterator.hasNext();) {
			stringBuilder.append(viewModelIterator.next());
			if (viewModelIterator.hasNext()) {
				stringBuilder.append(separator);
			}
		}

		return stringBuilder.append(')').toString();
	}

	/**
	 * Ignores modelClass and always returns a retaining store; the unchecked cast holds only when
	 * T is this class or one of its supertypes.
	 */
	public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
		@Override
		public <T extends ObjectStore> T create(Class<T> modelClass) {
			return (T) new RetainedFragmentStore(true);
		}
	};
}
