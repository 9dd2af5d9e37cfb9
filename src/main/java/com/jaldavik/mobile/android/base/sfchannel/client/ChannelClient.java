package com.jaldavik.mobile.android.base.sfchannel.client;

import android.util.Base64;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ChannelDeliveryStatus;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.MessageIdent;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.TeaserItem;
import com.jaldavik.mobile.android.commons.logging.LogUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import app.nativebridge.StringDecoder;

import app.core.BiometricSupport;
import app.core.ServerResponse;
import app.core.CloseBannerRequest;
import app.core.ConfigHolder;
import app.core.HttpClient;
import app.core.HttpResult;
import app.core.RequestSender;
import app.core.ServerException;
import app.core.StringHelper;
import app.core.TrustDecider;

/**
 * Channel client.
 * </p>
 * The channel is a RESTful JSON/HTTP interface for mobile applications. It calls server-side
 * functionalities and sends messages to the customer. It is used in this smartphone-banking app to
 * 
 * <ul>
 * <li>request new banking messages,</li>
 * <li>send customer feedback,</li>
 * <li>inform the customer about marketing messages within the banner and</li>
 * <li>request the menu items the customer can click on from the main menu.</li>
 * </ul>
 * 
 * <p>
 * It provides a method for sending the close banner event to the server.
 * </p>
 * 
 */
public class ChannelClient {

	/**
	 * The channel version.
	 */
	public enum ChannelVersion {
		/** channel version 2014.02 */
		V2014_02("v2014.02"),
		/** channel version 2014.03 */
		V2014_03("v2014.03"),
		/** channel version 2017.01 */
		V2017_01("v2017.01"),
		/** channel version 2017.02 */
		V2017_02("v2017.02"),
		/** channel version 2018.01 */
		V2018_01("v2018.01"),
		/** channel version 2018.03 */
		V2018_03("v2018.03"),
		/** channel version 2018.04 */
		V2018_04("v2018.04"),
		/** channel version 2019.02 */
		V2019_02("v2019.02"),
		/** channel version 2020.01 */
		V2020_01("v2020.01");
		
		public String version;
		
		private ChannelVersion(String version) {
			this.version = version;
		}
		/**
		 * Gets the version.
		 *
		 * @return version-string of {@link ChannelVersion}.
		 */
		public String getVersion(){
			return this.version;
		}
	}

	/**
	 * The server type.
	 * <ul>
	 * <li>live</li>
	 * <li>staging</li>
	 * <li>test</li>
	 * </ul>
	 */
	public enum ServerType {
		/** live server URL */
		SERVER_URL_LIVE("https://services.channel.example/sfc_rest/", "https://services.channel.example/sfm_smobs/smobs"),
		/** staging server public URL */
		SERVER_URL_STAGING("https://beta-services.channel.example/sfc_rest_test/", "https://beta-services.channel.example/sfm_smobs/smobs"),
		/** test server */
		SERVER_URL_TEST("https://rhein.channel.example/sfc_rest/", "https://rhein.channel.example/sfm_smobs/smobs");
		
		public String url;
		public String smobsUrl;
		
		private ServerType(String url, String smobsUrl) {
			this.url = url;
			this.smobsUrl = smobsUrl;
		}
		
		/**
		 * Gets the smobsUrl.
		 *
		 * @return smobsUrl.
		 */
		public String getSmobsUrl(){
			return this.smobsUrl;
		}
		
		/**
		 * Gets the url.
		 *
		 * @return URL-string of {@link ServerType}.
		 */
		public String getUrl(){
			return this.url;
		}
	}

	/**
	 * The type of the request.
	 */
	public enum RequestType {
		/**
		 * Multi request type used to request the menu, banner and other services.
		 */
		MULTI,
		/**
		 * Request type used to send the message reply.
		 */
		REPLY_MESSAGE,
		/**
		 * Request type used to confirm the message as read.
		 */
		MESSAGE_READ,
		/**
		 * Request type used to request the account types of the bank user.
		 */
		KAH,
		/**
		 * Request type used to request the bank information.
		 */
		BANKING_INFO
	}

