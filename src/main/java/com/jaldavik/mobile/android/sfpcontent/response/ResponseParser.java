/*
 * Turns JSON response text into a ContentResponse holding up to three versioned sections: agency,
 * phone and cloud infos. parseContentResponse reads every section present in one combined object,
 * parseAll takes each section as its own JSON string, and parsePhone(String) returns only the
 * phone entries. All of them funnel into the private parseAgency, parsePhone and parseCloudInfos,
 * which each build a fresh object, set its status and optional hash, and store it on the response.
 * Missing required keys raise JSONException from the org.json getters.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.nativebridge.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.HinweisException;

public class ResponseParser {
	private void parseAgency(ContentResponse response, JSONObject agencyJson) throws JSONException {
		Agency agency = new Agency();
		// Status.getStatus yields null for unrecognised text, so the status can end up null; the
		// key name comes from StringDecoder rather than a literal.
		agency.setStatus(Status.getStatus(agencyJson.getString(StringDecoder.decode(1447))));

		// isNull is true both for an absent key and for an explicit JSON null, so the hash stays
		// unset in either case.
		if (!agencyJson.isNull("hash")) {
			agency.setHash(agencyJson.getString("hash"));
		}

		// The data block as a whole is optional, but once it exists all five fields are required;
		// any missing one throws and abandons the whole parse.
		if (agencyJson.has("data")) {
			JSONObject data = agencyJson.getJSONObject("data");
			agency.setBlz(data.getString("blz"));
			agency.setHasAppointment(data.getBoolean("has_appointment"));
			agency.setHasCallback(data.getBoolean("has_callback"));
			agency.setHasContact(data.getBoolean("has_contact"));
			agency.setSfpHandlingTime(data.getInt("sfpHandlingTime"));
		}

		response.setAgency(agency);
	}

	private void parseCloudInfos(ContentResponse response, JSONObject cloudInfosJson) throws JSONException {
		CloudInfos cloudInfos = new CloudInfos();
		cloudInfos.setStatus(Status.getStatus(cloudInfosJson.getString("status")));

		if (!cloudInfosJson.isNull("hash")) {
			cloudInfos.setHash(cloudInfosJson.getString("hash"));
		}

		response.setCloudInfos(cloudInfos);
	}

	/**
	 * All six fields are required; availability is optional, and when it is absent setAvailability
	 * is never called.
	 */
	private void parsePhoneNumber(Phone phone, JSONObject phoneNumber) throws JSONException {
		String type = phoneNumber.getString("type");
		PhoneData phoneData = new PhoneData();
		phoneData.setBlz(phoneNumber.getString("blz"));
		phoneData.setNumber(phoneNumber.getString("number"));
		phoneData.setId(phoneNumber.getLong("phoneId"));
		phoneData.setType(type);
		phoneData.setInfo(phoneNumber.getString("info"));
		phoneData.setName(phoneNumber.getString("name"));

		// Test whether we have availability
		if (phoneNumber.has("availability")) {
			JSONArray jsonAvailability = phoneNumber.getJSONArray("availability");
			int appearances = jsonAvailability.length();
			ArrayList<Availability> availability = new ArrayList<Availability>();
			// Each element becomes one slot in array order; an empty array gives an empty list.
			for (int j = 0; j < appearances; j++) {
				JSONObject aoj = jsonAvailability.getJSONObject(j);
				Availability slot = new Availability();
				slot.start = aoj.getString("start");
				slot.end = aoj.getString("end");
				slot.day = aoj.getString("day");
				availability.add(slot);
			}
			phoneData.setAvailability(availability);
		}
		// Appends rather than replaces, so every entry parsed for one Phone accumulates there.
		phone.addPhoneData(phoneData);
	}

	/**
	 * Parses the whole text on each call and returns null when there is no "agency" key; a
	 * non-object value throws.
	 */
	public JSONObject getAgencyJSONObject(String responseContent) throws JSONException {
		JSONObject result = new JSONObject(responseContent);

		if (result.has("agency")) {
			return result.getJSONObject("agency");
		} else {
			return null;
		}
	}

	public JSONObject getCloudInfosJSONObject(String responseContent) throws JSONException {
		JSONObject result = new JSONObject(responseContent);

		if (result.has("cloudInfos")) {
			return result.getJSONObject("cloudInfos");
		} else {
			return null;
		}
	}

	public JSONObject getPhoneJSONObject(String responseContent) throws JSONException {
		JSONObject result = new JSONObject(responseContent);

		if (result.has("phone")) {
			return result.getJSONObject("phone");
		} else {
			return null;
		}
	}

	/**
	 * Each argument is the section JSON itself, not wrapped in a key; a null argument leaves that
	 * section unset, e.g. parseAll(null, phoneText, null) fills only the phone.
	 */
	public ContentResponse parseAll(String responseAgency, String responsePhone, String responseCloudInfos)
			throws JSONException, HinweisException {
		ContentResponse response = new ContentResponse();

		if (responseAgency != null) {
			parseAgency(response, new JSONObject(responseAgency));
		}

		if (responsePhone != null) {
			parsePhone(response, new JSONObject(responsePhone));
		}

		if (responseCloudInfos != null) {
			parseCloudInfos(response, new JSONObject(responseCloudInfos));
		}

		return response;
	}

	public ContentResponse parseContentResponse(String responseContent, boolean useAgency) throws JSONException,
			HinweisException {
		// Null input gives null here, whereas parsePhone(String) returns an empty list.
		if (responseContent == null) {
			return null;
		}
		JSONObject result = new JSONObject(responseContent);

		ContentResponse response = new ContentResponse();

		if (result.has("agency")) {
			JSONObject agencyJson = result.getJSONObject("agency");
			parseAgency(response, agencyJson);
		}

		if (result.has("phone")) {
			JSONObject phoneJson = result.getJSONObject("phone");
			parsePhone(response, phoneJson);
		}

		if (result.has("cloudInfos")) {
			JSONObject cloudInfosJson = result.getJSONObject("cloudInfos");
			parseCloudInfos(response, cloudInfosJson);
		}
		return response;

	}

	/**
	 * Non-null text is treated as the phone section itself, so its status key is required.
	 */
	public List<PhoneData> parsePhone(String responseContent) throws JSONException {
		if (responseContent == null) {
			return new ArrayList<PhoneData>();
		}
		ContentResponse content = new ContentResponse();
		parsePhone(content, new JSONObject(responseContent));
		return content.getPhone().getPhoneData();
	}

	private void parsePhone(ContentResponse response, JSONObject phoneJson) throws JSONException {
		Phone phone = new Phone();
		phone.setStatus(Status.getStatus(phoneJson.getString("status")));

		if (!phoneJson.isNull("hash")) {
			phone.setHash(phoneJson.getString("hash"));
		}

		if (phoneJson.has("data")) {
			// "data" may be an array or an object; each opt call returns null for the other type,
			// so at most one branch runs, and any other value leaves the phone with no entries.
			JSONArray array = phoneJson.optJSONArray("data");
			JSONObject otherArray = phoneJson.optJSONObject("data");
			if (array != null) {
				// Phone entries given as a JSON array
				int appearances = array.length();
				for (int i = 0; i < appearances; i++) {
					JSONObject phoneNumber = array.getJSONObject(i);
					parsePhoneNumber(phone, phoneNumber);
				}

			} else if (otherArray != null) {
				// Phone entries given as values of a JSON object
				Iterator<String> iterator = otherArray.keys();
				while (iterator.hasNext()) {
					JSONObject phoneNumber = otherArray.getJSONObject(iterator.next());
					parsePhoneNumber(phone, phoneNumber);
				}
			}
		}
		// Set even when there is no data, so the status and hash still reach the response.
		response.setPhone(phone);
	}
}
