package app.core;

import java.util.Arrays;

/**
 * The value behind a TransportContext: backend name, extras and priority. Two contexts with the
 * same values are equal.
 */
public final class BatchRecord extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BatchRecord(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatchRecord)) {
            return false;
        }
        BatchRecord that = (BatchRecord) o;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras)
                && priority.equals(that.priority);
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() * 1000003) ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        @Override
        public TransportContext.Builder setBackendName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:"
                        + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new BatchRecord(backendName, extras, priority);
        }
    }
}
