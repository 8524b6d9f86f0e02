/*
 * Marks a composer scope type; it adds no members of its own.
 */
package unnamed;

public interface ScreenCallbacks9 extends ComposerScope2 {
}
