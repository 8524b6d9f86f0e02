package unnamed;

import java.util.function.Consumer;

/**
 * Calls f(4) on every jsoup parser object it is given.
 */
public final class ParserFlagConsumer2 implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((org.jsoup.parser.b) obj).f(4);
    }
}
