/*
 * Abstract base for navigation entries such as menu and teaser items, with function name
 * constants, a Type enum, and fields for position, title, content, ids and display options. id and
 * serviceType are marked @JsonIgnore, so they never come from JSON and must be set in code, as the
 * subclass constructors do for serviceType.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.nav;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;

public abstract class TopicItem {

	public static final String FUNCTION_GIROGO = "GIROGO";

    public static final String FUNCTION_GEOBLOCKING = "GEOBLOCKING";

	public static final String FUNCTION_ATM = "ATM";

	public static final String FUNCTION_BANKING = "BANKING";

	public static final String FUNCTION_BRANCHES = "BRANCHES";

	public static final String FUNCTION_CONTACT = "CONTACT";

	public static final String FUNCTION_CARD_SERVICE = "CARD_SERVICE";

	public static final String FUNCTION_MESSAGES = "MESSAGES";

	public static final String FUNCTION_PIGGYBANK = "PIGGYBANK";

	public static final String FUNCTION_STOCK_MARKET = "STOCK_MARKET";

	/**
	 * Each kind of entry carries a German display label and a global flag; only WEBSITE and EMAIL
	 * are global.
	 */
	public enum Type {

		WEBSITE("Website", true), FUNCTION("Funktion", false), SFP(
				"SFP-Inhalte", false), EMAIL("E-Mail", true), PHONE("Telefon",
				false);

		public final String label;
		public final boolean global;

		Type(String label, boolean global) {

			this.label = label;
			this.global = global;
		}

		public String getLabel() {
			return this.label;
		}

		public boolean isGlobal() {

			return this.global;
		}
	}

	public short position;
	public long sfpNavId;
	public String title;
	public String info;
	public String content;
	/**
	 * Null until set, with no fallback to any Type value.
	 */
	public Type type;
	public long sfpPageId;
	public long sfpCategoryId;
	public long iconId;
	public long imageId;

	/**
	 * Ignored by Jackson, so it stays 0 after deserialization until setId is called.
	 */
	@JsonIgnore
	public int id;

	@JsonIgnore
	public ChannelRequest.ChannelServiceType serviceType;

	/**
	 * Held as an int, unlike the String blz fields in the other models, so leading zeros are not
	 * kept.
	 */
	public int sfpBlz;
	public String className;
	public long urlListId;
	public boolean webview;

	public String getClassName() {
		return this.className;
	}

	public String getContent() {
		return this.content;
	}

	/**
	 * Boxes the primitive field, so this never returns null, and an unset id reads as 0.
	 */
	public Long getIconId() {
		return this.iconId;
	}

	public int getId() {
		return this.id;
	}

	public Long getImageId() {
		return this.imageId;
	}

	public String getInfo() {
		return this.info;
	}

	/**
	 * Boxes the short field, so an unset position reads as 0 rather than null.
	 */
	public Short getPosition() {
		return this.position;
	}

	public ChannelRequest.ChannelServiceType getServiceType() {
		return this.serviceType;
	}

	public int getSfpBlz() {
		return this.sfpBlz;
	}

	public long getSfpCategoryId() {
		return this.sfpCategoryId;
	}

	public long getSfpNavId() {
		return this.sfpNavId;
	}

	public long getSfpPageId() {
		return this.sfpPageId;
	}

	public String getTitle() {
		return this.title;
	}

	public Type getType() {
		return this.type;
	}

	public long getUrlListId() {
		return this.urlListId;
	}

	public boolean isWebview() {
		return webview;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Unboxes into the primitive field, so passing null throws NullPointerException.
	 */
	public void setIconId(Long iconId) {
		this.iconId = iconId;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Unboxes the same way as setIconId, so null throws NullPointerException.
	 */
	public void setImageId(Long imageId) {
		this.imageId = imageId;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * Unboxes into the short field, so null throws NullPointerException.
	 */
	public void setPosition(Short position) {
		this.position = position;
	}

	public void setServiceType(ChannelRequest.ChannelServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public void setSfpBlz(int sfpBlz) {
		this.sfpBlz = sfpBlz;
	}

	public void setSfpCategoryId(long sfpCategoryId) {
		this.sfpCategoryId = sfpCategoryId;
	}

	public void setSfpNavId(long sfpNavId) {
		this.sfpNavId = sfpNavId;
	}

	public void setSfpPageId(long sfpPageId) {
		this.sfpPageId = sfpPageId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public void setUrlListId(long urlListId) {
		this.urlListId = urlListId;
	}

	public void setWebview(boolean webview) {
		this.webview = webview;
	}

}
