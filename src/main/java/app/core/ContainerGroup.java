/*
 * An ObjectStore subtype that adds no members of its own.
 */
package app.core;

public class ContainerGroup extends ObjectStore {
}
