package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Converts a value of type T to its vector form V and back.
 */
public interface ConverterPair<T, V> {
    Function1<T, V> getConverter();

    Function1<V, T> getInverseConverter();
}
