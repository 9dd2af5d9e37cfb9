/*
 * Snapshot of a fragment's identity and flags that can be parcelled and restored. The Fragment
 * constructor copies values from a live fragment. The Parcel constructor reads them back in
 * exactly the order writeToParcel writes them. savedState is the only mutable field and is not set
 * from the fragment, so it stays null until a caller assigns it. toString builds a readable
 * summary that includes only the flags that are set.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

@SuppressLint("BanParcelableUsage")
public final class FragmentState implements Parcelable {
    public final String className;
    public final int containerId;
    public final boolean detached;
    public final int fragmentId;
    public final boolean fromLayout;
    public final boolean hidden;
    public final int maxState;
    public final boolean removing;
    public final boolean retainInstance;
    public final String tag;
    /**
     * Not final and not filled by either constructor from the fragment; when null, writeBundle
     * records that, and readBundle returns null again on restore.
     */
    public Bundle savedState;

    public FragmentState(Fragment fragment) {
        this.className = fragment.getClass().getName();
        this.who = FragmentWho.of(fragment);
        this.fromLayout = fragment.isInLayout();
        this.fragmentId = fragment.getId();
        this.containerId = fragment.getId();
        this.tag = fragment.getTag();
        this.retainInstance = fragment.getRetainInstance();
        this.removing = fragment.isRemoving();
        this.detached = fragment.isDetached();
        this.arguments = fragment.getArguments();
        this.hidden = fragment.isHidden();
        // Stores the lifecycle state as its enum ordinal, e.g. RESUMED, the last of DESTROYED,
        // INITIALIZED, CREATED, STARTED and RESUMED, is stored as 4.
        this.maxState = fragment.getLifecycle().getCurrentState().ordinal();
    }

    /**
     * Reads must follow writeToParcel's order field for field. Booleans travel as ints, and any
     * nonzero value becomes true.
     */
    public FragmentState(Parcel in) {
        this.className = in.readString();
        this.who = in.readString();
        this.fromLayout = in.readInt() != 0;
        this.fragmentId = in.readInt();
        this.containerId = in.readInt();
        this.tag = in.readString();
        this.retainInstance = in.readInt() != 0;
        this.removing = in.readInt() != 0;
        this.detached = in.readInt() != 0;
        this.arguments = in.readBundle();
        this.hidden = in.readInt() != 0;
        this.savedState = in.readBundle();
        this.maxState = in.readInt();
    }

    /**
     * Declared after the constructors but still final; both constructors assign it.
     */
    public final String who;

    public final Bundle arguments;

    /**
     * Output is a fixed label, the class name, a separator and who, then optional parts in this
     * order: from-layout, container id in hex, tag, retain-instance, removing, detached and
     * hidden.
     */
    @Override
    public String toString() {
        // The 128-char capacity is only a starting size; the builder grows if the name or tag is
        // longer.
        StringBuilder sb = new StringBuilder(128);
        // Each label is built in a char array whose entries are derived from earlier entries by
        // XOR, so the assignment order matters and entries are not filled by index.
        char[] chars = new char[14];
        chars[4] = (char) (0x2608 ^ 0x2665);
        chars[6] = (char) (chars[4] ^ 3);
        chars[2] = (char) (chars[6] ^ 0xf);
        chars[12] = (char) (chars[6] ^ 0xb);
        chars[3] = (char) (chars[6] ^ 9);
        chars[8] = (char) (chars[4] ^ 0x3e);
        chars[7] = (char) (chars[4] ^ 0x19);
        chars[10] = (char) (chars[6] ^ 0xf);
        chars[5] = (char) (chars[12] ^ 0);
        chars[0] = (char) (chars[3] ^ 0x21);
        chars[13] = (char) (chars[6] ^ 0x15);
        chars[1] = (char) (chars[4] ^ 0x1f);
        chars[9] = (char) (chars[1] ^ 6);
        chars[11] = (char) (chars[1] ^ 6);
        sb.append(new String(chars).intern());
        sb.append(this.className);
        chars = new char[2];
        chars[0] = (char) (0x91c ^ 0x93c);
        chars[1] = (char) (chars[0] ^ 8);
        sb.append(new String(chars).intern());
        sb.append(this.who);
        chars = new char[3];
        chars[2] = (char) (0x1860 ^ 0x185a);
        chars[1] = (char) (chars[2] ^ 0x47);
        chars[0] = (char) (chars[2] ^ 0x13);
        sb.append(new String(chars).intern());
        if (this.fromLayout) {
            chars = new char[11];
            chars[4] = (char) (0xffff844d ^ 0xffff8420);
            chars[0] = (char) (chars[4] ^ 0x4d);
            chars[6] = (char) (chars[0] ^ 0x41);
            chars[10] = (char) (chars[6] ^ 0x15);
            chars[8] = (char) (chars[6] ^ 0xe);
            chars[3] = (char) (chars[10] ^ 0x1b);
            chars[1] = (char) (chars[0] ^ 0x46);
            chars[2] = (char) (chars[3] ^ 0x1d);
            chars[5] = (char) (chars[2] ^ 0x3e);
            chars[7] = (char) (chars[8] ^ 0x16);
            chars[9] = (char) (chars[4] ^ 0x18);
            sb.append(new String(chars).intern());
        }
        // A container id of zero adds nothing.
        if (this.containerId != 0) {
            chars = new char[6];
            chars[3] = (char) (0x1ab7 ^ 0x1a8a);
            chars[0] = (char) (chars[3] ^ 0x1d);
            chars[4] = (char) (chars[3] ^ 0xd);
            chars[1] = (char) (chars[0] ^ 0x49);
            chars[5] = (char) (chars[3] ^ 0x45);
            chars[2] = (char) (chars[1] ^ 0xd);
            sb.append(new String(chars).intern());
            // Printed as unsigned hex, e.g. 127 gives "7f" and -1 gives "ffffffff".
            sb.append(Integer.toHexString(this.containerId));
        }
        String tag = this.tag;
        // Both a null and an empty tag are left out.
        if (tag != null && !tag.isEmpty()) {
            chars = new char[5];
            chars[1] = (char) (0x62dc ^ 0x62a8);
            chars[3] = (char) (chars[1] ^ 0x13);
            chars[0] = (char) (chars[3] ^ 0x47);
            chars[4] = (char) (chars[3] ^ 0x5a);
            chars[2] = (char) (chars[1] ^ 0x15);
            sb.append(new String(chars).intern());
            sb.append(this.tag);
        }
        if (this.retainInstance) {
            chars = new char[15];
            chars[13] = (char) (0x1a81 ^ 0x1ae2);
            chars[14] = (char) (chars[13] ^ 6);
            chars[6] = (char) (chars[14] ^ 0xb);
            chars[4] = (char) (chars[13] ^ 2);
            chars[8] = (char) (chars[14] ^ 0xb);
            chars[1] = (char) (chars[8] ^ 0x1c);
            chars[3] = (char) (chars[6] ^ 0x1a);
            chars[12] = (char) (chars[4] ^ 0xf);
            chars[0] = (char) (chars[6] ^ 0x4e);
            chars[10] = (char) (chars[13] ^ 0x17);
            chars[11] = (char) (chars[12] ^ 0xf);
            chars[9] = (char) (chars[14] ^ 0x16);
            chars[5] = (char) (chars[6] ^ 7);
            chars[7] = (char) (chars[4] ^ 0x28);
            chars[2] = (char) (chars[0] ^ 0x45);
            sb.append(new String(chars).intern());
        }
        if (this.removing) {
            chars = new char[9];
            chars[1] = (char) (0xed ^ 0x9f);
            chars[6] = (char) (chars[1] ^ 0x1b);
            chars[2] = (char) (chars[1] ^ 0x17);
            chars[0] = (char) (chars[6] ^ 0x49);
            chars[7] = (char) (chars[2] ^ 0xb);
            chars[5] = (char) (chars[1] ^ 4);
            chars[4] = (char) (chars[5] ^ 0x19);
            chars[3] = (char) (chars[7] ^ 3);
            chars[8] = (char) (chars[3] ^ 0xa);
            sb.append(new String(chars).intern());
        }
        if (this.detached) {
            chars = new char[9];
            chars[3] = (char) (0x38c8 ^ 0x38bc);
            chars[2] = (char) (chars[3] ^ 0x11);
            chars[0] = (char) (chars[2] ^ 0x45);
            chars[8] = (char) (chars[2] ^ 1);
            chars[4] = (char) (chars[2] ^ 4);
            chars[6] = (char) (chars[3] ^ 0x1c);
            chars[7] = (char) (chars[4] ^ 4);
            chars[5] = (char) (chars[0] ^ 0x43);
            chars[1] = (char) (chars[3] ^ 0x10);
            sb.append(new String(chars).intern());
        }
        if (this.hidden) {
            chars = new char[7];
            chars[4] = (char) (0xadd ^ 0xab9);
            chars[2] = (char) (chars[4] ^ 0xd);
            chars[0] = (char) (chars[2] ^ 0x49);
            chars[3] = (char) (chars[0] ^ 0x44);
            chars[6] = (char) (chars[4] ^ 0xa);
            chars[1] = (char) (chars[3] ^ 0xc);
            chars[5] = (char) (chars[2] ^ 0xc);
            sb.append(new String(chars).intern());
        }
        return sb.toString();
    }

    /**
     * Writes thirteen values; the order must match the Parcel constructor exactly, or every field
     * after the first mismatch is restored from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeString(this.who);
        dest.writeInt(this.fromLayout ? 1 : 0);
        dest.writeInt(this.fragmentId);
        dest.writeInt(this.containerId);
        dest.writeString(this.tag);
        dest.writeInt(this.retainInstance ? 1 : 0);
        dest.writeInt(this.removing ? 1 : 0);
        dest.writeInt(this.detached ? 1 : 0);
        dest.writeBundle(this.arguments);
        dest.writeInt(this.hidden ? 1 : 0);
        dest.writeBundle(this.savedState);
        dest.writeInt(this.maxState);
    }

    /**
     * Android finds this field by the exact name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<FragmentState> CREATOR = new Creator<FragmentState>() {
        @Override
        public FragmentState createFromParcel(Parcel in) {
            return new FragmentState(in);
        }

        @Override
        public FragmentState[] newArray(int size) {
            // The returned array holds only nulls; callers fill it.
            return new FragmentState[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are contained.
        return 0;
    }
}
