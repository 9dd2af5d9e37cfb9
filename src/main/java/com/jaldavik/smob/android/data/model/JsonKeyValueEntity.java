/*
 * Holds one database row that pairs a JSON text with a type tag, along with the parsed object that
 * the JSON stands for. Each typed constructor stores its object, serialises it with Jackson into
 * json and sets type, ready for writing. On reading, setJsonAndType takes the stored text and tag
 * and parses the text back into the one field that matches the tag, so a row normally has one
 * object field set and the rest null. entityId carries the row key that getId reports, and
 * getColumnId names its column "_id".
 */
package com.jaldavik.smob.android.data.model;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;
import com.jaldavik.mobile.android.base.sfchannel.client.model.BrandingAsset;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Menu;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Teaser;
import com.jaldavik.smob.android.model.MessageWrapper;

import java.io.IOException;
import java.io.Serializable;

import app.nativebridge.StringDecoder;

import app.core.DatabaseEntity;
import app.core.HinweisException;
import app.core.NotificationItem;
import app.core.StringHelper;

/**
 * Represents a tuple of a Json and its type in the database.
 * 
 */
public class JsonKeyValueEntity implements Serializable, DatabaseEntity {

	public static final String COLUMN_JSON = "json";
	public static final String COLUMN_TYPE = "type";
	public static String TABLE_NAME = "jsonkeyvalue";
	
	/**
	 * The create statement is built in the static block below from a decoded prefix, TABLE_NAME,
	 * the _id autoincrement key and the two not-null text columns, in the same order as COLUMNS.
	 */
	public static final String SQL_CREATE_BANNER;

	static {
		StringBuilder builder = StringHelper.newBuilder(StringDecoder.decode(1779));
		StringHelper.appendFourStrings(builder, TABLE_NAME, " (", "_id", " integer primary key autoincrement, ");
		SQL_CREATE_BANNER = builder.append(COLUMN_JSON).append(" text not null,")
				.append(COLUMN_TYPE).append(" text not null );").toString();
	}
	
	public static final String[] COLUMNS = { "_id",
											 COLUMN_JSON,
											 COLUMN_TYPE };
	
	public static final String TAG = "JsonKeyValueEntity"; 
	
	public String json;

	public Banner banner;
	
	public Menu menu;

	public Teaser teaser;

	public NotificationItem messageWrapper;
	
	public BrandingAsset branding;
	
	/**
	 * The tag says which object field a row's JSON belongs to; setJsonAndType picks the target
	 * class from it.
	 */
	public enum JsonKeyValueType {

		BANNER,
		MENU,
		TEASER,
		MESSAGE,
		BRANDING;

		/**
		 * Gets the corresponding JsonKeyValueType according to the given String 
		 * @param name of the JsonKeyValueType
		 * @return the corresponding JsonKeyValueType
		 */
		public static JsonKeyValueType getEnumValue(String name) {
			// Compares against name() exactly and case-sensitively, so an input such as "banner"
			// or null returns null rather than throwing as valueOf would.
			for (JsonKeyValueType type : JsonKeyValueType.values()) {
				if (type.name().equals(name)) {
					return type;
				}
			}
			return null;
		}

	}

	public JsonKeyValueType type;

	public long entityId;

	public JsonKeyValueEntity() {

	}
	/**
	 * constructor for brand config object
	 * 
	 * @param branding
	 * 
	 * @throws app.core.HinweisException
	 */
	public JsonKeyValueEntity(BrandingAsset branding) throws HinweisException {
		this.branding = branding;
		this.json = toJson(branding);
		this.type = JsonKeyValueType.BRANDING;
	}

	/**
	 * constructor for teaser object
	 * 
	 * @param teaser
	 * 
	 * @throws app.core.HinweisException
	 */
	public JsonKeyValueEntity(Teaser teaser) throws HinweisException {
		this.teaser = teaser;
		this.json = toJson(teaser);
		this.type = JsonKeyValueType.TEASER;
	}

	/**
	 * constructor for menu object
	 * 
	 * @param menu
	 * 
	 * @throws app.core.HinweisException
	 */
	public JsonKeyValueEntity(Menu menu) throws HinweisException {
		this.menu = menu;
		this.json = toJson(menu);
		this.type = JsonKeyValueType.MENU;
	}

	/**
	 * constructor for banner object
	 * 
	 * @param banner
	 * 
	 * @throws app.core.HinweisException
	 */
	public JsonKeyValueEntity(Banner banner) throws HinweisException {
		this.banner = banner;
		this.json = toJson(banner);
		this.type = JsonKeyValueType.BANNER;

	}

	/**
	 * constructor for message object
	 * 
	 * @param messageWrapper
	 * 
	 * @throws app.core.HinweisException
	 */
	public JsonKeyValueEntity(NotificationItem messageWrapper) throws HinweisException {
		this.messageWrapper = messageWrapper;
		this.json = toJson(messageWrapper);
		this.type = JsonKeyValueType.MESSAGE;
	}

	/**
	 * Serialises with a fresh ObjectMapper on each call; if Jackson throws an IOException the
	 * result stays null, so a constructor can end with json null and no exception raised.
	 */
	public final String toJson(final Object o) {
		ObjectMapper mapper = new ObjectMapper();
		String json = null;
		try {
			json = mapper.writeValueAsString(o);
		} catch (IOException e) {
		}
		return json;
	}

	/**
	 * Reads json into clazz with a fresh ObjectMapper and casts the result; on an IOException it
	 * returns null instead of throwing.
	 */
	public <T> T parseJsonToObject(final String json, final Class<T> clazz) {
		T t = null;
		try {
			final ObjectMapper mapper = new ObjectMapper();
			final Object o = mapper.readValue(json, clazz);
			t = clazz.cast(o);
		} catch (IOException e) {
		}
		return t;
	}

	public String getJson() {
		return json;
	}

	public Banner getBanner() {
		return banner;
	}

	public Teaser getTeaser() {
		return teaser;
	}

	public Menu getMenu() {
		return menu;
	}

	public NotificationItem getMessageWrapper() {
		return messageWrapper;
	}
	public BrandingAsset getBranding() {
		return branding;
	}
	public JsonKeyValueType getType() {
		return type;
	}

	/**
	 * depending on the given type the json will be parsed and set to the
	 * matching field
	 * 
	 * @param json
	 * @param type
	 */
	public void setJsonAndType(final String json, final JsonKeyValueType type) throws HinweisException {
		this.json = json;
		this.type = type;
		switch (type) {
		case BANNER:
			this.banner = parseJsonToObject(json, Banner.class);
			break;
		case MENU:
			this.menu = parseJsonToObject(json, Menu.class);
			break;
		case TEASER:
			this.teaser = parseJsonToObject(json, Teaser.class);
			break;
		case MESSAGE:
			// MESSAGE rows are parsed as MessageWrapper, which must be assignable to
			// NotificationItem for this assignment to compile.
			this.messageWrapper = parseJsonToObject(json, MessageWrapper.class);
			break;
		case BRANDING:
			this.branding = parseJsonToObject(json, BrandingAsset.class);
			break;
		}
	}

	public void setType(final JsonKeyValueType type) {
		this.type = type;
	}

	@Override
	public long getId() {
		return entityId;
	}

	@Override
	public String getColumnId() {
		return "_id";
	}


	public void setId(long entityId) {
		this.entityId = entityId;
	}
}
