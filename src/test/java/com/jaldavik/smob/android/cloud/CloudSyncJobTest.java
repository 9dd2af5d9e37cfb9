/*
 * Each test first prepares the shared app state through AppState.initialize or
 * AccountsFixture.login, then builds a screen or adapter under Robolectric and checks what it
 * shows or returns. The settings test must put a CloudSettings2 into CloudSync's singleton before
 * the activity is built. The adapter test needs its BankAccount objects registered with the
 * fixture before the adapter reads them by position.
 */
package com.jaldavik.smob.android.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.preference.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import app.core.AccountViewHolder;
import app.core.AccountsFixture;
import app.core.AppState;
import app.core.BankAccount;
import app.core.CloudAccountAdapter;
import app.core.CloudSettings2;
import app.core.CloudSettingsFragment;
import app.core.CloudSync;
import app.core.R;
import app.core.ResourceIds7;

/**
 * The cloud screens as the settings and the onboarding start them: the cloud settings list what
 * is synced, and the cloud login ends at once with the code's own result 177 while no cloud
 * connector has delivered the cloud's description.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncJobTest {

    @Before
    public void checkActivities() {
        // Makes Robolectric throw when code starts an activity that is not declared in the
        // manifest, so a missing declaration fails the test instead of passing unnoticed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void theCloudSettingsShowWhatIsSynced() {
        Context context = RuntimeEnvironment.getApplication();
        // This must run before CloudSync.getInstance() is used below, because the screens read
        // their state through the initialized app.
        AppState.initialize(context);
        // The login's StartupRunner gives the cloud sync its settings before any screen opens.
        CloudSync.getInstance().syncConfig = new CloudSettings2();

        // setup() runs create, start, postCreate, resume and visible, so the preference fragment
        // is attached before it is looked up.
        CloudSettingsPrefActivity activity = Robolectric.buildActivity(CloudSettingsPrefActivity.class,
                new Intent(context, CloudSettingsPrefActivity.class)).setup().get();

        // getTitle() returns a CharSequence, so it is turned into a String before it is compared
        // with the resource text.
        assertEquals(context.getString(R.string.cloud_settings), activity.getTitle().toString());
        // The cast assumes the container holds a CloudSettingsFragment. Any other fragment there
        // fails with a ClassCastException rather than an assertion.
        CloudSettingsFragment fragment = (CloudSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds7.main_fragment_container_id);
        Preference turnovers = fragment.findPreference("KEY_OBJ_TURNOVERS");
        // findPreference returns null for an unknown key, so this check comes before getTitle() is
        // read.
        assertNotNull(turnovers);
        assertEquals(context.getString(R.string.cloudAutomaticSyncEnabled), turnovers.getTitle().toString());
        assertEquals(context.getString(R.string.cloud_settings_pwforget_summary),
                fragment.findPreference("KEY_FORGETPW").getSummary().toString());
    }

    @Test
    public void theCloudLoginEndsWith177WithoutTheCloudConnectorsDescription() {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        // Precondition: a freshly initialized app has no cloud description, which is the case the
        // assertions below depend on.
        assertTrue(!CloudSync.getInstance().hasCloudInfo());

        CloudConnectActivity activity = Robolectric.buildActivity(CloudConnectActivity.class,
                new Intent(context, CloudConnectActivity.class)).setup().get();

        // isFinishing() is already true after setup, so the activity called finish() during its
        // own lifecycle.
        assertTrue(activity.isFinishing());
        // The code's own result is compared as the literal 177, not as an Activity constant.
        assertEquals(177, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRecycledAccountRowLeavesThePreviousAccountsSyncChoiceAlone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Login comes first, so the accounts added below belong to the logged-in state that the
        // adapter reads.
        AccountsFixture.login();
        BankAccount synced = AccountsFixture.addAccount(1, 1, "Girokonto", 0L);
        synced.setUuid(UUID.randomUUID());
        // Only the first account is switched on. The second keeps its default, which the assertion
        // on other expects to be false.
        synced.cloudSyncEnabled = true;
        BankAccount other = AccountsFixture.addAccount(2, 1, "Tagesgeld", 0L);
        other.setUuid(UUID.randomUUID());

        // The cloud account list scrolls: one row shows the first account, then the second.
        CloudAccountAdapter adapter = new CloudAccountAdapter();
        AccountViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // Binding position 1 into the same holder that showed position 0 copies how a scrolling
        // list reuses a row.
        adapter.onBindViewHolder(row, 1);

        // The first account's choice must survive the rebind, and the row's switch must now show
        // the second account's unchecked state.
        assertTrue(synced.cloudSyncEnabled);
        assertFalse(other.cloudSyncEnabled);
        assertFalse(row.syncSwitch.isChecked());
    }
}
