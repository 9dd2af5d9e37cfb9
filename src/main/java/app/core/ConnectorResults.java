package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.ConnectorError;

/**
 * Turns a connector call's result and the errors it collected into an Attachment.
 */
public class ConnectorResults {

    public static Attachment wrap(ConnectorError error, boolean success) {
        return new Attachment(success, new Attachment.ErrorInfo(error.GetAllErrorTextes().asList()));
    }
}
