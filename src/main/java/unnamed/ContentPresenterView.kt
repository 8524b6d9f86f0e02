package unnamed

/**
 * A presenter that shows content; DispatchFunction2 case 17 (which no caller in this tree builds)
 * hands on a fragment's presenter as this type, or null when it is not one. No member of it is
 * called in this tree.
 */
interface ContentPresenterView
