/*
 * Contract for creating a Compose Modifier.Node, with reset and detach hooks that do nothing
 * unless overridden.
 */
package unnamed;

public interface ModifierNodeFactory {

    public abstract androidx.compose.ui.Modifier.Node createNode();

    public default void onReset() {
    }

    public default void onDetach() {
    }
}
