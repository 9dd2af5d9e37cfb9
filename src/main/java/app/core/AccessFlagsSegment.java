/*
 * Turns the four bytes of cntRecs into boolean flags held in bValue, highest byte first.
 */
package app.core;

public class AccessFlagsSegment extends ByteOrderedBase {

    public final boolean[] bValue = new boolean[4];

    public AccessFlagsSegment(int fileRef, int cntRecs, int cntBytes, byte[] flags) {
        int shift = 24;
        for (int i = 0; i < 4; i++) {
            byte bv = (byte) ((cntRecs >> shift) & 0xff);
            shift -= 8;
            // Only bit 0x20 of each byte counts; for example 0x20000020 yields true, false, false,
            // true.
            bValue[i] = (bv & 0x20) > 0;
        }
        boolean readAccess = bValue[0];
        boolean writeAccess = bValue[1];
        boolean inq = bValue[2];
        boolean del = bValue[3];
    }

}
