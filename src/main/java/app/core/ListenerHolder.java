/*
 * Holds one Listener reference fixed at construction; Listener declares no methods.
 */
package app.core;

public class ListenerHolder
{

  public ListenerHolder(Listener listener)
  {
    this.listener = listener;
  }

  public final Listener listener;

  public static interface Listener
  {
  }
}
