/*
 * Value pair of a String key and a Long value, with equality and hashing over both.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(final String key, final Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Preference) {
                final Preference key = (Preference)o;
                // Both fields are dereferenced without a null check, so equals and hashCode need a
                // non-null key and value.
                return this.key.equals(key.key) && this.value.equals(key.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: key "a" (hash 97) and value 5L (hash 5) give 5 + 97*31 = 3012.
        return this.value.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Preference(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
