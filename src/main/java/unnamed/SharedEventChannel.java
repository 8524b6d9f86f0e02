/*
 * Interaction source built on one MutableSharedFlow, created with size 1 and
 * BufferOverflow.DROP_OLDEST. The SuspendingEventHandler methods and the MutableInteractionSource
 * methods all emit into and expose this same flow. A collector therefore sees interactions sent
 * through either path.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class SharedEventChannel implements SuspendingEventHandler {
    public final kotlinx.coroutines.flow.MutableSharedFlow events = Preconditions5.createEventFlow(1, BufferOverflow.DROP_OLDEST);

    @Override
    public final boolean canHandle(Interaction interaction) {
        return this.events.tryEmit(interaction);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getFlow() {
        return this.events;
    }

    @Override
    public final Object handleSuspending(Interaction interaction, Continuation<? super Unit> continuation) {
        Object emit = this.events.emit(interaction, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends until emit resumes; any other
        // result means emit completed and is reported as Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    // MutableInteractionSource: the library reads and emits interactions through the same flow.
    @Override
    public final kotlinx.coroutines.flow.Flow<Interaction> getInteractions() {
        return this.events;
    }

    @Override
    public final boolean tryEmit(Interaction interaction) {
        // Delegates so that both interfaces share one non-suspending emit path.
        return canHandle(interaction);
    }

    @Override
    public final Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        return handleSuspending(interaction, continuation);
    }
}
