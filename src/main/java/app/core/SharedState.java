/*
 * Plain holder for a session and a store, plus one static shared-instance field.
 */
package app.core;

public class SharedState
{
  public BankingCallbacks session;
  public EmptyMarker3 store;
  public static SharedState instance;
}
