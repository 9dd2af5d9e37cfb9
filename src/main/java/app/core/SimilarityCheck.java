package app.core;

/**
 * Entries that can tell whether another entry is the same booking, by a key over their values.
 */
public interface SimilarityCheck {

    boolean isSameAs(SimilarityCheck other);

    int sortKey();
}
