/*
 * AbstractRecord2 subclass whose constructor sets the inherited pageSize to 4.
 */
package app.core;

public class PagedRequestDefaults extends AbstractRecord2
{
    public PagedRequestDefaults()
    {
        pageSize = 4;

    }
}
