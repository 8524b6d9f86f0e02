package unnamed

/**
 * What the geofencing assistant's device selection list asks of its presenter
 * (GeofencingAssistantCircuitListPresenter): the tracked title key, the progress, toggling a device,
 * the legionella information and saving the selection.
 */
interface CircuitListPresenterRef : PresenterView4 {
    val titleKey: String

    fun showProgress()

    fun toggleSelection(matchable: Matchable)

    /**
     * Opens the help page on the legionella risk of domestic hot water.
     */
    fun openLegionellaInfo()

    fun saveSelection()
}
