/*
 * Supplies the schedule assistant that fits the current assistant context. `get` reads the context
 * from `contextHolder`, wraps the circuit and room providers in lazy handles, and passes both to
 * `selectAssistant`. Only the branch that matches the context's type calls `get` on its handle, so
 * the other assistant is never built. A context of any other type is reported as an illegal state.
 */
package unnamed;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.context.CircuitAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.context.RoomAssistantContext;
import javax.inject.Provider;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class AssistantContextProvider implements Provider {
    public final ScheduleAssistantModule.Companion assistantFactory;
    public final InstanceHolder contextHolder;
    public final ScheduleAssistantComponent.CircuitAssistantProvider circuitProvider;
    public final ScheduleAssistantComponent.RoomAssistantProvider roomProvider;

    public AssistantContextProvider(ScheduleAssistantModule.Companion assistantFactory, InstanceHolder contextHolder, ScheduleAssistantComponent.CircuitAssistantProvider circuitProvider, ScheduleAssistantComponent.RoomAssistantProvider roomProvider) {
        this.assistantFactory = assistantFactory;
        this.contextHolder = contextHolder;
        this.circuitProvider = circuitProvider;
        this.roomProvider = roomProvider;
    }

    // Picks the assistant matching the kind of schedule context.
    public static ScheduleAssistantContext2 selectAssistant(ScheduleAssistantModule.Companion factory, ScheduleAssistantContext<? extends ScheduleAssistantContext2> context, Lazy<CircuitScheduleAssistant> circuitScoped, Lazy<RoomScheduleAssistantManager> roomScoped) {
        if (context instanceof CircuitAssistantContext) {
            // Calling `getClass` throws `NullPointerException` before the cast if the lazy handle
            // yields null.
            Object assistant = circuitScoped.get();
            assistant.getClass();
            return (ScheduleAssistantContext2) assistant;
        }
        
        if (context instanceof RoomAssistantContext) {
            Object assistant = roomScoped.get();
            assistant.getClass();
            return (ScheduleAssistantContext2) assistant;
        }
        
        // Only a context that is neither a circuit nor a room context reaches this line, and that
        // includes a null context.
        ErrorReporter.illegalState("Not supported assistant context implementation");
        return null;
    }

    @Override
    public final Object get() {
        // The context is read again on each `get` call. If the holder is still empty, both
        // instanceof checks fail and selection takes the error path.
        ScheduleAssistantContext context = (ScheduleAssistantContext) this.contextHolder.instance;
        // `DoubleCheck.lazy` creates each assistant at most once per handle, and only when
        // `selectAssistant` asks for it. New handles are made on every `get` call.
        Lazy<CircuitScheduleAssistant> circuitScoped = DoubleCheck.lazy(this.circuitProvider);
        Lazy<RoomScheduleAssistantManager> roomScoped = DoubleCheck.lazy(this.roomProvider);
        
        return selectAssistant(this.assistantFactory, context, circuitScoped, roomScoped);
    }
}
