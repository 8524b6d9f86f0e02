/*
 * A stateless Compose lambda with no content; invoke only lets the Composer skip the group when it
 * may.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonContent implements Function2 {
    public static final ComposableSingletonContent INSTANCE = new ComposableSingletonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The first argument is false only when the low two flag bits equal 2: flags 2 gives
        // false, flags 3 gives true.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
