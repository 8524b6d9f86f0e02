/*
 * Wraps a mutable int location in which Integer.MIN_VALUE marks absence. isPresent is therefore
 * true for every other value, including zero and negatives.
 */
package unnamed;

public final class LocationHolder implements Presence {
    public int location;

    public LocationHolder(int i) {
        this.location = i;
    }

    @Override
    public final boolean isPresent() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return GeneralUtils2.appendIntAndString(this.location, " }", sb);
    }
}
