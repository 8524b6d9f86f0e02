/*
 * Defines a closed set of feature flags, each a singleton subclass of KeyedItem.ValueKey built
 * with a string key, plus a registry list holding both singletons. Equality and hashing depend
 * only on the concrete class and not on the key, so every instance of one flag class equals every
 * other and shares its fixed hash code.
 */
package unnamed;

import java.util.List;

public interface FeatureFlag2 extends KeyedItem {
    /**
     * Interface fields are implicitly static and final, so each implementing flag can reach the
     * registry through this shared constant.
     */
    static final FeatureFlags flags = FeatureFlags.instance;

    public static final class FeatureFlags {
        static public final FeatureFlags instance = new FeatureFlags();

        /**
         * Registry order is test flag first, then subscription button flag.
         */
        static public final List<KeyedItem> all = ListUtils3.listOf(new KeyedItem[]{
                TestFeatureFlag.instance,
                SubscriptionButtonChangedFlag.instance
        });
    }

    public static final class SubscriptionButtonChangedFlag extends KeyedItem.ValueKey implements FeatureFlag2 {
        static public final SubscriptionButtonChangedFlag instance = new SubscriptionButtonChangedFlag("subscriptionButtonChanged");
        public SubscriptionButtonChangedFlag(String key) {
            super(key);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubscriptionButtonChangedFlag)) return false;
            // The key is never compared: new SubscriptionButtonChangedFlag("x") equals the shared
            // instance.
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps all equal instances in the same hash bucket, as equals
            // requires.
            return -1161546756;
        }

        @Override
        public final String toString() {
            return "SubscriptionButtonChangedFlag";
        }
    }

    public static final class TestFeatureFlag extends KeyedItem.ValueKey implements FeatureFlag2 {
        static public final TestFeatureFlag instance = new TestFeatureFlag("testFeatureFlag");

        public TestFeatureFlag(String key) {
            super(key);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TestFeatureFlag)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals
            return -1950522181;
        }

        @Override
        public final String toString() {
            return "TestFeatureFlag";
        }
    }
}
