/*
 * Consumer that casts its argument to a jsoup Tag and calls set(2) on it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParserInitializer implements Consumer {
    @Override
    public final void accept(Object target) {
        ((org.jsoup.parser.Tag) target).set(2);
    }
}
