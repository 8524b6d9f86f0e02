/*
 * Builds a message by putting arguments into the %s placeholders of a template. Every argument is
 * turned into text first, so a null or a failing toString() cannot stop the formatting. Arguments
 * left over after the last placeholder are added in square brackets, and placeholders left without
 * an argument stay as a literal %s.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter2 {
    /**
     * Overwrites the caller's args array in place with each argument's string form.
     */
    public static String format(String template, Object... args) {
        // replace each argument by its string form, tolerating a failing toString()
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // The fallback text is the class name plus the identity hash in hex, like
                    // Foo@1b6d3586, because the object's own toString() has just thrown.
                    String objectToString = StringBuilders.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    text = StringBuilders.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[argIndex] = text;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Copies the rest of the template after the last used placeholder; template "a %s b %s"
        // with the single argument x gives "a x b %s".
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
