package app.core;

/**
 * A failure to encrypt or decrypt, with the cipher's exception as its cause.
 */
public class CryptoException extends Exception {

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
