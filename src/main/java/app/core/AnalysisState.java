/*
 * Exposes four analysis state flags; initializing the interface calls ___10.___67() once through
 * begin$.
 */
package app.core;

import app.nativebridge.___10;

public interface AnalysisState
{
	boolean begin$ = begin$();

	static boolean begin$()
	{
		___10.___67();
		return true;
	}

	boolean isEnabled();

	boolean isVisible();

	boolean isLoading();

	boolean isFinished();
}
