/*
 * Holder for an Android Context and two TimeSource clocks, all set once by the constructor and
 * kept in final fields.
 */
package app.core;

import android.content.Context;

public class AppServices
{
	public final Context context;
	public final TimeSource primaryClock;
	public final TimeSource secondaryClock;

	public AppServices(Context context, TimeSource primaryClock, TimeSource secondaryClock) {
		this.context        = context;
		this.primaryClock   = primaryClock;
		this.secondaryClock = secondaryClock;
	}
}
