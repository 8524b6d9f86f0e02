/*
 * Receives each RxJava value, casts it to Boolean and drops it; a non-Boolean value throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer implements Consumer {
    @Override // unnamed.Consumer4
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        Unit unit = Unit.INSTANCE;
    }
}
