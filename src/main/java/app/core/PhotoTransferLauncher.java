package app.core;

/**
 * How the transfer screen is started from a photo transfer.
 */
public class PhotoTransferLauncher {

    /**
     * The request code the transfer screen is started with, and whether the calling screen closes
     * once it is started.
     */
    public static class LaunchCallback implements Marker13 {
        public final int requestCode;
        public final boolean finishAfter;

        public LaunchCallback(int requestCode, boolean finishAfter) {
            this.requestCode = requestCode;
            this.finishAfter = finishAfter;
        }
    }
}
