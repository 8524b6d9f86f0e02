/*
 * Declares two boolean queries: whether something is active and whether it was dismissed.
 */
package unnamed;

public interface StatusFlags {
    boolean isActive();

    boolean isDismissed();
}
