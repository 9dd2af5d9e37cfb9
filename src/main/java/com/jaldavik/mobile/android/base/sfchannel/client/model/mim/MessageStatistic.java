/*
 * Serializable pair of a numeric id and the kmmPersonal flag, which read as 0 and false until set.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.mim;

import java.io.Serializable;

public class MessageStatistic implements Serializable {

	public int id;
	public boolean kmmPersonal;

	public int getId() {
		return id;
	}

	public boolean isKmmPersonal() {
		return kmmPersonal;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKmmPersonal(boolean kmmPersonal) {
		this.kmmPersonal = kmmPersonal;
	}
}
