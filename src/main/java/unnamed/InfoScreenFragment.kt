package unnamed

/**
 * Screen named by DispatchingThunk's else branch (no caller in this tree builds any case it
 * covers), which only reads its presenter; the rest of its work is not in this tree.
 */
class InfoScreenFragment(val presenter: InfoScreenPresenter)
