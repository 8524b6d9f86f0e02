package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps the installation's current list of smart notes and tells its listeners when the list
 * changes. Only the members its callers use are here: ScreenResultConsumer2 publishes a new list on
 * smartNotesState and then calls every listener's onSmartNotesChanged; the error consumers and the
 * sorting step log through LOG.
 */
public final class SmartNoteManager {
    public static final TaggedLogger LOG = new TaggedLogger("SmartNoteManager");

    /**
     * The latest list of smart notes, replayed to each new subscriber: listeners that read the
     * state when they are told of a change see the new list.
     */
    public final BehaviorSubject<List<SmartNote>> smartNotesState = BehaviorSubject.create();

    /**
     * Copy-on-write, so a listener may remove itself while the listeners are being told of a change.
     */
    public final CopyOnWriteArrayList<ActionHandler2.Listener> listeners = new CopyOnWriteArrayList<>();
}
