/*
 * Passes an error naming the key, such as "null value in entry: id=null", to
 * CommonHelpers2.throwNullPointer when the value is null.
 */
package unnamed;

public final class EntryValidator {
    public static void requireEntryValue(Object value, String key) {
        if (value == null) {
            CommonHelpers2.throwNullPointer(ErrorReporter.concat("null value in entry: ", key.toString(), "=null"));
        }
    }
}
