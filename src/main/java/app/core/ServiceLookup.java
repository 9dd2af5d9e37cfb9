/*
 * Maps one string parameter to a Backend; how is left to implementations.
 */
package app.core;

public interface ServiceLookup {

  Backend lookup(final String param);
}
