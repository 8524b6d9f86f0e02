package unnamed;

/**
 * The module of the info note action screen (InfoNoteActionFragment). Its providers
 * (NoteActionPresenterProvider, NoteActionEntryFactory) take it only as their owner; it holds the
 * kind it was created with and nothing else.
 */
public final class InfoNoteActionModule {
    public final int kind;

    public InfoNoteActionModule(int kind) {
        this.kind = kind;
    }
}
