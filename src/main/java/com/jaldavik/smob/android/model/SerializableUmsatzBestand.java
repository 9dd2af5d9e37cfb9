/*
 * Marker type that makes turnover and holding records serializable and names their kinds.
 */
package com.jaldavik.smob.android.model;

import java.io.Serializable;

public interface SerializableUmsatzBestand extends Serializable {
	public enum UmsatzBestandTypes{
			Giro,
			Kreditkarte,
			DepotBestand,
			DepotBestandUnterposten
	};
}
