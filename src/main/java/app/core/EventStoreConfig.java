/*
 * Value holder for event store settings: a storage size limit in bytes, a load batch size, a
 * critical-section timeout in milliseconds and a clean-up age. Instances are built only through
 * the static create factory. Equality, hashing and the text form all use the same four fields.
 */
package app.core;

public final class EventStoreConfig extends StoreConfigBase {

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;

    /**
     * The constructor is private, so create is the only way to obtain an instance.
     */
    private EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int
            criticalSectionEnterTimeoutMs, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
    }

    public static EventStoreConfig create(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge) {
        return new EventStoreConfig(maxStorageSizeInBytes, loadBatchSize, criticalSectionEnterTimeoutMs, eventCleanUpAge);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early; any non-EventStoreConfig, including null, falls
        // through to false.
        if (obj == this) {
            return true;
        } else if (obj instanceof EventStoreConfig) {
            final EventStoreConfig other = (EventStoreConfig) obj;
            // Equality compares exactly the four fields that hashCode mixes in, so equal configs
            // always produce equal hashes.
            return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes &&
                    this.loadBatchSize == other.loadBatchSize &&
                    this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs &&
                    this.eventCleanUpAge == other.eventCleanUpAge;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from the odd constant 1000003, then for each field in declaration order
        // multiplies by that constant and XORs in the value; each long is folded to an int by
        // XORing its upper 32 bits into its lower ones, so a change confined to the high half
        // still alters the hash.
        int hash = 1000003;
        hash = (int) (hash ^ (maxStorageSizeInBytes ^ (maxStorageSizeInBytes >>> 32)));
        hash = hash * 1000003 ^ loadBatchSize;
        hash = hash * 1000003 ^ criticalSectionEnterTimeoutMs;
        hash = (int) (hash * 1000003 ^ (eventCleanUpAge ^ (eventCleanUpAge >>> 32)));

        return hash;
    }

    @Override
    public String toString() {
        return (new
                StringBuilder("EventStoreConfig{"))
                .append("maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
                .append(", loadBatchSize=").append(loadBatchSize)
                .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
                .append(", eventCleanUpAge=").append(eventCleanUpAge)
                .append("}")
                .toString();
    }

}
