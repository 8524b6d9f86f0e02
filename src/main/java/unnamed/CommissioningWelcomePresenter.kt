package unnamed

/**
 * The presenter of the commissioning welcome screen (CommissioningWelcomeFragment): its start button starts the
 * commissioning flow (ScreenClickListener's default case calls onStartClicked()). The fragment takes it from
 * PresenterProvider(.., 2) (no constructor of this shape yet); no class implements it yet.
 */
interface CommissioningWelcomePresenter : PresenterView4 {
    /** The start button. */
    fun onStartClicked()
}
