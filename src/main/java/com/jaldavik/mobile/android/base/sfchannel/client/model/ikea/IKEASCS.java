/*
 * IKEAData subtype holding a script string with its numeric id, its version and a signature
 * string.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

public class IKEASCS extends IKEAData {

	/**
	 * Primitive ints read as 0 when never set, so an unset id or version looks the same as zero.
	 */
	public int scriptId;
	public int scriptVersion;
	public String script;
	/**
	 * Stored as given, and nothing here checks it against script.
	 */
	public String scriptSignature;

	public IKEASCS(int bitmask) {
		super(bitmask);
	}

	public IKEASCS() {
	}

	public int getScriptId() {
		return scriptId;
	}

	public int getScriptVersion() {
		return scriptVersion;
	}

	public String getScript() {
		return script;
	}

	public String getScriptSignature() {
		return scriptSignature;
	}

	public void setScriptId(int scriptId) {
		this.scriptId = scriptId;
	}

	public void setScriptVersion(int scriptVersion) {
		this.scriptVersion = scriptVersion;
	}

	public void setScript(String script) {
		this.script = script;
	}

	public void setScriptSignature(String scriptSignature) {
		this.scriptSignature = scriptSignature;
	}

}
