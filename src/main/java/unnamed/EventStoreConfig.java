/*
 * Immutable set of five limits for an event store, with a shared DEFAULT instance and value-based
 * equals, hashCode and toString. Two configs are equal exactly when all five fields match.
 */
package unnamed;

public final class EventStoreConfig {

    /**
     * Arguments follow constructor order, not field order: batch 200, timeout 10000 ms, storage
     * 10485760 bytes (10 × 1024 × 1024), clean-up age 604800000 and a per-row blob limit of 81920
     * bytes.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 10485760L, 604800000L, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Parameter order differs from field declaration order, so positional calls must follow this
     * signature and not the field list.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig EventStoreConfig = (EventStoreConfig) o;
            // Compares through the other object's getters; the class is final and each getter
            // returns its field, so this is a plain field-by-field check.
            if (this.maxStorageSizeInBytes == EventStoreConfig.getMaxStorageSizeInBytes() && this.loadBatchSize == EventStoreConfig.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == EventStoreConfig.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == EventStoreConfig.getEventCleanUpAge() && this.maxBlobByteSizePerRow == EventStoreConfig.getMaxBlobByteSizePerRow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is first folded to an int by XORing its high and low 32 bits. Every field is
        // then mixed in by XOR followed by a multiply by 1000003, so equal configs always hash
        // alike.
        long value1 = this.maxStorageSizeInBytes;
        int hash = ((((((int) (value1 ^ (value1 >>> 32)) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long value2 = this.eventCleanUpAge;
        return ((hash ^ ((int) (value2 ^ (value2 >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        // Fields appear in a fixed order, so DEFAULT prints as
        // EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200,
        // criticalSectionEnterTimeoutMs=10000, ...}.
        StringBuilder sb = new StringBuilder();
        sb.append("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        sb.append(this.maxBlobByteSizePerRow);
        sb.append("}");
        return sb.toString();
    }
}
