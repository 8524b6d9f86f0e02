/*
 * Builds a message by replacing each "%s" in a template with the next argument, in order.
 * Arguments left over are appended in brackets. Every argument becomes text through
 * lenientToString, which keeps an argument's toString exception from escaping: it logs a warning
 * and substitutes a marker naming the object and the exception class.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LenientFormatter {
    public static String lenientFormat(String template, Object... args) {
        int length;
        int templateStart;
        // A null args array or template throws NullPointerException here or at the first template
        // access.
        int length2 = args.length;
        // Reserves 16 characters per argument beyond the template length as a size guess; the
        // builder grows if needed.
        StringBuilder builder = new StringBuilder(template.length() + length2 * 16);
        int i = 0;
        int templateStart2 = 0;
        // Ends when arguments run out or no further "%s" is found; extra placeholders stay
        // literal. Example: "a%sb%s" with one argument 1 gives "a1b%s".
        while (true) {
            length = args.length;
            if (i >= length) {
                break;
            }
            templateStart = template.indexOf("%s", templateStart2);
            if (templateStart == -1) {
                break;
            }
            builder.append(template, templateStart2, templateStart);
            builder.append(lenientToString(args[i]));
            // Skips the two placeholder characters so the next search starts after them.
            templateStart2 = templateStart + 2;
            i++;
        }
        // Copies the template text after the last replaced placeholder.
        builder.append(template, templateStart2, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (i < length) {
            // Example: "x=%s" with arguments 1, 2, 3 gives "x=1 [2, 3]".
            builder.append(" [");
            builder.append(lenientToString(args[i]));
            for (int i2 = i + 1; i2 < args.length; i2++) {
                builder.append(", ");
                builder.append(lenientToString(args[i2]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // Rebuilds the default form, class name plus '@' plus hex identity hash, without
            // calling the toString that just failed.
            String name = obj.getClass().getName();
            String id = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder objectToStringBuilder = new StringBuilder(name.length() + 1 + id.length());
            objectToStringBuilder.append(name);
            objectToStringBuilder.append('@');
            objectToStringBuilder.append(id);
            String objectToString = objectToStringBuilder.toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
            String name2 = e.getClass().getName();
            // The result looks like <name@hex threw ExceptionClass>; the 9 covers '<', " threw "
            // and '>'.
            StringBuilder stringBuilder = new StringBuilder(objectToString.length() + 9 + name2.length());
            stringBuilder.append("<");
            stringBuilder.append(objectToString);
            stringBuilder.append(" threw ");
            stringBuilder.append(name2);
            stringBuilder.append(">");
            return stringBuilder.toString();
        }
    }
}
