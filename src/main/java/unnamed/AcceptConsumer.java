package unnamed;

import java.util.function.Consumer;

/**
 * Casts each element to org.jsoup.parser.Tag and calls set with 4. Other types throw
 * ClassCastException.
 */
public final class AcceptConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((org.jsoup.parser.Tag) obj).set(4);
    }
}
