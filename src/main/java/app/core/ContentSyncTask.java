/*
 * Background task that POSTs a JSON request built from the session token, the app version and
 * hashes of the locally stored agency, phone and cloud-info content. It then writes each part the
 * reply marks as changed back into ContentSession.store. The exchange is recorded in a Protokoll,
 * which is registered with AppState.accountRegistry once its URL is set. On success doInBackground
 * returns a ContentResponse built from the stored content plus the changed parts. On any failure
 * it flags the protocol, tries to parse the stored phone data and returns null, and onPostExecute
 * turns that result into a message for resultHandler.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;

import com.jaldavik.mobile.android.sfpcontent.response.ContentResponse;
import com.jaldavik.mobile.android.sfpcontent.response.ResponseParser;
import com.jaldavik.mobile.android.sfpcontent.response.Status;
import com.jaldavik.smob.android.model.Protokoll;
import com.jaldavik.smob.android.model.ProtokollEintrag;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.nativebridge.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentSyncTask extends BackgroundTask<String, String, Object> {
   public final Context context;
   public final String endpoint;
   public final Handler resultHandler;
   public final String sessionToken;
   public final Map<String, Object> params;

   public ContentSyncTask(Context context, String endpoint, Handler resultHandler, String sessionToken, Map<String, Object> params) {
      this.context = context;
      this.endpoint = endpoint;
      this.resultHandler = resultHandler;
      // The token is normalized once here, so every request this task sends uses the same form.
      this.sessionToken = BiometricSupport.normalizeToken(sessionToken);
      this.params = params;
   }

   @Override
   public Object doInBackground(final String... params) throws CertificateValidationException {
      String version;
      try {
         // The installed versionName is normalized before use; if the package lookup fails, a
         // decoded constant is used as the version instead.
         version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         version = BiometricSupport.normalizeVersion(version);
      } catch (PackageManager.NameNotFoundException e) {
         version = StringDecoder.decode(1667);
      }
      final Protokoll protokoll = new Protokoll(Protokoll.TYP.SFM);
      HttpsURLConnection connection = null;
      // Every failure inside this labeled block breaks out to the fallback code after it; the only
      // normal exit is the return of clientData at the block's end.
      request:
      {
         String buildPath;
         String requestBody;
         try {
            // Without a store no stored content is known, so the agency and cloud-info values both
            // stay null.
            KeyValueStore store = ContentSession.store;
            String contentAgency;
            if (store != null) {
               contentAgency = store.getString("contentAgency", null);
            } else {
               contentAgency = null;
            }
            String phoneHash = ContentSession.instance.getPhoneHash();
            KeyValueStore cloudStore = ContentSession.store;
            String cloudInfos = cloudStore != null ? cloudStore.getString("KEY_CONTENT_CLOUDINFOS", null) : null;

            String trustId = "v2020.01";
            // The request parameters are the session token, a fixed trust id, the number 150 as
            // text and the version; buildPath turns endpoint into the request URL.
            BankRequestParams bri = new BankRequestParams(sessionToken, trustId, String.valueOf(150), version);
            buildPath = bri.buildPath(endpoint);

            Pair contentTypeHeader = new Pair<String, String>("Content-Type", "application/json");
            JSONObject body;
            // With neither a stored agency nor a phone hash there is nothing to compare, so the
            // default body is sent. Otherwise the hashes of the stored content go into the body.
            // Any parse failure falls back to the default body, so bad stored data does not stop
            // the sync.
            if (contentAgency == null && phoneHash == null) {
               body = bri.buildDefaultJson(this.params);
            } else {
               try {
                  body = bri.buildJson(new ResponseParser().parseAll(contentAgency, phoneHash, cloudInfos).extractHashes(), this.params);
               } catch (Throwable e) {
                  body = bri.buildDefaultJson(this.params);
               }
            }
            requestBody = body.toString();

            // A null trust decider leaves the platform's default TLS handling in place. If
            // openConnection returns null, the next call throws and the catch sends the task to
            // the fallback path.
            connection = (HttpsURLConnection) HttpClient.openConnection(HttpClient.timeouts, buildPath, null);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty((String) contentTypeHeader.first, (String) contentTypeHeader.second);
            OutputStream outputStream = connection.getOutputStream();
            DataOutputStream payloadStream = new DataOutputStream(outputStream);
            // The body goes out as UTF-8 bytes, and the stream is closed before the response is
            // read.
            payloadStream.write(requestBody.getBytes("UTF-8"));
            payloadStream.flush();
            payloadStream.close();
            BiometricSupport.createResponseHandler();
            connection.getHeaderFields();
         } catch (Throwable e) {
            break request;
         }

         // clientData starts as the content stored before this request; only the parts the reply
         // marks as changed replace it below.
         ContentResponse clientData;
         try {
            InputStream inputStream = connection.getInputStream();
            ResponseParser parser = new ResponseParser();
            ResponseParser responseParser = new ResponseParser();
            KeyValueStore store = ContentSession.store;
            String contentAgency = store != null ? store.getString("contentAgency", null) : null;
            String phoneHash = ContentSession.instance.getPhoneHash();
            KeyValueStore cloudStore = ContentSession.store;
            clientData = responseParser.parseAll(contentAgency, phoneHash, cloudStore != null ? cloudStore.getString("KEY_CONTENT_CLOUDINFOS", null) : null);

            // The URL is set only here, so a failure in the first try leaves it null and the
            // protocol is then never registered.
            protokoll.url = buildPath;
            protokoll.addEntry(ProtokollEintrag.TYPE.SEND, requestBody);
            if (inputStream != null) {
               // The reply is read in chunks of up to 65536 chars until read returns -1; a read of
               // 0 chars appends nothing and the loop goes on.
               char[] tBuffer = new char[65536];
               StringBuilder payloadBuilder = new StringBuilder();
               Reader payloadReader = new InputStreamReader(inputStream, "UTF-8");
               try {
                  int nRead;
                  do {
                     nRead = payloadReader.read(tBuffer, 0, 65536);
                     if (nRead > 0) {
                        payloadBuilder.append(tBuffer, 0, nRead);
                     }
                  } while (nRead >= 0);
               } finally {
                  payloadReader.close();
               }
               String payload = payloadBuilder.toString();
               protokoll.addEntry(ProtokollEintrag.TYPE.RECEIVE, payload);

               ContentResponse data = parser.parseContentResponse(payload, true);
               JSONObject jobj;
               // For agency and phone, a CHANGED status stores that part's JSON under its key and
               // copies the part into clientData; any other status keeps the stored value.
               if (data.getAgency().getStatus() == Status.CHANGED) {
                  jobj = parser.getAgencyJSONObject(payload);
                  String agencyJson = jobj.toString();
                  KeyValueStore settings = ContentSession.store;
                  if (settings != null) {
                     settings.putString("contentAgency", agencyJson);
                  }
                  clientData.setAgency(data.getAgency());
               }

               if (data.getPhone().getStatus() == Status.CHANGED) {
                  jobj = parser.getPhoneJSONObject(payload);
                  String phoneJson = jobj.toString();
                  KeyValueStore settings = ContentSession.store;
                  if (settings != null) {
                     settings.putString("contentPhone", phoneJson);
                  }
                  clientData.setPhone(data.getPhone());
               }

               // Cloud infos are handled differently: a missing part or a REMOVED status deletes
               // the stored entry, while CHANGED replaces it.
               if (data.getCloudInfos() != null) {
                  if (data.getCloudInfos().getStatus() == Status.CHANGED) {
                     jobj = parser.getCloudInfosJSONObject(payload);
                     String cloudInfosJson = jobj.toString();
                     KeyValueStore settings = ContentSession.store;
                     if (settings != null) {
                        settings.putString("KEY_CONTENT_CLOUDINFOS", cloudInfosJson);
                     }
                     clientData.setCloudInfos(data.getCloudInfos());
                  } else if (data.getCloudInfos().getStatus() == Status.REMOVED) {
                     KeyValueStore settings = ContentSession.store;
                     if (settings != null) {
                        settings.remove("KEY_CONTENT_CLOUDINFOS");
                     }
                  }
               } else {
                  KeyValueStore settings = ContentSession.store;
                  if (settings != null) {
                     settings.remove("KEY_CONTENT_CLOUDINFOS");
                  }
               }
            }

            // The CacheHolder singleton is created lazily, both here and in the fallback path.
            if (CacheHolder.INSTANCE == null) {
               CacheHolder.INSTANCE = new CacheHolder();
            }
            // An exception from this call, as from any earlier step in this try, also sends the
            // task to the fallback path.
            clientData.getPhone().getPhoneData();
         } catch (Throwable e) {
            break request;
         }

         connection.disconnect();
         if (protokoll.url != null) {
            AppState.accountRegistry.register(protokoll);
         }
         return clientData;
      }

      // The request failed: mark the protocol and fall back to the stored phone data.
      try {
         // The flag is the string "true", not a boolean. The finally block then releases the
         // connection and registers the protocol if its URL was set before the failure.
         protokoll.hasErrorFeedback = "true";
      } finally {
         if (connection != null) {
            connection.disconnect();
         }
         if (protokoll.url != null) {
            AppState.accountRegistry.register(protokoll);
         }
      }
      ResponseParser parser = new ResponseParser();
      try {
         // Parsing the stored phone hash may fail with HinweisException or JSONException, which is
         // ignored; the method returns null either way.
         parser.parsePhone(ContentSession.instance.getPhoneHash());
         if (CacheHolder.INSTANCE == null) {
            CacheHolder.INSTANCE = new CacheHolder();
         }
      } catch (HinweisException | JSONException e) {
      }
      return null;
   }

   @Override
   public void onPostExecute(final Object response) {
      // With no handler nothing is sent. A HinweisException is delivered in a bundle under
      // MSG_DATABASE_ERROR, and a ContentResponse is sent as what -1. Anything else, including the
      // null from a failed sync, is sent as what 0.
      if (resultHandler != null) {
         if (response instanceof HinweisException) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("MSG_DATABASE_ERROR", (HinweisException) response);
            Message msg = new Message();
            msg.setData(bundle);
            resultHandler.sendMessage(msg);
         } else if (response instanceof ContentResponse) {
            resultHandler.sendEmptyMessage(-1);
         } else {
            resultHandler.sendEmptyMessage(0);

         }
      }
   }
}
