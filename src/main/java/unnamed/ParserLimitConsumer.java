package unnamed;

import java.util.function.Consumer;

/**
 * The target must be an org.jsoup.parser.b. Any other type throws ClassCastException.
 */
public final class ParserLimitConsumer implements Consumer {

    @Override
    public final void accept(Object target) {
        ((org.jsoup.parser.b) target).f(512);
    }
}
