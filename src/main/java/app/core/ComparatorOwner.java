package app.core;

/**
 * Owner that hands a {@link FirstElementComparator} out.
 */
public interface ComparatorOwner {
}
