/*
 * Presenter for the geofencing onboarding warm-up step, built on ScreenViewModelBase over a
 * ClimateActionsView. setGatewayModel stores the gateway model, starts a mapped current-user
 * lookup whose result goes to presenter consumers, and fills the view with an image, a header and
 * three step texts. Those texts are chosen by whether the thermal primary device is a heat pump
 * and whether the measurement system is metric. getTitle picks a title key from the attached
 * installation model. onNextClicked zips phone settings with the mapped current user behind a
 * progress bar. It sends failures to the error screen and the result to a callback consumer.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.warmup

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.measurement.MeasurementSystem
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import unnamed.ClimateActionsView
import unnamed.ComposedContract
import unnamed.GeofencingOnboardingWarmupPresenterContract
import unnamed.GeofencingRepository
import unnamed.InstallationGatewayModel
import unnamed.InstallationRepository
import unnamed.MappingFunction
import unnamed.MeasurementSettingsView
import unnamed.CallbackConsumer3
import unnamed.PresenterErrorConsumer
import unnamed.PresenterSuccessConsumer
import unnamed.ResultCombiner
import unnamed.RxSingleFromSource
import unnamed.ScreenViewModelBase
import unnamed.ValueMapper
import unnamed.ZipMappingFunction
import unnamed.ZipResultMapper
import io.reactivex.Single

/**
 * The handler is cast to ClimateActionsView before it reaches the base constructor, so a handler
 * of any other type throws at construction.
 */
class GeofencingOnboardingWarmupPresenter(
    scheduler: InstallationModelManager,
    service: ConnectionManager,
    handler: ComposedContract,
    val navigator: GeofencingRepository,
    val measurementSettings: MeasurementSettingsView,
    val warmupDataSource: InstallationRepository,
    val phoneSettings: GeofencingPhoneSettingsManager
) : ScreenViewModelBase<ClimateActionsView>(scheduler, service, handler as ClimateActionsView), GeofencingOnboardingWarmupPresenterContract {

    // Depending on the device the title may switch to something more fitting; without a model there is no title.
    override fun getTitle(): String? = getInstallationModel()?.let { model ->
        when ((model as InstallationGatewayModel).primaryComponent?.device?.getGroup()) {
            // Computed from the attached model on each call. A null
            // component, device or group falls to the other-devices key, and a model that is not
            // an InstallationGatewayModel throws.
            DeviceGroup.HeatPump -> "geo_wizard_heat_pump_recommendations"
            else -> "geo_wizard_other_recommendations"
        }
    }

    /**
     * The model is stored before anything else runs. The user lookup is asynchronous, but the view
     * calls below run synchronously within this call.
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        val thermalPrimary = gatewayModel.getThermalPrimary()
        // A null thermal primary, device or group compares unequal to HeatPump, so such
        // installations get the other-devices texts.
        val isHeatPump = thermalPrimary?.device?.getGroup() == DeviceGroup.HeatPump

        // get current user
        val single = io.reactivex.internal.operators.single.SingleMap(warmupDataSource.getCurrentUser(), MappingFunction(ValueMapper(24), 3))
        // The success and error consumers share the same index, 14, so both outcomes of this
        // lookup go back into this presenter.
        val observer = SafeSingleObserver<Boolean>()
        observer.addSuccessConsumer(PresenterSuccessConsumer(this, 14))
        observer.addErrorConsumer(PresenterErrorConsumer(this, 14))
        // Tied to disposeOnDetach, so this lookup stays alive until the view detaches, not merely
        // until it stops.
        observer.addDisposableConsumer(this::disposeOnDetach)
        single.subscribe(observer)

        // update description based on temperature unit
        val model = measurementSettings.getMeasurementSystem()
        // Only Metric maps to Celsius, and every other measurement system value falls to
        // Fahrenheit.
        val iCheckResult = if (model == MeasurementSystem.Metric) TemperatureUnit.Celsius else TemperatureUnit.Fahrenheit

        // There are four combinations, but only the step1 and step2 texts depend on the unit. The
        // image, header and step3 depend on the device alone. Example: a heat pump with a
        // non-metric system gets the heat-pump image and header, the Fahrenheit step1 and step2,
        // and the shared heat-pump step3.
        when (iCheckResult) {
            TemperatureUnit.Celsius ->
                if (isHeatPump) view.apply {
                    onTemperatureDown(R.drawable.ic_geofencing_onboarding_warmup_heatpump)
                    onPageSelected(R.string.geofencing_wizard_heat_pump_description_header)
                    onSpeedSelected(R.string.geofencing_wizard_heat_pump_description_step1_celsius)
                    onProgramSelected(R.string.geofencing_wizard_heat_pump_description_step2_celsius)
                    onModeSelected(R.string.geofencing_wizard_heat_pump_description_step3)
                } else view.apply {
                    onTemperatureDown(R.drawable.ic_geofencing_onboarding_warmup_other)
                    onPageSelected(R.string.geofencing_wizard_other_devices_description_header)
                    onSpeedSelected(R.string.geofencing_wizard_other_devices_description_step1_celsius)
                    onProgramSelected(R.string.geofencing_wizard_other_devices_description_step2_celsius)
                    onModeSelected(R.string.geofencing_wizard_other_devices_description_step3)
                }
            TemperatureUnit.Fahrenheit ->
                if (isHeatPump) view.apply {
                    onTemperatureDown(R.drawable.ic_geofencing_onboarding_warmup_heatpump)
                    onPageSelected(R.string.geofencing_wizard_heat_pump_description_header)
                    onSpeedSelected(R.string.geofencing_wizard_heat_pump_description_step1_fahrenheit)
                    onProgramSelected(R.string.geofencing_wizard_heat_pump_description_step2_fahrenheit)
                    onModeSelected(R.string.geofencing_wizard_heat_pump_description_step3)
                } else view.apply {
                    onTemperatureDown(R.drawable.ic_geofencing_onboarding_warmup_other)
                    onPageSelected(R.string.geofencing_wizard_other_devices_description_header)
                    onSpeedSelected(R.string.geofencing_wizard_other_devices_description_step1_fahrenheit)
                    onProgramSelected(R.string.geofencing_wizard_other_devices_description_step2_fahrenheit)
                    onModeSelected(R.string.geofencing_wizard_other_devices_description_step3)
                }
        }.let { }

    }

    override fun onNextClicked() {
        // Zip emits only after both sources succeed. If either one fails, the whole single fails
        // and the error consumer runs instead.
        val single = Single.zip(
            phoneSettings.getPhoneSettings(),
            io.reactivex.internal.operators.single.SingleMap(warmupDataSource.getCurrentUser(), ZipMappingFunction(ZipResultMapper(17), 2)),
            ResultCombiner.INSTANCE
        )
        // The progress bar wraps the zipped single, so it covers the wait for both sources.
        val source = withProgressBar(single)
        // Wraps the source unless it already is a single
        val progressSingle = if (source is Single) source else RxSingleFromSource(source)
        val observer = SafeSingleObserver<Boolean>()
        // Unlike the lookup in setGatewayModel, this subscription is disposed when the screen
        // stops.
        observer.addDisposableConsumer(this::disposeOnStop)
        observer.addErrorConsumer(this::navigateToErrorScreen)
        observer.addSuccessConsumer(CallbackConsumer3(this, 10))
        // All consumers are registered before subscribing, so an immediate emission still reaches
        // them.
        progressSingle.subscribe(observer)
    }

}
