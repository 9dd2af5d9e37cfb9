/*
 * Adds a string type property, read by getType and written by setType, to ExtraValuesDto.
 */
package app.core;

public interface Typed extends ExtraValuesDto
{

  String getType();

  void setType(final String _type);
}
