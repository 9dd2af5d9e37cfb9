/*
 * Subclass of AbstractNode that adds no members of its own.
 */
package app.core;

public class DefaultNode extends AbstractNode {
}
