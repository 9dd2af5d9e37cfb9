/*
 * Implements the native connector's platform callbacks on Android: server URLs, product and client
 * identity, UUIDs, timestamps and logging, plus lazily created sync clients for accounts,
 * documents, invoices, categories, turnovers and push. Most lookups cast environment to
 * DefaultCloudEnvironment and read its storage, so environment must be of that type. HTTP GET and
 * POST go through sendGetRequest and sendPostRequest. Each opens a connection, applies headers,
 * may add the saved session cookie, copies the body into the response ByteSequence and returns the
 * status code, or returns 0 and records an error on failure. The constructor installs its
 * CookieManager as the process-wide cookie handler. The static sessionCookie is shared by all
 * instances: a response flagged to keep it sets it, and later requests flagged to use it send it.
 */
package app.core;

import android.util.Log;

import com.jaldavik.mobile.android.commons.logging.LogUtils;
import com.jaldavik.mobile.android.jni.connector.gen.ByteSequence;
import com.jaldavik.mobile.android.jni.connector.gen.ConnectorError;
import com.jaldavik.mobile.android.jni.connector.gen.ConnectorErrorType;
import com.jaldavik.mobile.android.jni.connector.gen.ConnectorSyncStep;
import com.jaldavik.mobile.android.jni.connector.gen.CppString;
import com.jaldavik.mobile.android.jni.connector.gen.DefaultCryptoHandler;
import com.jaldavik.mobile.android.jni.connector.gen.HeaderFieldsMap;
import com.jaldavik.mobile.android.jni.connector.gen.LogLevel;
import com.jaldavik.mobile.android.jni.connector.gen.NativeAndroidCloudClient;
import com.jaldavik.mobile.android.jni.connector.gen.NativeCloudConnectorConstants;
import com.jaldavik.mobile.android.jni.connector.gen.NativeCloudCredentialsHandler;
import com.jaldavik.mobile.android.jni.connector.gen.NativeCloudCryptoHandler;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientAccounts;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientCategories;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientDocuments;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientInvoices;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientPushNotifications;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientRegisterPushTarget;
import com.jaldavik.mobile.android.jni.connector.gen.NativeSyncClientTurnovers;
import com.jaldavik.mobile.android.jni.connector.gen.ProtocolEntry;
import com.jaldavik.mobile.android.jni.connector.gen.QuotaBehaviour;
import com.jaldavik.mobile.android.jni.connector.gen.StringVector;
import com.jaldavik.smob.android.model.ProtokollEintrag;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLException;

import app.nativebridge.StringDecoder;

public class CloudClient extends NativeAndroidCloudClient
{

    /**
     * Static, so one saved session cookie serves every CloudClient; keepSessionCookie writes it
     * and storeCookie replays it.
     */
    public static HttpCookie sessionCookie;

    public CloudEnvironment environment;

    /**
     * Stays null until storeCookie first adds the session cookie, and then holds the cookie
     * manager's store.
     */
    public CookieStore cookieStore;

    public CookieManager cookieManager;

    /**
     * Created on the first GetCredentialsHandler call and reused afterwards; the crypto handler
     * and sync client fields below are filled the same way on first request.
     */
    public NativeCloudCredentialsHandler credentialsHandler;

    public NativeCloudCryptoHandler cryptoHandler;

    public NativeSyncClientAccounts accountsClient;

    public NativeSyncClientPushNotifications pushNotificationsClient;

    public NativeSyncClientRegisterPushTarget registerPushTargetClient;

    public NativeSyncClientCategories categoriesClient;

    public NativeSyncClientDocuments documentsClient;

    public NativeSyncClientInvoices invoicesClient;

    public NativeSyncClientTurnovers turnoversClient;

    /**
     * Handed to each of the seven sync client adapters created by the GetSyncClient methods.
     */
    public BalanceStore syncSettings;

    public CloudClient(CloudEnvironment environment, BalanceStore syncSettings)
    {
        this.environment = environment;
        this.syncSettings = syncSettings;

        this.cookieManager = new CookieManager();
        // Replaces the JVM-wide default CookieHandler, so cookies from any HttpURLConnection in
        // the process go to this manager; constructing another CloudClient moves the default to
        // that instance's manager.
        CookieHandler.setDefault(cookieManager);
    }

