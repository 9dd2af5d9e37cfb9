/*
 * Read accessors and a builder for records that keep string extras in a map. toBuilder copies a
 * record into a fresh builder so that a changed copy can be built.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Every accessor casts this to SimpleRecord4, so each instance must be one.
 */
public abstract class MapBackedRecord
{
  public final String getString(String key)
  {
    if (((SimpleRecord4)this).extras.get(key) == null)
      return "";
    return ((SimpleRecord4)this).extras.get(key);
  }

  public final int getInt(String key)
  {
    // A missing key gives 0. A value that is not a decimal integer makes Integer.valueOf throw
    // NumberFormatException.
    if (((SimpleRecord4)this).extras.get(key) == null)
      return 0;
    return Integer.valueOf(((SimpleRecord4)this).extras.get(key)).intValue();
  }

  public static abstract class Builder {
	  
	/**
	 * Writes into the map from getExtras and returns this, so calls can be chained.
	 */
	public final Builder put3(String key, String value) {
		getExtras().put(key, value);
		return this;
	}

	public abstract Builder setEventMillis(long eventMillis);

	public abstract Builder setUptimeMillis(long uptimeMillis);

	public abstract Builder setTransportName(String transportName);

	public abstract Builder setEncoding(Encoding encoding);

	public abstract Map<String, String> getExtras();

	public abstract MapBackedRecord build();
	}

  public Builder toBuilder() {
	    SimpleRecord4.Builder builder = new SimpleRecord4.Builder();
	    
	    builder.setTransportName(((SimpleRecord4)this).transportName);
	    builder.code = ((SimpleRecord4)this).code;
	    builder.setEncoding(((SimpleRecord4)this).encoding);
	    builder.setEventMillis(((SimpleRecord4)this).eventMillis);
	    builder.setUptimeMillis(((SimpleRecord4)this).uptimeMillis);
	    // The extras are copied into a new map, so edits on the builder leave this record's map
	    // untouched.
	    builder.extras = new HashMap(((SimpleRecord4)this).extras);
	    return builder;
	  }
}
