package unnamed;

public final class ModifierExtensions {
    public static androidx.compose.ui.d withCallback(androidx.compose.ui.d modifier, SuspendingEventHandler handler) {
        // Each call wraps handler in a new HoverableElement.
        return modifier.V0(new HoverableElement(handler));
    }
}
