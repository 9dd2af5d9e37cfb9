/*
 * Immutable value holding a device's SDK level and build strings, with equality, hashing and a
 * text form over all eight fields.
 */
package app.core;

public final class AndroidClientInfo extends BaseCommand {
	
	public final int sdkVersion;
	public final String model;
	public final String hardware;
	public final String device;
	public final String product;
	public final String osBuild;
	public final String manufacturer;
	public final String fingerprint;

	/**
	 * Stores the arguments as given, and any string may be null.
	 */
	public AndroidClientInfo(int sdkVersion, String model, String hardware, String device,
			String product, String osBuild, String manufacturer, String fingerprint) {
		this.sdkVersion = sdkVersion;
		this.model = model;
		this.hardware = hardware;
		this.device = device;
		this.product = product;
		this.osBuild = osBuild;
		this.manufacturer = manufacturer;
		this.fingerprint = fingerprint;
	}

	@Override
	public boolean equals(Object o) {
		// The same instance returns true at once; null or any other type falls through to false.
		if (o == this) {
			return true;
		} else if (o instanceof AndroidClientInfo) {
			AndroidClientInfo that = (AndroidClientInfo) o;
			// Fields are compared one by one. Two null strings count as equal, but a null and a
			// non-null do not.
			return this.sdkVersion == that.sdkVersion
					&& (this.model == null
							? that.model == null
							: this.model.equals(that.model))
					&& (this.hardware == null
							? that.hardware == null
							: this.hardware.equals(that.hardware))
					&& (this.device == null
							? that.device == null
							: this.device.equals(that.device))
					&& (this.product == null
							? that.product == null
							: this.product.equals(that.product))
					&& (this.osBuild == null
							? that.osBuild == null
							: this.osBuild.equals(that.osBuild))
					&& (this.manufacturer == null
							? that.manufacturer == null
							: this.manufacturer.equals(that.manufacturer))
					&& (this.fingerprint == null
							? that.fingerprint == null
							: this.fingerprint.equals(that.fingerprint));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 1000003 and then XORs in a field, with null as 0, and overflow
		// wraps. Starting at 1, the first step gives 1000003 ^ sdkVersion, which is multiplied
		// again before model is mixed in. Every field that equals checks is mixed in, so equal
		// objects hash alike.
		int h = 1;
		h *= 1000003;
		h ^= this.sdkVersion;
		h *= 1000003;
		h ^= (model == null) ? 0 : this.model.hashCode();
		h *= 1000003;
		h ^= (hardware == null) ? 0 : this.hardware.hashCode();
		h *= 1000003;
		h ^= (device == null) ? 0 : this.device.hashCode();
		h *= 1000003;
		h ^= (product == null) ? 0 : this.product.hashCode();
		h *= 1000003;
		h ^= (osBuild == null) ? 0 : this.osBuild.hashCode();
		h *= 1000003;
		h ^= (manufacturer == null) ? 0 : this.manufacturer.hashCode();
		h *= 1000003;
		h ^= (fingerprint == null) ? 0 : this.fingerprint.hashCode();
		return h;
	}

	@Override
	public String toString() {
		// Null fields print as the word null.
		return "AndroidClientInfo{"
				+ "sdkVersion=" + sdkVersion + ", "
				+ "model=" + model + ", "
				+ "hardware=" + hardware + ", "
				+ "device=" + device + ", "
				+ "product=" + product + ", "
				+ "osBuild=" + osBuild + ", "
				+ "manufacturer=" + manufacturer + ", "
				+ "fingerprint=" + fingerprint
				+ "}";
	}
}
