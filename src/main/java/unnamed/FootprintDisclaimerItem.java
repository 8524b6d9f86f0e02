/*
 * List item for one disclaimer text resource. Its stable id is the resource id widened to long,
 * and equality, hash and text form all depend on textRes alone, so two items with the same
 * resource compare equal.
 */
package unnamed;

public final class FootprintDisclaimerItem implements ChartEntry2 {
    public final long stableId;
    public final int textRes;

    public FootprintDisclaimerItem(int textRes) {
        this.textRes = textRes;
        this.stableId = textRes;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof FootprintDisclaimerItem) && this.textRes == ((FootprintDisclaimerItem) other).textRes);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.textRes);
    }

    @Override
    public final String toString() {
        return StringBuilders.surround(this.textRes, "FootprintDisclaimerItem(textRes=", ")");
    }
}
