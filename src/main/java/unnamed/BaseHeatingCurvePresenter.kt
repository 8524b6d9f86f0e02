/*
 * Base presenter for editing a heating curve's slope and shift. It reads both values from a
 * ClampedFloatValue, redraws a curve chart and sets four enable flags on the view from the
 * constraints. setGatewayModel looks up the measurement on the installation's thermalPrimary and
 * subscribes to it. Each of the four device callbacks moves one value by one constraint step in
 * viewState, then redraws from the model. Subclasses decide how the values are read through
 * getFlowTemperature (shift) and getSetpointTemperature (slope).
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.BaseHeatingCurveScreen
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import java.util.Locale

abstract class BaseHeatingCurvePresenter<V : SettingsEditView>(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    composedContract: V
) : GatewayModelPresenter<V>(installationModelManager, connectionManager, composedContract), DeviceEventListener {
    /**
     * Must be assigned before any device callback or saveState reads it. saveState also returns it
     * as the saved instance state.
     */
    lateinit var viewState: BaseHeatingCurveScreen.ViewState

    final override fun onDeviceConnected() {
        getHeatingCurveModel()?.let { model ->
            val shift = getFlowTemperature(model)
            val step = model.upperConstraints.step
            // onDeviceConnected raises the shift by one upper step, and onDeviceError lowers it.
            // Example: shift 2.0 and step 0.5 give 2.5 before roundToStep is applied.
            viewState = viewState.copy(selectedShift = NumberRounder.roundToStep(shift + step, step))
            updateViewState(model)
        }
    }

    final override fun onDeviceDisconnected() {
        getHeatingCurveModel()?.let { model ->
            val slope = getSetpointTemperature(model)
            val step = model.lowerConstraints.step
            // onDeviceDisconnected lowers the slope by one lower step, and onDeviceUpdated raises
            // it. Both slope handlers use lowerConstraints, while the shift handlers use
            // upperConstraints.
            viewState = viewState.copy(selectedSlope = NumberRounder.roundToStep(slope - step, step))
            updateViewState(model)
        }
    }

    final override fun saveState(): Parcelable = viewState

    final override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        val component = getHeatingCurveComponent()
        val model = getHeatingCurveModel()

        // Both the measurement and its display value are required; otherwise the view navigates
        // back.
        if (component != null && model != null) {
            val callback = object : InstallationModelCallback<Any> {
                override fun onResult(result: TreeNode3<*>) {
                    updateViewState(model)
                }
            }
            // Changes to the measurement trigger a redraw with the display value captured here.
            // Both node subscriptions are kept in subscriptions.
            subscriptions.add(component.createNode(callback))
            subscriptions.add(model.createNode(DispatchAction2(0, this, model)))
        } else {
            view.navigateBack()
        }
    }

    final override fun onDeviceError() {
        getHeatingCurveModel()?.let { model ->
            val shift = getFlowTemperature(model)
            val step = model.upperConstraints.step
            viewState = viewState.copy(selectedShift = NumberRounder.roundToStep(shift - step, step))
            updateViewState(model)
        }
    }

    fun getHeatingCurveModel(): ClampedFloatValue? = getHeatingCurveComponent()?.getDisplayState()

    fun getHeatingCurveComponent(): ClimateZoneDevice? {
        // Because of this cast, the method works only for HeatingCurveDiyChartPresenter instances,
        // whose initialValue picks the measurement.
        val presenter = this as HeatingCurveDiyChartPresenter
        return getInstallationModel()?.thermalPrimary?.getMeasurement(presenter.initialValue)
    }

    abstract fun getFlowTemperature(value: ClampedFloatValue): Float
    abstract fun getSetpointTemperature(value: ClampedFloatValue): Float

    fun updateViewState(p: ClampedFloatValue) {
        val setUnit = getSetpointTemperature(p)
        val flowTemp = getFlowTemperature(p)

        // Builds one chart point per outdoor value in TEMPERATURE_STEPS, using clampToRange with
        // the current slope and shift. The x value is the negated temperature, so 20 becomes -20
        // and -30 becomes 30, which puts the points in rising x order.
        val points = TEMPERATURE_STEPS.map {
            val daytimeValue = it
            val nightDelta: Float = p.clampToRange(daytimeValue, setUnit, flowTemp)
            Pair(daytimeValue, nightDelta)
        }
        val mDB = TimeSeriesStore(null)
        for ((daytimeValue, nightDelta) in points) {
            mDB.addEntry(
                ChartDataPoint(
                    nightDelta, -daytimeValue.toLong(),
                    "flowTemperature", null
                )
            )
        }

        view.setUnit(mDB)
        view.setTitle(String.format(Locale.getDefault(), "%.1f", setUnit))
        view.setSubtitle(FloatFormatter.formatRounded(flowTemp, p.upperConstraints.step))

        // Each flag is true only when one more step stays inside the constraints. The increases
        // also have fixed caps: 1.4 for the slope and 0 for the shift. Example: slope 1.4 with
        // step 0.1 gives 1.5, so this flag is false.
        view.setFrostProtection(
            setUnit + p.lowerConstraints.step <= p.lowerConstraints.max &&
                    setUnit + p.lowerConstraints.step <= 1.4f
        )
        view.setNightMode(
            setUnit - p.lowerConstraints.step >= p.lowerConstraints.min
        )
        view.setSummerMode(
            flowTemp + p.upperConstraints.step <= p.upperConstraints.max &&
                    flowTemp + p.upperConstraints.step <= 0f
        )
        view.setOptionEnabled(
            flowTemp - p.upperConstraints.step >= p.upperConstraints.min
        )
    }

    final override fun onDeviceUpdated() {
        getHeatingCurveModel()?.let { model ->
            val slope = getSetpointTemperature(model)
            val step = model.lowerConstraints.step
            viewState = viewState.copy(selectedSlope = NumberRounder.roundToStep(slope + step, step))
            updateViewState(model)
        }
    }

    companion object {
        @JvmField
        val TEMPERATURE_STEPS = listOf(20f, 10f, 0f, -10f, -20f, -30f)
    }
}
