/*
 * Applies one of two fixed actions to each value, chosen at construction by mode: mode 0 disables
 * a ToggleValue, and any other mode calls set(256) on a jsoup Tag.
 */
package unnamed;

import java.util.function.Consumer;

/** Consumer whose action is chosen by {@code mode}. */
public final class IndexedConsumer implements Consumer {
    public final int mode;

    public IndexedConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        // The runtime type of the value must match the mode, or the cast throws
        // ClassCastException.
        switch (mode) {
            case 0:
                ((ToggleValue) value).setEnabled(false);
                return;
            default:
                ((org.jsoup.parser.Tag) value).set(256);
                return;
        }
    }
}
