/*
 * Abstract Segment subclass that only adds a public, untyped Vector of items.
 */
package app.core;

import java.util.Vector;

public abstract class AbstractRecordList extends Segment
{
    public Vector items;
}
