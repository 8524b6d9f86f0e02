/*
 * Adds no members to ComposedContract and only introduces a separate type.
 */
package unnamed;

public interface ScreenContract2 extends ComposedContract {
}
