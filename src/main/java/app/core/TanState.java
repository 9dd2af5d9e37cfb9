package app.core;

/**
 * One pending push-TAN request: the requesting app, the TAN reference and type, and the TAN with
 * its auto-send flag once the push-TAN app has answered.
 */
public class TanState {
    public String appName;
    public String packageName;
    public String versionCode;
    public String tanId;
    public String tanInfo;
    public String tan;
    public int tanType;
    public boolean autoSendTan;

    public static TanState create() {
        return new TanState();
    }

    public void setAutoSendTan(Boolean autoSendTan) {
        this.autoSendTan = autoSendTan != null && autoSendTan;
    }
}
