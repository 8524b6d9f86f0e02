/*
 * CompositionLocal whose value is computed by a block held in a ComputedValueHolder, which b()
 * exposes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateDelegate<T> extends androidx.compose.runtime.CompositionLocal<T> {
    public final ComputedValueHolder<T> holder;

    public StateDelegate(Function1<? super ComposableFactory, ? extends T> block) {
        super(new DefaultValueFactory(1));
        this.holder = new ComputedValueHolder<>(block);
    }

    @Override
    public final Mapper b() {
        return this.holder;
    }

    @Override
    public final ProvidedValue<T> a(T value) {
        // The third ProvidedValue argument is true exactly when the provided value is null.
        return new ProvidedValue<>(this, value, value == null, null, true);
    }
}
