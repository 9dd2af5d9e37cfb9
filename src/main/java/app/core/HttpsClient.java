/*
 * Sends a byte payload as an HTTPS POST and returns the response body as bytes. The byte-array
 * processRequest opens a connection through HttpClient with the shared timeouts and a
 * PinnedCertTrustManager built from the header names, writes the payload, records the response
 * code in returnCode, reads the body and disconnects on every path. Failures become HTTPError
 * carrying the last recorded return code.
 */
package app.core;

import android.util.Log;

import com.jaldavik.hbci.HTTPClient;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.HTTPRequest;
import com.jaldavik.hbci.HTTPResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import app.nativebridge.___8;

public class HttpsClient implements HTTPClient {
    /**
     * The connection of this client's current request. The finally block disconnects it.
     */
    public HttpsURLConnection connection;
    public Collection<String> headerNames;
    public int returnCode = -1;
    public TimeoutConfig socketFactory = HttpClient.timeouts;
    public final String userAgent;

    public HttpsClient(String userAgent, Collection<String> headerNames) {
        // A null collection is replaced by an empty list, so requests start with an empty
        // collection rather than null.
        this.headerNames = headerNames == null ? new ArrayList() : headerNames;
        this.userAgent = userAgent;
    }

    @Override
    public void setDefaultHeaders(Hashtable hashtable) {
    }

    @Override
    public void setHttpReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    @Override
    public int getHttpReturnCode() {
        return this.returnCode;
    }

    @Override
    public HTTPResponse processRequest(HTTPRequest hTTPRequest) throws HTTPError {
        return null;
    }

    @Override
    public byte[] processRequest(byte[] data, String url) throws HTTPError {
        String encoding = ___8.___66(1769);
        try {
            DataOutputStream dataOutputStream;
            BufferedWriter bufferedWriter;
            connection = (HttpsURLConnection) HttpClient.openConnection(this.socketFactory, url, new PinnedCertTrustManager(this.headerNames));
            connection.setDoOutput(true);
            if (AppState.settings.isTestMode()) {
                // In test mode the connection gets a verifier that passes each check to the
                // platform's default hostname verifier.
                connection.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
            }
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("User-Agent", this.userAgent);
            connection.setRequestMethod("POST");
            dataOutputStream = new DataOutputStream(connection.getOutputStream());
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(dataOutputStream, encoding));
            // The payload is decoded to characters and re-encoded by the writer with the same
            // fixed charset, so the bytes sent match the input only where that charset round-trips
            // them.
            bufferedWriter.write(new String(data, encoding).toCharArray());
            bufferedWriter.flush();
            bufferedWriter.close();
            dataOutputStream.flush();
            dataOutputStream.close();
            // Recorded before the body is read, so an error while reading still carries this code;
            // if the failure comes earlier the field still holds -1 or the previous call's code.
            this.returnCode = connection.getResponseCode();
            // The body is read line by line with the platform default charset; readLine drops line
            // terminators, so a body of a, newline, b comes back as ab.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine);
            }
            bufferedReader.close();
            data = stringBuffer.toString().getBytes(encoding);
            return data;
        } catch (SSLException | RuntimeException e) {
            throw new HTTPError(this.returnCode, "Zertifikatsfehler", e);
        } catch (IOException e) {
            throw new HTTPError(this.returnCode, "IO-Error", e);
        } catch (Throwable e) {
            Log.e("HTTPClient", "Could not connect to server", e);
            throw e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
