/*
 * Produces a value on demand. i picks a branch, target is cast to that branch's type, and the
 * branch's result is returned as Any?. Branches run only for their side effects return Unit. The
 * two reactive branches return their subscription so the caller can dispose it. The others return
 * a string, a dialog fragment that is built but not shown, a fragment argument, or a number.
 * Indices 0 to 9 have their own branch, and every other value uses the trial note branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.os.Parcelable
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsViewModel
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinFragment
import com.zenbetor.vicommunication.ViConnection
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigInteger
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.android.schedulers.AndroidSchedulers

class DeferredProvider(val target: Any, val i: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only the ventilation branch assigns this; it stays null when the PARAMS argument is
        // absent.
        var params: VentilationDetailsScreen.Params? = null
        when (i) {
            0 -> {
                val contractorErrorFragment = target as ContractorErrorFragment
                contractorErrorFragment.presenter.onDialogDismissed()
                return Unit
            }
            1 -> {
                val tariffPrefillViewModel = target as TariffPrefillViewModel
                // Loading is subscribed on the computation scheduler, so the mapping wrapped
                // around it also runs there, while observeOn moves both callbacks to the main
                // thread.
                val subscribeOn = tariffPrefillViewModel.contractRepository.loadContracts()
                    .subscribeOn(SchedulerHolder.computation)
                val single = SingleMap(subscribeOn, SwitchingConsumer(SwitchFunction1(tariffPrefillViewModel, 10), 17))
                    .observeOn(AndroidSchedulers.mainThread())
                // The first consumer takes the mapped success value and the second the error; the
                // returned Disposable is the caller's to dispose.
                return single.subscribe(
                    DispatchingConsumer2(MultiCaseFunction1(tariffPrefillViewModel, 8), 21),
                    ConsumerDispatch(IndexedCallback(tariffPrefillViewModel, 3), 19)
                )
            }
            2 -> return (target as Context).getString(R.string.common_not_yet_defined)
            3 -> {
                val tariffsFeedinFragment = target as TariffsFeedinFragment
                val resources = tariffsFeedinFragment.dialogParamsFactory.resources
                // The dialog is only built here, with title, message, edit and cancel labels;
                // showing it is left to the caller.
                return AlertDialogFragment.newInstance(
                    AlertDialogFragmentParams(
                        resources.getString(R.string.dialog_edit_active_feedin_tariff_title),
                        resources.getString(R.string.dialog_edit_active_feedin_tariff_message),
                        resources.getString(R.string.common_edit),
                        resources.getString(R.string.common_CancelButtonTitle),
                        null,
                        null,
                        496
                    )
                )
            }
            4 -> {
                val tariffsNotReadyCongratulationsViewModel = target as TariffsNotReadyCongratulationsViewModel
                val single = tariffsNotReadyCongratulationsViewModel.analytics.observeTariffState()
                    .map(DispatchingListener(ModeSwitchingFunction(0), 12))
                    .first(false)
                // In subscribeBy the first argument handles errors and the second the success
                // value.
                return single.subscribeBy(
                    MultiCaseFunction1(tariffsNotReadyCongratulationsViewModel, 9),
                    TiconBrokerProviderManager(tariffsNotReadyCongratulationsViewModel, 0)
                )
            }
            5 -> {
                (target as TextFieldSelectionManager).x()
                return Unit
            }
            6 -> return (target as Transition<*>).b()
            7 -> {
                val ventilationDetailsFragment = target as VentilationDetailsFragment
                val parcelable: Parcelable? = ventilationDetailsFragment.getOrCreateArguments().getParcelable("PARAMS")
                if (parcelable != null) {
                    params = parcelable as VentilationDetailsScreen.Params
                } else {
                    // The missing argument is reported through ErrorReporter; if that call
                    // returns, params is still null and null is returned.
                    ErrorReporter.throwIllegalArgument("Required value was null.")
                }
                return params
            }
            8 -> {
                val threePartValue = target as ThreePartValue
                // Joins three 32-bit parts into one number as high shifted by 64, middle shifted
                // by 32, and low. For example high 1, middle 0, low 2 gives 2^64 + 2. The result
                // only follows this layout when middle and low lie in 0 to 2^32 - 1, because
                // larger or negative longs overlap the bits above them.
                return BigInteger.valueOf(threePartValue.high).shiftLeft(32).or(BigInteger.valueOf(threePartValue.middle))
                    .shiftLeft(32).or(BigInteger.valueOf(threePartValue.low))
            }
            9 -> return ViConnection.isIdentificationResponse(target as ViConnection.UdpSocketConnection)
            else -> {
                val trialNoteFragment = target as TrialNoteFragment
                val serializable = trialNoteFragment.getOrCreateArguments().getSerializable("arg_type")
                // A missing arg_type argument, or one of another type, makes this cast fail.
                return serializable as VicarePlusTrialNoteParams
            }
        }
    }
}
