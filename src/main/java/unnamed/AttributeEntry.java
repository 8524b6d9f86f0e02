/*
 * Stateless value type: any two instances of exactly this class are equal, every instance hashes
 * to 0, and toString prints name, longValue and stringValue as null.
 */
package unnamed;

public final class AttributeEntry {
    public AttributeEntry() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class cls = other != null ? other.getClass() : null;
        if (!AttributeEntry.class.equals(cls)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "AttributeEntry(name=" + ((String) null) + ", longValue=" + ((Long) null) + ", stringValue=" + ((String) null) + ")";
    }

    public AttributeEntry(int ignored) {
    }
}
