package app.core;

import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * Returns the same iterator on every call, so it can be traversed only once.
 */
public final class IterableAdapter
  implements Sequence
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
