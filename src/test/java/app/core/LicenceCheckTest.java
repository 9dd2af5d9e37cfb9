package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.license.CallingLicencePosition;
import com.jaldavik.smob.android.license.LicenseState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The licence server cannot be reached from here, which the app handles as a refusal: the check
 * reports a connection error, and after ten of them a flat licence falls back to the free one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LicenceCheckTest {

    private Message answer;
    private DatabaseSession database;

    /**
     * The licence state and error count live in the app's encrypted key-value store, which login
     * opens. The other tables' creation rests on hidden names, so only this store is attached.
     */
    @Before
    public void openTheDatabaseAsLoginDoes() throws HinweisException {
        database = SFApplication.getInstance().getDbAdapter();
        database.attachDatabase(KeyValueStore.getInstance());
        assertTrue(database.open("Passwort-1".toCharArray()));
    }

    @After
    public void closeTheDatabase() {
        database.close();
    }

    private Message awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 200 && answer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (answer == null) {
                Thread.sleep(50);
            }
        }
        return answer;
    }

    @Test
    public void aLicenceCheckTheServerRefusesReportsAConnectionError() throws Exception {
        BankingCallbacks licence = new LicenseManager2();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answer = Message.obtain(msg);
            }
        };

        licence.startLicenseCheck("LIVE", handler, "product", "1", CallingLicencePosition.ONSTART);

        assertNotNull(awaitAnswer());
        assertEquals(LicenseState.CONNECTION_ERROR.getState(), answer.getData().getInt("KEY_LMS_LICENSE_STATE"));
    }

    @Test
    public void theTenthRefusalInARowTurnsAFlatLicenceIntoTheFreeOne() {
        BankingCallbacks licence = new LicenseManager2();
        AppState.licenseInfo.setLicenseState(FeatureManager.LICENSE_STATE.FLAT);
        licence.resetErrorCount();

        for (int i = 0; i < 9; i++) {
            licence.incrementErrorCount();
        }
        assertEquals(9, licence.getErrorCount());
        assertEquals(FeatureManager.LICENSE_STATE.FLAT, AppState.licenseInfo.getLicenseState());

        licence.incrementErrorCount();
        assertEquals(FeatureManager.LICENSE_STATE.FREE, AppState.licenseInfo.getLicenseState());

        licence.resetErrorCount();
        assertEquals(0, licence.getErrorCount());
    }
}
