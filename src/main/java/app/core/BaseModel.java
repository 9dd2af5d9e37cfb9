/*
 * Empty abstract base type with no members; subclasses supply all state.
 */
package app.core;

public abstract class BaseModel
{
}
