package unnamed

/**
 * What the owner's geofencing settings screen asks of its presenter
 * (GeofencingSettingsOwnerPresenter). The names are the presenter's; what each does is noted.
 */
interface GeofencingSettingsOwnerContract {
    /**
     * Loads circuits, pumps, this phone's registration and the settings, and shows them.
     */
    fun fetchData()

    /**
     * The geofencing switch: turns geofencing on or off.
     */
    fun showToggleMessage()

    /**
     * The heating circuits switch: includes all circuits, or none.
     */
    fun showSaved()

    /**
     * The hot water circulation pumps switch: includes all pumps, or none.
     */
    fun showEditor()

    /**
     * Pull to refresh.
     */
    fun hideLoading()

    fun showLoading()

    fun showRetry()

    fun showError()

    fun close()
}
