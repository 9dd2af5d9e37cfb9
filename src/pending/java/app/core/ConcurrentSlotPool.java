/*
 * Lock-free table of AbstractTask entries. removeMatching takes the element at the front of the
 * current segment only when that element's status equals the given hint. Each segment packs its
 * front index, back index and frozen flag into one long, which is claimed by compare-and-set.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ConcurrentSlotPool extends LockFreeTable<AbstractTask>
{
	public ConcurrentSlotPool()
	{
		super( false );
	}

	public final AbstractTask removeMatching( final BlockingHint hint )
	{
		if( hint == null )
		{
			ErrorReporter.reportNullArgument( StringDecoder.___66( 1730 ) );
			// Throwing null raises a NullPointerException after the report is made.
			throw null;
		}
		for( ; ; )
		{
			final TableSegment2 curSession = (TableSegment2) _cur$internal;
			Object element = null;
			for( ; ; )
			{
				final long oldState = curSession._state$internal;
				// segment is frozen; move on to the next one
				if( ( oldState & 0x1000000000000000L ) != 0L ) { element = TableSegment2.MOVED; break; }
				final TableSegment2.StateOps transition = TableSegment2.STATE_OPS;
				// Front sits in bits 0–29 and back in bits 30–59. With mask 7, front 5 and back 7,
				// the segment is non-empty and slot 5 is read.
				final int front = (int) ( ( oldState & 0x3fffffffL ) >> 0 );
				final int maskValue = curSession.mask;
				// front and back index differ: the segment is not empty
				if( ( (int) ( ( oldState & 0xfffffffc0000000L ) >> 30 ) & maskValue ) != ( front & maskValue ) )
				{
					element = curSession.slots.get( maskValue & front );
					if( element == null )
					{
						if( !curSession.resizable ) continue;
					}
					else
					if( !( element instanceof TableSegment2.Forwarder ) )
					{
						// Only the front element is examined, so a head that does not match ends
						// the call with null.
						boolean matches = ( (AbstractTask) element ).currentStatus() == hint;
						if( matches )
						{
							// The index wraps within 30 bits, so a front of 0x3fffffff becomes 0.
							final int newIndex = ( front + 1 ) & 0x3fffffff;
							if( !TableSegment2.STATE_UPDATER.compareAndSet( curSession, oldState, transition.withIndex( oldState, newIndex ) ) )
							{
								if( !curSession.resizable ) continue;
								// After a failed CAS in a resizable segment, transfer repeats
								// until it returns null, and the element is still returned.
								TableSegment2 tmp = curSession;
								do { tmp = TableSegment2.transfer( tmp, front, newIndex );
								}
								while( tmp != null );
							}
							else
							{
								curSession.slots.set( curSession.mask & front, null );
							}
							break;
						}
					}
				}
				element = null;
				break;
			}
			if( element != TableSegment2.MOVED )
			{
				return (AbstractTask) element;
			}
			// A frozen segment advances the shared pointer. If this CAS fails, another thread has
			// already moved it, and the outer loop re-reads it.
			CURRENT_UPDATER.compareAndSet( this, curSession, curSession.next() );
		}
	}
}
