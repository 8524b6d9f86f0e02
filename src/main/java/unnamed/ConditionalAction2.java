/*
 * A no-argument function that calls i() on the target only when enabled was true at construction,
 * and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction2 implements Function0 {
    public final boolean enabled;
    public final androidx.compose.foundation.text.input.internal.e target;

    public ConditionalAction2(boolean enabled, androidx.compose.foundation.text.input.internal.e target) {
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // When enabled is false the call does nothing, but it still returns Unit.
        if (this.enabled) {
            this.target.i();
        }
        return Unit.INSTANCE;
    }
}
