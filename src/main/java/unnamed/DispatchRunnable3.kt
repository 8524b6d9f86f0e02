/*
 * An RxJava Action whose run picks one of nine steps by actionId and casts target to the type that
 * step needs, so pairing an id with the wrong target throws ClassCastException. Steps finish
 * gateway verification, complete loading or saving trackers, recompute whether the Sales
 * call-to-action is shown, clear loading flags in two view models, refresh features, go back, or
 * signal a monetization refresh. Any id outside 0–7, negative ones included, reaches the
 * temperature chooser branch.
 */
package unnamed

import android.telephony.TelephonyManager
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter
import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultStatus
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.TemperatureChooserPresenter
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelPresenter
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveScreen
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveViewModel
import com.zenbetor.vicare.service.cta.CtaManager
import com.zenbetor.vicare.service.cta.CtaManagerImpl
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import java.util.Locale

class DispatchRunnable3(private val target: Any, private val actionId: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (actionId) {
            0 -> {
                val presenter = target as AbstractGatewayVerificationPresenter<*>
                val commissioning = presenter.commissioning
                // An SCU gateway with no pending steps shows the success result; any other case
                // marks the gateway verified and resumes commissioning.
                if (commissioning.gatewayGroup() == GatewayGroup.Scu && !commissioning.hasPendingSteps()) {
                    (presenter.view as GatewayVerificationView).showScuResult(ScuCommissioningResultStatus.SUCCESS)
                } else {
                    // The verified flag is set before commissioning continues, so the next step
                    // sees it.
                    commissioning.setGatewayVerified(true)
                    commissioning.continueCommissioning()
                }
            }
            1 -> (target as ActivateSupplyChannelPresenter).loadingTracker.complete()
            2 -> {
                val manager = target as CtaManagerImpl
                val session: Session? = manager.sessionProvider.session
                var showSales = false
                // A missing or expired session leaves showSales false.
                if (session?.isExpired() == false) {
                    val deviceInfo = manager.deviceInfo
                    val configRepository = manager.configRepository
                    val key = FeatureFlag.DemoCTAFlag.INSTANCE
                    val countries: List<String> = configRepository.getProvider(key).getList(key)
                    // The service lookup may yield null, and then the network and SIM countries
                    // stay null and only the locale country can match.
                    val telephonyManager = deviceInfo.appContext.getSystemService("phone") as TelephonyManager?
                    val country = Locale.getDefault().country
                    // Upper-casing with Locale.US, e.g. "at" to "AT", keeps the comparison
                    // independent of the device locale.
                    val networkCountry = telephonyManager?.networkCountryIso?.uppercase(Locale.US)
                    val simCountry = telephonyManager?.simCountryIso?.uppercase(Locale.US)
                    // Sales is offered when any known country of the user is in the configured list
                    showSales = countries.any { it == country || it == networkCountry || it == simCountry }
                }
                // Stored even when false, so an earlier true is overwritten.
                manager.ctaStates.put(CtaManager.Companion.CtaType.Sales, showSales)
            }
            3 -> {
                val viewModel = target as AddressEditViewModel
                // Reading the current state and publishing its copy inside one lock keeps other
                // updates that lock the same view model from slipping in between.
                synchronized(viewModel) {
                    viewModel.stateProcessor.onNext(
                        (viewModel.viewState as EditAddress.ViewState).copy(showLoading = false)
                    )
                }
            }
            4 -> (target as FeatureListPresenter).featureSource.updateFeatures()
            5 -> (target as PresetEditor).back()
            6 -> {
                val viewModel = target as HeatingCurveViewModel
                // Same read-copy-publish under the view model's lock as the address case, here
                // clearing isLoading.
                synchronized(viewModel) {
                    viewModel.stateSubject.onNext(
                        (viewModel.currentState() as HeatingCurveScreen.ViewState).copy(isLoading = false)
                    )
                }
            }
            // A fresh Any is pushed purely as a signal; its value carries nothing.
            7 -> (target as MonetizationManager).refreshSubject.onNext(Any())
            else -> (target as TemperatureChooserPresenter).savingTracker.complete()
        }
    }
}
