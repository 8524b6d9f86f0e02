/*
 * Argument checks that throw jsoup's ValidationException, with a fixed or caller-supplied message,
 * when a condition fails. When the condition holds they return without effect.
 */
package unnamed;

import org.jsoup.helper.ValidationException;

public final class Validate {
    public static void notNull(Object obj) {
        if (obj == null) {
            throw new ValidationException("Object must not be null");
        }
    }

    /**
     * Rejects both null and zero-length strings; a whitespace-only string passes.
     */
    public static void notEmpty(String string) {
        if (string == null || string.length() == 0) {
            throw new ValidationException("String must not be empty");
        }
    }

    /**
     * Checks only the length, so a null str throws NullPointerException rather than
     * ValidationException.
     */
    public static void notEmptyWithMessage(String str, String message) {
        if (str.length() == 0) {
            throw new ValidationException(message);
        }
    }

    public static void isTrue(boolean z) {
        if (!z) {
            throw new ValidationException("Must be true");
        }
    }

    /**
     * The message is the first parameter and the condition the second.
     */
    public static void isTrueWithMessage(String str, boolean b) {
        if (!b) {
            throw new ValidationException(str);
        }
    }
}
