/*
 * Single-method lookup that maps a string key to GiroCodeData and may throw ConfigException2.
 */
package app.core;

public abstract interface RecordLookup
{
  public abstract GiroCodeData lookup(String key)
    throws ConfigException2;
}
