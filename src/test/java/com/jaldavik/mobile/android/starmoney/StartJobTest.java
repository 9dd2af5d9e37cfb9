package com.jaldavik.mobile.android.starmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.biometric.BiometricAuthenticationConfiguration;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.smob.android.helper.LoginType;
import com.jaldavik.smob.android.login.LoginActivity;
import com.jaldavik.smob.android.onboarding.OnBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import app.core.ActivityTracker;
import app.core.AppState;
import app.core.CreateLoginFragment;
import app.core.DatabaseManager;
import app.core.LoginController;
import app.core.LoginFormFragment;
import app.core.LoginFragment;
import app.core.MessageStore;
import app.core.R;
import app.core.StringResourceIds;
import app.nativebridge.StringDecoder;

/**
 * The program started as Android starts it: the Application from the manifest, the launcher by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private static final String PASSWORD = "Passwort-1";

    /** The app registers its activity tracker once per process; each test here gets a new Application. */
    @Before
    public void trackActivitiesInThisTestsApplication() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.instance);
    }

    /**
     * First start: the on-boarding's splash, then the form that sets the app password. The password rule is a
     * hidden pattern, which no password matches here, so the form refuses it as too weak and stays open.
     */
    @Test
    public void firstStartLeadsThroughTheSplashToTheNewPasswordForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof StarMoneyApplication);
        ShadowActivity start = launch(context);

        Intent splash = start.getNextStartedActivityForResult().intent;
        assertEquals(OnBoardActivity.class.getName(), splash.getComponent().getClassName());
        start.receiveResult(splash, 15, null);

        Intent login = start.getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginType.CREATE.ordinal(), login.getIntExtra(StringDecoder.decode(685), -1));

        LoginActivity create = loginAs(login, LoginType.CREATE);
        assertTrue(create.initialFragment instanceof CreateLoginFragment);
        LoginFormFragment form = (LoginFormFragment) create.initialFragment;
        form.loginField.setText(PASSWORD);
        form.passwordField.setText(PASSWORD);
        form.submitButton.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(context.getString(StringResourceIds.hint_password_not_valid), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertFalse(LoginController.instance.hasDatabase());
    }

    /**
     * Setting the password creates the encrypted database with every table the app attaches. The message
     * store's create statement names its table by a hidden string, so the creation stops there: the code
     * refuses the login with its hint and no session starts. After a restart the launcher asks for the
     * password of the stored key, and a wrong one is refused by the login form.
     */
    @Test
    public void databaseCreationStopsAtTheHiddenMessageTableAndTheRestartAsksForThePassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppState.initialize(context);
        System.loadLibrary("nativetools");
        assertFalse(LoginController.instance.unlock(PASSWORD.toCharArray(), false, null));
        assertEquals(HinweisCode.LOGIN_FALSCH, LoginController.instance.hint);
        assertFalse(LoginController.instance.isActive());
        assertTrue(LoginController.instance.hasStoredPassword());

        ShadowActivity start = launch(context);
        Intent login = start.getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginType.LOGIN.ordinal(), login.getIntExtra(StringDecoder.decode(685), -1));

        LoginActivity activity = loginAs(login, LoginType.LOGIN);
        assertTrue(activity.initialFragment instanceof LoginFragment);
        ShadowToast.reset();
        ((TextView) activity.findViewById(R.id.password_edit_1)).setText("Passwort-2");
        activity.findViewById(R.id.buttonbar_btn1).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(StringResourceIds.hinweis_passwort_falsch), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * The first login after the install: the start-up finds no stored version and the start then
     * offers the biometric set-up. The message store's and the accounts' CREATE statements name
     * their tables by hidden strings (see above), so the message store is left out of the database
     * and the account lists count as loaded, as AccountsFixture fills them.
     */
    @Test
    public void theFirstLoginOffersTheBiometricSetUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        AppState.initialize(context);
        AppState.accountSync.dirty = true;
        DatabaseManager database = (DatabaseManager) SFApplication.getInstance().getDbAdapter();
        database.listeners.remove(MessageStore.class);
        System.loadLibrary("nativetools");
        assertTrue(database.open(PASSWORD.toCharArray()));

        ShadowActivity start = launch(context);
        Intent login = start.getNextStartedActivityForResult().intent;
        LoginActivity activity = loginAs(login, LoginType.LOGIN);
        ((TextView) activity.findViewById(R.id.password_edit_1)).setText(PASSWORD);
        activity.findViewById(R.id.buttonbar_btn1).performClick();
        await(activity::isFinishing);
        try {
            assertTrue(LoginController.instance.isActive());
            start.receiveResult(login, shadowOf(activity).getResultCode(), null);
            assertEquals(BiometricAuthenticationConfiguration.class.getName(),
                    start.getNextStartedActivityForResult().intent.getComponent().getClassName());
        } finally {
            LoginController.instance.setActive(false);
        }
    }

    /**
     * A session that has been idle past its timeout (the stored minutes) is locked by the heartbeat
     * that the login's activation starts.
     */
    @Test
    public void anIdleSessionLocksAfterItsTimeout() throws Exception {
        AppState.initialize(RuntimeEnvironment.getApplication());
        LoginController session = LoginController.instance;
        session.setActive(true);
        try {
            assertTrue(session.isActive());
            session.lastActivity = System.currentTimeMillis() - AppState.current.timeout * 60000L - 1000L;
            await(() -> session.locked);
            assertFalse(session.isActive());
        } finally {
            session.setActive(false);
        }
    }

    private static ShadowActivity launch(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(STARmoney.class.getName(), intent.getComponent().getClassName());
        return shadowOf(Robolectric.buildActivity(STARmoney.class, intent).setup().get());
    }

    /** LoginActivity reads its type under another hidden key than StartActivity writes: it is started with the key it reads. */
    private static LoginActivity loginAs(Intent intent, LoginType type) {
        Intent typed = new Intent(intent).putExtra(StringDecoder.decode(2053), type.ordinal());
        return Robolectric.buildActivity(LoginActivity.class, typed).setup().get();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
