/*
 * Packs a receiver and a case number into a no-argument function; invoke casts the receiver to the
 * type that case expects and runs one action on it. Cases 0, 5, 8 and 9 act only for their side
 * effect and return Unit. Cases 1, 2 and 3 return a value read from the receiver, and cases 4, 6
 * and 7 build an alert dialog. Any other number starts a timer refresh on a ventilation presenter
 * and returns its observer or null. A receiver of the wrong type for the chosen case throws
 * ClassCastException on invoke.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.animation.core.Animatable
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned.VentilationAssignedRemoteControllerPresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalFragment
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalPresenter
import unnamed.MultiCaseFunction1 as PresenterAction
import unnamed.IndexedFunction as PresenterErrorHandler
import unnamed.InstallationGatewayModel as DefaultGatewayModel

/**
 * Runs one of several deferred actions on [receiver], selected by [caseIndex].
 */
class DeferredAction12(
    val receiver: Any,
    val caseIndex: Int
) : () -> Any? {

    /**
     * The result is typed Any? because the cases return different things: Unit, a Boolean, a
     * bounds object, a String, a dialog or a nullable observer.
     */
    override fun invoke(): Any? {
        when (caseIndex) {

            0 -> {
                val vm = receiver as SavingsActivationViewModel
                // The new IllegalStateException is only handed to the logger; nothing is thrown
                // here.
                vm.log.error("Error occurred during fetching consent, no document", IllegalStateException())
                return Unit
            }

            // The result is cast to Number and compared as a Float, so 0.5 gives true and 0 or any
            // negative value gives false.
            1 -> return ((receiver as Animatable<*, *>).d() as Number).toFloat() > 0f

            2 -> return (receiver as SelectableChartDoughnut).getContentBounds()

            3 -> {
                val presenter = receiver as SmartNoteDetailsPresenter
                val smartNote: BackendSmartNote = presenter.smartNoteDetails
                // Returns the name of the note's type, read from the presenter's smartNoteDetails.
                return smartNote.type.name
            }

            4 -> {
                // Typed as Fragment so getString resolves through the fragment's resources; the
                // four strings are passed positionally, so reordering them swaps the dialog texts.
                val screen: Fragment = receiver as AbstractTariffScreen<*, *>
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        screen.getString(R.string.common_changes_will_be_lost),
                        screen.getString(R.string.tariffs_feedin_dialog_changes_lost_text),
                        screen.getString(R.string.common_ButtonTitleOK),
                        screen.getString(R.string.common_CancelButtonTitle)
                    )
                )
            }

            5 -> {
                val fragment = receiver as TariffDynamicPriceIntervalFragment
                (fragment.presenter as TariffDynamicPriceIntervalPresenter).close()
                return Unit
            }

            6 -> {
                val dialogParams = receiver as AlertDialogFragmentParams
                return AlertDialogFragment.newInstance(dialogParams)
            }

            7 -> {
                val fragment = receiver as TariffsFeedinFragment
                // These strings come from the dialog params factory's resources rather than from
                // the fragment.
                val res: Resources = fragment.dialogParamsFactory.resources
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        res.getString(R.string.dialog_deactivate_feedin_tariff_title),
                        res.getString(R.string.dialog_deactivate_feedin_tariff_message),
                        res.getString(R.string.common_deactivate),
                        res.getString(R.string.common_CancelButtonTitle)
                    )
                )
            }

            8 -> {
                val fragment = receiver as AccountFormFragment
                (fragment.presenter as AccountFormPresenter).onCloseRequested()
                return Unit
            }

            9 -> {
                val host = receiver as ChargeLevelsActions
                host.showProgress()
                return Unit
            }

            else -> {
                // Stays null unless the model, its heating primary and its timer holder are all
                // present, so a null return means no refresh was started.
                var observer: CallbackCompletableObserver? = null
                val presenter = receiver as VentilationAssignedRemoteControllerPresenter
                val gatewayModel: GatewayModel? = presenter.installationModelManager.getModel()
                if (gatewayModel != null) {
                    // Assumes the manager's model is an InstallationGatewayModel; any other
                    // GatewayModel subtype throws ClassCastException here.
                    val primary = (gatewayModel as DefaultGatewayModel).heatingPrimary
                    if (primary != null) {
                        val holder = primary.timerHolder
                        if (holder != null) {
                            val requestRefresh = holder.requestRefresh()
                            val onSubscribe = ActionConsumer(PresenterAction(presenter, 15), 22)
                            // Only the subscribe hook carries work; the other hooks are empty, so
                            // error and completion reach the presenter only through the observer
                            // below.
                            val refreshWithCallbacks = PeekingCompletion(
                                requestRefresh,
                                onSubscribe,
                                Functions.emptyConsumer<Throwable>(),
                                Functions.EMPTY_ACTION,
                                Functions.EMPTY_ACTION,
                                Functions.EMPTY_ACTION
                            )
                            val onComplete = ConnectionStatusListener2(presenter, 14)
                            val onError = PresenterErrorHandler(presenter, 29)
                            // Subscribing starts the refresh; the returned observer can be
                            // disposed to stop listening for its result.
                            observer = refreshWithCallbacks.observe(ErrorConsumer(16, onError), onComplete)
                        }
                    }
                }
                return observer
            }

        }
    }
}
