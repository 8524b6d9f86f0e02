package unnamed

/**
 * The presenter of the commissioning welcome screen (CommissioningWelcomeFragment): its start button starts the
 * commissioning flow (ScreenClickListener's default case calls onStartClicked()). The fragment takes it from
 * PresenterProvider(.., 2) (the two-provider form), which builds CommissioningWelcomePresenterImpl.
 */
interface CommissioningWelcomePresenter : PresenterView4 {
    /** The start button. */
    fun onStartClicked()
}
