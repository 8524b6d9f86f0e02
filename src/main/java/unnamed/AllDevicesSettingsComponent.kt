package unnamed

/**
 * The all-devices settings screen's component (built by AllDevicesSettingsModule.newComponent):
 * inject hands the fragment the presenter that PresenterFactory3 builds (DeviceListPresenter).
 */
class AllDevicesSettingsComponent(private val presenterFactory: PresenterFactory3) {

    fun inject(fragment: AllDevicesSettingsFragment) {
        fragment.presenter = presenterFactory.get() as ScreenCallback2
    }
}
