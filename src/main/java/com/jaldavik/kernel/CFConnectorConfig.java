/*
 * Carries connector settings as three boolean switches, each false unless set, which Jackson binds
 * while ignoring unknown properties. The subtype annotation ties two names to the kernel and test
 * subclasses. The constructor fixes the inherited className, and toString returns an empty string
 * whatever the flags hold.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

/**
 * <p>
 * Java-Wrapper for a Kernel-Dto
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	// Each name is paired with the subclass Jackson should use for that name.
	@JsonSubTypes.Type(name = "CFConnectorConfigKernel", value = CFConnectorConfigKernel.class),
	@JsonSubTypes.Type(name = "CFConnectorConfigTest", value = CFConnectorConfigTest.class)
})
public class CFConnectorConfig extends DtoBase {

	public CFConnectorConfig() {
        // The 17 slots are filled by chained XOR, each from a constant or from an earlier slot, so
        // the order matters. The interned string goes into className.
        char[] chars = new char[17];
        chars[6] = (char) (0x7ec3 ^ 0x7ea6);
        chars[5] = (char) (chars[6] ^ 0xb);
        chars[16] = (char) (chars[6] ^ 2);
        chars[9] = (char) (chars[16] ^ 8);
        chars[12] = (char) (chars[6] ^ 0xa);
        chars[8] = (char) (chars[6] ^ 0x11);
        chars[11] = (char) (chars[9] ^ 0x2c);
        chars[15] = (char) (chars[12] ^ 6);
        chars[0] = (char) (chars[16] ^ 0x24);
        chars[13] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[12] ^ 0xc);
        chars[1] = (char) (chars[13] ^ 0x28);
        chars[10] = (char) (chars[12] ^ 0x1d);
        chars[14] = (char) (chars[15] ^ 0xf);
        chars[2] = (char) (chars[8] ^ 0x37);
        chars[4] = (char) (chars[11] ^ 0x2d);
        chars[3] = (char) (chars[16] ^ 8);
        String methodeNamePrefix = new String(chars).intern();
        className = methodeNamePrefix;
	}

	// Although they are declared after the constructor, these initializers still run before its
	// body, because Java runs field initializers first.
	public boolean statusTextCallbackOff = false;
	public boolean statusTextCallbackVerbose = false;
	public boolean traceProtocolEnabled = false;

	public boolean getStatusTextCallbackOff() {
		return statusTextCallbackOff;
	}

	public boolean getStatusTextCallbackVerbose() {
		return statusTextCallbackVerbose;
	}
	
	public boolean getTraceProtocolEnabled() {
		return traceProtocolEnabled;
	}

	public void setStatusTextCallbackOff(boolean statusTextCallbackOff) {
		this.statusTextCallbackOff = statusTextCallbackOff;
	}

	public void setStatusTextCallbackVerbose(boolean statusTextCallbackVerbose) {
		this.statusTextCallbackVerbose = statusTextCallbackVerbose;
	}

	public void setTraceProtocolEnabled(boolean traceProtocolEnabled) {
		this.traceProtocolEnabled = traceProtocolEnabled;
	}
	
	// Returns the empty string regardless of the flag values, so the output never tells
	// configurations apart.
	public String toString() {
        String result = "";
      
	  return result;
	}
}
