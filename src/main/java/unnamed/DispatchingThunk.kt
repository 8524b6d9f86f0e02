/*
 * Packs many small zero-argument actions into one function object: the constructor stores a target
 * and a case number, and invoke casts the target to the type that case expects and runs one action
 * on it. The cases build fragments, compute a value, call a presenter handler or start an Rx
 * subscription, and cases that only act return Unit. Each number from 0 to 10 selects its own
 * case, and every other number falls through to the info-screen action. A target of the wrong type
 * for its case ends in a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinFragment
import com.zenbetor.vicare.view.chart.SelectableChartDoughnut
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.min

/**
 * Both fields are fixed at construction, so one instance always runs the same case on the same
 * target.
 */
class DispatchingThunk(
    private val target: Any?,
    private val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val params = target as SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams
                SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.newInstance(params)
            }

            1 -> {
                val chart = target as SelectableChartDoughnut
                // The side of the largest square that fits the chart; for example, width 300 and
                // height 200 give 200.
                min(chart.width, chart.height)
            }

            2 -> {
                val holder = target as ValueHolder
                // Reads the held value as a PackedValue and wraps its inner value in a new
                // PackedValue.
                PackedValue((holder.value as PackedValue).value)
            }

            3 -> {
                val fragment = target as WebAgreementFragment
                val webAgreementPresenter = fragment.presenter as SetUpAgreementWebViewPresenter
                val session: Session? = webAgreementPresenter.loadSessionInfo.get()
                // A missing session and a session without a token both take the fallback branch,
                // which logs an error and tells the auth handler the session expired;
                // saveTokenToLocalStorage still runs afterwards with the fallback value.
                val accessToken = session?.accessToken ?: run {
                    webAgreementPresenter.logger.error("Access token was null.")
                    webAgreementPresenter.authHandler.onSessionExpired()
                    ""
                }
                fragment.saveTokenToLocalStorage(accessToken)
                Unit
            }

            4 -> {
                val fragment = target as ConfirmationScreenFragment
                (fragment.presenter as ConfirmationScreenPresenter).onConfirmClicked()
                Unit
            }

            5 -> {
                val fragment = target as TariffsFeedinFragment
                AlertDialogFragment.newInstance(fragment.dialogParamsFactory.tariffInfoParams())
            }

            6 -> {
                val presenter = target as StatusPresenter
                val checkResult: Observable<Boolean> =
                    if (presenter.isCheckEnabled) {
                        // firstOrError takes only the first item and signals an error if the
                        // source completes without one; that error reaches onLoadFailed through
                        // the combined stream.
                        val single = presenter.primarySource.observeItems().firstOrError()
                        SingleFlatMap(single) { item -> presenter.checkItem(item) }.toObservable()
                    } else {
                        Observable.just(false)
                    }
                val state = presenter.stateSource.observeState()
                val changes = presenter.changeSource.observeChanges()
                // combineLatest emits only after each of the three sources has emitted once, then
                // again whenever any of them emits, passing the latest three values to
                // presenter.combine.
                val combined = Observable.combineLatest(
                    checkResult,
                    state,
                    changes,
                    Function3 { checked, stateValue, changeValue ->
                        presenter.combine(checked, stateValue, changeValue)
                    },
                )
                // showLoading runs when the subscription starts; the Disposable returned by
                // subscribeBy is this case's result, so the caller holds the only handle for
                // disposal.
                combined
                    .doOnSubscribe { presenter.showLoading() }
                    .subscribeBy(
                        onError = { presenter.onLoadFailed(it) },
                        onNext = { presenter.onStatusLoaded(it) },
                    )
            }

            7 -> {
                (target as TextFieldSelectionManager).requestAutofillAction?.invoke()
                Unit
            }

            8 -> {
                val smartNote: BackendSmartNote = (target as SmartNoteFragment).backendSmartNote
                // Returns the enum constant name of the note's type.
                smartNote.type.name
            }

            9 -> {
                val fragment = target as DetailsScreenFragment
                (fragment.presenter as DetailsScreenPresenter).onCloseClicked()
                Unit
            }

            10 -> {
                // The list is passed unchecked as the legend entries, and the two strings are the
                // tracking names handed to LegendFragment.Tracking.
                val items = target as ArrayList<*>
                LegendFragment.newInstance(
                    LegendFragment.Configuration(
                        items,
                        R.string.screen_ventilationSettings_label_ventilationLevels,
                        LegendFragment.Tracking(
                            "ventilation_settings_legend",
                            "ventilation_settings_legend_cancel",
                        ),
                    ),
                )
            }

            else -> {
                // Reached by every case number outside 0 to 10, negatives included.
                val fragment = target as InfoScreenFragment
                (fragment.presenter as InfoScreenPresenter).onActionClicked()
                Unit
            }
        }
    }
}
