package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The app's interaction source for Compose: it is also foundation's MutableInteractionSource, so it
 * can be handed to the library's clickable and indication modifiers.
 */
public interface SuspendingEventHandler extends FlowSource2, androidx.compose.foundation.interaction.MutableInteractionSource {
    boolean canHandle(androidx.compose.foundation.interaction.Interaction interaction);

    /**
     * Suspending call: the result may be COROUTINE_SUSPENDED rather than Unit.
     */
    Object handleSuspending(androidx.compose.foundation.interaction.Interaction interaction, Continuation<? super Unit> interval);
}
