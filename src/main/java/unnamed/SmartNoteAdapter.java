/*
 * A concrete, final form of AbstractRxSmartNoteAdapter whose constructor only calls super.
 */
package unnamed;

public final class SmartNoteAdapter extends AbstractRxSmartNoteAdapter {

    public SmartNoteAdapter() {
        super();
    }

}
