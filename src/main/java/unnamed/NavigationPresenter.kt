package unnamed

/**
 * The presenter of the device commissioning screens built on BaseCommissioningFragment: the flow goes on without this
 * step once the heating type screen returns or one of the code/registration error dialogs is dismissed. Extends
 * ContentView, ToolbarFragment's presenter bound.
 */
interface NavigationPresenter : ContentView {
    /** Continues the flow past this step. */
    fun onSkipped()
}
