/*
 * Hosts the detailed energy-data analysis screen. It wires its presenter and converter from the
 * app and installation components, sets the title and toolbar, and opens a date bottom sheet for
 * time-frame selection. injectDependencies restores or creates the combined saved state and seeds
 * it from the consumption-mode argument before handing it to the view model factory.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.AnalysisFragment
import com.zenbetor.vicare.screen.analysis.energy.details.HemsEnergyDataDetailedAnalysisScreen
import com.zenbetor.vicare.util.CombinedSavedState
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import unnamed.BundleCompat.BundleApi34

class HemsEnergyDataDetailedAnalysisFragment : AnalysisFragment<ScheduleView>(),
    TimeFrameView {

    override val screenId: String
        get() = "HemsEnergyDataDetailedAnalysisFragment"
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val appComponent = getAppComponent()
        val installationGateway = getAppComponent().sessionGatewayLifecycle.requireInstallationComponent()

        // A restored state is used as it is. Only when none exists is a fresh one built and
        // seeded, so the arguments never overwrite a restored view state.
        var savedState: CombinedSavedState? = getSavedState(bundle)
        if (savedState == null) {
            savedState = CombinedSavedState()

            val arguments = arguments
            val consumptionMode = if (arguments != null) {
                // From API level 34 the mode is read through the typed helper. On older releases,
                // the untyped getSerializable result is kept only if it is a ConsumptionMode
                // instance, so a wrong-typed value becomes null rather than failing the cast
                // below.
                val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 34) {
                    BundleApi34.getConsumptionMode(arguments)
                } else {
                    val modeClass = HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode::class.java
                    arguments.getSerializable("ARG_CONSUMPTION_MODE").takeIf { modeClass.isInstance(it) }
                }
                serializable as HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode?
            } else {
                null
            } ?: HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode.WhereFrom

            savedState.put(
                "HEMS_ENERGY_DATA_DETAILS_VIEW_STATE",
                HemsEnergyDataDetailedAnalysisScreen.ViewState(
                    consumptionMode == HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode.WhereFrom
                )
            )
        }

        val vm1 = ServiceFactory7(installationGateway, 5)
        val vm2 = AppDependencyFactory(appComponent, 8)
        val vm3 = ConstantProvider(this)
        // Wraps the saved state after it has been seeded, so the view model factory receives the
        // seeded view state.
        val savedState2 = ConstantProvider(savedState)
        val vm4 = DependencyProvider16(appComponent, 15)
        val vm5 = ManagerProvider5(installationGateway, 4)
        val settingsPresenter = SettingsPresenterFactory(appComponent, 7)
        val preferenceStore = ScopedProvider2.ensureScoped(
            ServiceFactoryProvider3(settingsPresenter, 7)
        )
        val vm7 = ScopedProvider2.ensureScoped(
            DefaultInstanceProvider.Holder.instance
        )
        val appServiceSupplier = AppServiceSupplier(appComponent, 8)
        val systemServiceFactory = SystemServiceFactory(appServiceSupplier, 3)
        val dueDateCalculatorFactory = ProviderFactory46(appServiceSupplier, 11)
        val vm8 = ScopedProvider2.ensureScoped(
            ServiceProviderFactory2(settingsPresenter, systemServiceFactory, dueDateCalculatorFactory, 1)
        )
        val vm9 = ScopedProvider2.ensureScoped(
            ModuleProvider(settingsPresenter, 3)
        )
        // These four scoped providers, with an empty collection-provider list, form the provider
        // set that backs walVmFactory.
        val providers = ArrayList<Any>(4)
        val collectionProviders = Collections.EMPTY_LIST
        providers.add(preferenceStore)
        providers.add(vm7)
        providers.add(vm8)
        providers.add(vm9)
        val providerSet = ProviderSetFactory(providers, collectionProviders)
        val walVmFactory = ScopedProvider2.ensureScoped(
            ProviderListFactory(providerSet, 6)
        )
        val vm11 = ScopedProvider2.ensureScoped(
            ScreenViewModelFactory(vm1, vm2, vm3, savedState2, vm4, vm5, walVmFactory)
        )
        val vm12 = ScopedProvider2.ensureScoped(ConverterModule.Holder.instance)
        // presenter and converter are assigned here, so they stay unset until injectDependencies
        // has run.
        presenter = vm11.get()
        converter = vm12.get()
    }

    override fun bindViews(binding: FragmentAnalysisBinding, savedInstanceState: Bundle?) {
        super.bindViews(binding, savedInstanceState)

        showSelectedDay(R.string.screen_energyData_detailed_analysis_name)
        (getBinding() as FragmentAnalysisBinding).toolbar.bindNavigationClick(this)
        // Tags the root view with the same string that screenId returns.
        binding.root.tag = "HemsEnergyDataDetailedAnalysisFragment"
    }

    override fun showTimeFrame(timeFrame: TimeFrame, timeConstraints: TimeConstraints) {
        // Requests the date bottom sheet under the tag AnalysisDateBottomSheet, passing the time
        // frame, its constraints and this fragment to DeferredAction4.
        showDialogIfAbsentWithDefaults(
            "AnalysisDateBottomSheet",
            false,
            DeferredAction4(timeFrame, timeConstraints, this)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
