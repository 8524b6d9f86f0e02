package unnamed

/**
 * The presenter of the user commissioning wizard's end step (CommissioningFinishedFragment), which casts its
 * presenter to this type; the fragment calls nothing on it beyond the PresenterView4 lifecycle. Its factory
 * (CommissioningFinishedPresenterFactory) and implementation are not in this tree yet.
 */
interface CommissioningFinishedPresenter : PresenterView4
