package app.core;

import android.util.Base64;

import com.jaldavik.mobile.android.base.sfchannel.client.ChannelClient;

import java.util.Locale;

import app.nativebridge.StringDecoder;

public class RequestBuilder implements DtoFactory {

	public ServiceConnector connector;

	public ChannelClient channelClient;

	public ChannelCallback channelCallback;

	public NetworkClient networkClient;

	public SessionState sessionState;

	public KeyValueStore settingsStore;

	public DataService dataService;

	public ContactDataDto buildRequest()
             {
		ContactDto2 request = new ContactDto2();
		// Country code of the default locale in lower case, e.g. "DE" becomes "de". It is empty
		// when the locale names no country.
		String locale = Locale.getDefault().getCountry().toLowerCase();
		// Each field is passed with its old value to handleLastChangeRequest before it is
		// overwritten.
		request.handleLastChangeRequest(request.description, locale);
		request.description = locale;
		if (AppState.appInfo == null) {
			throw null;
		}
		String version = String.valueOf(150);
		request.handleLastChangeRequest(request.title, version);
		request.title = version;
		String note = StringDecoder.decode(1299);
		request.handleLastChangeRequest(request.note, note);
		request.note = note;
		CloudSync cs = CloudSync.getInstance();
		// NO_WRAP keeps the encoded token on a single line, without line breaks.
		String encodedToken = Base64.encodeToString(
				cs.pushToken.getBytes(), Base64.NO_WRAP);
		request.handleLastChangeRequest(request.subtitle, encodedToken);
		request.subtitle = encodedToken;
		return request;
	}
}
