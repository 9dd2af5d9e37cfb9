/*
 * Chainable builder of string parameters, keyed either by a plain name or by a ParamKey's name.
 * Every method is synchronized on the instance, and toMap returns a new HashMap copied from the
 * current values.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder
{
  public final HashMap<String, String> values = new HashMap<>(14);

  public ParamsBuilder() {}
  
  public ParamsBuilder(ParamsBuilder paramsBuilder) {
    this.values.putAll(paramsBuilder.values);
  }
  
  public synchronized boolean has(ParamKey key) {
    return this.values.containsKey(key.name);
  }
  
  public synchronized String get(ParamKey key) {
    return this.values.get(key.name);
  }
  
  public synchronized String get(String s) {
    return this.values.get(s);
  }
  
  /**
   * A null value deletes the key and an empty string is ignored, so put(k, "") leaves an existing
   * value for k in place.
   */
  public synchronized ParamsBuilder put(String key, String val) {
    if (val == null) {
      this.values.remove(key);
    } else if (val.length() > 0) {
      this.values.put(key, val);
    }
    return this;
  }
  
  public synchronized ParamsBuilder put(ParamKey key, String val) {
    put(key.name, val);
    return this;
  }
  
  /**
   * has and put run while this call already holds the lock, so no other synchronized call can add
   * the key between the check and the put.
   */
  public synchronized ParamsBuilder putIfAbsent(ParamKey key, String val) {
    if (!has(key)) {
      put(key, val);
    }
    return this;
  }
  
  public synchronized ParamsBuilder put(ParamKey key, int val) {
    put(key, Integer.toString(val));
    return this;
  }
  
  public synchronized ParamsBuilder putIfAbsent(ParamKey key, int val) {
    putIfAbsent(key, String.valueOf(val));
    return this;
  }
  
  public synchronized ParamsBuilder put(ParamKey key, long val) {
    put(key, String.valueOf(val));
    return this;
  }
  
  public synchronized Map<String, String> toMap() {
    return new HashMap<>(this.values);
  }
}
