/*
 * Lazily created singleton BinaryCodec built with 17; its two string overrides return fixed key
 * names.
 */
package unnamed;

public final class PerformanceCollectionFlag extends BinaryCodec {

    public static PerformanceCollectionFlag instance;

    public PerformanceCollectionFlag() {
        super(17);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static PerformanceCollectionFlag getInstance() {
        if (instance == null) {
            instance = new PerformanceCollectionFlag();
        }
        return instance;
    }

    @Override
    public String getStringOrNull() {
        return "isEnabled";
    }

    @Override
    public String getOptionalString() {
        return "firebase_performance_collection_enabled";
    }
}
