package app.core;

/**
 * Decoder for payment codes that start with "eZ1". No field layout of these codes is known to the
 * app, so every such code is reported as an invalid payment code, as the other decoders report a
 * code they cannot read.
 */
public class Ez1Decoder implements RecordLookup {

    @Override
    public GiroCodeData lookup(String key) throws ConfigException2 {
        throw new ConfigException2("invalidqrcodeexception");
    }
}
