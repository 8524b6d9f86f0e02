/*
 * Groups a series' items with its separator, weight, label and code; only the code, label and
 * separator take part in hashing.
 */
package unnamed;

import java.util.ArrayList;

public final class SeriesKey {
    public final ArrayList items;

    public final char separator;

    public final double weight;

    public final String label;

    public final String code;

    public static int hashOf(char separator, String value, String label) {
        // The separator is widened to its char code. Both strings must be non-null, or hashCode
        // throws NullPointerException.
        int result = value.hashCode() + separator * 31;
        result = 31 * result + label.hashCode();
        return result;
    }

    public SeriesKey(ArrayList items, char separator, double weight, String label, String code) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.code = code;
    }

    public int hashCode() {
        String code = this.code;
        String label = this.label;

        return hashOf(separator, code, label);
    }
}
