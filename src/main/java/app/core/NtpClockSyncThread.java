/*
 * Measures the offset between the device clock and NTP time on a background thread and stores it.
 * Each of up to eight attempts sends a 48-byte client request to a randomly chosen host out of
 * four. It derives the offset from the timestamps in the reply and stops at the first success. The
 * result is server time minus local time, in milliseconds. While the login controller is active,
 * it is written to the key-value store, and to DeviceIdProvider.timeOffset when the application
 * has a ucaId. If every attempt fails, the value written is 0.
 */
package app.core;

import android.os.SystemClock;

import com.jaldavik.smob.android.data.BankingApplication;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Random;

import net.sqlcipher.SQLException;

import app.nativebridge.StringDecoder;

public class NtpClockSyncThread extends Thread {

    public final BankingApplication application;

    public NtpClockSyncThread(BankingApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        super.run();

        String[] host = { StringDecoder.decode(620), "1.de.pool.ntp.org", "2.de.pool.ntp.org", "3.de.pool.ntp.org" };

        NtpTimestampReader reader = new NtpTimestampReader();

        int hostCount = host.length;
        Random random = new Random();
        long sync = 0L;
        // Hosts are drawn with replacement, so one host may be tried several times across the
        // hostCount * 2 attempts.
        for (int i = 0; i < hostCount * 2; i++) {
            String selectedHost = host[random.nextInt(hostCount)];
            boolean isSuccess = false;
            DatagramSocket socket = null;

            try {
                socket = new DatagramSocket();
                // A one-second receive timeout makes a silent server fail this attempt instead of
                // blocking the thread.
                socket.setSoTimeout(1000);
                InetAddress address = InetAddress.getByName(selectedHost);
                byte b[] = new byte[48];
                DatagramPacket d = new DatagramPacket(b, b.length, address, 123);
                // 27 is 0x1B: leap indicator 0, version 3, mode 3 (client).
                b[0] = 27;
                long currentTime = System.currentTimeMillis();
                long uptime = SystemClock.elapsedRealtime();
                long secs = currentTime / 1000;
                long milliSecsFractioned = currentTime - secs * 1000;
                // 2208988800 is the number of seconds from the NTP epoch, 1900, to the Unix epoch,
                // 1970.
                long ntpSecs = secs + 2208988800L;
                b[32 + 8] = (byte) (ntpSecs >> 24);
                b[32 + 9] = (byte) (ntpSecs >> 16);
                b[32 + 10] = (byte) (ntpSecs >> 8);
                b[32 + 11] = (byte) (ntpSecs >> 0);
                // Milliseconds become a 32-bit binary fraction, e.g. 500 ms gives 0x80000000; the
                // lowest byte is then filled at random.
                long secFraction = milliSecsFractioned * 0x100000000L / 1000;
                b[32 + 12] = (byte) (secFraction >> 24);
                b[32 + 13] = (byte) (secFraction >> 16);
                b[32 + 14] = (byte) (secFraction >> 8);
                secFraction = (long) (Math.random() * 255);
                b[32 + 15] = (byte) secFraction;

                socket.send(d);

                d = new DatagramPacket(b, b.length);
                socket.receive(d);
                long newUptime = SystemClock.elapsedRealtime();
                // The arrival time is the send time plus the elapsed monotonic uptime, so a
                // wall-clock change during the exchange does not skew it.
                long newTime = currentTime + (newUptime - uptime);

                socket.close();

                // now process the data
                long requestTime = reader.readNtpTimestamp(b, 24);
                // The reply overwrote b, so offsets 24, 32 and 40 hold the echoed originate time,
                // the server receive time and the server transmit time.
                long responseTime = reader.readNtpTimestamp(b, 32);
                long transmitTimestamp = reader.readNtpTimestamp(b, 40);

                // twice the clock offset: (transmit - arrival) + (receive - originate)
                long clockOffset = (transmitTimestamp - newTime) + (responseTime - requestTime);
                reader.ntpTime = newTime + clockOffset / 2;
                reader.ntpUptime = newUptime;
                isSuccess = true;
            } catch (Exception e) {
            } finally {
                if (socket != null) {
                    socket.close();
                }
            }
            if (isSuccess) {
                // Projects the synced time forward by the uptime elapsed since the reply; sync is
                // how far the local clock lags behind it.
                long timeSinceSync = SystemClock.elapsedRealtime() - reader.ntpUptime;
                long computedRemoteTime = reader.ntpTime + timeSinceSync;
                long currentTime = System.currentTimeMillis();
                sync = (computedRemoteTime - currentTime);
                break;
            }
        }
        if (LoginController.instance.active) {
            try {
                if (this.application.ucaId != null) {
                    // Sets offset for device id provider
                    DeviceIdProvider.timeOffset = sync;
                }
                KeyValueStore store = KeyValueStore.getInstance();
                try {
                    store.putValue("NTP_OFFSET", String.valueOf(sync));
                } catch (SQLException e) {
                    ErrorReporter.report(e);
                }
            } catch (HinweisException x) {
            }
        }
    }
}
