/*
 * A singleton dispatcher that never moves work. isDispatchNeeded returns false for any non-null
 * context, and dispatch ends in an exception on every path, with null arguments reported to
 * ErrorReporter first.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import app.nativebridge.StringDecoder;

public final class UnconfinedDispatcher extends CoroutineDispatcher {
	public static final UnconfinedDispatcher INSTANCE;
	static {
		INSTANCE = new UnconfinedDispatcher();
		
	}
	@Override
	public void dispatch(final CoroutineContext context, final Runnable block) {
	    if (context == null) {
	        ErrorReporter.reportNullParameter("context");
			throw null;
	    }
	    if (block != null) {
	        throw new UnsupportedOperationException();
	    }
	    ErrorReporter.reportNullParameter(StringDecoder.___66(955));
		throw null;
	}
	@Override
	public boolean isDispatchNeeded(final CoroutineContext chainedContext) {
		if (chainedContext == null) {
	        ErrorReporter.reportNullParameter("context");
			throw null;
	    }
		// Returning false makes kotlinx.coroutines resume in the calling thread without calling
		// dispatch.
		return false;
	}
	@Override
	public String toString() {
		return "Unconfined";
	}
}
