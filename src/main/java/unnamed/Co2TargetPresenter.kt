/*
 * Presents the CO2 target choice for one room and sends the selected value to the device.
 * setGatewayModel looks up the room's target value, gives the view its allowed steps and the
 * current selection, and adopts the device value when nothing is chosen yet. Selections are held
 * only in viewState, which saveState returns for restoring. onRetry checks the selection against
 * the value's constraints and whether the command is executable, then runs it and dismisses on
 * success. onDismiss fills the level legend with three quality levels.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.co2.Co2TargetScreen
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.co2.Co2TargetScreen.Co2TargetView
import com.zenbetor.vicare.view.levellegend.LevelLegendView
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import io.reactivex.Completable
import io.reactivex.functions.Consumer

class Co2TargetPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: Co2TargetView,
    val errorHandler: NavigationManager,
    val levelFormatter: StringResolver,
    viewState: Co2TargetScreen.ViewState
) : BasePresenter<Co2TargetView>(installationModelManager, connectionManager, view), ScreenCallbacks13 {

    /**
     * getTitle returns this key as the title.
     */
    val stateKey = "room_settings_co2_target_value"

    override fun getTitle(): String {
        return stateKey
    }

    var viewState = viewState

    override fun onItemSelected(item: Int) {
        // Only the state changes here; the view is given the selection again in setVisible.
        viewState = viewState.copy(value = item)
    }

    override fun saveState(): Parcelable {
        return viewState
    }

    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel
        // If the feature, the room or its value is missing, the view gets no values; a value that
        // is not a RoomTargetValue makes the cast throw.
        gatewayModel.getMonovalentFeature()?.findRoom(viewState.roomId)?.installationValue?.let {
            (it as RoomTargetValue).apply {
                // With min 400, max 1000 and stepping 200 the list is 400, 600, 800, 1000; if max
                // is not on a step, the list stops at the last step below it; step throws if
                // stepping is not positive.
                val range = (constraints.min..constraints.max).step(constraints.stepping)
                // -1 means nothing chosen yet, so a selection restored from viewState is kept and
                // only an empty one takes the device's current value.
                if (selectedValue == -1) {
                    viewState = viewState.copy(value = value.toInt())
                }
                view.setValues(range.toList())
                // Read after the possible copy above, so it shows the adopted device value.
                view.setSelectedValue(selectedValue)
            }
        }
    }

    override fun onDismiss() {
        // Each entry pairs a level colour with the level's label and its formatted value, in the
        // order good, moderate, low.
        listOf(
            LevelLegendView.LevelItem(
                R.color.co2LevelIndicatorGoodQuality,
                Co2TargetScreen.Level.GOOD_QUALITY.label,
                levelFormatter.getString(Co2TargetScreen.Level.GOOD_QUALITY.value)
            ),
            LevelLegendView.LevelItem(
                R.color.co2LevelIndicatorModerateQuality,
                Co2TargetScreen.Level.MODERATE_QUALITY.label,
                levelFormatter.getString(Co2TargetScreen.Level.MODERATE_QUALITY.value)
            ),
            LevelLegendView.LevelItem(
                R.color.co2LevelIndicatorLowQuality,
                Co2TargetScreen.Level.LOW_QUALITY.label,
                levelFormatter.getString(Co2TargetScreen.Level.LOW_QUALITY.value)
            )
        ).also { view.setLevels(it) }
    }

    val selectedValue
        get(): Int = viewState.value ?: -1

    override fun onRetry() {
        // Any missing link in this chain is handled by the run block below: log, dismiss and
        // return without sending. For example, the -1 sentinel lies outside a positive min..max
        // and ends up there. Only min and max are checked, not the stepping.
        val feature = (this.installationModel as InstallationGatewayModel?)?.monovalentFeature
            ?.findRoom(viewState.roomId)?.installationValue
            ?.let { it as RoomTargetValue }
            ?.takeIf { selectedValue in it.constraints.min..it.constraints.max }
            ?.takeIf { it.transactionFeature.feature?.canExecute(CommandStatus.IsExecutable) == true } ?: kotlin.run {
            logger.warn("set co2 concentration value is not executable")
            errorHandler.dismissScreen()
            return
        }

        feature.transactionFeature.let { transactionFeature ->
            transactionFeature.feature?.let {
                    // Sends the item built from the selected value; a null feature instead yields
                    // an error that names the feature's address.
                    transactionFeature.observeFeature(it, it.getItem(selectedValue))
                } ?: Completable.error(FeatureException("Feature was null, name: ${transactionFeature.address.name}"))
        }.let { Completable.wrap(transformCompletable(it)) }.subscribe(
            SafeCompletableObserver().apply {
                // The subscription is disposed on stop, the screen closes on completion, and
                // errors are passed to ConnectionErrorConsumer.
                addDisposableConsumer(::disposeOnStop)
                addCompleteAction(errorHandler::dismissScreen)
                addErrorConsumer(ConnectionErrorConsumer(errorHandler))
            }
        )
    }

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        // Gives the view the choice again each time it is shown, but only when one exists.
        if (selectedValue != -1) {
            view.setSelectedValue(selectedValue)
        }
    }

    /**
     * Reports each error to the navigator. Equality and hashing go through a function delegate
     * tied to the navigator's consumeConnectionError, so consumers built with the same navigator
     * compare equal.
     */
    class ConnectionErrorConsumer(val navigator: NavigationManager) : Consumer<Throwable>, FunctionAdapter {
        override fun accept(error: Throwable) {
            navigator.reportThrowable(error)
        }

        override fun equals(other: Any?): Boolean {
            return if (other is Consumer<*> && other is FunctionAdapter) {
                // Only another Consumer that is also a FunctionAdapter can be equal; the result
                // depends on comparing the two delegates.
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun getFunctionDelegate(): Function<*> {
            return AdaptedFunctionReference(
                1, navigator, NavigationManager::class.java, "consumeConnectionError",
                "consumeConnectionError(Ljava/lang/Throwable;)Z", 8
            )
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
