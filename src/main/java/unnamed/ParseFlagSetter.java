/*
 * A Consumer that casts its argument to a jsoup Tag and calls set(64) on it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParseFlagSetter implements Consumer {

    @Override
    public final void accept(Object parser) {
        ((org.jsoup.parser.Tag) parser).set(64);
    }
}