    @Override
    public void AddProtocolEntry(ProtocolEntry protocolEntry)
    {
        // Null entries are dropped without a trace.
        if (protocolEntry != null)
        {
            CloudSync cloudContext = ((DefaultCloudEnvironment) environment).storage;

            // The variable named cookie actually holds the entry's URL.
            String cookie = protocolEntry.getUrl();
            String content = protocolEntry.getContent();
            CloudSync cloudSync = cloudContext;
            String separator = StringDecoder.decode(1434);
            // The text is URL, separator, content, separator, so each part ends with the decoded
            // separator; the entry type is always UNKNOWN.
            ProtokollEintrag eintrag = new ProtokollEintrag(ProtokollEintrag.TYPE.UNKNOWN,
                    cookie + separator + content + separator);
            // Appended to the storage's protocol list, which therefore grows by one per non-null
            // entry.
            cloudSync.protocol.entries.add(eintrag);
        }
    }

    @Override
    public String CreateUUID(ConnectorError error)
    {
        // The error parameter is never touched; the result is a random version 4 UUID in its
        // 36-character string form.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    @Override
    public NativeCloudCredentialsHandler GetCredentialsHandler()
    {
        if (credentialsHandler == null)
        {
            // Built over the environment's storage, so credentials come from the same CloudSync
            // object the URL lookups read.
            credentialsHandler = new NativeCloudCredentials(((DefaultCloudEnvironment) environment).storage);
        }

        return credentialsHandler;
    }

    @Override
    public NativeCloudCryptoHandler GetCryptoHandler()
    {
        if (cryptoHandler == null)
        {
            cryptoHandler = new DefaultCryptoHandler();
        }

        return cryptoHandler;
    }

    @Override
    public void GetProduktInfo(CppString sProdukt, CppString sProduktId, CppString sProduktVersion, CppString sProduktLizenzInfo, ConnectorError error)
    {
        // Each out-parameter is appended to, not replaced, so text already in a CppString stays in
        // front; product name comes from a string resource, the ID from clientName, the version
        // from clientDescription and the license text from AppState.
        sProdukt.append(((CloudSync) ((DefaultCloudEnvironment) environment).storage).context.getString(R.string.cloud_product_name_short));
        sProduktId.append(((CloudSync) ((DefaultCloudEnvironment) environment).storage).clientName);
        sProduktVersion.append(((CloudSync) ((DefaultCloudEnvironment) environment).storage).clientDescription);
        sProduktLizenzInfo.append(AppState.licenseInfo.getLicenseInfo(true, false));

    }

    @Override
    public NativeSyncClientAccounts GetSyncClientAccounts()
    {
        if (accountsClient == null)
        {
            accountsClient = new SyncAccountsAdapter(((DefaultCloudEnvironment) environment).client, syncSettings);
        }

        return accountsClient;
    }

    @Override
    public boolean OnSyncStepChanged(ConnectorSyncStep connectorSyncStep, String sCurrentStep)
    {
        // Only the step text sCurrentStep is forwarded to the storage's sync task, and the method
        // returns false in every case.
        String debugMessage = "OnSyncStepChanged   currentStep :" + connectorSyncStep + "  sCurrentStep :" + sCurrentStep;

        CloudSync cloudContext = ((DefaultCloudEnvironment) environment).storage;

        String fromStep = connectorSyncStep.toString();
        cloudContext.syncTask.publishSyncStep(sCurrentStep);

        return false;
    }

    @Override
    public String GetUrlSmidServer(ConnectorError error)
    {
        // Requires a selected cloud info with smidInfo set; a null at either level throws
        // NullPointerException instead of returning null.
        return ((DefaultCloudEnvironment) environment).storage.getSelectedCloudInfo().smidInfo.basePath;
    }

    @Override
    public String GetUrlAuthorizationServer(ConnectorError error)
    {
        CloudSync cloudContext = ((DefaultCloudEnvironment) environment).storage;
        String type = cloudContext.getCloudType();

        // Only the SFCLOUD type gets a URL, the kdcInfo base path; every other type yields an
        // empty string, while a null type throws in the string switch.
        switch (type)
        {
            case "SFCLOUD":
                return cloudContext.getSelectedCloudInfo().kdcInfo.basePath;
            default:
                return "";
        }
    }

    @Override
    public String GetUrlTicketGrantingServer(ConnectorError error)
    {
        String url = null;

        CloudSync cloudContext = ((DefaultCloudEnvironment) environment).storage;
        CloudSettings.CloudInfo info = cloudContext.getSelectedCloudInfo();
        // Unlike the authorization server lookup, there is no type check; the result is null when
        // no cloud is selected or it has no kdcInfo.
        if (info != null)
        {
            url = info.kdcInfo != null ? info.kdcInfo.basePath : null;
        }
        return url;
    }

    @Override
    public String GetUrlSyncServer(ConnectorError error)
    {
        // Same precondition as the SMID lookup: selected cloud info and syncInfo must be non-null.
        return ((DefaultCloudEnvironment) environment).storage.getSelectedCloudInfo().syncInfo.syncServiceBaseUrl;
    }

    @Override
    public NativeSyncClientDocuments GetSyncClientDocuments()
    {
        if (this.documentsClient == null)
        {
            // Documents, invoices, categories and turnovers each wrap a different environment
            // service, but each adapter shares syncSettings.
            this.documentsClient = new DocumentSyncClient(((DefaultCloudEnvironment) environment).cacheService, syncSettings);
        }

        return documentsClient;
    }

    @Override
    public NativeSyncClientInvoices GetSyncClientInvoices()
    {
        if (this.invoicesClient == null)
        {
            this.invoicesClient = new InvoiceSyncClient(((DefaultCloudEnvironment) environment).dataService, syncSettings);
        }

        return invoicesClient;
    }

    @Override
    public NativeSyncClientCategories GetSyncClientCategories()
    {
        if (this.categoriesClient == null)
        {
            this.categoriesClient = new CategorySyncClient(((DefaultCloudEnvironment) environment).configService, syncSettings);
        }

        return categoriesClient;
    }

    @Override
    public NativeSyncClientTurnovers GetSyncClientTurnovers()
    {
        if (this.turnoversClient == null)
        {
            this.turnoversClient = new TurnoverSyncClient(((DefaultCloudEnvironment) environment).trackingService, syncSettings);
        }

        return turnoversClient;
    }

    @Override
    public NativeSyncClientPushNotifications GetSyncClientPushNotifications()
    {
        if (this.pushNotificationsClient == null)
        {
            // The push notification client takes its store from AppState.registry rather than from
            // the environment.
            pushNotificationsClient = new PushNotificationsSyncClient(AppState.registry.messageStore, syncSettings);
        }

        return pushNotificationsClient;
    }

    @Override
    public NativeSyncClientRegisterPushTarget GetSyncClientRegisterPushTarget()
    {
        if (this.registerPushTargetClient == null)
        {
            registerPushTargetClient = new RegisterPushTargetSyncClient(syncSettings);
        }

        return registerPushTargetClient;
    }

    @Override
    public String GetClientId()
    {
        // A fixed client ID, independent of the environment and of the selected cloud type.
        return "mobile@vendor.example@SFCLOUD";
    }

    @Override
    public String GetUrlPushService(ConnectorError error)
    {
        CloudSettings.CloudInfo cloudInfo = ((DefaultCloudEnvironment) environment).storage.getSelectedCloudInfo();
        String url = null;
        // Null when no cloud is selected.
        if (cloudInfo != null)
        {
            url = cloudInfo.notificationUrl;
        }
        return url;
    }

    @Override
    public String getCloudType()
    {
        return ((DefaultCloudEnvironment) environment).storage.getCloudType();
    }

    @Override
    public void Log(String s, LogLevel logLevel)
    {
        // Only Critical (as warning) and Important (as info) reach the log under the NATIVE-LOG
        // tag; every other level is dropped.
        if (LogLevel.LogLevel_Critical.equals(logLevel))
        {
            LogUtils.LOGW("NATIVE-LOG", s);
        }
        else if (LogLevel.LogLevel_Important.equals(logLevel))
        {
            LogUtils.LOGI("NATIVE-LOG", s);
        }
    }

    @Override
    public QuotaBehaviour QuotaInformation(long bytesPerDay, long bytesPerMonth)
    {
        // Quota reports are always answered with Ignore, whatever byte counts arrive.
        return QuotaBehaviour.QuotaBehaviour_Ignore;
    }

    @Override
    public long GetUtcTimeStamp(ConnectorError error)
    {
        // The time provider's clock must be a DeviceClock or the cast throws; the error parameter
        // is never set.
        return ((DeviceClock) TimeProvider.instance.clock).currentTimeMillis();
    }

    /**
     * Returns the HTTP status, or 0 after adding the GET-failed error when opening hits an
     * SSLException or any IOException occurs later. requestFlags is narrowed to short, so -1 from
     * the overloads stays -1 and is compared to the cookie flag constants.
     */
    public final int sendGetRequest(String urlString, ByteSequence byteSequence, ConnectorError connectorError, HeaderFieldsMap headerFieldsMap, int requestFlags)
    {
        short httpFlags = (short) requestFlags;

        HttpURLConnection connection = null;
        try
        {
            connection = HttpClient.openConnection(HttpClient.timeouts, urlString, null);
        }
        catch (SSLException ignored)
        {
            // No connection exists on this path, so the early return skips the finally block.
            connectorError.AddError(ConnectorErrorType.CONNECTORERROR_PLATFORM_SENDHTTPGETREQUEST_FAILED);
            return 0;
        }

        int statusCode = 0;
        try
        {
            connection.setRequestMethod("GET");

            StringBuilder stringBuilder = applyHeaders(headerFieldsMap, connection);

            // Must run before getResponseCode, which sends the request, so the cookie added to the
            // default handler's store goes with it.
            storeCookie(httpFlags, urlString);

            statusCode = connection.getResponseCode();

            // invalid response code fix
            statusCode = statusCode == -1 ? 0 : statusCode;

            // Runs after the response so the cookie manager has already stored any Set-Cookie
            // headers.
            keepSessionCookie(httpFlags);

            InputStream stream;
            try
            {
                stream = connection.getInputStream();
            }
            catch (IOException ex)
            {
                // For error statuses getInputStream throws; the error stream then supplies the
                // body, and it may be null.
                stream = connection.getErrorStream();
            }

            if (stream == null)
            {
                // With no body the status is returned and byteSequence keeps its previous data.
                return statusCode;
            }

            // Copies in 64 KiB chunks until read returns -1; a 150 KiB body takes three reads
            // before the end.
            byte [] data = new byte[65536];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int size;
            while ((size = stream.read(data)) >= 0) byteArrayOutputStream.write(data, 0, size);

            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();

            data = byteArrayOutputStream.toByteArray();
            if (data != null)
            {
                // An empty body still replaces byteSequence's data with an empty array.
                byteSequence.setData(data);
            }
        }
        catch (IOException ex)
        {
            Log.e("JavaCloudClient", "Error beim request", ex);
            connectorError.AddError(ConnectorErrorType.CONNECTORERROR_PLATFORM_SENDHTTPGETREQUEST_FAILED);
            return 0;
        }
        finally
        {
            // Runs on the success path and on the IOException return alike.
            connection.disconnect();
        }

        return statusCode;
    }

    @Override
    public int SendHttpGetRequest(String urlString, ByteSequence byteSequence, ConnectorError connectorError, HeaderFieldsMap headerFieldsMap)
    {
        // Overloads without a flags argument pass -1 for the flags.
        return sendGetRequest(urlString, byteSequence, connectorError, headerFieldsMap, (short) -1);
    }

    @Override
    public int SendHttpGetRequest(String urlString, ByteSequence byteSequence, ConnectorError connectorError)
    {
        return sendGetRequest(urlString, byteSequence, connectorError, null, (short) -1);
    }

    @Override
    public int SendHttpGetRequest(String urlString, ByteSequence byteSequence, ConnectorError connectorError, HeaderFieldsMap headerFieldsMap, short httpFlags)
    {
        return sendGetRequest(urlString, byteSequence, connectorError, headerFieldsMap, httpFlags);
    }

    @Override
    public int SendHttpPostRequest(String urlString, ByteSequence byteSequenceRequest, ByteSequence bytesSequenceResponse, ConnectorError connectorError, HeaderFieldsMap headerFieldsMap)
    {
        return sendPostRequest(urlString, byteSequenceRequest, bytesSequenceResponse, connectorError, headerFieldsMap, (short) -1);
    }

    @Override
    public int SendHttpPostRequest(String urlString, ByteSequence byteSequenceRequest, ByteSequence bytesSequenceResponse, ConnectorError connectorError)
    {
        return sendPostRequest(urlString, byteSequenceRequest, bytesSequenceResponse, connectorError, null, (short) -1);
    }

    /**
     * Works like sendGetRequest but sends byteSequenceRequest as the body and reports failures as
     * POST-failed errors.
     */
    public final int sendPostRequest(String urlString, ByteSequence byteSequenceRequest, ByteSequence bytesSequenceResponse, ConnectorError connectorError, HeaderFieldsMap headerFieldsMap, int requestFlags)
    {
        short httpFlags = (short) requestFlags;

        HttpURLConnection connection = null;
        try
        {
            connection = HttpClient.openConnection(HttpClient.timeouts, urlString, null);
        }
        catch (SSLException ignored)
        {
            connectorError.AddError(ConnectorErrorType.CONNECTORERROR_PLATFORM_SENDHTTPPOSTREQUEST_FAILED);
            return 0;
        }

        int statusCode = 0;
        try
        {
            // doOutput must be enabled before getOutputStream, or that call throws instead of
            // opening the body stream.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");

            StringBuilder stringBuilder = applyHeaders(headerFieldsMap, connection);

            // Has to precede getOutputStream, which opens the connection and so fixes the
            // request's headers and cookies.
            storeCookie(httpFlags, urlString);

            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
            // The whole request body is written and the stream closed before the status is read.
            dataOutputStream.write(byteSequenceRequest.getData());
            dataOutputStream.flush();
            dataOutputStream.close();
            statusCode = connection.getResponseCode();

            // invalid response code fix
            statusCode = statusCode == -1 ? 0 : statusCode;

            keepSessionCookie(httpFlags);

            InputStream stream;
            try
            {
                stream = connection.getInputStream();
            }
            catch (IOException readBytes)
            {
                stream = connection.getErrorStream();
            }

            // Without a body stream the status is still returned and bytesSequenceResponse is left
            // unchanged.
            if (stream != null)
            {
                byte [] data = new byte[65536];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int size;
                while ((size = stream.read(data)) >= 0) byteArrayOutputStream.write(data, 0, size);

                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();

                data = byteArrayOutputStream.toByteArray();
                if (data != null)
                {
                    bytesSequenceResponse.setData(data);
                }
            }
        }
        catch (IOException ex)
        {
            connectorError.AddError(ConnectorErrorType.CONNECTORERROR_PLATFORM_SENDHTTPPOSTREQUEST_FAILED);
            Log.e("JavaCloudClient", "Error beim request", ex);
            return 0;
        }
        finally
        {
            connection.disconnect();
        }

        return statusCode;
    }

    @Override
    public int SendHttpPostRequest(String urlString, ByteSequence byteSequenceRequest, ByteSequence bytesSequenceResponse, ConnectorError connectorError, HeaderFieldsMap headerFieldsMap, short httpFlags)
    {
        return sendPostRequest(urlString, byteSequenceRequest, bytesSequenceResponse, connectorError, headerFieldsMap, httpFlags);
    }

    /**
     * Copies every key and value from the map onto the connection, where setRequestProperty
     * replaces any earlier value for the same key, and returns a text of the pairs such as " Key
     * :Accept value text"; a null map sets nothing and returns an empty builder. It must run
     * before the connection is opened.
     */
    public final StringBuilder applyHeaders(HeaderFieldsMap headerFieldsMap, HttpURLConnection connection)
    {
        StringBuilder stringBuilder = new StringBuilder();

        if (headerFieldsMap != null)
        {
            StringVector stringVector = headerFieldsMap.keys();
            // The native size is narrowed to int for the loop bound.
            int countHeaders = (int) stringVector.size();
            for (int i = 0; i < countHeaders; ++i)
            {
                String key = stringVector.get(i);
                String value = headerFieldsMap.get(key);

                connection.setRequestProperty(key, value);

                stringBuilder.append(" Key :");
                stringBuilder.append(key);
                stringBuilder.append(" value ");
                stringBuilder.append(value);
            }
        }
        return stringBuilder;
    }

    public final void storeCookie(short httpFlags, String urlString)
    {
        try
        {
            // Acts only when the flags equal the use-cookie constant and a session cookie was
            // saved; the cookie is filed under the request URI.
            if (httpFlags == NativeCloudConnectorConstants.HTTP_FLAGS_USE_COOCKIE)
            {
                if (sessionCookie != null)
                {
                    cookieStore = cookieManager.getCookieStore();
                    cookieStore.add(new URI(urlString), sessionCookie);
                }
            }
        }
        catch (URISyntaxException ex)
        {
            // A malformed URL is only logged; the request then goes on without the cookie.
            Log.e("JavaCloudClient", "URI hat das falsche Format");
        }
    }

    /**
     * When the flags equal the keep-cookie constant, saves the first cookie named exactly
     * JSESSIONID from the whole store, which holds cookies from every URI. If none matches, the
     * earlier sessionCookie is kept.
     */
    public final void keepSessionCookie(short httpFlags)
    {
        if (httpFlags == NativeCloudConnectorConstants.HTTP_FLAGS_KEEP_COOCKIE)
        {
            List<HttpCookie> cookies = cookieManager.getCookieStore().getCookies();
            if (!cookies.isEmpty())
            {
                for (int i = 0; i < cookies.size(); ++i)
                {
                    HttpCookie cookie = cookies.get(i);
                    if ("JSESSIONID".equals(cookie.getName()))
                    {
                        sessionCookie = cookie;
                        break;
                    }
                }
            }
            else
            {
                System.out.println("None");
            }
        }
    }
}
