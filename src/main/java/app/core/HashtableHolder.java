/*
 * Wraps one raw, untyped Hashtable, created empty, in a public mutable field.
 */
package app.core;

import java.util.Hashtable;

public class HashtableHolder
{
  public Hashtable values = new Hashtable();
}
