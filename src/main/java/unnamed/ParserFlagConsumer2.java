package unnamed;

import java.util.function.Consumer;

/**
 * Calls set(4) on every jsoup Tag it is given.
 */
public final class ParserFlagConsumer2 implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((org.jsoup.parser.Tag) obj).set(4);
    }
}
