package unnamed

/**
 * The actions of the commissioning location screen (LocationPresenter implements them): the user keeps one address for
 * account and installation, enters a separate one, or cancels the user profile step.
 */
interface LocationScreenPresenter {
    /** The analytics name of the screen. */
    val analyticsName: String

    /** Cancels the user profile step. */
    fun onUpdate()

    /** The installation gets its own address. */
    fun onSeparateAddressesSelected()

    /** The installation uses the loaded address. */
    fun onSingleAddressSelected()
}
