/*
 * Consumer that casts each element to a jsoup Tag and calls set(0) on it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParserConfigurer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((org.jsoup.parser.Tag) obj).set(0);
    }
}
