/*
 * Result source of type V that adds a no-argument invoke to ResultHolder2.
 */
package app.core;

public abstract interface ResultInvoker<V> extends ResultHolder2<V>
{
  public abstract V invoke();
}
