/*
 * Mirrors a native string-to-string map and converts it to and from java.util.Map. asMap reads the
 * native keys() and then get() for each key into a HashMap. fromMap fills a newly created, owned
 * native map through set().
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.HashMap;
import java.util.Map;

public class HeaderFieldsMap {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public HeaderFieldsMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * map must be non-null. The result has one entry per key in the keys() snapshot, and later
   * changes to the native map do not reach the returned HashMap.
   */
  public static Map<String, String> asMap(HeaderFieldsMap map) {
	    Map<String, String> result = new HashMap<String, String>();
	    StringVector keys = map.keys();
	    for (int i = 0; i < keys.size(); i++) {
	      String k = keys.get(i);
	      result.put(k, map.get(k));
	    }
	    return result;
	  }

  /**
   * A null input gives an empty native map rather than null. Java map keys are unique, so set()
   * runs once per key and the iteration order does not matter.
   */
  public static HeaderFieldsMap fromMap(Map<String, String> map) {
	    HeaderFieldsMap result = new HeaderFieldsMap();
	    if (map == null) {
	      return result;
	    }
	    for (Map.Entry<String, String> e : map.entrySet()) {
	      result.set(e.getKey(), e.getValue());
	    }
	    return result;
	  }

  public static long getCPtr(HeaderFieldsMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    NativeCloudConnectorJNI.HeaderFieldsMap_clear(swigCPtr, this);
  }

  public void del(String key) {
    NativeCloudConnectorJNI.HeaderFieldsMap_del(swigCPtr, this, key);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_HeaderFieldsMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean empty() {
    return NativeCloudConnectorJNI.HeaderFieldsMap_empty(swigCPtr, this);
  }

  public void finalize() {
    delete();
  }

  public String get(String key) {
    return NativeCloudConnectorJNI.HeaderFieldsMap_get(swigCPtr, this, key);
  }

  public boolean has_key(String key) {
    return NativeCloudConnectorJNI.HeaderFieldsMap_has_key(swigCPtr, this, key);
  }

  public StringVector keys() {
    // Wraps the vector returned by the native side with ownership true, so its native memory
    // belongs to the returned StringVector.
    return new StringVector(NativeCloudConnectorJNI.HeaderFieldsMap_keys(swigCPtr, this), true);
  }

  public void set(String key, String value) {
    NativeCloudConnectorJNI.HeaderFieldsMap_set(swigCPtr, this, key, value);
  }

  public long size() {
    return NativeCloudConnectorJNI.HeaderFieldsMap_size(swigCPtr, this);
  }

  public HeaderFieldsMap() {
    this(NativeCloudConnectorJNI.new_HeaderFieldsMap__SWIG_0(), true);
  }

  /**
   * Copy constructor: the native constructor receives other's address, and this wrapper owns the
   * result.
   */
  public HeaderFieldsMap(HeaderFieldsMap other) {
    this(NativeCloudConnectorJNI.new_HeaderFieldsMap__SWIG_1(HeaderFieldsMap.getCPtr(other), other), true);
  }

}
