/*
 * Writes an iterator's elements as one field under this encoder's name. An empty iterator writes
 * nothing. Exactly one element is written as the element itself, not as a string. Two or more are
 * written as one bracketed, comma-joined string.
 */
package unnamed;

import java.util.Iterator;

public final class StringListEncoder extends BaseListWriter {
    @Override
    public final void writeList(Iterator iterator, ContextLogWriter contextLogWriter) {
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (!iterator.hasNext()) {
                contextLogWriter.writeField(next, this.name);
                return;
            }
            // Example: the elements a, b and c produce "[a,b,c]", with no spaces.
            StringBuilder builder = new StringBuilder("[");
            builder.append(next);
            while (true) {
                builder = builder.append(',').append(iterator.next());
                if (!iterator.hasNext()) {
                    contextLogWriter.writeField(builder.append(']').toString(), this.name);
                    return;
                }
            }
        }
    }

    public StringListEncoder(String str, Class cls, boolean enabled, boolean strict) {
        super(str, cls, enabled, strict);
    }
}
