/*
 * Declares an empty final subclass of AbstractRxSmartNoteAdapter that adds no behavior.
 */
package unnamed;

@SuppressWarnings("unused")
public final class PlaceholderDialogFragment extends AbstractRxSmartNoteAdapter {
}
