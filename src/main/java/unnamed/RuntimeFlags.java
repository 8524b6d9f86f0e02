package unnamed;

/**
 * Switches read once from system properties when the class loads.
 */
public final class RuntimeFlags {
    /**
     * Set when every cancellation should carry its own cause (property
     * guava.concurrent.generate_cancellation_cause, as in the futures code this follows); then no
     * shared cancellation instances are made. A security manager that refuses the read leaves it
     * off.
     */
    public static final boolean disableSharedInstances;

    static {
        boolean value;
        try {
            value = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
        } catch (SecurityException e) {
            value = false;
        }
        disableSharedInstances = value;
    }

    private RuntimeFlags() {
    }
}
