package unnamed;

public final class ModifierExtensions {
    public static androidx.compose.ui.Modifier withCallback(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource handler) {
        // Each call appends a new hoverable element reporting to handler.
        return androidx.compose.foundation.HoverableKt.hoverable(modifier, handler, true);
    }
}
