/*
 * Downloads a URL's body as text on a background thread and delivers it to a Handler.
 * doInBackground builds the URL and calls fetch, which returns an HttpResult holding the status
 * code and the body text. Only a 200 response yields the text; everything else yields null.
 * onPostExecute then posts that string, possibly null, to the handler inside a Bundle.
 */
package app.core;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.nativebridge.StringDecoder;

public class HtmlFetchTask extends AsyncTask
{
    public Handler handler;
    public String url;

    public HtmlFetchTask(final String url, final Handler handler) {
        this.handler = null;
        this.handler = handler;
        this.url = url;
    }

    /**
     * Lines are appended without separators because readLine strips line terminators, so the body
     * comes back as one line. Any IOException leaves html null. For HttpURLConnection this
     * includes getInputStream on an error status, after statusCode has already been recorded.
     */
    public HttpResult fetch(final URL url) {
        final HttpResult result = new HttpResult();
        result.html = null;
        HttpURLConnection con = null;
        InputStreamReader ir = null;
        try {
            con = (HttpURLConnection)url.openConnection();
            con.setRequestMethod(StringDecoder.___66(8));
            con.setReadTimeout(15000);
            con.setConnectTimeout(15000);
            con.connect();
            result.statusCode = con.getResponseCode();
            ir = new InputStreamReader(con.getInputStream());
            final BufferedReader in = new BufferedReader(ir);
            final StringBuilder sb = new StringBuilder();
            String inp;
            while ((inp = in.readLine()) != null) {
                sb.append(inp);
            }
            in.close();
            ir.close();
            result.html = sb.toString();
        }
        catch (IOException ex) {}
        finally {
            // The reader may already be closed on the success path; closing it again here covers
            // the exception path.
            if (ir != null) {
                try {
                    ir.close();
                }
                catch (IOException ex) {}
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return result;
    }

    @Override
    public Object doInBackground(final Object[] params) {
        try {
            // A malformed URL string raises MalformedURLException, an IOException, so it also ends
            // in a null result.
            final URL urlFdp = new URL(this.url);
            final HttpResult result = this.fetch(urlFdp);
            if (result.statusCode == HttpURLConnection.HTTP_OK) {
                return result.html;
            }
        }
        catch (IOException | NullPointerException e) {
            // Any failure yields a null result
        }
        return null;
    }

    @Override
    public void onPostExecute(final Object result) {
        final String s = (String) result;
        super.onPostExecute(s);
        if (this.handler != null) {
            final Bundle bundle = new Bundle();
            // The receiving handler must read this same key. A null string is still posted, so the
            // handler learns the fetch finished without a body.
            bundle.putString("THE_RETURNED_HTML", s);
            final Message msg = new Message();
            msg.setData(bundle);
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public class HttpResult
    {
        public String html;
        public int statusCode;
        
        /**
         * The 404 default means a failure before any response code is read is treated as not OK by
         * doInBackground.
         */
        public HttpResult() {
            this.html = null;
            this.statusCode = 404;
        }
    }
}
