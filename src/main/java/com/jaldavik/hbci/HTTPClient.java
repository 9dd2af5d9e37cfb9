/*
 * Sends request objects, or raw bytes to a URL, with default headers and a return code; a failure
 * throws HTTPError.
 */
package com.jaldavik.hbci;

import java.util.Hashtable;

public interface HTTPClient {
    void setDefaultHeaders(Hashtable headers);

    void setHttpReturnCode(int code);

    int getHttpReturnCode();

    HTTPResponse processRequest(HTTPRequest request) throws HTTPError;

    byte[] processRequest(byte[] data, String url) throws HTTPError;
}
