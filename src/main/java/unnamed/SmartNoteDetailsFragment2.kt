/*
 * Shows the details of one smart note passed as a parcelable argument, and builds its presenter by
 * hand from the screen component's providers. Component-backed providers are composed into
 * installation, feature and device providers, then into a use case provider. The presenter is
 * built from those together with this fragment and the note. The providers wrapped in DoubleCheck
 * are memoized, so the use case is created once and shared within this graph.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import dagger.internal.DoubleCheck
import unnamed.ServiceProvider17 as ComponentApiProvider
import unnamed.ServiceProvider11 as ComponentContextProvider
import unnamed.ComponentProvider4 as ComponentSchedulersProvider
import unnamed.ServiceFactory6 as ComponentInstallationProvider
import unnamed.DependencyProvider3 as InstallationMappingProvider
import unnamed.ManagerFactory3 as SmartNoteUseCaseProvider
import unnamed.MappedProvider as WrappedProvider
import unnamed.DerivedProvider as InstallationBoundProvider
import unnamed.DeviceScreenFactory as SmartNoteDetailsViewModelProvider
import unnamed.ServiceProvider18 as ComponentSessionProvider
import unnamed.DependencyFactory as ComponentStorageProvider

class SmartNoteDetailsFragment2 : ContractNoteFragment<ScheduleRefreshable2>() {
    val allowsBackNavigation: Boolean = true

    override fun getTitleResId(): Int = R.drawable.ic_notifications_alert_details
    override fun getSubtitle(): String = getString(R.string.tip_smartnote_details_heating_rod_title)

    /**
     * Always true, because it returns the constant allowsBackNavigation.
     */
    override fun isSelectable(): Boolean = allowsBackNavigation

    override fun injectDependencies(bundle: Bundle?) {
        // The base class injects first; this fragment then assigns presenter.
        super.injectDependencies(bundle)
        val component = screenComponent
        // The argument may be absent, so it is read as nullable and later wrapped with ofNullable
        // rather than of.
        val smartNote = ensureArguments().getParcelable<BackendSmartNote>("argSmartNote")
        val apiProvider = ComponentApiProvider(component, 11)
        val contextProvider = ComponentContextProvider(component, 13)
        val schedulersProvider = ComponentSchedulersProvider(component, 11)
        val installationProvider = ComponentInstallationProvider(component, 10)
        val fragmentInstance = InstanceFactory.of(this)
        val sessionProvider = ComponentSessionProvider(component, 11)
        val settingsProvider = ComponentSettingsProvider(component, 11)
        val resourcesProvider = ComponentResourcesProvider(component, 12)
        val clockProvider = ComponentClockProvider(component, 11)
        val wrappedClock = WrappedProvider(clockProvider, 2)
        val storageProvider = ComponentStorageProvider(component, 11)
        val installationBound = InstallationBoundProvider(installationProvider, 8)
        val featuresProvider = ComponentFeaturesProvider(component, 12)
        val featureBound = FeatureBoundProvider(installationBound, featuresProvider, 5)
        val devicesProvider = ComponentDevicesProvider(component, 9)
        val deviceBound = DeviceBoundProvider(devicesProvider, 3)
        val deviceFeatures = DeviceFeatureProvider(deviceBound, featuresProvider, 0)
        // Merges an installation-bound feature source with a device-bound one, both built on the
        // same featuresProvider.
        val combinedFeatures = CombinedFeatureProvider(featureBound, deviceFeatures, 0)
        val trackingProvider = ComponentTrackingProvider(component, 13)
        // DoubleCheck memoizes the provider, so the use case is created lazily on the first get
        // and every later get returns that same instance.
        val useCaseProvider = DoubleCheck.provider(
            SmartNoteUseCaseProvider(
                sessionProvider,
                settingsProvider,
                apiProvider,
                resourcesProvider,
                wrappedClock,
                storageProvider,
                installationProvider,
                combinedFeatures,
                trackingProvider
            )
        )
        val installationMapping = InstallationMappingProvider(installationProvider, 6)
        val smartNoteInstance = InstanceFactory.ofNullable(smartNote)
        // get is called at once, so the presenter and its use case are created during injection.
        // The cast throws if the provider yields anything other than ScheduleRefreshable2.
        presenter = DoubleCheck.provider(
            SmartNoteDetailsViewModelProvider(
                apiProvider,
                contextProvider,
                schedulersProvider,
                installationProvider,
                fragmentInstance,
                useCaseProvider,
                installationMapping,
                smartNoteInstance
            )
        ).get() as ScheduleRefreshable2
    }
}
