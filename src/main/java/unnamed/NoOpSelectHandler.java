package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remembered default of an omitted selection callback (DialogsKt's multi-option dialog uses
 * kind 7): selecting an item does nothing. kind is kept as given; every kind ignores the item.
 */
public final class NoOpSelectHandler implements Function1 {
    public final int kind;

    public NoOpSelectHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
