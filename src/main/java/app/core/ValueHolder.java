/*
 * Holds a scale, which stays -1 until set, and an int index.
 */
package app.core;

public class ValueHolder
{
  public float scale = -1.0F;
  public int index;
}
