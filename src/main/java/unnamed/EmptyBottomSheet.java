package unnamed;

/**
 * AbstractRxSmartNoteAdapter subclass with no added state or behavior.
 */
public final class EmptyBottomSheet extends AbstractRxSmartNoteAdapter {

    public EmptyBottomSheet() {
    }
}
