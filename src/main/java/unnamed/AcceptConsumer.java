package unnamed;

import java.util.function.Consumer;

/**
 * Casts each element to org.jsoup.parser.b and calls f with 4. Other types throw
 * ClassCastException.
 */
public final class AcceptConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((org.jsoup.parser.b) obj).f(4);
    }
}
