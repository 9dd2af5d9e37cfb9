/*
 * Captures a fragment transaction as a flat, parcelable record so it can be written to a Parcel
 * and rebuilt later. The first constructor packs each operation into five ints of ops, plus one
 * entry each in fragmentWhos, enterAnims and exitAnims. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order. Only a transaction already marked as on the back
 * stack can be captured.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Parcelable snapshot of a fragment transaction.
 */
@SuppressLint("BanParcelableUsage")
public final class BackStackState implements Parcelable {
    /**
     * Five ints per operation: command, enter, exit, pop-enter and pop-exit animation, so
     * operation i starts at index 5 * i.
     */
    public final int[] ops;
    /**
     * One entry per operation; the entry is null when the operation has no fragment.
     */
    public final ArrayList<String> fragmentWhos;
    /**
     * Holds the ordinal of each operation's enterState, not an animation id.
     */
    public final int[] enterAnims;
    /**
     * Holds the ordinal of each operation's exitState.
     */
    public final int[] exitAnims;
    public final int transition;
    public final String name;
    public final int breadCrumbTitleResId;
    public final int breadCrumbShortTitleResId;
    public final CharSequence breadCrumbTitle;
    public final int transitionStyle;
    public final CharSequence breadCrumbShortTitle;
    public final ArrayList<String> sharedElementSourceNames;
    public final ArrayList<String> sharedElementTargetNames;
    public final boolean reorderingAllowed;

    public BackStackState(FragmentTransactionImpl transaction) {
        final int N = transaction.operations.size();
        // With N = 3 operations this allocates 15 ints.
        ops = new int[N * 5];

        // A transaction not marked onBackStack is rejected with an IllegalStateException before
        // the per-operation lists are allocated.
        if (!transaction.onBackStack) {
            char[] cs = new char[17];
            cs[0] = (char) (0xfffff553 ^ 0xfffff51d);
            cs[4] = (char) (cs[0] ^ 0x21);
            cs[15] = (char) (cs[0] ^ 0x2d);
            cs[6] = (char) (cs[4] ^ 0x4f);
            cs[10] = (char) (cs[15] ^ 8);
            cs[8] = (char) (cs[6] ^ 0x41);
            cs[14] = (char) (cs[0] ^ 0x2f);
            cs[13] = (char) (cs[4] ^ 0x1b);
            cs[9] = (char) (cs[15] ^ 0);
            cs[2] = (char) (cs[15] ^ 0x17);
            cs[7] = (char) (cs[2] ^ 0x16);
            cs[1] = (char) (cs[8] ^ 0xe);
            cs[11] = (char) (cs[10] ^ 0x4b);
            cs[5] = (char) (cs[9] ^ 0xd);
            cs[12] = (char) (cs[10] ^ 0x18);
            cs[16] = (char) (cs[13] ^ 0x1f);
            cs[3] = (char) (cs[0] ^ 0x6e);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }

        fragmentWhos = new ArrayList<>(N);
        enterAnims = new int[N];
        exitAnims = new int[N];

        // opIndex advances by five per operation; for i = 2 it is 10, so that operation fills
        // ops[10] through ops[14].
        for (int i = 0, opIndex = 0; i < N; i++, opIndex += 5) {
            final FragmentTransactionImpl.Op op = transaction.operations.get(i);

            ops[opIndex] = op.cmd;
            fragmentWhos.add(op.fragment != null ? FragmentWho.of(op.fragment) : null);
            ops[opIndex + 1] = op.enterAnim;
            ops[opIndex + 2] = op.exitAnim;
            ops[opIndex + 3] = op.popEnterAnim;
            ops[opIndex + 4] = op.popExitAnim;
            enterAnims[i] = op.enterState.ordinal();
            exitAnims[i] = op.exitState.ordinal();
        }
        transition = transaction.transition;
        name = transaction.name;
        breadCrumbTitleResId = transaction.breadCrumbTitleResId;
        breadCrumbShortTitleResId = transaction.breadCrumbShortTitleResId;
        breadCrumbTitle = transaction.breadCrumbTitle;
        transitionStyle = transaction.transitionStyle;
        breadCrumbShortTitle = transaction.breadCrumbShortTitle;
        // The shared-element lists are kept by reference from the transaction, not copied.
        sharedElementSourceNames = transaction.sharedElementSourceNames;
        sharedElementTargetNames = transaction.sharedElementTargetNames;
        reorderingAllowed = transaction.reorderingAllowed;
    }

    /**
     * Android rebuilds instances from a Parcel through CREATOR, which delegates to the Parcel
     * constructor.
     */
    @SuppressWarnings("unused")
    public static final Creator<BackStackState> CREATOR = new Creator<BackStackState>() {
        public BackStackState createFromParcel(Parcel in) {
            return new BackStackState(in);
        }

        public BackStackState[] newArray(int size) {
            return new BackStackState[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    public BackStackState(Parcel in) {
        ops = in.createIntArray();
        fragmentWhos = in.createStringArrayList();
        enterAnims = in.createIntArray();
        exitAnims = in.createIntArray();
        transition = in.readInt();
        name = in.readString();
        breadCrumbTitleResId = in.readInt();
        breadCrumbShortTitleResId = in.readInt();
        // The CharSequence titles go through TextUtils so styled text survives the parcel round
        // trip.
        breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        transitionStyle = in.readInt();
        breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        sharedElementSourceNames = in.createStringArrayList();
        sharedElementTargetNames = in.createStringArrayList();
        // reorderingAllowed is stored as an int: 1 for true, 0 for false.
        reorderingAllowed = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(ops);
        dest.writeStringList(fragmentWhos);
        dest.writeIntArray(enterAnims);
        dest.writeIntArray(exitAnims);
        dest.writeInt(transition);
        dest.writeString(name);
        dest.writeInt(breadCrumbTitleResId);
        dest.writeInt(breadCrumbShortTitleResId);
        TextUtils.writeToParcel(breadCrumbTitle, dest, 0);
        dest.writeInt(transitionStyle);
        TextUtils.writeToParcel(breadCrumbShortTitle, dest, 0);
        dest.writeStringList(sharedElementSourceNames);
        dest.writeStringList(sharedElementTargetNames);
        dest.writeInt(reorderingAllowed ? 1 : 0);
    }
}
