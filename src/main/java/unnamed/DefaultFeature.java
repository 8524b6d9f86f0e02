/*
 * Concrete subclass with no members of its own, so AbstractRxSmartNoteAdapter can be instantiated
 * as is.
 */
package unnamed;

public final class DefaultFeature extends AbstractRxSmartNoteAdapter {
}
