/*
 * Concrete subclass of LayoutManagerBase that declares no members of its own.
 */
package unnamed;

public final class DefaultLayoutManager extends LayoutManagerBase {
}
