package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendingEventHandler extends FlowSource2 {
    boolean canHandle(UserInteraction interaction);

    /**
     * Suspending call: the result may be COROUTINE_SUSPENDED rather than Unit.
     */
    Object handleSuspending(UserInteraction interaction, Continuation<? super Unit> interval);
}
