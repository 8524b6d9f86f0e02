package unnamed;

/**
 * A named log-context key (the LogTag "android_log_tag" key and its neighbours): its name, the type of
 * the values it takes and whether it may hold several values.
 */
public class BaseListWriter {
    public final String name;
    public final Class valueType;
    public final boolean repeated;
    // Passed by every constructor call; nothing in this tree reads it.
    public final boolean custom;

    public BaseListWriter(String name, Class valueType, boolean repeated, boolean custom) {
        this.name = name;
        this.valueType = valueType;
        this.repeated = repeated;
        this.custom = custom;
    }
}
