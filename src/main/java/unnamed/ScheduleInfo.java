/*
 * Coroutine context element carrying a tracer, a name, a category and a list of ids, handed to the
 * superclass and also kept for the getters. Its thread-state hooks hold nothing: updateState
 * returns Unit and restoreState ignores it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ScheduleInfo extends ThreadTraceContext implements ScopedContextElement {

    public final Tracer tracer;
    public final String title;
    public final String description;
    public final List<Long> ids;

    public ScheduleInfo(Tracer tracer, String str, String str2, List<Long> list) {
        super(tracer, str, str2, list);
        this.tracer = tracer;
        this.title = str;
        this.description = str2;
        this.ids = list;
    }

    @Override
    public final void restoreState(CoroutineContext coroutineContext, Object obj) {
        Unit unit = (Unit) obj;
    }

    @Override
    public final String getName() {
        return this.title;
    }

    @Override
    public final List<Long> getTids() {
        return this.ids;
    }

    @Override
    public final String getCategory() {
        // The description argument is what getCategory reports; the title is the name.
        return this.description;
    }

    @Override
    public final Object updateState(CoroutineContext coroutineContext) {
        return Unit.INSTANCE;
    }

    @Override
    public final Tracer getTracer() {
        return this.tracer;
    }
}
