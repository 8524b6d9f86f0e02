package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultSizeSupplier implements Function0 {
    public final float size;

    public DefaultSizeSupplier(float f) {
        this.size = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Builds a new toolbar offset state (offset 0, lower bound size) on every call.
        return new FloatStateHolder(0.0f, this.size);
    }
}
