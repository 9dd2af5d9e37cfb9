package com.jaldavik.smob.android.tanbluetooth.tanjackmajor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ReaderResult;

/**
 * The Bluetooth TAN reader of the TAN dialog. Its adapter is looked up under a hidden system
 * service name, so the path stops there; so does its GATT service, whose
 * UUIDs are hidden too. A reader that does not answer as a chipTAN reader is refused before any
 * challenge goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothReaderJobTest {

    @Test
    public void theReadersAdapterLookupStopsAtTheHiddenServiceName() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            BluetoothPresenter.getBluetoothAdapter(context);
            fail("the adapter was found under a hidden service name");
        } catch (NullPointerException expected) {
            // Objects.requireNonNull refuses the missing service
        }
        try {
            new RSCTGattService();
            fail("the reader's GATT service loaded with hidden UUIDs");
        } catch (ExceptionInInitializerError expected) {
            assertEquals(IllegalArgumentException.class, expected.getCause().getClass());
        }
    }

    @Test
    public void aReaderThatIsNoChipTanReaderIsRefusedAndDisconnected() {
        BluetoothPresenter presenter = new BluetoothPresenter();
        presenter.context = RuntimeEnvironment.getApplication();
        presenter.tanData = "0388A01239230520422D";
        presenter.setState(BluetoothPresenter.State.WAITING);

        presenter.onResultReceived(new ReaderResult(new byte[0]));

        assertEquals("Device is no compatible reader.", presenter.statusMessage);
        assertEquals(BluetoothPresenter.State.WAITING, presenter.state);
    }
}