	/**
	 * Filled only by requestBankInformation. modifiedHash holds the first If-Modified-Hash
	 * response header value, or stays null when there is none. bankInfoJson holds the raw body.
	 */
	public class BankInfo {
		public String modifiedHash;
		public String bankInfoJson;
	}

	/** log tag */
	public static final String TAG = LogUtils.getLogTag(ChannelClient.class);
	/** success code: {@value} */
	public static final int STATUS_CODE_OK = 200;
	/** Key for http mime type: {@value} */
	public static final String HTTP_MIME_TYPE = "Content-type";
	/** Http mime type: {@value} */
	public static final String HTTP_MIME_TYPE_JSON = "application/json; charset=UTF-8";
	/**
	 * Path suffixes go after base URL and version. Each starts with a slash, e.g. "sfc_rest/" +
	 * "v2020.01" + "/service/multi/" gives "sfc_rest/v2020.01/service/multi/".
	 */
	public static final String MULTI = "/service/multi/";
	public static final String REPLY_MESSAGE = "/statistic/reply/";
	public static final String MESSAGE_READ = "/statistic/read/";
	public static final String KAH = "/service/kah/";
	public static final String BANKING_INFO = "/ikea/banks/";

	/**
	 * Shared by every parseMultiResponseJson call to read dates in the multi response. The pattern
	 * comes from StringDecoder and uses the device locale.
	 */
	public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(StringDecoder.decode(1305), Locale.getDefault());

	/** The server type. */
	public ServerType serverType;
	/** Version of the channel. */
	public ChannelVersion channelVersion;
	/** Possible values: smobs or sfc. */
	public ChannelRequest.BrandingServiceSource brandingSource;
	/**
	 * Basic-auth credentials sent only by requestBankInformation.
	 */
	public static final String IKEA_AUTH_USER = "smapp";
	public static final String IKEA_AUTH_PASSWORD = "<ikea-auth-password>";

	/**
	 * Constructor to set service type and channel version.
	 * 
	 * @param serverType
	 * @param channelVersion
	 */
	public ChannelClient(ServerType serverType, ChannelVersion channelVersion, ChannelRequest.BrandingServiceSource brandingSource) {
		// Each argument is rejected as soon as it is null, so getServerUrl can dereference
		// serverType and channelVersion without further checks.
		if (serverType == null) {
			throw new IllegalArgumentException("serverType is required");
		}
		this.serverType = serverType;

		if (channelVersion == null) {
			throw new IllegalArgumentException("channelVersion is required");
		}
		this.channelVersion = channelVersion;

		if (brandingSource == null) {
			throw new IllegalArgumentException("Branding source is required");
		}
		this.brandingSource = brandingSource;
	}

	/**
	 * Compiles additional information about the application and its environment to be attached with the next
	 * request.
	 */
	private String buildloggingInformation(MultiRequest request) {
		// Builds semicolon-separated key=value pairs, e.g.
		// manufacturer=X;model=Y;os_version=10;width=1080;height=1920. A null getter value is
		// appended as the text null.
		StringBuilder sb = StringHelper.newBuilder("manufacturer=");
		sb.append(request.getManufacturer());
		sb.append(";model=");
		sb.append(request.getModel());
		sb.append(";os_version=");
		sb.append(request.getOsVersion());
		sb.append(";width=");
		sb.append(request.originalWidth);
		sb.append(";height=");
		sb.append(request.originalHeight);
		return sb.toString();
	}

