/*
 * Another AbstractRxSmartNoteAdapter subclass with no members of its own, also final.
 */
package unnamed;

public final class ObservingBaseHost extends AbstractRxSmartNoteAdapter {
}
