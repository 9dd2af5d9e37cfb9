package app.core;

import java.util.Iterator;

/**
 * Returns the same iterator on every call, so it can be traversed only once.
 */
public final class IterableAdapter
  implements IterableSource
{
  public final Iterator iterator;

  public IterableAdapter(Iterator iterator)
  {
    this.iterator = iterator;
  }

  @Override
  public Iterator iterator()
  {
    return iterator;
  }
}
