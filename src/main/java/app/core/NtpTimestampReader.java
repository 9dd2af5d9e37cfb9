package app.core;

public class NtpTimestampReader {
    public long seconds;
    public long fraction;
    /**
     * The server's time in epoch milliseconds at the last answer, and the device's uptime then.
     */
    public long ntpTime;
    public long ntpUptime;

    /**
     * Big-endian unsigned 32-bit read. Masking each byte with 255 stops sign extension, so the
     * result stays within 0..4294967295.
     */
    public final long readUInt32(byte[] data, int offset) {
        int b0 = data[offset] & 255;
        int b1 = data[offset + 1] & 255;
        int b2 = data[offset + 2] & 255;
        int b3 = data[offset + 3] & 255;
        return ((long)b0 << 24) + ((long)b1 << 16) + ((long)b2 << 8) + (long)b3;
    }

    // Converts an NTP timestamp (seconds since 1900 plus fraction) to Unix epoch milliseconds
    public final long readNtpTimestamp(byte[] data, int offset) {
        long secondsPart = this.readUInt32(data, offset);
        long fractionPart = this.readUInt32(data, offset + 4);
        // 2208988800 is the number of seconds from 1900 to 1970. The fraction is in units of
        // 1/2^32 second, e.g. 0x80000000 gives 500 ms.
        return (secondsPart - 2208988800L) * 1000L + fractionPart * 1000L / 4294967296L;
    }

}
