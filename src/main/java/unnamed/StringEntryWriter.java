/*
 * EntryWriter that casts the entry to a String and writes it with name6 on the second argument.
 * That argument must be a JsonValueWriter, or the cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringEntryWriter implements EntryWriter {
    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        ((JsonValueWriter) obj2).name6((String) obj);
    }
}
