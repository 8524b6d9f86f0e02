package unnamed;

/**
 * Read-only access to an enabled flag, a config message and a size.
 */
public interface Readiness {
    boolean isEnabled();
    SerializableMessage getConfig();
    int getSize();
}
