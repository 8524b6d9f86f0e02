/*
 * Formatter that returns the key of the given converted value and ignores the options; a value of
 * any other type fails the cast.
 */
package unnamed;

public final class TextKeyExtractor implements Formatter2 {
    @Override
    public final String format(Object value, ImageRequestOptions options) {
        return ((ConvertedValue2) value).key;
    }
}
