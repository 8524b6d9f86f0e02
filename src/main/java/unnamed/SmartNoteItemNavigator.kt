package unnamed

/**
 * The navigation manager of a smart note item under the name its click handlers use
 * (WrongDateTimeSmartNote, SmartNoteDetailsCell via IndexedClickListener, SmartNoteDetailsItem via
 * ViewClickHandler2); the same object as navigationManager. An item that declares its own navigator
 * keeps it, since a member wins over this extension.
 */
val SmartNoteItemBase.navigator: NavigationManager
    get() = navigationManager
