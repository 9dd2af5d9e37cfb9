/*
 * Single-method contract: callers invoke refresh() with no arguments and get no result, and each
 * implementer decides what it updates.
 */
package app.core;

public interface Refreshable {

  void refresh();
}
