/*
 * Abstract segment holding a Vector of entries, reporting version 4 and maximum version 1.
 */
package app.core;

import java.util.Vector;

public abstract class VectorRecord2
    extends Segment
{

    public Vector entries;

    @Override
    public int getVersion() {
        return 4;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }

}
