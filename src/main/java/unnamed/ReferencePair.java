/*
 * Immutable holder that pairs a SmartNoteStore with an ActionHandler2, exposed as first and
 * second.
 */
package unnamed;

public final class ReferencePair {
    public final SmartNoteStore first;
    public final ActionHandler2 second;

    public ReferencePair(SmartNoteStore smartNoteStore, ActionHandler2 actionHandler2) {
        this.first = smartNoteStore;
        this.second = actionHandler2;
    }
}
