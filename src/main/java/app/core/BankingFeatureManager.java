/*
 * Supplies banking services: a shared turnover matcher, and a cloud connector wired to the
 * application's DAO container and syncable factory. It also gives fixed answers for visibility,
 * completion and the secondary store.
 */
package app.core;

import android.content.Context;

import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.data.FeatureManager;

public class BankingFeatureManager extends FeatureManager implements AccountDataSource {
    public Listener turnoverMatcher;

    @Override
    public Listener getPrimaryStore() {

        // Any matcher other than the shared TurnoverMatchSyncable is replaced by it. The singleton
        // is created once from the application's syncable factory and reused afterwards.
        if (!(turnoverMatcher instanceof TurnoverMatchSyncable)) {
            BalanceStore syncableFactory = BankingApplication.getInstance().getSyncableFactory();
            if (TurnoverMatchSyncable.instance == null) {
                TurnoverMatchSyncable.instance = new TurnoverMatchSyncable(syncableFactory);
            }
            turnoverMatcher = TurnoverMatchSyncable.instance;
        }
        if (turnoverMatcher == null) {
            turnoverMatcher = new ListDiffer();
        }


        return turnoverMatcher;
    }

    @Override
    public RouteFactory getTransport() {
        CloudEnvironment cloudEnvironment = BankingApplication.getInstance().getDaoContainer();
        BalanceStore syncableFactory = BankingApplication.getInstance().getSyncableFactory();
        // Each call builds a fresh CloudClient on the shared CloudConnector instance, so anyone
        // already holding that connector sees the new client too.
        CloudConnector.instance.client = new CloudClient(cloudEnvironment, syncableFactory);
        CloudConnector connector = CloudConnector.instance;
        connector.dtoMapper = syncableFactory;
        return connector;
    }

    @Override
    public CloudRequestFactory getCloudRequestFactory() {
        // Relies on the connector from getTransport also being a CloudRequestFactory; otherwise
        // the cast fails with ClassCastException.
        return (CloudRequestFactory) getTransport();
    }

    @Override
    public void registerWidget(Context context, int widgetId) {
        AppState.preferences.setWidgetId(widgetId);
    }

    @Override
    public AuthorizationCallback getSecondaryStore() {
        return null;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isFinished() {
        return true;
    }
}
