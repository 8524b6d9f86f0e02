/*
 * Builds a single diagnostic line in a shared StringBuilder by appending key=value fields to one
 * context block. The first writeField call opens the block with a separator and the "[CONTEXT "
 * prefix and sets inContext, and later calls add only a space before their field. Boxed numbers
 * and booleans are written as they are, and every other value is quoted and escaped.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextLogWriter {
    // Value types that are written without quotes
    public static final HashSet BOXED_TYPES = new HashSet<>(Arrays.asList(new Class[]{Boolean.class, Byte.class, Short.class,
            Integer.class, Long.class, Float.class, Double.class}));
    public final StringBuilder builder;
    public boolean inContext = false;

    public ContextLogWriter(StringBuilder builder) {
        this.builder = builder;
    }

    /**
     * Scans from index i and returns the first control character below a space, double quote or
     * backslash, or -1 if none remains.
     */
    public static int indexOfUnsafeChar(int i, String str) {
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt < ' ' || charAt == '\"' || charAt == '\\') {
                return i;
            }
            i++;
        }
        return -1;
    }

    // Appends key=value to the context block; other than boxed primitives, values are quoted and escaped
    public final void writeField(Object value, String key) {
        StringBuilder sb = this.builder;
        if (this.inContext) {
            sb.append(' ');
        } else {
            if (sb.length() > 0) {
                // Puts the block on its own line when the text already exceeds 1000 characters or
                // already contains a newline, and otherwise separates it with a space.
                sb.append(sb.length() > 1000 || sb.indexOf("\n") != -1 ? '\n' : ' ');
            }
            sb.append("[CONTEXT ");
            this.inContext = true;
        }
        sb.append(key);
        sb.append('=');
        if (value == null) {
            sb.append(true);
            return;
        }
        // The set is matched on the exact runtime class.
        if (BOXED_TYPES.contains(value.getClass())) {
            sb.append(value);
            return;
        }
        int i = 0;
        sb.append('\"');
        String obj = value.toString();
        while (true) {
            int indexOfUnsafeChar = indexOfUnsafeChar(i, obj);
            if (indexOfUnsafeChar == -1) {
                break;
            }
            // Copies the clean run before the special character, then emits its escape.
            sb.append(obj, i, indexOfUnsafeChar);
            int i2 = indexOfUnsafeChar + 1;
            char charAt = obj.charAt(indexOfUnsafeChar);
            char c = 't';
            if (charAt != '\t') {
                c = 'n';
                if (charAt != '\n') {
                    c = 'r';
                    if (charAt != '\r') {
                        if (charAt != '\"' && charAt != '\\') {
                            // other control characters are replaced, not escaped
                            sb.append('\ufffd');
                            i = i2;
                            continue;
                        }
                        c = charAt;
                    }
                }
            }
            // For example, a tab inside a"b<tab> is written as "a\"b\t".
            sb.append("\\");
            sb.append(c);
            i = i2;
        }
        // Copies the clean tail after the last special character, or the whole string if none was
        // found.
        sb.append(obj, i, obj.length());
        sb.append('\"');
    }
}
