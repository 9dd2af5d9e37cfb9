/*
 * getInstance always throws an IllegalStateException and isEnabled always returns false; the
 * static block only requests a logger.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class LicenseStub
{

    public LicenseStub()
    {
    }

    public static synchronized LicenseStub getInstance()
    {
        throw new IllegalStateException(StringDecoder.decode(449));
    }

    public static synchronized boolean isEnabled()
    {
        return false;
    }

    static 
    {
        LoggerFactory.getLogger(LicenseStub.class);
    }
}
