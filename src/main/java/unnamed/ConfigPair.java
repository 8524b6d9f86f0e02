/*
 * Pairs a JsBridge with a CacheData. The constructor rejects nulls through getClass() and stores
 * both values the same way whatever the int is, because both switch branches do identical work.
 */
package unnamed;

public final class ConfigPair {
    public final CacheData second;
    public final JsBridge first;

    public ConfigPair(JsBridge jsBridge, CacheData secondCacheData, int i) {
        jsBridge.getClass();
        secondCacheData.getClass();
        switch (i) {
            case 1:
                this.first = jsBridge;
                this.second = secondCacheData;
                return;
            default:
                this.first = jsBridge;
                this.second = secondCacheData;
                return;
        }
    }
}
