/*
 * Fills %s placeholders in a template with the string forms of the arguments, in order, tolerating
 * null arguments and arguments whose toString throws.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormat {

    public static String format(String template, Object... arguments) {
        int numArguments;
        int templateStart;
        int placeholderStart;
        numArguments = 0;
        for (int i = 0; i < arguments.length; ++i) {
            // Each array slot is overwritten with its string form, so the caller's array is
            // changed in place.
            arguments[i] = LenientFormat.lenientToString(arguments[i]);
        }
        StringBuilder builder = new StringBuilder(template.length() + arguments.length * 16);
        templateStart = 0;
        // Placeholders beyond the argument count stay as literal text, for example format("a %s b
        // %s", 1) gives "a 1 b %s".
        while (numArguments < arguments.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(arguments[numArguments++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // arguments without a placeholder are appended in brackets
        if (numArguments < arguments.length) {
            // For example format("x %s", 1, 2, 3) gives "x 1 [2, 3]".
            builder.append(" [").append(arguments[numArguments++]);
            while (numArguments < arguments.length) {
                builder.append(", ").append(arguments[numArguments++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        }
        catch (Exception exception) {
            // Only an Exception is caught; the fallback text is the class name, '@' and the
            // identity hash in hex, and the failure is logged as a warning before a marker string
            // is returned.
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), exception);
            return "<" + objectToString + " threw " + String.valueOf(exception.getClass().getName()) + ">";
        }
    }
}
