/*
 * Hash digest contract: doFinal writes the finished result into output starting at offset and
 * returns an int, and getDigestSize reports the digest's size.
 */
package app.core;

public interface Digest {
    int doFinal(byte[] output, int offset);

    int getDigestSize();
}
