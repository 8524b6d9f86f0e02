package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendingEventHandler extends FlowSource2 {
    boolean canHandle(androidx.compose.foundation.interaction.Interaction interaction);

    /**
     * Suspending call: the result may be COROUTINE_SUSPENDED rather than Unit.
     */
    Object handleSuspending(androidx.compose.foundation.interaction.Interaction interaction, Continuation<? super Unit> interval);
}
