/*
 * Builds the networking and token objects of an API client lazily, each once, and wires them
 * together. The HTTP queue gets certificate pins for the base and fallback hosts, the token client
 * sits on a request builder, and the repository combines that token client with encrypted storage.
 * Every getter except getAllowedHosts synchronizes on the factory, so nested getter calls re-enter
 * the same monitor and two threads cannot build the same object twice. Fields such as
 * mEnvironment, mTimeout or mFallbackHost are read only when a dependent object is first built, so
 * later changes do not reach objects already created.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.nativebridge.___8;

public class ClientFactory {

	public String mFallbackHost = ___8.___66(2103);
	/**
	 * parameters of the retry policy
	 */
	public int mTimeout = 2500;
	public int mMaxRetries = 1;
	public float mBackoffMultiplier = 1f;

	public RequestQueue mHttpClient;
	public final Context mContext;
	public String mAppId;
	public LocaleInfo mEnvironment;
	public Navigator mStorage;
	public TokenClient mResponseConverter;
	public TaskSource mRepository;
	public RequestQueue2 mRequestBuilder;
	public RetryPolicy mRetryPolicy;
	public String clientSecret;
	public String clientId;
	public ApiClient apiClient;
	public TransactionPoller cacheManager;

	public ClientFactory(Context context, String customerId, String customerScret, String appId) {
		mContext = context;
		mAppId = appId;
		clientSecret = customerScret;
		clientId = customerId;
		mEnvironment = LocaleInfo.DEFAULT;
	}

	public final synchronized ApiClient getApiClient() {
		if (apiClient == null) {
			apiClient = new ApiClient(mEnvironment.baseUrl, mEnvironment, getHttpClient(),
					getRetryPolicy());
		}
		return apiClient;
	}

	public final synchronized Navigator getStorage() {
		if (mStorage == null) {
			// The preferences file is private to the app. The encrypted store wraps it and exposes
			// a legacy store, which is consulted for migration.
			SharedPreferences sharedPreferences = mContext.getSharedPreferences("Gini", Context.MODE_PRIVATE);
			EncryptedPreferenceStore encryptedPrefStore = new EncryptedPreferenceStore(sharedPreferences, mContext);
			KeyValuePair selected = encryptedPrefStore.legacyStore.getSelected();
			// migrate only while no encryption version has been stored yet
			if (selected != null && encryptedPrefStore.prefs.getInt("GiniEncryptionVersion", 0) == 0) {
				encryptedPrefStore.migrate(selected);
			}
			mStorage = encryptedPrefStore;
		}
		return mStorage;
	}

	public final synchronized TransactionPoller getCacheManager() {
		if (cacheManager == null) {
			cacheManager = new TransactionPoller(getApiClient(), getRepository(), mEnvironment);
		}
		return cacheManager;
	}

	/**
	 * Returns the host part of the environment's base URL followed by the host part of the
	 * fallback URL. Either URL failing to parse throws RuntimeException. The resulting list
	 * becomes the HTTP client's certificate pins.
	 */
	public final List<String> getAllowedHosts() {
		ArrayList<String> allowedHosts = new ArrayList<>(2);
		try {
			URL baseUrl = new URL(mEnvironment.baseUrl);
			allowedHosts.add(baseUrl.getHost());
		} catch (MalformedURLException e) {
			throw new RuntimeException("Invalid Gini API base url", e);
		}
		try {
			URL fallbackUrl = new URL(mFallbackHost);
			allowedHosts.add(fallbackUrl.getHost());
		} catch (MalformedURLException e) {
			throw new RuntimeException("Invalid Gini API base url", e);
		}
		return allowedHosts;
	}

	public final synchronized RequestQueue getHttpClient() {
		if (mHttpClient == null) {
			RequestQueueFactory requestQueueFactory = new RequestQueueFactory(mContext);
			requestQueueFactory.certificatePins = getAllowedHosts();
			mHttpClient = requestQueueFactory.newRequestQueue();
		}
		return mHttpClient;
	}

	public final synchronized RetryPolicy getRetryPolicy() {
		// The policy is built from mTimeout, mMaxRetries and mBackoffMultiplier as they stand at
		// this first call.
		if (mRetryPolicy == null) {
			mRetryPolicy = new RetryPolicy(mTimeout,
					mMaxRetries, mBackoffMultiplier);
		}
		return mRetryPolicy;
	}

	public synchronized TaskSource getRepository() {
		if (mRepository == null) {
			// The token manager needs the response converter and the storage, which are built here
			// on demand if they are absent.
			mRepository = new TokenManager(mAppId, getResponseConverter(), getStorage());
		}
		return mRepository;
	}

	public final synchronized RequestQueue2 getRequestBuilder() {
		if (mRequestBuilder == null) {
			mRequestBuilder = new RequestQueue2(getHttpClient(),
					mFallbackHost, mEnvironment, clientId, clientSecret, getRetryPolicy());
		}
		return mRequestBuilder;
	}

	public final synchronized TokenClient getResponseConverter() {
		if (mResponseConverter == null) {
			mResponseConverter = new TokenClient(getRequestBuilder());
		}
		return mResponseConverter;
	}
}
