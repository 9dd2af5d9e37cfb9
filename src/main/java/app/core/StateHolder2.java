/*
 * Reads the base state, then one boolean flag from the same segment.
 */
package app.core;

public class StateHolder2 extends BaseStateReader
{
	public boolean enabled;

	@Override
	public void readState( final SegmentReader segment ) throws InvalidDataException
	{
		super.readState( segment );
		enabled = segment.readBoolean();
	}
}
