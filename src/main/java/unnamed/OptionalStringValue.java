/*
 * Supplies an optional string; nullIfBlank maps the empty string to null and returns any other
 * value unchanged, null included.
 */
package unnamed;

public interface OptionalStringValue extends ValueSource5 {
    String getValue();

    default String nullIfBlank() {
        String value = getValue();
        return value != null && value.length() == 0 ? null : value;
    }
}
