package app.core;

import java.util.Map;

/**
 * The concrete event record behind MapBackedRecord: transport name, code, encoding, the two clock
 * readings and the extras map.
 */
public final class SimpleRecord4 extends MapBackedRecord {
    public final String transportName;
    public final Integer code;
    public final Encoding encoding;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> extras;

    public SimpleRecord4(String transportName, Integer code, Encoding encoding, long eventMillis,
            long uptimeMillis, Map<String, String> extras) {
        this.transportName = transportName;
        this.code = code;
        this.encoding = encoding;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimpleRecord4)) {
            return false;
        }
        SimpleRecord4 that = (SimpleRecord4) o;
        return transportName.equals(that.transportName)
                && (code == null ? that.code == null : code.equals(that.code))
                && (encoding == null ? that.encoding == null : encoding.equals(that.encoding))
                && eventMillis == that.eventMillis && uptimeMillis == that.uptimeMillis
                && extras.equals(that.extras);
    }

    @Override
    public int hashCode() {
        int h = transportName.hashCode();
        h = h * 1000003 ^ (code == null ? 0 : code.hashCode());
        h = h * 1000003 ^ (encoding == null ? 0 : encoding.hashCode());
        h = h * 1000003 ^ (int) (eventMillis ^ eventMillis >>> 32);
        h = h * 1000003 ^ (int) (uptimeMillis ^ uptimeMillis >>> 32);
        return h * 1000003 ^ extras.hashCode();
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + transportName + ", code=" + code + ", encoding="
                + encoding + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis
                + ", autoMetadata=" + extras + "}";
    }

    public static final class Builder extends MapBackedRecord.Builder {
        public String transportName;
        public Integer code;
        public Encoding encoding;
        public Long eventMillis;
        public Long uptimeMillis;
        public Map<String, String> extras;

        @Override
        public MapBackedRecord.Builder setTransportName(String transportName) {
            if (transportName == null) {
                throw new NullPointerException("Null transportName");
            }
            this.transportName = transportName;
            return this;
        }

        @Override
        public MapBackedRecord.Builder setEncoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        @Override
        public MapBackedRecord.Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        @Override
        public MapBackedRecord.Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        public Map<String, String> getExtras() {
            if (extras == null) {
                throw new IllegalStateException("Property \"autoMetadata\" has not been set");
            }
            return extras;
        }

        @Override
        public MapBackedRecord build() {
            if (transportName == null || eventMillis == null || uptimeMillis == null || extras == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new SimpleRecord4(transportName, code, encoding, eventMillis, uptimeMillis, extras);
        }
    }
}
