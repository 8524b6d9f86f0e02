/*
 * A Consumer whose behavior is fixed by kind: 0 deactivates a Candidate, and any other value calls
 * set(0) on a jsoup Tag.
 */
package unnamed;

import java.util.function.Consumer;

public final class DispatchingConsumer4 
    implements Consumer 
{
    public final int kind;

    public DispatchingConsumer4(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object notification) {
        // The argument must match the type the kind expects, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Candidate observer = (Candidate) notification;
                observer.deactivate();
                break;
            }
            default: {
                ((org.jsoup.parser.Tag) notification).set(0);
                break;
            }
        }
    }
}
