/*
 * Empty final subclass of GroupBinaryObserver that adds only an extra type parameter T.
 */
package unnamed;

public final class ParameterizedHolder<T, B> extends GroupBinaryObserver<B> {
}
