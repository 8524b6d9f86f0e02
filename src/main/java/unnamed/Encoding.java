/*
 * Value type naming an encoding. It rejects a null name at construction and bases equality,
 * hashing and text form on that name.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            CommonHelpers2.throwNullPointer("name is null");
            // Ends the null branch, so the field is never assigned null even if the helper
            // returns.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        String otherName = ((Encoding) o).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // XOR with a constant keeps hashes consistent with equals: equal names give equal hashes.
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return StringBuilders.append(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
