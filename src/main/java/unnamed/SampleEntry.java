/*
 * A value object pairing a name with a float, where equality and hashing cover both fields.
 */
package unnamed;

public final class SampleEntry {
    public final String name;
    public final float value;

    public SampleEntry(String name, float value) {
        this.value = value;
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SampleEntry)) {
            return false;
        }
        SampleEntry entry = (SampleEntry) object;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f. name must be
        // non-null here, or equals throws.
        if (Float.compare(this.value, entry.value) != 0 || !this.name.equals(entry.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashCodes.hashWith(Float.hashCode(this.value) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // tag is always printed as null.
        return "SampleEntry(value=" + this.value + ", name=" + this.name + ", tag=" + null + ")";
    }
}
