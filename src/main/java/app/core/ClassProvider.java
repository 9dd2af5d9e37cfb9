/*
 * Extends Identifier with a getter returning an associated Java Class object.
 */
package app.core;

public interface ClassProvider extends Identifier {
	Class<?> getJavaClass();
}
