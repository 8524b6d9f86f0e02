/*
 * Gives each Class one empty SoftHolder, created lazily and cached by ClassValue.
 */
package unnamed;

public final class ClassValueCache<T> extends ClassValue<SoftHolder<T>> {
    @Override // java.lang.ClassValue
    public SoftHolder<T> computeValue(Class<?> cls) {
        cls.getClass();
        return new SoftHolder<>();
    }
}
