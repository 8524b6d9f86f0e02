package unnamed;

import java.util.Map;

import dagger.internal.Factory;

/**
 * Provider of a fixed map of providers (a Dagger multibinding map): InfoNoteActionFragment fills it
 * with one presenter provider per SmartNoteType, and NoteActionPresenterProvider reads it.
 */
public final class MapFactory implements Factory {
    public final Map map;

    public MapFactory(Map map) {
        this.map = map;
    }

    @Override
    public final Object get() {
        return this.map;
    }
}
