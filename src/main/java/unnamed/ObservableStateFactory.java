/*
 * A composition local that wraps each provided value in `LocalValue`, flagging whether the value
 * is null. Its default comes from the factory given to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObservableStateFactory<T> extends androidx.compose.runtime.CompositionLocal<T> {
    @Override
    public final LocalValue<T> a(T value) {
        return new LocalValue<>(this, value, value == null, null, false);
    }

    public ObservableStateFactory(Function0 factory) {
        super(factory);
    }
}
