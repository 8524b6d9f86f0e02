/*
 * Wraps a string and a com.google.common.base.d splitter as an Iterable of pieces. Every
 * iterator() call builds a new iterator through splitter.c.a(splitter, input), so iteration can
 * repeat, and each pass recomputes the pieces.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class SplitIterable implements Iterable<String> {

    public final String input;

    public final com.google.common.base.d splitter;

    public SplitIterable(com.google.common.base.d splitter, String input) {
        this.input = input;
        this.splitter = splitter;
    }

    @Override
    public final Iterator<String> iterator() {
        return splitter.c.a(splitter, input);
    }

    @Override
    public final String toString() {
        // toString runs its own pass: pieces a and b render as [a, b], and no pieces render as [].
        Iterator<String> it = iterator();
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        try {
            if (it.hasNext()) {
                Object first = it.next();
                Objects.requireNonNull(first);
                ((Appendable) sb).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(", ");
                    Object next = it.next();
                    // A null piece makes requireNonNull throw NullPointerException.
                    Objects.requireNonNull(next);
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // An IOException from the Appendable calls goes to MiscAdapter.throwAssertion, and
            // null is returned only if that call returns.
            MiscAdapter.throwAssertion(e);
            return null;
        }
        sb.append(']');
        return sb.toString();
    }
}
