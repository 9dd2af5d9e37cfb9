/*
 * Holds a raw HTTP response (body bytes, header map and status code) for subclasses that decide
 * whether it can be processed and then process it.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import app.nativebridge.StringDecoder;

public abstract class ServerResponse
{
    public byte[] data;
    public Map<String, List<String>> header;
    public int httpResponseCode;
    
    public abstract boolean isProcessible();
    
    public abstract void process() throws ServerException;
    
    /**
     * Returns the stored array itself, so callers share the body with this object.
     */
    public byte[] getData() {
        return data;
    }
    
    /**
     * Decodes the body as UTF-8, or returns a fixed decoded string when there is no body.
     * UnsupportedEncodingException is wrapped in ServerException.
     */
    public String getDataAsUtf8String() throws ServerException {
        try {
            return (data == null) ? StringDecoder.decode(1071) : new String(data, 
            		"UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            throw new ServerException(e);
        }
    }
    
    public Map<String, List<String>> getHeader() {
        return header;
    }
    
    public int getHttpResponseCode() {
        return httpResponseCode;
    }
    
    public void setData(final byte[] newData) {
        data = newData;
    }
    
    public void setHeader(final Map<String, List<String>> newHeader) {
        header = newHeader;
    }
    
    public void setHttpResponseCode(final int newHttpResponseCode) {
        httpResponseCode = newHttpResponseCode;
    }
}
