/*
 * Joins the parts from an iterator into a StringBuilder using the wrapped joiner's separator and
 * text conversion, dropping null parts entirely.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class SkipNullJoiner extends PartJoiner {
    public final PartJoiner joiner;

    public SkipNullJoiner(PartJoiner partJoiner, PartJoiner partJoiner2) {
        super(partJoiner2);
        this.joiner = partJoiner;
    }

    @Override
    public final void appendTo(StringBuilder builder, Iterator parts) throws IOException {
        Preconditions5.checkNotNull(parts, "parts");
        // The outer loop only skips leading nulls. Once the first non-null part is written, the
        // inner loop appends each later non-null part after a separator and the method returns.
        // For example, with separator "," the parts [null, a, null, b] give "a,b".
        while (parts.hasNext()) {
            Object next = parts.next();
            if (next != null) {
                Appendable append = builder.append(this.joiner.toText(next));
                while (parts.hasNext()) {
                    Object next2 = parts.next();
                    if (next2 != null) {
                        append.append((CharSequence) this.joiner.separator).append(this.joiner.toText(next2));
                    }
                }
                return;
            }
        }
    }
}
