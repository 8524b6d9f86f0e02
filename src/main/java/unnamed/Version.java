/*
 * Dotted version string compared numerically, segment by segment, with any "-SNAPSHOT" removed
 * first. compareTo pads the shorter version with zeros and treats non-numeric segments as 0.
 * equals and hashCode follow the same rules, so equal versions hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class Version implements Comparable<Version> {

    public final String versionString;

    /**
     * Null is rejected; the string is kept raw and parsed again on each comparison.
     */
    public Version(String str) {
        Objects.requireNonNull(str);
        this.versionString = str;
    }

    @Override
    public final int compareTo(Version version) {
        // Any version ranks above null.
        if (version == null) {
            return 1;
        }
        // replace removes every "-SNAPSHOT", not only a trailing one.
        List parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.replace(this.versionString, "-SNAPSHOT", "", false), new String[]{"."}, false, 0);
        List otherParts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.replace(version.versionString, "-SNAPSHOT", "", false), new String[]{"."}, false, 0);
        int max = Math.max(parts.size(), otherParts.size());
        // Missing segments count as 0, so "1.2" equals "1.2.0". Segments compare as numbers, so
        // "1.10" beats "1.9" at the second step (10 > 9).
        for (int i = 0; i < max; i++) {
            String str = (String) kotlin.collections.CollectionsKt.getOrNull(parts, i);
            Integer own = str == null ? null : IdParser.toIntOrNull(str);
            int intValue2 = own == null ? 0 : own.intValue();
            String str2 = (String) kotlin.collections.CollectionsKt.getOrNull(otherParts, i);
            int intValue = 0;
            if (str2 != null) {
                Integer j = IdParser.toIntOrNull(str2);
                if (j != null) {
                    intValue = j.intValue();
                }
            }
            if (intValue2 < intValue) {
                return -1;
            }
            if (intValue2 > intValue) {
                return 1;
            }
        }
        // Reached only when all segments match.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        // Equality uses compareTo, so "2.0-SNAPSHOT" equals "2.0".
        return compareTo((Version) obj) == 0;
    }

    public final int hashCode() {
        // The suffix is stripped, so "1.0-SNAPSHOT" and "1.0" hash alike.
        // Segments are hashed as the numbers compareTo reads, without trailing zeros, so "1.2",
        // "1.2.0" and "1.2.x" hash alike too, as equals holds for them.
        List parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.replace(this.versionString, "-SNAPSHOT", "", false), new String[]{"."}, false, 0);
        int[] values = new int[parts.size()];
        int length = 0;
        for (int i = 0; i < values.length; i++) {
            Integer value = IdParser.toIntOrNull((String) parts.get(i));
            values[i] = value == null ? 0 : value.intValue();
            if (values[i] != 0) {
                length = i + 1;
            }
        }
        return Arrays.hashCode(Arrays.copyOf(values, length));
    }

    public final String toString() {
        // Shows the raw string, suffix included.
        return "Version{version='" + this.versionString + "'}";
    }
}
