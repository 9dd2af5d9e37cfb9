/*
 * Wraps a native map from String keys to long values; get, set, del and the other members each
 * make one native call. fromMap and asMap copy entries between this map and a java.util.Map. Each
 * conversion builds a new container, so later changes to one side do not reach the other.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.HashMap;
import java.util.Map;

public class CapabilityListMap {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CapabilityListMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CapabilityListMap obj) {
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
        NativeCloudConnectorJNI.delete_CapabilityListMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

	public static CapabilityListMap fromMap(Map<String, Long> map) {
		CapabilityListMap cMap = new CapabilityListMap();
		// A null input yields an empty native map rather than null.
		if (map == null) {
			return cMap;
		}
		for (Map.Entry<String, Long> entry : map.entrySet()) {
			// Each Long is unboxed for set, so a null value throws NullPointerException partway
			// through, after earlier entries were already copied into a map that is not returned.
			cMap.set(entry.getKey(), entry.getValue());
		}
		return cMap;
	}

	public static Map<String, Long> asMap(CapabilityListMap o) {
		Map<String, Long> jMap = new HashMap<String, Long>();
		// keys() returns an owned StringVector, so the key copy is freed with that vector; each
		// key then needs its own native get, e.g. a map of three keys costs one keys call plus
		// three get calls.
		StringVector keys = o.keys();
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			jMap.put(key, o.get(key));
		}
		return jMap;
	}

  public long get(String key) {
    return NativeCloudConnectorJNI.CapabilityListMap_get(swigCPtr, this, key);
  }

  public void set(String key, long x) {
    NativeCloudConnectorJNI.CapabilityListMap_set(swigCPtr, this, key, x);
  }

  public void del(String key) {
    NativeCloudConnectorJNI.CapabilityListMap_del(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    return NativeCloudConnectorJNI.CapabilityListMap_has_key(swigCPtr, this, key);
  }

  public long size() {
    return NativeCloudConnectorJNI.CapabilityListMap_size(swigCPtr, this);
  }

  public boolean empty() {
    return NativeCloudConnectorJNI.CapabilityListMap_empty(swigCPtr, this);
  }

  public void clear() {
    NativeCloudConnectorJNI.CapabilityListMap_clear(swigCPtr, this);
  }

  public StringVector keys() {
    return new StringVector(NativeCloudConnectorJNI.CapabilityListMap_keys(swigCPtr, this), true);
  }

  public CapabilityListMap() {
    this(NativeCloudConnectorJNI.new_CapabilityListMap__SWIG_0(), true);
  }

  public CapabilityListMap(CapabilityListMap other) {
    // Copy constructor; the new wrapper owns its copy (true).
    this(NativeCloudConnectorJNI.new_CapabilityListMap__SWIG_1(CapabilityListMap.getCPtr(other), other), true);
  }

}
