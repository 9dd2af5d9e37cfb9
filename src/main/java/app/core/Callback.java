/*
 * Callback contract: a single no-argument action with no result.
 */
package app.core;

public interface Callback {
  void run();
}
