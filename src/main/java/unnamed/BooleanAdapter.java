/*
 * Writes a Boolean entry value through the JsonValueWriter passed second.
 */
package unnamed;

import java.io.IOException;

public final class BooleanAdapter implements EntryWriter {
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ((JsonValueWriter) obj2).value((Boolean) obj);
    }
}
