package app.core;

/**
 * The security method a dialog signs its messages with ("999" for the one-step method, else the
 * user's TAN method id).
 */
public class SecurityProfile {
    public final String methodId;

    public SecurityProfile(String methodId) {
        this.methodId = methodId;
    }
}
