/*
 * Combines the latest toggle value with the latest store change and, for each pair, runs a single
 * built over the manager; its results are mapped with the store and fed into the inherited
 * observer. onToggled pushes each new value into the subject.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;

import java.util.Optional;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class GeofencingSettingsAdapter extends AbstractRxSmartNoteAdapter implements ToggleListener {

    public static final TaggedLogger LOG;

    /**
     * Seeded with false so the combination can emit before the first toggle.
     */
    public final BehaviorSubject<Boolean> settingsSubject = BehaviorSubject.createDefault(Boolean.FALSE);

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("GeofencingPhoneSettingsSmartNoteAdapter");
    }

    public GeofencingSettingsAdapter(SmartNoteStore store, GeofencingPhoneSettingsManager manager) {
        store.getClass();
        manager.getClass();
        Observable changes = store.changes;
        SwitchFunction noteFunction = new SwitchFunction(20);
        // startWith an empty Optional lets combineLatest emit before the store first changes.
        Observable m = changes.map(new FunctionWrapper(noteFunction, 1)).startWith(Optional.empty());
        m.getClass();
        Observable combineLatest = Observable.combineLatest(settingsSubject, m, TextUtils3.pairCombiner);
        combineLatest.getClass();
        DispatchingFunction2 managerCall = new DispatchingFunction2(manager, 15);
        // switchMapSingle disposes a pending single when a newer pair arrives, so only the latest
        // result is mapped.
        Observable switched = combineLatest.switchMapSingle((io.reactivex.functions.Function) managerCall::invoke);
        AdapterStoreCall storeCall = new AdapterStoreCall(this, store);

        switched.map(new MappingWrapper(storeCall, 27)).subscribe(this.observer);
    }

    @Override
    public final void onToggled(boolean checked) {
        String message = "checkSettings called " + checked;
        Object[] args = new Object[0];
        LOG.debug(message, args);
        settingsSubject.onNext(checked);
    }
}
