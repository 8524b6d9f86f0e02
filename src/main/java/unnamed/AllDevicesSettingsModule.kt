package unnamed

/**
 * Builds the component of the all-devices settings screen (AllDevicesSettingsFragment, opened by
 * NavigationManager.openAllDevices). Its presenter is DeviceListPresenter, built by
 * PresenterFactory3's first constructor (case 0); each of that constructor's providers reads the
 * host activity's LegacyScreenContract:
 * the installation model manager (DependencyProvider9 id 1), the connection manager
 * (DependencyFactory id 1), the screen (the fragment, as ScreenWithItems), the navigation manager
 * (ProviderFactory27 index 1), twice the device labels (SwitchingProvider3 over the resources,
 * DependencyProvider9 id 14; any id above 7 builds DeviceLabels), the device name formatter
 * (Settings2 kind 3 over the context, DependencyProvider9 id 2) and the pending device checker
 * (ProviderFactory15 over the item flag source, ServiceFactory5 index 18, and the listener store,
 * DependencyProvider14 index 4; any selector above 12 builds PendingDeviceChecker).
 */
class AllDevicesSettingsModule {

    fun newComponent(screen: ScreenWithItems, component: LegacyScreenContract): AllDevicesSettingsComponent {
        val resourcesProvider = DependencyProvider9(component, 14)
        val labelsProvider = SwitchingProvider3(resourcesProvider, 8)
        val presenterFactory = PresenterFactory3(
            DependencyProvider9(component, 1),
            DependencyFactory(component, 1),
            InstanceFactory(screen),
            ProviderFactory27(component, 1),
            labelsProvider,
            Settings2(DependencyProvider9(component, 2), 3),
            labelsProvider,
            ProviderFactory15(ServiceFactory5(component, 18), DependencyProvider14(component, 4), 13),
        )
        return AllDevicesSettingsComponent(presenterFactory)
    }
}
