/*
 * Builds an HTTP request that sends a caller-supplied byte body and content type, authorizes it
 * with a bearer token and adds caller headers.
 */
package app.core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class AuthorizedRequest extends UriJsonRequest
{

  public final String accessToken;
  public final byte[] body;
  public final String contentType;
  public final LocaleInfo authInfo;
  public final Map<String, String> extraHeaders;

  public AuthorizedRequest(final int method,
                           final String url,
                           final byte[] body,
                           final String contentType,
                           final AccessToken token,
                           final LocaleInfo authInfo,
                           final Result2.Payload<Uri> listener,
                           final Result2.ErrorListener errorListener,
                           final RetryPolicy policy,
                           final Map<String, String> extraHeaders)
  {
    // The superclass gets null for its third argument, since the body is kept here and returned by
    // getBody. token must be non-null because its token string is read at once.
    super(method, url, null, token, listener, errorListener, policy);
    this.body = body;
    this.contentType = contentType;
    this.accessToken = token.token;
    this.authInfo = authInfo;
    this.extraHeaders = extraHeaders;
  }

  @Override
  public byte[] getBody()
  {
    return this.body;
  }

  @Override
  public String getContentType()
  {
    return this.contentType;
  }

  @Override
  public Map<String, String> getHeaders()
  {
    // Copying into a new map leaves the caller's map unchanged, and extraHeaders must be non-null.
    // Accept and Authorization are put after the copy, so they replace any caller entries with the
    // same names.
    final Map<String, String> headers = new HashMap<>(this.extraHeaders);
    headers.put("Accept",
        String.format("%s, %s", StringDecoder.decode(23), this.authInfo.mediaType));
    headers.put("Authorization", "BEARER " + this.accessToken);
    return headers;
  }
}
