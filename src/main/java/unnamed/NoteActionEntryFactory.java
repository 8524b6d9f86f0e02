package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Map entry of the info note action screen's presenter map (InfoNoteActionFragment builds one for
 * each of HemsLiteActive, ControlboxRepairAlert and SubscriptionWillEndSemperTrial, kinds 4, 4 and 2):
 * the module binds the presenter its provider builds as the screen's presenter, so get() hands that
 * presenter on after a null check. The kind is kept; nothing in this tree shows the kinds differ.
 */
public final class NoteActionEntryFactory implements Factory {
    public final InfoNoteActionModule module;
    public final Provider presenterProvider;
    public final int kind;

    public NoteActionEntryFactory(InfoNoteActionModule module, Provider presenterProvider, int kind) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Refreshable19 presenter = (Refreshable19) this.presenterProvider.get();
        Preconditions5.checkNotNull(presenter);
        return presenter;
    }
}
