/*
 * Generic class with a type parameter bounded by RequestItem; it declares no members.
 */
package app.core;

public class ParameterizedHolder<T extends RequestItem> {
}
