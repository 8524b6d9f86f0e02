/*
 * AbstractRxSmartNoteAdapter subclass that adds no state or behavior.
 */
package unnamed;

public final class EmptyBaseHolder extends AbstractRxSmartNoteAdapter {

    public EmptyBaseHolder() {
    }
}
