/*
 * Immutable record of a timestamp, a range value, three option flags, a latitude and longitude
 * pair and a count. No field is checked, so callers get exactly what was passed in.
 */
package unnamed;

public final class ConfigData {

    public final long timestamp;

    public final Range2 range;

    public final Options options;

    public final double latitude;

    public final double longitude;

    public final int count;

    public ConfigData(long timestamp, Range2 range, Options options, double latitude, double longitude, int count) {
        this.timestamp = timestamp;
        this.range = range;
        this.options = options;
        this.latitude = latitude;
        this.longitude = longitude;
        this.count = count;
    }

    /**
     * Wraps a single int with no bounds check.
     */
    public static final class Range2 {

        public final int value;

        public Range2(int value) {
            this.value = value;
        }
    }

    /**
     * Groups three independent boolean flags; the constructor stores them as given.
     */
    public static final class Options {

        public final boolean enabled;

        public final boolean visible;

        public final boolean active;

        public Options(boolean enabled, boolean visible, boolean active) {
            this.enabled = enabled;
            this.visible = visible;
            this.active = active;
        }
    }
}
