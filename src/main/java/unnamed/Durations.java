package unnamed;

public final class Durations {
    public static final long DEFAULT_DURATION;

    static {
        int i = ColorValue.defaultIndex;
        // Copied once when Durations is initialized. Later changes to the source field are not
        // seen.
        DEFAULT_DURATION = ColorValue.defaultValue;
    }
}
