/*
 * Pairs a name with a typed descriptor. BY_TYPE sorts items in ascending order of the descriptor's
 * int type.
 */
package app.core;

import java.util.Comparator;

public class TypedItem
{
  public final NamedTypedItem type;
  public final String name;
  
  public TypedItem(NamedTypedItem type, String name)
  {
    this.type = type;
    this.name = name;
  }
  
  public static final Comparator<TypedItem> BY_TYPE = new Comparator<TypedItem>()
  {
    public int compare(TypedItem first, TypedItem second)
    {
      return first.type.getType() - second.type.getType();
    }
  };
}
