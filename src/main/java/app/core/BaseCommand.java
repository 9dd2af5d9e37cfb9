/*
 * Empty abstract class; subclasses inherit nothing from it but the type.
 */
package app.core;

public abstract class BaseCommand
{
}
