package app.core;

/**
 * Logger of the barcode scanning.
 */
public final class ScanLogging {
    public static final Logger2 LOG = LoggerFactory.getLogger(ScanLogging.class);

    private ScanLogging() {
    }
}
