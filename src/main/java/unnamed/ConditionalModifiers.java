/*
 * Adds a focusable element, tied to the given interaction source, to a Compose modifier only when
 * the flag is true. Otherwise then() is given the empty Modifier.Companion, which leaves the chain
 * as it was.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

public final class ConditionalModifiers {
    public static final androidx.compose.ui.Modifier conditionalModifier(androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource) {
        return modifier.then(z ? new FocusableNodeElement(interactionSource) : androidx.compose.ui.Modifier.Companion);
    }
}
