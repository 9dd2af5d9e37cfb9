/*
 * Sets type from a resource string and number to 2; initFields builds dateFrom and dateTo as
 * BaseRecords, then reads dateFrom first.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class DefaultTransferSettings extends AbstractDateSegment2
{
    {
        type = ResourceStrings.___66(131);
        number = 2;
    }

    @Override
    public void initFields(SegmentReader reader) throws InvalidDataException
    {
        dateFrom = new BaseRecord();
        dateTo = new BaseRecord();
        dateFrom.readFields(reader);
        dateTo.readFields(reader);
    }
}
