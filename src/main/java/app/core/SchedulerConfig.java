/*
 * Immutable configuration pairing a TimeSource with a map from Priority to config entries. The
 * constructor rejects a null in either field with a NullPointerException. equals and hashCode use
 * both fields, so configs with equal clocks and equal maps are equal and hash alike.
 */
package app.core;

import java.util.Map;

public final class SchedulerConfig extends ConfigBase {
   public final TimeSource clock;
   public final Map<Priority, ConfigBase.Entry> values;

   public SchedulerConfig(TimeSource clock, Map<Priority, ConfigBase.Entry> values) {
      if(clock == null) {
         throw new NullPointerException("Null clock");
      }
      this.clock = clock;
      if(values == null) {
         throw new NullPointerException("Null values");
      }
      this.values = values;
   }

   @Override
   public boolean equals(Object o) {
      if(o == this) {
         return true;
      }

      if(o instanceof ConfigBase) {
         SchedulerConfig other = (SchedulerConfig)(ConfigBase)o;
         return this.clock.equals(other.clock) && this.values.equals(other.values);
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Hash mixes the clock hash with 0xf4243 and 1000003 and then XORs in the map hash, matching
      // the fields compared in equals.
      return (this.clock.hashCode() ^ 0xf4243) * 1000003 ^ this.values.hashCode();
   }

   @Override
   public String toString() {
      return new StringBuilder("SchedulerConfig{clock=").append(this.clock).append(", values=").append(this.values).append("}").toString();
   }
}
