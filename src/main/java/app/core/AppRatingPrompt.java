/*
 * Decides whether to show an app-rating dialog for an event and, when it does, schedules the
 * prompt and shows a RatingDialogFragment on the given FragmentManager. The trigger, show and
 * onEvent methods all delegate to shouldShow. The earliest allowed time is stored once in
 * KeyValueStore under minAppRatingTimeMs, so later calls compare against that same stored moment.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.apprating.AppRatingEvent;

public final class AppRatingPrompt {

	/**
	 * Every condition in the chain must hold, and the final random draw lets only about half of
	 * eligible calls show the dialog; a true result means the dialog was shown.
	 */
	public static final boolean shouldShow(final AppRatingEvent event, final FragmentManager fragmentManager) {
		if (event == null) {
			ErrorReporter.reportNull("event");
			throw null;
		}
		if (fragmentManager == null) {
			ErrorReporter.reportNull("fragmentManager");
			throw null;
		}

		final long currentTimeMs = System.currentTimeMillis();

		// Unless the delay is disabled, wait for the stored earliest time and at least one minute after the session start
		boolean show = AppState.featureManager.appRatingSupported //
				&& AppState.config.ratingEnabled //
				&& (AppState.featureManager.isRatingDelayDisabled() || (getMinAppRatingTimeMs() <= currentTimeMs && currentTimeMs - LoginController.instance.sessionStart > 1 * 60000L)) //
				&& BiometricSupport.isSupported(SFApplication.getContext()) //
				&& RandomSource3.systemSource.nextFloat2() < 0.5;

		if (show) {
			AppUtils.scheduleRatingPrompt();

			new RatingDialogFragment(event).show(fragmentManager, null);
		}

		return show;
	}

	public static boolean trigger(final AppRatingEvent event, final FragmentManager fragmentManager) {
		return shouldShow(event, fragmentManager);
	}

	public static boolean show(final AppRatingEvent event, final FragmentManager fragmentManager) {
		return shouldShow(event, fragmentManager);
	}

	public static boolean onEvent(final AppRatingEvent event, final FragmentManager fragmentManager) {
		return shouldShow(event, fragmentManager);
	}

	private static long getMinAppRatingTimeMs() {
		final KeyValueStore settings = KeyValueStore.getInstance();
		long minTimeMs = 0L;
		try {
			minTimeMs = settings.getLong("minAppRatingTimeMs", 0L);
			if (minTimeMs == 0L) {
				// First call: store a point in time a random number of days ahead
				final long nowMs = System.currentTimeMillis();
				// Days come from nextInt(3, 30), and each day is 86,400,000 ms, so a draw of 5
				// stores now plus 432,000,000 ms.
				minTimeMs = nowMs + RandomSource3.systemSource.nextInt(3, 30) * 1000L * 60L * 60L * 24L;
				settings.putLong("minAppRatingTimeMs", minTimeMs, settings.session);
			}
		} catch (final HinweisException e) {
			// Keep the value read so far
		}
		// If the read itself failed, this returns 0, which makes the earliest-time condition in
		// shouldShow pass at once.
		return minTimeMs;
	}

}
