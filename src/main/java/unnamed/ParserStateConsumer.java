/*
 * Consumer that casts each value to a jsoup Tag and passes 4 to its set method.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParserStateConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        ((org.jsoup.parser.Tag) value).set(4);
    }
}
