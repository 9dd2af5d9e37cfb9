/*
 * Maps sync capabilities between names and SyncCapabilities enum values, and parses a capability
 * string into a native vector, all through static native calls. Instances only carry the native
 * address and the ownership flag that delete uses.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class Capabilities {
	public transient long swigCPtr;
	public transient boolean swigCMemOwn;

	public Capabilities(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(Capabilities obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NativeCloudConnectorJNI.delete_Capabilities(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public Capabilities() {
		this(NativeCloudConnectorJNI.new_Capabilities(), true);
	}

  public static SyncCapabilities GetCapabilityFromName(String value) {
		// The native integer returned by the lookup is turned into a SyncCapabilities constant by
		// swigToEnum.
		return SyncCapabilities.swigToEnum(NativeCloudConnectorJNI.Capabilities_GetCapabilityFromName(value));
  }

  public static String GetCapabilityName(SyncCapabilities cap) {
    // cap.swigValue() is read before the native call, so a null cap throws NullPointerException.
    return NativeCloudConnectorJNI.Capabilities_GetCapabilityName(cap.swigValue());
  }

  public static SWIGTYPE_p_std__vectorT_SyncCapabilities_t ParseCapabilities(String cs) {
		// The returned vector wrapper owns its native memory (true).
		return new SWIGTYPE_p_std__vectorT_SyncCapabilities_t(NativeCloudConnectorJNI.Capabilities_ParseCapabilities(cs), true);
  }

  public long getCPtr() {
	    return swigCPtr;
	  }

}
