/*
 * Node factory contract that adds setCallback for a semantics receiver and defaults to blocking,
 * not dismissible and not expanded.
 */
package unnamed;

public interface ScreenCallbacks11 extends ModifierNodeFactory {
    void setCallback(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver);

    default boolean isBlocking() {
        return true;
    }

    default boolean isDismissible() {
        return false;
    }

    default boolean isExpanded() {
        return false;
    }
}