	/**
	 * check the MultiResponse and load teaser image
	 * 
	 * @throws IOException
	 */
	private void checkTeaserAndGetImages(Set<ChannelResponse> services) throws IOException {
		// Only teasers with status OK get images. Each image is fetched synchronously, one request
		// per topic. The first IOException stops the loop and propagates, leaving later topics
		// without images.
		for (ChannelResponse channelResponse : services) {
			if (channelResponse.getTeaser() != null) {
				if (channelResponse.getTeaser().getStatus() == ChannelDeliveryStatus.OK) {
					for (TeaserItem teaserItem : channelResponse.getTeaser().getTopics()) {
						// request images and update the model
						teaserItem.setImage(getImage(teaserItem.getImageUrl()));
					}
				}
			}
		}
	}

	/**
	 * Gets an image from a remote URL
	 * 
	 * @param strURL
	 *            URL to the remote image
	 * @return Bytearray with the image
	 * @throws IOException
	 *             in case of an IO error. PRE : strURL != null
	 */
	public static byte[] getImage(final String strURL) throws IOException {
		// A malformed URL fails here with MalformedURLException, which is an IOException. The
		// whole body is buffered in memory.
		URL url = new URL(strURL);
		InputStream in = new BufferedInputStream(url.openStream());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int n = 0;
		final byte[] buf = new byte[1024];
		try {
			// read returns -1 only at end of stream. A read may return fewer than 1024 bytes, so only
			// n bytes are copied.
			while (-1 != (n = in.read(buf))) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
		out.close();
		byte[] response = out.toByteArray();
		return response;
	}

	/**
	 * Returns the json string of the passed object.
	 * 
	 * @param request
	 * @return
	 */
	private String getRequestAsJson(Object request) throws JsonProcessingException {
		String requestJson = null;
		// A fresh mapper per call. The three nulls make Jackson use its default factory,
		// serializer provider and deserialization context.
		ObjectMapper objectMapper = new ObjectMapper(null, null, null);
		requestJson = objectMapper.writeValueAsString(request);
		return requestJson;
	}

	/**
	 * Returns the URL of the specified server type.
	 * 
	 * @param serverType
	 *            {@link ServerType}
	 * @param version
	 *            {@link ChannelVersion}
	 * @param reqType
	 *            {@link RequestType}
	 * @return
	 */
	public static String getServerUrl(final ServerType serverType, final ChannelVersion version, final RequestType reqType) {
		String serverUrl = null;
		String requestType = null;
		// A null reqType throws NullPointerException from the switch. The default branch leaves
		// the URL null.
		switch (reqType) {
		case MULTI:
			requestType = MULTI;
			break;
		case REPLY_MESSAGE:
			requestType = REPLY_MESSAGE;
			break;
		case MESSAGE_READ:
			requestType = MESSAGE_READ;
			break;
		case KAH:
			requestType = KAH;
			break;
		case BANKING_INFO:
			requestType = BANKING_INFO;
			break;
		default:
			break;
		}

		// Nothing is inserted between the parts: the base URL ends with a slash and each path
		// starts with one, e.g. "sfc_rest/" + "v2018.04" + "/service/kah/".
		if (requestType != null) {
			StringBuilder sb = new StringBuilder(serverType.getUrl()).append(version.getVersion()).append(requestType);
			serverUrl = sb.toString();

		}

		return serverUrl;
	}

	/**
	 * Handles the accountTypeRequest request.
	 * 
	 * @param kahRequest
	 *            {@link KahRequest}
	 * @param serverUrl
	 *            server URL
	 * @return the response.
	 */
	private MultiResponse handleAccountTypeRequest(final KahRequest kahRequest, final String serverUrl, final TrustDecider trustDecider) throws SSLHandshakeException {
		// Always returns a non-null MultiResponse whose KahResponse carries the outcome. A non-200
		// status, an empty body or any exception other than a handshake failure gives HTTPERROR.
		MultiResponse response = new MultiResponse();
		KahResponse kahResponse = new KahResponse();

		try {
			String requestAsJson = getRequestAsJson(kahRequest);
			HttpResult httpResult = executeHttpRequest(requestAsJson, serverUrl, trustDecider);

			if (httpResult.statusCode == STATUS_CODE_OK) {
				String responseAsJson = httpResult.body;
				response.setRequestAsJson(requestAsJson);
				response.setResponseAsJson(responseAsJson);
				// A null body throws here and ends in the generic catch as HTTPERROR.
				if (responseAsJson.length() > 0) {
					kahResponse = this.parseKahResponseJson(responseAsJson);
				} else {
					kahResponse.setStatus(ChannelDeliveryStatus.HTTPERROR);
				}
			} else {
				kahResponse.setStatus(ChannelDeliveryStatus.HTTPERROR);
			}
		} catch (SSLHandshakeException e) {
			throw e;
		} catch (Exception e) {
			kahResponse.setStatus(ChannelDeliveryStatus.HTTPERROR);
		}

		response.setKahResponse(kahResponse);
		return response;
	}

	/**
	 * Handles the channel request.
	 * 
	 * @param request
	 * @return the response, or null if no data was received.
	 * @throws ServerException
	 */
	private MultiResponse handleChannelRequest(final MultiRequest request, final TrustDecider trustDecider) throws ServerException {
		// Returns null for a non-200 status, a null or empty body, or any IO or parse error. Only
		// a handshake failure escapes, as a ServerException with status 526.
		MultiResponse response = null;
		String responseAsJson = null;
		String requestAsJson = null;

		try {
			requestAsJson = getRequestAsJson(request);
			String serverUrl = getServerUrl(RequestType.MULTI);
			HttpResult httpResult = executeHttpRequest(requestAsJson, serverUrl, trustDecider);

			int status = httpResult.statusCode;
			if (status == STATUS_CODE_OK) {
				responseAsJson = httpResult.body;
				if (responseAsJson != null && responseAsJson.length() > 0) {
					response = this.parseMultiResponseJson(responseAsJson);
					// Headers and the raw request and response JSON are attached after parsing,
					// because the parsed object carries only the JSON content.
					response.setHttpHeader(httpResult.headers);
					response.setResponseAsJson(responseAsJson);
					response.setRequestAsJson(requestAsJson);
				}
			}
		} catch (SSLHandshakeException e) {
			throw new ServerException(getServerUrl(RequestType.MULTI), 526, e);
		} catch (Exception e) {
			// errors are ignored, no response is returned
		}
		return response;
	}

	/**
	 * Handles the message request.
	 * 
	 * @param messageIdent
	 * @param serverUrl
	 *            channel server URL
	 * @return the response. PRE : messageIdent != null; messageIdent.getId() != null;
	 */
	private MultiResponse handleMessageRequest(final MessageIdent messageIdent, final String serverUrl, final TrustDecider trustDecider) throws SSLHandshakeException {
		// The server body is not parsed. A 200 status alone yields one ChannelResponse with status
		// OK. Any other status or error returns null, except handshake failures, which propagate.
		MultiResponse response = null;
		String messageIdentAsJson = null;

		try {
			messageIdentAsJson = getRequestAsJson(messageIdent);
			HttpResult httpResult = executeHttpRequest(messageIdentAsJson, serverUrl, trustDecider);

			int status = httpResult.statusCode;
			if (status == STATUS_CODE_OK) {
				response = new MultiResponse();
				// NOTE: handle the response received
				ChannelResponse mimResponse = new ChannelResponse();
				mimResponse.setStatus(ChannelDeliveryStatus.OK);
				// A single-element set, so callers can read this like a multi response.
				Set<ChannelResponse> mimResponses = new HashSet<>();
				mimResponses.add(mimResponse);
				response.setServices(mimResponses);
				response.setRequestAsJson(messageIdentAsJson);
				response.setResponseAsJson(httpResult.body);
			}
		} catch (SSLHandshakeException e) {
			throw e;
		} catch (Exception e) {
			// errors are ignored, the response built so far is returned
		}
		return response;
	}

	/**
	 * Sends a multi request.
	 * 
	 * @throws ServerException
	 */
	private MultiResponse handleMultiChannelData(final MultiRequest request, final TrustDecider trustDecider) throws ServerException {
		// Returns null without contacting the server when the request lists no services.
		MultiResponse response = null;
		try {
			if (request.getServices() != null && !request.getServices().isEmpty()) {
				response = new MultiResponse();
				// A null result from handleChannelRequest ends in the generic catch, so the caller
				// gets an empty MultiResponse rather than null.
				MultiResponse serviceResponses = handleChannelRequest(request, trustDecider);
				Set<ChannelResponse> services = serviceResponses.getServices();
				if (services != null) {
					response.addServices(services);
					response.setHttpHeader(serviceResponses.getHttpHeader());
					response.setRequestAsJson(serviceResponses.getRequestAsJson());
					response.setResponseAsJson(serviceResponses.getResponseAsJson());
					// NOTE: Load all additional images (teaser images, in
					// particular)
					checkTeaserAndGetImages(response.getServices());
				}
			}
		} catch (ServerException e) {
			// Only ServerException, the handshake case, is rethrown. Image download IOExceptions
			// and all other failures are swallowed.
			throw e;
		} catch (Exception e) {
			// errors are ignored, the response built so far is returned
		}
		return response;
	}

	/**
	 * parse kahRequest Json response.
	 * 
	 * @param kahResponseJson
	 *            as String
	 * @return KahResponse
	 */
	private KahResponse parseKahResponseJson(String kahResponseJson) {
		// The body is a bare JSON array of Data entries, not an object. Malformed JSON yields
		// status JSONERROR with no data instead of an exception.
		KahResponse response = new KahResponse();
		try {
			ObjectMapper objectMapper = new ObjectMapper(null, null, null);
			KahResponse.Data[] data = objectMapper.readValue(kahResponseJson, KahResponse.Data[].class);
			response.setDaten(data);
			response.setStatus(ChannelDeliveryStatus.OK);
		} catch (IOException e) {
			response.setStatus(ChannelDeliveryStatus.JSONERROR);
		}
		return response;
	}

	/**
	 * Converts the JSON string into a MultiResponse.
	 * 
	 * @param multiResponseJson
	 *            The multi response as a json string.
	 * @return {@link MultiResponse}
	 * @throws IOException
	 */
	private MultiResponse parseMultiResponseJson(String multiResponseJson) throws IOException {
		ObjectMapper objectMapper = new ObjectMapper(null, null, null);
		objectMapper.setDateFormat(DATE_FORMATTER);
		MultiResponse multiResponse = objectMapper.readValue(multiResponseJson, MultiResponse.class);
		return multiResponse;
	}

	/**
	 * Method to send the close banner event to the server. This might be done while the process has been killed by the
	 * system.
	 * 
	 * @param bannerUrl
	 *            the URL which should be notified about the close action
	 * @param trustDecider
	 *            decides whether to trust or not a connection
	 * @throws ServerException
	 */
	public static void sendCloseBannerRequest(final String bannerUrl, final TrustDecider trustDecider) throws ServerException {
		// Handler that reports itself as not processible and does nothing. Only the send itself
		// matters.
		ServerResponse response = new ServerResponse() {
			@Override
			public boolean isProcessible() {
				return false;
			}

			@Override
			public void process() throws ServerException {
				// not implemented
			}
		};

		// do some validations
		validateBannerClosedRequest(bannerUrl);

		CloseBannerRequest request = new CloseBannerRequest(bannerUrl);

		try {
			RequestSender.send(request, response, trustDecider);
		} catch (ServerException e) {
			// won't occur
		} catch (SSLHandshakeException e) {
			// Same convention as handleChannelRequest: a handshake failure becomes a
			// ServerException with the banner URL and status 526.
			throw new ServerException(bannerUrl, 526, e);
		}
	}

	/**
	 * Validate the account channel call
	 * 
	 * @param request
	 *            the request
	 */
	private void validateAccountTypeRequest(final MultiRequest request) {
		// A missing KAH request or a null or empty data list throws IllegalArgumentException
		// before any network call.
		if (request.getKahRequest() == null) {
			throw new IllegalArgumentException("kahRequest is required!");
		}
		if (request.getKahRequest().getData() == null || request.getKahRequest().getData().isEmpty()) {
			throw new IllegalArgumentException("Data required!");
		}
	}

	/**
	 * Validates the parameter banner URL.
	 * 
	 * @param bannerUrl
	 */
	public static void validateBannerClosedRequest(final String bannerUrl) {
		if (bannerUrl == null) {
			throw new IllegalArgumentException("bannerUrl is required!");
		}
	}

	/**
	 * Validate the message channel call.
	 * 
	 * @param request
	 *            the request
	 */
	private void validateMessageRequest(final MultiRequest request) {
		// Id and version are both required. No other message content is checked.
		if (request.getMessageIdent() == null) {
			throw new IllegalArgumentException("messageIdent is required!");
		}
		if (request.getMessageIdent().getId() == null) {
			throw new IllegalArgumentException("messageId is required!");
		}
		if (request.getMessageIdent().getVersion() == null) {
			throw new IllegalArgumentException("messageVersion is required!");
		}
	}

	/**
	 * Validate the multi channel call.
	 * 
	 * @param request
	 *            the request
	 */
	private void validateMultiRequest(final MultiRequest request) {
		// Client id, manufacturer, model and OS version must be non-empty. platformId must be at
		// least 1, so 0 or a negative value is rejected.
		if (request.getClientId() == null || request.getClientId().isEmpty()) {
			throw new IllegalArgumentException("clientId is required!");
		}
		if (request.getPlatformId() < 1) {
			throw new IllegalArgumentException("platformId is required!");
		}
		if (request.getManufacturer() == null || request.getManufacturer().isEmpty()) {
			throw new IllegalArgumentException("manufacturer is required!");
		}
		if (request.getModel() == null || request.getModel().isEmpty()) {
			throw new IllegalArgumentException("model is required!");
		}
		if (request.getOsVersion() == null || request.getOsVersion().isEmpty()) {
			throw new IllegalArgumentException("osVersion is required!");
		}
	}

	/**
	 * Sends the request.
	 * 
	 * @param requestAsJson
	 *            the request as serialized json to be sent to the server
	 * @param urlString
	 *            the server URL
	 * @return The result received.
	 * @throws IOException
	 */
	public HttpResult executeHttpRequest(final String requestAsJson, final String urlString, final TrustDecider trustDecider) throws IOException {
		// Always POSTs with a JSON content type and disconnects in finally. IO errors other than a
		// handshake failure return the HttpResult created here, never filled by readResult.
		HttpURLConnection connection = HttpClient.openConnection(ConfigHolder.config, urlString, trustDecider);
		HttpResult result = new HttpResult();
		byte[] requestBytes = requestAsJson.getBytes("UTF-8");
		try {

			connection.setRequestMethod("POST");
			connection.setDoInput(true);
			connection.setRequestProperty(HTTP_MIME_TYPE, HTTP_MIME_TYPE_JSON);
			// A body is written only when longer than one byte. An empty or one-byte request goes
			// out without a body.
			if (requestBytes != null && requestBytes.length > 1) {
				connection.setDoOutput(true);
				connection.getOutputStream().write(requestBytes);
			}
			result = HttpClient.readResult(connection);

		} catch (SSLHandshakeException e) {
			throw e;
		} catch (IOException e) {
			// other IO errors return the empty result
		} finally {
			connection.disconnect();
		}
		return result;
	}

	/**
	 * Returns a BankInfo only for status 200. Any other status or any Throwable gives null.
	 * oldHash, when given, is sent as the If-Modified-Hash request header.
	 */
	public BankInfo requestBankInformation(String oldHash) {
		String urlString = getServerUrl(RequestType.BANKING_INFO);
		final BankInfo bankInfo = new BankInfo();
		try {
			// No TrustDecider is passed here, unlike the POST requests.
			HttpURLConnection connection = HttpClient.openConnection(ConfigHolder.config, urlString, null);
			connection.setRequestProperty(HTTP_MIME_TYPE, HTTP_MIME_TYPE_JSON);
			// The header value is kept on one line.
			connection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString((IKEA_AUTH_USER + ':' + IKEA_AUTH_PASSWORD).getBytes(), Base64.NO_WRAP));
			if (oldHash != null) {
				connection.setRequestProperty("If-Modified-Hash", oldHash);
			}
			try {
				// GET is a valid method and the connection has not been used yet, so
				// ProtocolException is not expected.
				connection.setRequestMethod("GET");
			} catch (ProtocolException e) {
				// should not occur
			}

			HttpResult httpResult = HttpClient.readResult(connection);
			if (httpResult.statusCode == STATUS_CODE_OK) {
				String responseAsJson = httpResult.body;
				// Only the first header value is kept. modifiedHash stays null when the header is
				// absent.
				List<String> hashes = httpResult.headers.get("If-Modified-Hash");
				if (hashes != null && !hashes.isEmpty()) {
					bankInfo.modifiedHash = hashes.get(0);
				}
				bankInfo.bankInfoJson = responseAsJson;
				return bankInfo;
			}
		} catch (Throwable t) {
			// ignore
		}
		return null;
	}

