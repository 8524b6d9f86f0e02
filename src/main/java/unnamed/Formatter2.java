/*
 * Contract that turns a value into a string, given ImageRequestOptions.
 */
package unnamed;

public interface Formatter2<T> {
    String format(T value, ImageRequestOptions options);
}
