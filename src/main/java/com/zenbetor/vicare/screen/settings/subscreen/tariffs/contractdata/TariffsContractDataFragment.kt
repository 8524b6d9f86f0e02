/*
 * Hosts the tariff contract data form. `createViewModelWith` reads the navigation arguments, seeds
 * the initial state from `Parameters` and builds the presenter by hand from activity-level
 * components; `renderState` then draws the Compose screen. The start date round trip works through
 * fragment results. The screen hands a date and request key to `showDatePicker`, and a listener
 * for `"StartDateRequestKey"`, registered in a `DisposableEffect`, passes the result `Bundle` to
 * the presenter. `StartDateRequestDisposable` removes that listener from the same
 * `parentFragmentManager` the ktx extension registered it on.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.util.Date
import kotlinx.parcelize.Parcelize
import unnamed.AppComponent
import unnamed.ChainedProvider
import unnamed.InstanceFactory
import unnamed.ForwardingProvider
import unnamed.ModuleBoundProvider
import unnamed.ModuleProvider
import unnamed.PairedProvider
import unnamed.BaseViewModelFragment
import unnamed.ServiceLocator3
import unnamed.TariffsAnalyticsProvider
import unnamed.TariffsApiProvider
import unnamed.TariffsClockProvider
import unnamed.TariffsContextProvider
import unnamed.TariffsContractDataModule
import unnamed.TariffsDeviceProvider
import unnamed.TariffsErrorProvider
import unnamed.TariffsFeatureProvider
import unnamed.TariffsInstallationProvider
import unnamed.TariffsNavigationProvider
import unnamed.TariffsSessionProvider
import unnamed.TariffsSettingsProvider
import unnamed.TariffsUserProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.setFragmentResultListener
import unnamed.showDatePicker
import dagger.internal.DoubleCheck

class TariffsContractDataFragment : BaseViewModelFragment<TariffsContractData.ViewState, TariffsContractData.Presenter>() {

    override fun createViewModelWith(extras: CreationExtras, component: AppComponent): TariffsContractDataPresenter {
        val args: TariffsContractDataFragmentArgs = TariffsContractDataFragmentArgs.fromBundle(requireArguments())
        // Without `parameters`, the defaults apply: empty provider and tariff names, no start
        // date, green energy off and no carbon emission.
        val parameters = args.parameters ?: Parameters()
        val components = requireHostOf(ServiceLocator3::class.java)

        // Only these five fields are overridden on the shared initial state. `greenEnergyEnabled`
        // feeds `carbonEmissionEnabled`.
        val viewState = TariffsContractData.initialState.copy(
            providerName = parameters.providerName,
            tariffName = parameters.tariffName,
            startDate = parameters.startDate,
            carbonEmissionEnabled = parameters.greenEnergyEnabled,
            carbonEmission = parameters.carbonEmission,
        )
        val screenMode: TariffsContractData.ScreenMode = args.screenMode
        val type: TariffType = args.type
        val tariffId = args.tariffId

        // View model dependency graph, wired by hand.
        val module = TariffsContractDataModule()
        // Supplies `ViewIntent.NoopIntent.INSTANCE` as the factory's first input.
        val modeProvider = InstanceFactory.of(ViewIntent.NoopIntent.INSTANCE)
        val stateProvider = InstanceFactory.of(viewState)
        val apiProvider = TariffsApiProvider(components, 3)
        val sessionProvider = TariffsSessionProvider(components, 3)
        val installationProvider = TariffsInstallationProvider(components, 3)
        val settingsProvider = TariffsSettingsProvider(components, 3)
        val userProvider = TariffsUserProvider(components, 2)
        val deviceProvider = TariffsDeviceProvider(components, 2)
        // `tariffId` may be null, so `ofNullable` is used here, while the non-null arguments go
        // through `InstanceFactory.of`.
        val tariffIdProvider = InstanceFactory.ofNullable(tariffId)
        val clockProvider = TariffsClockProvider(components, 3)
        val screenModeProvider = InstanceFactory.of(screenMode)
        val typeProvider = InstanceFactory.of(type)
        val contextProvider = TariffsContextProvider(components, 2)
        val pairedProvider = PairedProvider(contextProvider, clockProvider, 4)
        val chainedProvider = ChainedProvider(pairedProvider, 8)
        // `DoubleCheck` makes the module provider create its value at most once within this graph,
        // and the module-bound provider shares that single instance.
        val moduleProvider = DoubleCheck.provider(ModuleProvider(module, apiProvider, tariffIdProvider))
        val moduleBoundProvider = DoubleCheck.provider(ModuleBoundProvider(module, moduleProvider, 10))
        val errorProvider = TariffsErrorProvider(components, 3)
        val forwardingProvider = ForwardingProvider(errorProvider, 0)
        val featureProvider = TariffsFeatureProvider(components, 3)
        val analyticsProvider = TariffsAnalyticsProvider(components, 3)
        val navigationProvider = TariffsNavigationProvider(components, 2)
        // `get()` is called once, so a new presenter is built on every call of
        // `createViewModelWith`.
        return DoubleCheck.provider(
            TariffsContractDataViewModelFactory(
                modeProvider,
                stateProvider,
                apiProvider,
                sessionProvider,
                installationProvider,
                settingsProvider,
                userProvider,
                deviceProvider,
                tariffIdProvider,
                clockProvider,
                screenModeProvider,
                typeProvider,
                pairedProvider,
                chainedProvider,
                moduleBoundProvider,
                forwardingProvider,
                featureProvider,
                analyticsProvider,
                navigationProvider,
            )
        ).get() as TariffsContractDataPresenter
    }

    @Composable
    override fun renderState(
        viewState: TariffsContractData.ViewState,
        viewModel: TariffsContractData.Presenter
    ) {
        // Keyed on `Unit`, the effect registers the listener once when the screen enters
        // composition, not on each recomposition. It removes the listener when the screen leaves
        // composition.
        DisposableEffect(Unit) {
            // The listener keeps the `viewModel` passed in on the first composition.
            setFragmentResultListener("StartDateRequestKey") { _, result -> viewModel.onStartDateResult(result) }
            StartDateRequestDisposable(this@TariffsContractDataFragment)
        }
        // The screen supplies the current start date and a request key, and both go straight to
        // `showDatePicker`.
        TariffsContractDataScreen(viewState, viewModel) { startDate, requestKey ->
            showDatePicker(startDate, requestKey)
        }
    }

    /**
     * Prefilled values passed through navigation. Every field has a default, so a missing or
     * partial `Parameters` still yields a complete initial state.
     */
    @Parcelize
    data class Parameters(
        val providerName: String = "",
        val tariffName: String = "",
        val startDate: Date? = null,
        val greenEnergyEnabled: Boolean = false,
        val carbonEmission: TariffsContractData.CarbonEmission? = null,
    ) : Parcelable
}
