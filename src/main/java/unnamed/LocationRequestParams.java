/*
 * Value type with no fields whose equality, hash and string form all reflect one fixed set of
 * request settings.
 */
package unnamed;

public final class LocationRequestParams {

    public LocationRequestParams() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationRequestParams)) {
            return false;
        }
        // Any two instances are equal, because there is no state to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fixed numbers 100, 1000, 500, 10000 and 25 in the same order as toString, so
        // every instance has the same constant hash.
        int hash = FunctionalHelper.hashLong(FunctionalHelper.hashLong(FunctionalHelper.hashLong(Integer.hashCode(100) * 31, 31, 1000L), 31, 500L), 31, 10000L);
        return Integer.hashCode(25) + hash;
    }

    @Override
    public final String toString() {
        return "LocationRequestParams(priority=100, updateInterval=1000, fastestUpdateInterval=500, timeout=10000, accuracy=25)";
    }
}
