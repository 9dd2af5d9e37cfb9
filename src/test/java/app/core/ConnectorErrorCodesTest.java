/*
 * Checks how ConnectorErrorCodes.fromResponse turns a failed Attachment into an ErrorCode: the
 * first message in the list that it knows wins, and anything it cannot map gives the
 * contact-support code with message id 0.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jaldavik.mobile.android.base.lib.HinweisCode;

import java.util.Arrays;

import org.junit.Test;

public class ConnectorErrorCodesTest {

    /**
     * Builds a failed response whose error info lists the given messages in the order passed.
     */
    private static Attachment failed(String... messages) {
        return new Attachment(false, new Attachment.ErrorInfo(Arrays.asList(messages)));
    }

    @Test
    public void firstKnownMessageInTheListDecidesAndAnUnknownOrMissingErrorMeansContactSupport() {
        assertSame(ConnectorErrorCodes.syncGetFailed,
                ConnectorErrorCodes.fromResponse(failed("FOO", "CONNECTORERROR_SYNC_GET_FAILED")));
        assertSame(ConnectorErrorCodes.clientMustResetSync, ConnectorErrorCodes.fromResponse(
                failed("CONNECTORERROR_HTTP_REQUEST_CLIENT_MUST_RESET_SYNC", "CONNECTORERROR_SYNC_GET_FAILED")));
        assertEquals(502, ConnectorErrorCodes.syncGetFailed.messageId);

        // Covers an unknown message, an empty list, a null list and missing error info alike.
        for (Attachment attachment : new Attachment[] {failed("FOO"), failed(),
                new Attachment(false, new Attachment.ErrorInfo(null)), new Attachment(false, null)}) {
            ErrorCode code = ConnectorErrorCodes.fromResponse(attachment);
            assertSame(HinweisCode.CONNECTOR_ERROR_CONTACT_SUPPORT, code.hinweisCode);
            assertEquals(0, code.messageId);
        }
    }
}
