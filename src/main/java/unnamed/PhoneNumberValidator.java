/*
 * Checks phone number strings against two regular expressions: a loose character filter for input
 * and a stricter format check.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PhoneNumberValidator {
    public static final Pattern INTERNATIONAL_PATTERN;
    public static final Pattern SIMPLE_PATTERN;

    static {
        // Accepts + or 00 followed by 1 to 15 digits, or 0 followed by up to 13 more digits, with
        // each digit optionally followed by one space.
        Pattern pattern = Pattern.compile("^(\\+|00)(\\d ?(\\d ?){0,14}|\\d{2} ?(\\d ?){0,13}|\\d{3} ?(\\d ?){0,12})$|^0(\\d ?){0,13}$");
        INTERNATIONAL_PATTERN = pattern;
        pattern = Pattern.compile("^(\\+|\\s|\\d)*$");
        SIMPLE_PATTERN = pattern;
    }

    /**
     * Null and empty strings pass. Otherwise only +, whitespace and digits are allowed, in any
     * order, so 12+34 passes.
     */
    public static boolean isValidCharacters(String phoneNumber) {
        return phoneNumber == null || phoneNumber.length() == 0 || SIMPLE_PATTERN.matcher(phoneNumber).matches();
    }

    public static boolean isValidNumber(String phoneNumber) {
        return phoneNumber != null && INTERNATIONAL_PATTERN.matcher(phoneNumber).matches();
    }

    public static boolean isEmptyOrValid(String phoneNumber) {
        return phoneNumber == null || phoneNumber.length() == 0 || isValidNumber(phoneNumber);
    }

    // Same check as isValidNumber; EditPhoneNumberViewModel's callers test emptiness themselves.
    public static boolean isValid(String phoneNumber) {
        return isValidNumber(phoneNumber);
    }
}
