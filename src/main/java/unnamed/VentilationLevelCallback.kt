/*
 * Bridges DetailTemperatureHelper to the ventilation screen. Target values become flow-level
 * requests on the presenter's held schedule, while constraint and efficiency updates go straight
 * to the view. Request failures, unresolvable levels and non-executable features all end in the
 * presenter's showLevelChangeError.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.screen.details.DetailTemperatureHelper
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable

class VentilationLevelCallback(
    private val view: VentilationDetailsView,
    private val presenter: VentilationDetailsPresenter2,
) : DetailTemperatureHelper.ListenerAdapter() {

    override fun onTargetTemperature(value: Float) {
        val schedule = presenter.ventilationStatus?.schedule
        // toInt truncates, so a target of 2.7 requests numeric level 2. A number with no matching
        // VentilationFlowLevel gives null and reports an error.
        val numericLevel = value.toInt()
        val level = VentilationFlowLevel.findByNumericLevel(numericLevel)

        presenter.logger.v("requestVentilationLevelChange: numericLevel: %d", numericLevel)

        if (level == null || schedule == null) {
            presenter.showLevelChangeError(null)
        } else if (schedule.feature.implementation?.isStatusFinal(CommandStatus.IsExecutable) == true) {
            val feature = schedule.feature
            val implementation = feature.implementation
            val completable = if (implementation != null) {
                observeFeature(feature, implementation, implementation.requestFlowLevel(level))
            } else {
                Completable.error(FeatureException("Feature was null, name: ${feature.address.name}"))
            }

            val observer = SafeCompletableObserver()
            // The subscription is registered with the presenter, and request errors go to
            // showLevelChangeError.
            observer.disposable(presenter::addSubscription)
            observer.error(presenter::showLevelChangeError)
            completable.subscribe(observer)
        } else {
            presenter.showLevelChangeError(null)
        }

        // Runs on every path, including errors, so the helper's subscription is renewed after each
        // target whatever the outcome.
        presenter.temperatureHelper.subscribeForTemperatureChanges()
    }

    override fun onConstraintsChanged(constraints: FloatConstraints) {
        // The efficiency control is enabled only when the range has width; for example, lower 1
        // and upper 1 disables it.
        val enable = constraints.lower != constraints.upper
        view.setEfficiencyEnabled(enable)
        view.setConstraints(constraints)
    }

    override fun showEfficiencyValue(efficiency: Float?) {
        view.showEfficiencyValue(efficiency)
    }
}
