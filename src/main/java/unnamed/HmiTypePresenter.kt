/*
 * Presenter for picking an E3 HMI type during WiFi commissioning, with a MAIN and a VENTILATION
 * level. loadChoices builds the list for the current level from the device brand and feature
 * flags, then passes it to view.showLevels. loadLevel switches the level and reloads. onStart
 * reloads whenever the observed flags emit. Selection handlers forward an E3HmiChoice to the
 * shared NetworkCommissioningPresenter, then close via onCancel, onNext or onBack.
 * onVentilationSelected records nothing and only asks the view to show the VENTILATION level.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.vicare.brand.DeviceBrand
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.E3HmiTypeLevel
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiType
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.pickhmitype.PickHmiTypeState

class HmiTypePresenter(
    contract: ScreenView3,
    val presenter: NetworkCommissioningPresenter,
    val capabilitySource: FeatureFlagManager,
    val hmiSupport: PickHmiTypeState,
) : ScreenPresenterBase3<HmiTypeContract>(contract as HmiTypeContract, presenter), E3PickHmiTypePresenter {
    /**
     * Starts at MAIN. Both getDescription and loadChoices read this value.
     */
    var level = E3HmiTypeLevel.MAIN

    /**
     * Each level maps to a fixed string key, so this never returns null.
     */
    override fun getDescription(): String? {
        return when (level) {
            E3HmiTypeLevel.MAIN -> "onb_wifi_e3_choose"
            E3HmiTypeLevel.VENTILATION -> "onb_e3_wifi_hmi_ventilation_selection"
        }
    }

    fun loadChoices() {
        val hmiTypes = buildList<PickHmiType> {
            val hmiTypeLevel = level
            // checkNotNull throws IllegalStateException if the commissioning presenter has no
            // brand yet.
            val brand = checkNotNull(presenter.getDeviceBrand())
            // Flag values are read here from hmiSupport.stateHolder, while flag changes are
            // observed through capabilitySource.
            val stateTracker = hmiSupport.stateHolder
            val choices = when (hmiTypeLevel) {
                E3HmiTypeLevel.MAIN -> {
                    when (brand) {
                        DeviceBrand.Zenbetor -> {
                            val hasAirConditioning = stateTracker
                                .getBooleanValue(FeatureFlag.AirConditioningWifiCommissioningFlag.INSTANCE)
                            val hasVitopureSetup = stateTracker
                                .getBooleanValue(FeatureFlag.VitopureWifiCommissioningFlag.INSTANCE)
                            val hasVitosetAquaSetup = stateTracker
                                .getBooleanValue(FeatureFlag.VitosetaquaWifiCommissioningFlag.INSTANCE)
                            // listOfNotNull drops the entries for disabled flags and keeps the
                            // order. With all three flags off, the list is S1, S2, SE,
                            // Ventilation, S3, Mpk.
                            listOfNotNull(
                                PickHmiType.S1.INSTANCE,
                                PickHmiType.S2.INSTANCE,
                                PickHmiType.SE.INSTANCE,
                                PickHmiType.Ventilation.INSTANCE,
                                PickHmiType.S3.INSTANCE,
                                if (hasAirConditioning) PickHmiType.AirConditioning.INSTANCE else null,
                                if (hasVitopureSetup) PickHmiType.Vitopure.INSTANCE else null,
                                if (hasVitosetAquaSetup) PickHmiType.VitosetAqua.INSTANCE else null,
                                PickHmiType.Mpk.INSTANCE
                            )
                        }
                        // Carrier and Toshiba both get only S3Neutral, whose handler calls onNext
                        // instead of onCancel.
                        DeviceBrand.Carrier -> {
                            listOf(PickHmiType.S3Neutral.INSTANCE)
                        }
                        DeviceBrand.Toshiba -> {
                            listOf(PickHmiType.S3Neutral.INSTANCE)
                        }
                    }
                }
                E3HmiTypeLevel.VENTILATION -> {
                    val hasViAirCTSetup = stateTracker
                        .getBooleanValue(FeatureFlag.VitoairCtWifiCommissioningFlag.INSTANCE)
                    // With the ViAirCT flag off, only ViAirFS and Vitovent remain.
                    listOfNotNull(
                        PickHmiType.VentilationHmiType.ViAirFS.INSTANCE,
                        if (hasViAirCTSetup) PickHmiType.VentilationHmiType.ViAirCT.INSTANCE else null,
                        PickHmiType.VentilationHmiType.Vitovent.INSTANCE
                    )
                }
            }
            addAll(choices)
        }
        view.showLevels(hmiTypes)
    }

    override fun onAirConditioningSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.AirConditioning)
        view.onCancel()
    }

    override fun onVitopureSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.Vitopure)
        view.onCancel()
    }

    /**
     * This handler records the VitosetAqua choice.
     */
    override fun onSetSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.VitosetAqua)
        view.onCancel()
    }

    override fun onViAirCTSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.ViAirCT)
        view.onCancel()
    }

    override fun onViAirFSSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.ViAirFS)
        view.onCancel()
    }

    override fun onVitoventSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.Vitovent)
        view.onCancel()

    }

    override fun onS1Selected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.S1)
        view.onCancel()
    }

    override fun onS2Selected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.S2)
        view.onCancel()
    }

    override fun onSESelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.SE)
        view.onCancel()
    }

    /**
     * The S3Neutral entry records E3HmiChoice.S3 and moves forward with onNext.
     */
    override fun onS3NeutralSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.S3)
        view.onNext()
    }

    override fun onVentilationSelected() {
        // No choice is recorded here. The VENTILATION list appears only once
        // loadLevel(VENTILATION) runs.
        view.showHmiLevel(E3HmiTypeLevel.VENTILATION)
    }

    /**
     * MPK is the only choice that closes with onBack.
     */
    override fun onMpkSelected() {
        presenter.selectE3HmiChoice(NetworkCommissioningPresenter.E3HmiChoice.MPK)
        view.onBack()
    }

    override fun loadLevel(level: E3HmiTypeLevel) {
        // The level must be set before loadChoices, which reads it.
        this.level = level
        loadChoices()
    }

    override fun onStart() {
        super.onStart()
        val flagUpdates = capabilitySource.observeFlags(
            FeatureFlag.VitosetaquaWifiCommissioningFlag.INSTANCE,
            FeatureFlag.VitopureWifiCommissioningFlag.INSTANCE,
            FeatureFlag.VitoairCtWifiCommissioningFlag.INSTANCE,
            FeatureFlag.AirConditioningWifiCommissioningFlag.INSTANCE
        )
        // The subscription's disposable goes to disposables through DisposableAdapter2. Every
        // emission reloads the choices, whatever its value.
        val observer = SafeObservableObserver<Any>()
        observer.addDisposableConsumer(DisposableAdapter2(disposables))
        observer.addNextConsumer { loadChoices() }
        flagUpdates.subscribe(observer)
    }
}
