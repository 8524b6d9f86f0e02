/*
 * Consumer that casts each element to a jsoup Tag and calls set(8) on it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParserConsumer implements Consumer {
    @Override
    public final void accept(final Object o) {
        ((org.jsoup.parser.Tag) o).set(8);
    }
}
