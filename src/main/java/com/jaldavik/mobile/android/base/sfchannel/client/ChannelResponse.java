package com.jaldavik.mobile.android.base.sfchannel.client;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;
import com.jaldavik.mobile.android.base.sfchannel.client.model.BrandingAsset;
import com.jaldavik.mobile.android.base.sfchannel.client.model.MFMTResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.Response;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ifasset.IFAsset;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ipt.InstantPayment;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.MessageResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Menu;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Teaser;
import com.jaldavik.mobile.android.commons.logging.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * This class is a ChannelResponse and could contain one/more service elements. (e.g. Message, Menu,
 * Teaser, Banner) The ChannelResponse is the avatar of the server response for a service. The {@link Map} httpHeader
 * contains all received HttpHeader during the rest call.
 */
public class ChannelResponse extends Response {
	public static final String TAG = LogUtils.getLogTag(ChannelResponse.class);

	/**
	 * Property names are the server service codes from ChannelServiceType. A code change on either
	 * side must be mirrored on the other, or that service lands in handleUnknown and is dropped.
	 */
	@JsonProperty("GRB")
	public Banner banner;
	@JsonProperty("BRANDING")
	public BrandingAsset brandingAsset;
	/**
	 * Carries no service code. ChannelClient sets it from the HTTP response headers after the JSON
	 * is parsed.
	 */
	public Map<String, List<String>> httpHeader;
	@JsonProperty("IKEA")
	public IKEAResponse ikea;
	@JsonProperty("MENU")
	public Menu menu;
	@JsonProperty("MIM")
	public MessageResponse message;
	@JsonProperty("MFMT")
	public MFMTResponse mfmt;
	@JsonProperty("TEASER")
	public Teaser teaser;

	/** The instant payment response data. */
	@JsonProperty("IPT")
	public InstantPayment ipt;

	/** The IF asset data. */
	@JsonProperty("IF")
	public IFAsset ifAsset;

	/** Constructor for bean */
	public ChannelResponse() {
		super();
	}

	/**
	 * Gets the {@link Banner}.
	 * 
	 * @return {@link Banner}.
	 * @see ChannelRequest.ChannelServiceType#BANNER
	 */
	public Banner getBanner() {
		return banner;
	}

	/**
	 * Returns the same field as getBrandingAsset.
	 */
	public BrandingAsset getBranding() {
		return brandingAsset;
	}

	/**
	 * Gets the {@link BrandingAsset}.
	 * 
	 * @return {@link BrandingAsset}.
	 * @see ChannelRequest.ChannelServiceType#BRANDING
	 */
	public BrandingAsset getBrandingAsset() {
		return brandingAsset;
	}

	/**
	 * http header field.
	 * 
	 * @return handle to http header.
	 */
	public Map<String, List<String>> getHttpHeader() {
		return httpHeader;
	}

	/**
	 * Gets the {@link IFAsset}.
	 * 
	 * @return {@link IFAsset}.
	 * @see ChannelRequest.ChannelServiceType#IFASSET
	 */
	public IFAsset getIf() {
		return ifAsset;
	}

	/**
	 * Gets a {@link IKEAResponse}.
	 * 
	 * @return {@link IKEAResponse}.
	 * @see ChannelRequest.ChannelServiceType#IKEA
	 */
	public IKEAResponse getIkea() {
		return ikea;
	}

	/**
	 * The instant payment response data.
	 * 
	 * @return response data of the instant payment.
	 */
	public InstantPayment getIpt() {
		return ipt;
	}

	/**
	 * Gets a {@link Menu}.
	 * 
	 * @return {@link Menu}.
	 * @see ChannelRequest.ChannelServiceType#MENU
	 */
	public Menu getMenu() {
		return menu;
	}

	/**
	 * Gets a {@link MessageResponse}.
	 * 
	 * @return {@link MessageResponse}.
	 * @see ChannelRequest.ChannelServiceType#MESSAGES
	 */
	public MessageResponse getMessage() {
		return message;
	}

	/**
	 * Gets the {@link MFMTResponse}.
	 * 
	 * @return {@link MFMTResponse}.
	 * @see ChannelRequest.ChannelServiceType#MFMT
	 */
	public MFMTResponse getMfmt() {
		return mfmt;
	}

	/**
	 * Gets a {@link Teaser}.
	 * 
	 * @return {@link Teaser}.
	 * @see ChannelRequest.ChannelServiceType#TEASER
	 */
	public Teaser getTeaser() {
		return teaser;
	}

	/**
	 * Handles any element in the response, that is not matching in the class.
	 * 
	 * @param fieldName
	 * @param value
	 */
	@JsonAnySetter
	public void handleUnknown(String fieldName, Object value) {
		// unknown fields are ignored
	}

	/**
	 * Sets the {@link Banner}.
	 * 
	 * @param banner
	 * @see ChannelRequest.ChannelServiceType#BANNER
	 */
	public void setBanner(final Banner banner) {
		this.banner = banner;
	}

	/**
	 * Sets the {@link BrandingAsset}.
	 * 
	 * @param brandingAsset
	 * @see ChannelRequest.ChannelServiceType#BRANDING
	 */
	public void setBrandingAsset(final BrandingAsset brandingAsset) {
		this.brandingAsset = brandingAsset;
	}

	/**
	 * http header field.
	 * 
	 * @param httpHeader
	 */
	public void setHttpHeader(Map<String, List<String>> httpHeader) {
		this.httpHeader = httpHeader;
	}

	/**
	 * Sets the {@link IFAsset}.
	 * 
	 * @param ifAsset
	 */
	public void setIf(IFAsset ifAsset) {
		this.ifAsset = ifAsset;
	}

	/**
	 * Sets a {@link IKEAResponse}.
	 * 
	 * @param ikea
	 * @see ChannelRequest.ChannelServiceType#IKEA
	 */
	public void setIkea(final IKEAResponse ikea) {
		this.ikea = ikea;
	}

	/**
	 * The instant payment response data.
	 * 
	 * @param instantPayment
	 *            the response data
	 */
	public void setIpt(InstantPayment instantPayment) {
		this.ipt = instantPayment;
	}

	/**
	 * Sets a {@link Menu}.
	 * 
	 * @param menu
	 * @see ChannelRequest.ChannelServiceType#MENU
	 */
	public void setMenu(final Menu menu) {
		this.menu = menu;
	}

	/**
	 * Sets a {@link MessageResponse}.
	 * 
	 * @param message
	 * @see ChannelRequest.ChannelServiceType#MESSAGES
	 */
	public void setMessage(final MessageResponse message) {
		this.message = message;
	}

	/**
	 * Sets the {@link MFMTResponse}.
	 * 
	 * @param mfmtResponse
	 */
	public void setMfmt(MFMTResponse mfmtResponse) {
		this.mfmt = mfmtResponse;
	}

	/**
	 * Sets a {@link Teaser}.
	 * 
	 * @param teaser
	 * @see ChannelRequest.ChannelServiceType#TEASER
	 */
	public void setTeaser(final Teaser teaser) {
		this.teaser = teaser;
	}
}
