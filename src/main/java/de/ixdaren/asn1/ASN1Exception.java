package de.ixdaren.asn1;

import java.io.IOException;

/**
 * Exception thrown if an attempt is made to encode or decode an invalid structure.
 */
@SuppressWarnings("serial")
public class ASN1Exception
    extends IOException
{
    /**
     * getCause returns this field instead of the cause kept by Throwable, so it is null unless the
     * two-argument constructor set it.
     */
    public Throwable cause;

    /**
     * Create a new ASN1Exception with the given message.
     * 
     * @param message the message explaining the exception.
     */
    public ASN1Exception(
        String message)
    {
        super(message);
    }

    public ASN1Exception(
            String message, Throwable cause)
    {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause()
    {
        return cause;
    }
}
