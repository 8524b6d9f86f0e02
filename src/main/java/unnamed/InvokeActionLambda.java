package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action InfoNoteKt remembers for the link row of an info note (kind 0, its only
 * caller): it calls the note's link handler.
 */
public final class InvokeActionLambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public InvokeActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
