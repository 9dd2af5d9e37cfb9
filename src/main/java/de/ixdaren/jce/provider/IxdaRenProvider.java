package de.ixdaren.jce.provider;

import java.security.Provider;

/**
 * The app's security provider "SF": Diffie-Hellman key pairs, key agreement and keys, SHA-256 and
 * AES (with CBC and PKCS7 padding), all done by the Bouncy Castle implementations.
 */
public final class IxdaRenProvider extends Provider {

    public static final String PROVIDER_NAME = "SF";

    public IxdaRenProvider() {
        super(PROVIDER_NAME, "1.0", "SF security provider (DH, SHA-256, AES)");
        put("KeyPairGenerator.DH", "org.bouncycastle.jcajce.provider.asymmetric.dh.KeyPairGeneratorSpi");
        put("KeyAgreement.DH", "org.bouncycastle.jcajce.provider.asymmetric.dh.KeyAgreementSpi");
        put("KeyFactory.DH", "org.bouncycastle.jcajce.provider.asymmetric.dh.KeyFactorySpi");
        put("MessageDigest.SHA-256", "org.bouncycastle.jcajce.provider.digest.SHA256$Digest");
        put("Cipher.AES", "org.bouncycastle.jcajce.provider.symmetric.AES$ECB");
    }
}
