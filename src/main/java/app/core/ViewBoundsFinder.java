/*
 * Finds child views by how their edges lie relative to the parent's edges. A ViewBounds callback
 * supplies the parent start and end, the children and each child's start and end. Each check loads
 * these four values into the one shared BoundsFlags instance, sets its mask, and asks boundsMatch.
 * Because that instance is reused, findTarget and matches overwrite each other's values and must
 * not run at the same time.
 */
package app.core;

import android.view.View;

public class ViewBoundsFinder {

    public static interface ViewBounds {
        int getParentStart();
        int getParentEnd();
        View getChildAt(int index);
        int getChildStart(View itemView);
        int getChildEnd(View itemView);
    }

    public final ViewBounds callback;
    public BoundsFlags flags;

    public ViewBoundsFinder(ViewBounds callback) {
        this.callback = callback;
        flags = new BoundsFlags();
    }

    /**
     * Walks the children from fromIdx towards toIdx. Returns the first child matching the preferred flags,
     * otherwise the last child matching the acceptable flags, or null.
     */
    public View findTarget(int fromIdx, int toIdx, int preferredFlags, int acceptableFlags) {

        final int parentStart = callback.getParentStart();
        final int parentEnd = callback.getParentEnd();
        // toIdx is exclusive. If fromIdx equals toIdx the loop does not run and null is returned.
        final int step = toIdx > fromIdx ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIdx; i != toIdx; i += step) {
            final View next = callback.getChildAt(i);
            final int childStart = callback.getChildStart(next);
            final int childEnd = callback.getChildEnd(next);
            flags.parentStart = parentStart;
            flags.parentEnd = parentEnd;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            // Passing 0 as preferredFlags skips the preferred check entirely, and likewise 0 for
            // acceptableFlags.
            if (preferredFlags != 0) {
                flags.mask = 0;
                flags.mask = preferredFlags | 0;
                if (flags.boundsMatch()) {
                    return next;
                }
            }

            if (acceptableFlags != 0) {
                flags.mask = 0;
                flags.mask = acceptableFlags | 0;
                if (flags.boundsMatch()) {
                    acceptableMatch = next;
                }
            }
        }
        return acceptableMatch;
    }


    /**
     * Returns false when matchFlags is 0, even though boundsMatch with an empty mask would accept.
     */
    public boolean matches(View itemView, int matchFlags) {
        boolean matched = false;
        flags.parentStart = callback.getParentStart();
        flags.parentEnd = callback.getParentEnd();
        flags.childStart = callback.getChildStart(itemView);
        flags.childEnd = callback.getChildEnd(itemView);
        if (matchFlags != 0) {
            flags.mask = 0;
            flags.mask = 0 | matchFlags;
            matched = flags.boundsMatch();
        }
        return matched;
    }

    public static class BoundsFlags {

        public int parentStart;
        public int parentEnd;
        public int childStart;
        public int childEnd;

        /**
         * Accepted relations, three bits for each compared pair: child start to parent start (bits 0-2),
         * child start to parent end (bits 4-6), child end to parent start (bits 8-10) and child end to
         * parent end (bits 12-14).
         */
        public int mask = 0;

        /**
         * Each 3-bit group whose bits are all zero is not checked. Otherwise the bit that compare
         * returns, shifted into that group, must be set in the mask. Example: mask 0x6003 means
         * childStart >= parentStart and childEnd <= parentEnd. For a parent 0..100 and a child
         * 20..120, compare(20, 0) = 1 passes against 3. compare(120, 100) = 1 gives 0x1000, and
         * 0x1000 & 0x6003 = 0, so the child is rejected.
         */
        public boolean boundsMatch() {
            int flagsStartStart = mask;
            if ((flagsStartStart & 7) != 0 && (flagsStartStart & compare(childStart, parentStart) << 0) == 0) {
                return false;
            }
            int flagsStartEnd = mask;
            if ((flagsStartEnd & 0x70) != 0 && (flagsStartEnd & compare(childStart, parentEnd) << 4) == 0) {
                return false;
            }
            int flagsEndStart = mask;
            if ((flagsEndStart & 0x700) != 0 && (flagsEndStart & compare(childEnd, parentStart) << 8) == 0) {
                return false;
            }
            int flagsEndEnd = mask;
            return (flagsEndEnd & 0x7000) == 0 || (flagsEndEnd & compare(childEnd, parentEnd) << 12) != 0;
        }

        /** Returns 1 if value is greater than bound, 2 if equal, 4 if less. */
        public int compare(int value, int bound) {
            if (value > bound) {
                return 1;
            }
            if (value == bound) {
                return 2;
            }
            return 4;
        }
    }

}
