/*
 * Startup target enum with the single constant SHOW_ONBOARDING.
 */
package app.core;

public enum StartupScreen {

	SHOW_ONBOARDING;

	private StartupScreen() {

	}
}
