package unnamed

/**
 * Screen named by DispatchingThunk case 4 (no caller in this tree builds that case), which only
 * reads its presenter; the rest of its work is not in this tree.
 */
class ConfirmationScreenFragment(val presenter: ConfirmationScreenPresenter)