	/**
	 * Entry point for the channel service. This method takes a request and moderate the request to other
	 * called methods.
	 * 
	 * @param request
	 *            the request as described
	 * @return {@link MultiResponse}
	 * @throws ServerException
	 */
	public MultiResponse requestChannelData(final MultiRequest request, final TrustDecider trustDecider) throws SSLHandshakeException, ServerException {
		// Validates, then dispatches on request type. A validation failure throws
		// IllegalArgumentException. BANKING_INFO has no case here and returns null;
		// requestBankInformation covers it.
		if (request == null) {
			throw new IllegalArgumentException("request is required!");
		}
		MultiResponse response = null;

		if (request.getRequestType() == null) {
			throw new IllegalArgumentException("requestType is required!");
		}

		switch (request.getRequestType()) {
		case MULTI:
			// validate the call
			this.validateMultiRequest(request);
			response = this.handleMultiChannelData(request, trustDecider);
			break;
		case REPLY_MESSAGE:
			// validate the call
			this.validateMessageRequest(request);
			// REPLY_MESSAGE and MESSAGE_READ share one handler and differ only in the target path.
			response = this.handleMessageRequest(request.getMessageIdent(), getServerUrl(RequestType.REPLY_MESSAGE), trustDecider);
			break;
		case MESSAGE_READ:
			// validate the call
			this.validateMessageRequest(request);
			response = this.handleMessageRequest(request.getMessageIdent(), getServerUrl(RequestType.MESSAGE_READ), trustDecider);
			break;
		case KAH:
			// validate the call
			this.validateAccountTypeRequest(request);
			response = this.handleAccountTypeRequest(request.getKahRequest(), getServerUrl(RequestType.KAH), trustDecider);
			break;
		default:
			break;
		}

		return response;
	}

	/**
	 * Returns the URL for the specified request type.
	 * 
	 * @param reqType
	 *            The request type.
	 * @return URL
	 */
	private String getServerUrl(final RequestType reqType) {
		// Uses the server type and version fixed at construction.
		return getServerUrl(serverType, channelVersion, reqType);
	}
}
