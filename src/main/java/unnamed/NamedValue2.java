/*
 * Pairs a string key with a value of type T, both held in final fields.
 */
package unnamed;

public final class NamedValue2<T> {
    public final String key;
    public final T value;

    public NamedValue2(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
