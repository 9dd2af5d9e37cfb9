package app.core;

public class SizedRequest extends BaseRequest {
    public SizedRequest(String deviceName, int controlType, int size, ExifDirectory directory) {
        // The tag is always BaseTag.SIZED. The other arguments pass through unchanged.
        super(deviceName, controlType, BaseTag.SIZED, size, directory);
    }
}
