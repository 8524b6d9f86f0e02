/*
 * Exposes a FocusInteraction as an Interaction of this separate type, keeping the original
 * reachable through delegate.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
public final class DelegatingWrapper implements Interaction {
    public final FocusInteraction delegate;

    public DelegatingWrapper(FocusInteraction focusInteraction) {
        this.delegate = focusInteraction;
    }
}
