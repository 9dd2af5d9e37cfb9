/*
 * Channel message mapped by Jackson. Unknown JSON properties are skipped rather than failing the
 * read, and each field has a matching getter and setter.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.mim;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One channel message (MIM service). ChannelMessageWrapper stores it as JSON and reads it back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Message implements Serializable {
	/**
	 * Integer rather than int, so an id or version missing from the JSON stays null instead of
	 * becoming 0.
	 */
	public Integer id;
	public Integer version;
	public String subject;
	public String text;
	/**
	 * This is a primitive, so it reads as false when the JSON omits it.
	 */
	public boolean responsible;
	public String blz;
	public String url;
	public String urlDescription;
	/**
	 * This is a nested object; for Java serialization of a Message to succeed, a non-null
	 * statistic must itself be serializable.
	 */
	public MessageStatistic statistic;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isResponsible() {
		return responsible;
	}

	public void setResponsible(boolean responsible) {
		this.responsible = responsible;
	}

	public String getBlz() {
		return blz;
	}

	public void setBlz(String blz) {
		this.blz = blz;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrlDescription() {
		return urlDescription;
	}

	public void setUrlDescription(String urlDescription) {
		this.urlDescription = urlDescription;
	}

	public MessageStatistic getStatistic() {
		return statistic;
	}

	public void setStatistic(MessageStatistic statistic) {
		this.statistic = statistic;
	}
}
