/*
 * Exposes two boolean queries, isActive and isEnabled, without any implementation.
 */
package unnamed;

public interface StatusFlags2 {
    boolean isActive();

    boolean isEnabled();
}
