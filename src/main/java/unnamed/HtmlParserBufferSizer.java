/*
 * Passes 1024 to set on each jsoup Tag it is given.
 */
package unnamed;

import java.util.function.Consumer;

public final class HtmlParserBufferSizer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((org.jsoup.parser.Tag) obj).set(1024);
    }
}
