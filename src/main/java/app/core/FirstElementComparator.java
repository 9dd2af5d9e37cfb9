/*
 * Orders int arrays by their first element; the owner passed to the constructor is ignored.
 */
package app.core;

import java.util.Comparator;

public class FirstElementComparator implements Comparator<int[]> {
    public FirstElementComparator(ComparatorOwner owner) {}

    @Override
    public int compare(final int[] lhs, final int[] rhs) {
        return lhs[0] - rhs[0];
    }
}
