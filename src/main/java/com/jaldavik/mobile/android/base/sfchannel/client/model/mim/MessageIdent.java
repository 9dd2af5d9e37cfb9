/*
 * Serializable id and version for a message, both starting at 0, plus an optional statistic.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.mim;

import java.io.Serializable;

/**
 * {@link MessageIdent} contains all the information that could be used for an
 * identifier
 */
public class MessageIdent implements Serializable {

	public Integer id;
	public Integer version;

	public MessageStatistic statistic;

	/**
	 * Starting at 0 keeps the getters from returning null, though setId(null) or setVersion(null)
	 * can still store null.
	 */
	public MessageIdent() {
		id = 0;
		version = 0;
	}

	public Integer getId() {
		return id;
	}

	public MessageStatistic getStatistic() {
		return statistic;
	}

	public Integer getVersion() {
		return version;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStatistic(MessageStatistic statistic) {
		this.statistic = statistic;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}
}
