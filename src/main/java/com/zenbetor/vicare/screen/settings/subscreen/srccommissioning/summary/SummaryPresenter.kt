/*
 * Drives the summary screen. On start it picks the summary text that matches the device model held
 * by the commissioning manager. It also answers the view's two buttons. refresh only asks the view
 * to confirm. onRepeatClicked reloads installation model data under a progress bar and maps the
 * result; on success it navigates to room selection and then resets the navigation manager, and on
 * error it only resets. The subscription's disposable is handed to disposeOnStop.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.summary

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import unnamed.BasePresenter
import unnamed.NavigationManager
import unnamed.RxFunctionAdapter as RxFunctionWrapper
import unnamed.SharedLambda
import unnamed.SummaryContract

class SummaryPresenter(
    connectionManager: ConnectionManager,
    view: SummaryContract.View,
    installationModelManager: InstallationModelManager,
    private val srcCommissioningManager: SrcCommissioningManager,
    internal val scheduler: NavigationManager
) : BasePresenter<SummaryContract.View>(installationModelManager, connectionManager, view),
    SummaryContract.Presenter {

    /**
     * The screen name is a fixed string; it does not depend on the device model.
     */
    override val screenName: String
        get() = "src_commissioning_summary"

    override fun refresh(): Unit = with(view) {
        // The presenter does no loading here, because the view's onConfirm handles navigation and
        // closing.
        onConfirm()
    }

    override fun onRepeatClicked() {
        val single = this
            .installationModelManager
            .i()
            .compose(::withProgressBar)
        // The progress-bar transformer wraps the single from i() before mapping, so the indicator
        // covers the load itself.
        io.reactivex.internal.operators.single.SingleMap(single, RxFunctionWrapper(SharedLambda(29), 10))
            .subscribe(
                SafeSingleObserver<Any>().apply {
                    // Giving the disposable to disposeOnStop ties the subscription to the
                    // presenter's stop, so results that arrive later are not delivered.
                    addDisposableConsumer(this@SummaryPresenter::disposeOnStop)
                    addSuccessConsumer {
                        // Navigation to room selection happens before reset. Both the success path
                        // and the error path end with reset.
                        scheduler.selectRoom()
                        scheduler.reset()
                    }
                    addErrorConsumer { scheduler.reset() }
                }
            )
    }

    override fun onStart() {
        super.onStart()
        with(srcCommissioningManager) {
            // deviceModel may be null; in that case no locator is set and the text view keeps whatever
            // it already shows.
            when (deviceModel) {
                // The remote control and floor thermostat texts take no parameters. Every other
                // model passes the app name as its single parameter.
                SrcCommissioningManager.DeviceModel.RemoteControl ->
                    view.setHtmlLocator(
                        ParameterisedHtmlTextResourceLocator(
                            R.string.screen_srcCommissioning_summary_remoteControl_text_brand_zenbetor_decolored,
                            emptyList()
                        )
                    )
                SrcCommissioningManager.DeviceModel.ViCareThermostat ->
                    view.setHtmlLocator(
                        ParameterisedHtmlTextResourceLocator(
                            R.string.screen_srcCommissioning_summary_thermostat_text_brand_any_decolored,
                            listOf(ParameterisedHtmlTextResourceLocator.Text(R.string.app_name))
                        )
                    )
                SrcCommissioningManager.DeviceModel.ViCareClimateSensor ->
                    view.setHtmlLocator(
                        ParameterisedHtmlTextResourceLocator(
                            R.string.screen_srcCommissioning_summary_climateSensor_text_brand_any_decolored,
                            listOf(ParameterisedHtmlTextResourceLocator.Text(R.string.app_name))
                        )
                    )
                SrcCommissioningManager.DeviceModel.ViCareCO2Sensor ->
                    view.setHtmlLocator(
                        ParameterisedHtmlTextResourceLocator(
                            R.string.screen_srcCommissioning_summary_co2_sensor_text_brand_any_decolored,
                            listOf(ParameterisedHtmlTextResourceLocator.Text(R.string.app_name))
                        )
                    )
                // Both repeater models share one summary text.
                SrcCommissioningManager.DeviceModel.ViCareRepeater,
                SrcCommissioningManager.DeviceModel.UbisysRepeater ->
                    view.setHtmlLocator(
                        ParameterisedHtmlTextResourceLocator(
                            R.string.screen_srcCommissioning_summary_repeater_text_brand_any_decolored,
                            listOf(ParameterisedHtmlTextResourceLocator.Text(R.string.app_name))
                        )
                    )
                SrcCommissioningManager.DeviceModel.ViCareFloorThermostat ->
                    view.setHtmlLocator(
                        ParameterisedHtmlTextResourceLocator(
                            R.string.screen_srcCommissioning_summary_floorThermostat_text_brand_zenbetor_decolored,
                            emptyList()
                        )
                    )
                null -> Unit
            }
        }
    }
}
