package unnamed;

public final class ModifierExtensions {
    public static androidx.compose.ui.Modifier withCallback(androidx.compose.ui.Modifier modifier, SuspendingEventHandler handler) {
        // Each call wraps handler in a new HoverableElement.
        return modifier.then(new HoverableElement(handler));
    }
}
