/*
 * Wraps a mutable int count; equals, hashCode and toString use only count, printing for example
 * DeltaCounter(count=3). Changing count changes the hash, so do not change it while the instance
 * sits in a hash-based collection.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override // java.lang.Object
    public final String toString() {
        return CommonHelpers.appendIntAndChar(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
