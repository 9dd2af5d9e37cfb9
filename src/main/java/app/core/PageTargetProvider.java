/*
 * ResultProvider that returns the shared AppState.settings object on every call.
 */
package app.core;

public final class PageTargetProvider implements ResultProvider {

    @Override
    public SettingsContract getResult() {
        return AppState.settings;
    }
}
