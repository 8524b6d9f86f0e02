/*
 * Validates a heating circuit name and returns the string resource id of the first failing rule,
 * or null if the name passes.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

import kotlin.text.Regex;

public final class HeatingCircuitNameValidator {

    /**
     * Allows words of letters and digits separated by single spaces, optionally followed by
     * trailing whitespace. Leading spaces or double spaces do not match.
     */
    public static final Regex namePattern = new Regex("^[\\p{L}0-9]+( [\\p{L}0-9]+)*\\s*$");

    public static Integer validate(final String input, final RoomsData heatingCircuitAttribute) {
        input.getClass();
        final IntConstraints constraints = heatingCircuitAttribute.getConstraints();
        constraints.getClass();
        final int min = constraints.getMin();
        final int max = constraints.getMax();
        Integer num = null;

        // Length is checked on the untrimmed input against the attribute's min and max. An
        // all-blank input of valid length still fails here as too short.
        if (!(min <= input.length() && input.length() <= max && StringUtils.trim(input).toString().length() > 0)) {
            num = R.string.screen_EditHeatingCircuitName_textFieldValidation_tooShort;
        }

        // Uniqueness is looked up with the trimmed name, so "Hall " is checked as "Hall".
        if (num == null && !heatingCircuitAttribute.getRoomsByName(StringUtils.trim(input).toString()).isEmpty()) {
            num = R.string.screen_EditHeatingCircuitName_textFieldValidation_notUnique;
        }

        if (num == null && !namePattern.matches(input)) {
            num = R.string.screen_EditHeatingCircuitName_textFieldValidation_specialCharacters;
        }

        return num;
    }

}
