package com.jaldavik.mobile.android.base.sfchannel.client;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A request for a single channel service, identified by its id, version and
 * service type.
 */
public class ChannelRequest {

	/**
	 * Enumeration for the service type. This is an avatar for the server side
	 * representation.
	 */
	public enum ChannelServiceType {
		MESSAGES("MIM"), BANNER("GRB"), IKEA("IKEA"), BRANDING("BRANDING"), KAH("KAH"), MENU("MENU"), TEASER("TEASER"), MFMT("MFMT"), IPT("IPT"), IFASSET("IF");

		public String serverChannelType;

		private ChannelServiceType(String serverChannelType) {
			this.serverChannelType = serverChannelType;
		}

		/**
		 * Gets the string representation of the server type.
		 * 
		 * @return string type of service type.
		 */
		@JsonValue
		public String getServerChannelType() {
			return serverChannelType;
		}

		/**
		 * {@inheritDoc} The {@link ChannelServiceType} has {@link JsonValue} over the method {@link #getServerChannelType()}
		 */
		@Override
		public String toString() {
			return getServerChannelType();
		}
	}
	/**
	 * Selects the branding backend. ChannelClient rejects a null value.
	 */
	public enum BrandingServiceSource{
		SMOBS, SFC;
	}

	/**
	 * id and version start at 0 rather than null, so a request with neither set serializes both as
	 * 0.
	 */
	public Integer id = 0;
	public Integer version = 0;
	public ChannelServiceType service;

	/**
	 * No-arg default constructor for bean
	 */
	public ChannelRequest() {
		super();
	}

	/**
	 * Constructor with required fields.
	 * 
	 * @param service
	 */
	public ChannelRequest(final ChannelServiceType service) {
		super();
		this.service = service;
	}

	/**
	 * Gets the id of the service.
	 * 
	 * @return id for the service.
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Gets the type, that represent the concrete service. It is an avatar for the server side.
	 * 
	 * @return {@link ChannelServiceType}
	 */
	public ChannelServiceType getService() {
		return service;
	}

	/**
	 * Gets the version information.
	 * 
	 * @return handle to version of ChannelServiceType service type.
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * Sets the id of the service.
	 * 
	 * @param id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Sets the type, that represent the concrete service. It is an avatar for the server side.
	 * 
	 * @param service
	 */
	public void setService(ChannelServiceType service) {
		this.service = service;
	}

	/**
	 * Sets the version information.
	 * 
	 * @param version
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}
	
	

}
