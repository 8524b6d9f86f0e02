/*
 * Static helpers: a list joiner whose omitted arguments are filled in from a bit mask, and two
 * helpers that throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class CollectionUtilsKt {
    // Bits of mask mark the arguments that fall back to their defaults.
    public static String joinToString$default(List list, String separator, Function1 transform, int mask) {
        // With mask 1 and the list [a, b], the separator is ", ", the prefix "[\n\t" and the
        // postfix "\n]", giving "[\n\ta, b\n]"; mask 0x27 gives plain "a, b".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 0x20) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            // Without a transform, null is appended as "null", a CharSequence as is, a Character
            // as one char, and anything else through toString.
            boolean isText = true;
            // count rises before the test, so the separator goes between elements and never before
            // the first.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else {
                if (element != null) {
                    isText = element instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) element);
                } else if (element instanceof Character) {
                    builder.append(((Character) element).charValue());
                } else {
                    builder.append((CharSequence) element.toString());
                }
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    /**
     * The Void return type lets the call stand in an expression, but it never returns a value.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
