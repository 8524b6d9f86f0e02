package unnamed;

import java.util.function.Consumer;

/**
 * The target must be an org.jsoup.parser.Tag. Any other type throws ClassCastException.
 */
public final class ParserLimitConsumer implements Consumer {

    @Override
    public final void accept(Object target) {
        ((org.jsoup.parser.Tag) target).set(512);
    }
}
