/*
 * A Consumer that sets option bit 128 on each jsoup Tag it receives.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParserFlagConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((org.jsoup.parser.Tag) obj).set(128);
    }
}
