/*
 * Holds one public list of strings, null until a caller assigns it.
 */
package app.core;

import java.util.List;

public class StringListHolder
{
  public List<String> values;
}
