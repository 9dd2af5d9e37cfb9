/*
 * Holds one request as a URL, an optional JSON body and an int method code; the URL-only
 * constructor sets no body and method 1. toString labels the request POST and shows the body when
 * a body is present, and otherwise labels it GET and shows the URL.
 */
package app.core;

import app.nativebridge.StringDecoder;

import org.json.JSONObject;

public class HttpRequest {
    
    public final int method;
    public final JSONObject body;
    public final String url;
    
    public HttpRequest(String url) {
        this.url = url;
        this.body = null;
        this.method = 1;
        System.currentTimeMillis();
        
    }
    
    public HttpRequest(String url, JSONObject body, int method) {
        this.url = url;
        this.body = body;
        this.method = method;
        System.currentTimeMillis();
        
    }
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(StringDecoder.decode(799));

        // The label depends only on whether body is set, not on method, so a request with a body
        // and method 1 still prints as POST.
        if (this.body != null) {
            sb.append("type=POST, data=");
            sb.append(this.body);
        } else {
            sb.append("type=GET, data=");
            sb.append(this.url);
        }

        sb.append(")");
        return sb.toString();
    }
    
}
