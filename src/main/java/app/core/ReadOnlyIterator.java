/*
 * Base list iterator that rejects add, remove and set with UnsupportedOperationException. These
 * methods are final, so subclasses provide only traversal.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyIterator implements ListIterator, Iterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
