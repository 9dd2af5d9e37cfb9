/*
 * Java handle to a native map from string keys to CapabilityListMap values, with lookups, edits
 * and size queries forwarded through NativeCloudConnectorJNI. asMap and fromMap convert the whole
 * two-level structure to and from nested Java maps. They walk the native keys through keys() and
 * convert each inner map with CapabilityListMap. Maps this class creates are owned and freed by
 * delete(), while wrappers built from a raw address free only when told to.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import java.util.HashMap;
import java.util.Map;

public class ClassifierDataMap {

  public ClassifierDataMap(final long cPtr, final boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static Map<String, Map<String, Long>> asMap(final ClassifierDataMap map)
  {
    final Map<String, Map<String, Long>> result = new HashMap<String, Map<String, Long>>();
    // Keys come back once as a native vector and are walked by index; each inner map goes through
    // CapabilityListMap.asMap.
    final StringVector keys = map.keys();
    for (int i = 0; i < keys.size(); i++) {
      final String key = keys.get(i);
      result.put(key, CapabilityListMap.asMap(map.get(key)));
    }
    return result;
  }

  public static ClassifierDataMap fromMap(final Map<String, Map<String, Long>> map)
  {
    // A null input yields an empty native map rather than null.
    final ClassifierDataMap result = new ClassifierDataMap();
    if (map == null) {
      return result;
    }
    for (final Map.Entry<String, Map<String, Long>> current : map.entrySet()) {
      final CapabilityListMap nested = CapabilityListMap.fromMap(current.getValue());
      result.set(current.getKey(), nested);
      // Each temporary nested map is deleted as soon as set has received it.
      nested.delete();
    }
    return result;
  }

  public static long getCPtr(final ClassifierDataMap obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public transient boolean swigCMemOwn;

  public transient long swigCPtr;

  public ClassifierDataMap()
  {
    this(NativeCloudConnectorJNI.new_ClassifierDataMap__SWIG_0(), true);
  }

  public ClassifierDataMap(final ClassifierDataMap other)
  {
    // Copy constructor: the new native map is built from other's address, and this wrapper owns
    // it.
    this(NativeCloudConnectorJNI.new_ClassifierDataMap__SWIG_1(ClassifierDataMap.getCPtr(other), other), true);
  }

  public void clear()
  {
    NativeCloudConnectorJNI.ClassifierDataMap_clear(this.swigCPtr, this);
  }

  public void del(final String key)
  {
    NativeCloudConnectorJNI.ClassifierDataMap_del(this.swigCPtr, this, key);
  }

  /**
   * Frees the map only when owned, then zeroes the address so repeated delete or finalize calls
   * are no-ops.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_ClassifierDataMap(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
  }

  public boolean empty()
  {
    return NativeCloudConnectorJNI.ClassifierDataMap_empty(this.swigCPtr, this);
  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  public CapabilityListMap get(final String key)
  {
    // The returned wrapper does not own the entry, so it views a value inside this map and must
    // not be used after the map is freed.
    return new CapabilityListMap(NativeCloudConnectorJNI.ClassifierDataMap_get(this.swigCPtr, this, key), false);
  }

  public boolean has_key(final String key)
  {
    return NativeCloudConnectorJNI.ClassifierDataMap_has_key(this.swigCPtr, this, key);
  }

  public StringVector keys()
  {
    // Created with ownership true, so delete() on the vector frees it.
    return new StringVector(NativeCloudConnectorJNI.ClassifierDataMap_keys(this.swigCPtr, this), true);
  }

  /**
   * getCPtr maps a null value to address 0.
   */
  public void set(final String key, final CapabilityListMap value)
  {
    NativeCloudConnectorJNI.ClassifierDataMap_set(this.swigCPtr, this, key, CapabilityListMap.getCPtr(value), value);
  }

  public long size()
  {
    return NativeCloudConnectorJNI.ClassifierDataMap_size(this.swigCPtr, this);
  }

}
