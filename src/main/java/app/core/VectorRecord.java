/*
 * Abstract message record whose subclasses keep their parsed items in entries.
 */
package app.core;

import java.util.Vector;

public abstract class VectorRecord extends AbstractMessageWriter {
	public Vector entries;
}
