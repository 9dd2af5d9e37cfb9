/*
 * Decides trust by comparing the SHA-1 fingerprints of certificates in the presented chain with a
 * fixed, non-empty collection of hex pins. isTrusted walks the chain from the first entry and
 * stops at the first certificate that did not sign the one before it. It succeeds as soon as any
 * fingerprint matches, and the default trust manager passed in is not consulted. Equality and hash
 * code depend only on the pin collection.
 */
package app.core;

import com.jaldavik.mobile.android.commons.logging.LogUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Collection;

import javax.net.ssl.X509TrustManager;

import app.nativebridge.StringDecoder;

public class PinnedCertTrustManager implements TrustDecider {

    /**
     * The digits are lowercase, so toHex yields lowercase text; pins are compared ignoring case.
     */
    public static final byte[] HEX_CHARS = new byte[]{
            '0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
    static {
        LogUtils.getLogTag(PinnedCertTrustManager.class);
    }

    public final Collection<String> pins;

    public PinnedCertTrustManager(Collection<String> sha1Pins) {
        this.pins = sha1Pins;
        if ((pins == null) || pins.isEmpty()) {
            // A null or empty collection is rejected, so an instance never has zero pins to match.
            throw new IllegalArgumentException(StringDecoder.___66(2054));
        }

    }

    @Override
    public boolean isTrusted(final X509Certificate[] certificateChain, final String authType,
                             final X509TrustManager defaultTrustManager) {
        try {
            final MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            for (int i = 0; i < certificateChain.length; i++) {
                final X509Certificate cert = certificateChain[i];
                // Only a linked prefix of the chain counts: each certificate must be the issuer of
                // the one before it. The first certificate that is not, and everything after it,
                // is ignored.
                if (i > 0 && !isIssuedBy(certificateChain[i - 1], cert)) {
                    break;
                }
                // digest() resets the MessageDigest, so reusing one instance still gives each
                // certificate its own fingerprint.
                sha1.update(cert.getEncoded());
                final String computedSha1 = toHex(sha1.digest());

                for (final String pin : pins) {
                    if (pin.equalsIgnoreCase(computedSha1)) {
                        return true;
                    }
                }
            }
        } catch (final NoSuchAlgorithmException e) {
        } catch (final CertificateEncodingException ce) {
        }
        return false;
    }

    private static boolean isIssuedBy(final X509Certificate subject, final X509Certificate issuer) {
        // The issuer names must match, and the subject's signature must verify with the issuer's
        // public key; any verification error counts as not issued.
        if (!subject.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
            return false;
        }
        try {
            subject.verify(issuer.getPublicKey());
            return true;
        } catch (final GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PinnedCertTrustManager.class != o.getClass()) {
            return false;
        }

        final PinnedCertTrustManager that = (PinnedCertTrustManager) o;
        return pins.equals(that.pins);
    }

    @Override
    public int hashCode() {
        return pins.hashCode();
    }

    /**
     * Example: byte 0xAB gives v = 171; the high nibble 10 maps to 'a' and the low nibble 11 to
     * 'b'. A negative byte such as -1 becomes 255 after masking and gives "ff". A 20-byte SHA-1
     * digest therefore becomes 40 characters.
     */
    public final String toHex(final byte[] bytes) {
        final byte[] chars = new byte[bytes.length * 2];
        int i = 0;
        for (final byte b : bytes) {
            final int v = b & 0xFF;
            chars[i++] = HEX_CHARS[v >>> 4];
            chars[i++] = HEX_CHARS[v & 0xF];
        }
        try {
            return new String(chars, "ASCII");
        } catch (final UnsupportedEncodingException e) {

            return new String(chars);
        }
    }

}
