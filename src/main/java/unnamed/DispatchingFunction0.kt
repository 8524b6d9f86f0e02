/*
 * Bundles many small no-argument callbacks in one Function0: kind picks a when branch, which casts
 * target to the type that branch expects and then either returns a value or runs a side effect.
 * Side-effect branches return Unit, and the rest return dialog fragments, helpers, strings, lists,
 * a flag and similar values. Each kind must therefore be paired with a target of the matching
 * type, or the cast throws ClassCastException. Kinds 0 to 28 have their own branches, and any
 * other number, negatives included, reaches the final PickerState branch. The file-level Suppress
 * lets branches reach members Kotlin would otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.database.sqlite.SQLiteOpenHelper
import android.os.Parcelable
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.pager.PagerState
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.zenbetor.vicare.R
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState
import com.zenbetor.vicare.mobile.AppActivity
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.firmwareupdate.GatewayFirmwareUpdateFragment
import com.zenbetor.vicare.screen.energy.BaseHistoryScreen
import com.zenbetor.vicare.screen.info.genericpush.GenericPushInfoFragment
import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment
import com.zenbetor.viconnect.backend.platform.everest.EverestAutopilotBackend

import java.io.File
import java.util.Objects

import com.zenbetor.vicare.screen.settings.subscreen.invitationdetails.InvitationDetailsPresenter
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.runtime.MutableIntState as IntStateHolder

/**
 * Both fields are fixed at construction; every branch casts target to a non-null type, so a null
 * target throws in any branch.
 */
class `DispatchingFunction0`(
    val target: Any?, val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val t = this.target

        val k = this.kind

        when(k) {
            0 ->{
                val node = t as AbstractClickableNode

                // Reads LocalIndication at the node's place in the composition; null also fails
                // the check below, because null is not an IndicationNodeFactory.
                val resolved = CompositionLocalReader.currentValueOf(node, LocalIndication) as Indication?

                if (resolved !is IndicationNodeFactory) {
                    Preconditions.fail(
                        "clickable only supports IndicationNodeFactory " +
                                "instances provided to LocalIndication, but " +
                                "Indication was provided instead. Either " +
                                "migrate the Indication implementation to " +
                                "implement IndicationNodeFactory, or use the " +
                                "other clickable overload that takes an " +
                                "Indication parameter, and explicitly pass " +
                                "LocalIndication.current there. The Indication " +
                                "instance provided here was: $resolved"
                    )
                }

                // Swap in the new factory and rebuild the indication node when it changed
                val previous = node.U
                val current = resolved as IndicationNodeFactory?

                node.U = current

                // Further work happens only when a factory was already set and the new one
                // differs; the first assignment from null, or an equal factory, just stores the
                // value.
                if (previous != null && current != previous) {
                    val indicationNode = node.W
                    // With W null and d0 true, the changed factory is stored but nothing is
                    // rebuilt.
                    if (indicationNode != null || !node.d0) {
                        indicationNode?.let { node.s2(it) }
                        node.W = null
                        node.C2()
                    }
                }

                return Unit
            }
            1 ->{
                val fragment = t as AccountDetailFragment

                // Dialog strings are resolved from the fragment at call time, so the fragment must
                // be attached; the same holds for kinds 5, 6, 9, 19 and 25.
                return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                            title = fragment.getString(R.string.common_are_you_sure_question_title),
                            message = fragment.getString(R.string.screen_accountLogin_marketing_resign_dialog_description),
                            positiveButtonText = fragment.getString(R.string.common_yes),
                            negativeButtonText = fragment.getString(R.string.common_CancelButtonTitle)
                        ))
            }
            2 ->{
                val manager = t as AndroidQAccessPointManager

                // onComplete is called only when isPending accepts the subject; otherwise kind 2
                // returns Unit without acting.
                if (AndroidQAccessPointManager.isPending(manager.connectionSubject)) {
                            manager.connectionSubject.onComplete()
                        }

                return Unit
            }
            3 ->{
                val activity = t as AppActivity

                // Kinds 3 and 4 build a new helper on every invoke; nothing is cached in this
                // class.
                return BackPressHandler(activity)
            }
            4 ->{
                val fragment = t as AppFragment

                return AppFragmentHelper(fragment)
            }
            5 ->{
                val fragment = t as QrScanFragment<*>

                // Unlike kind 1, no negative button text is passed here.
                return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                                    title = fragment.getString(R.string.screen_srcCommissioning_qrScan_dialog_title),
                                    message = fragment.getString(R.string.screen_srcCommissioning_qrScan_dialog_message),
                                    positiveButtonText = fragment.getString(R.string.screen_srcCommissioning_qrScan_dialog_tryAgainButton)
                                ))
            }
            6 ->{
                val fragment = t as CockpitFragment

                return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                            title = fragment.getString(R.string.statistics_calculatedData_disclaimer_title),
                            message = fragment.getString(R.string.statistics_calculatedData_disclaimer_body),
                            positiveButtonText = fragment.getString(R.string.common_ButtonTitleOK)
                        ))
            }
            7 ->{
                val it = t as coil3.decode.b.a

                return ListUtils3.listOf(it)
            }
            8 ->{
                val holder = t as ValueHolder

                // The stored value is cast, not converted: a null or non-Boolean value throws
                // instead of yielding false.
                return holder.value as Boolean
            }
            9 ->{
                val fragment = t as AbstractBlockPickerFragment<*>

                return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                    title = fragment.getString(R.string.screen_errorView_defaultTitle),
                    message = fragment.getString(R.string.screen_timeTableEdit_StartTimeBeforeEndTimeText),
                    positiveButtonText = fragment.getString(R.string.screen_timeTableEdit_setNewTime),
                    negativeButtonText = fragment.getString(R.string.common_CancelButtonTitle)
                ))
            }
            10 ->{
                // Kinds 10, 11, 20 and 22 cast the fragment's presenter to the type that declares
                // the action, so a presenter of another type throws ClassCastException before any
                // action runs.
                val fragment = t as DhwDetailsFragment

                (fragment.presenter as ScheduleControls).onActionClicked()

                return Unit
            }
            11 ->{
                val fragment = t as DhwSettingsFragment

                (fragment.presenter as DhwTemperatureView).onActionClicked()

                return Unit
            }
            12 ->{
                val tile = t as DhwDashboardTile

                return tile.context.getString(R.string.screen_dashboard_tile_title_dhw)
            }
            13 ->{
                val descriptions = t as EnergyManagementDescriptions

                return descriptions.stringProvider.getString(R.string.energy_management_weather_forecast_description)
            }
            14 ->{
                val provider = t as EnumCommandProvider

                // A missing command template yields an empty list; otherwise each string of the
                // template's value/enum constraint is parsed, so a constraint of two strings gives
                // two operating modes in the same order.
                return provider.commandTemplate?.let { command ->
                    (command.getConstraint("value", "enum") as List<String>).map { provider.parseOperatingMode(it) }
                } ?: emptyList<Any?>()
            }
            15 ->{
                val backend = t as EverestAutopilotBackend

                // Each invoke makes a new CachingAutopilotApi from the backend's api and
                // historyFetcher.
                return CachingAutopilotApi(backend.api, backend.historyFetcher)
            }
            16 ->{
                val screen = t as SmartNoteDetailsScreen

                return screen.smartNoteDetails.type.name

            }
            17 ->{
                val helper = t as FrameworkSQLiteOpenHelper

                val name = helper.d
                val openHelper: SQLiteOpenHelper
                // Named databases go to the no-backup directory when the flag is set
                if (name != null && helper.f) {
                    // requireNonNull throws NullPointerException if the no-backup directory is
                    // unavailable; for a name such as data.db the path becomes that directory plus
                    // /data.db.
                    val file = File(Objects.requireNonNull(helper.c.noBackupFilesDir), name)
                    openHelper = FrameworkSQLiteOpenHelper.OpenHelper(helper.c, file.absolutePath, FrameworkSQLiteOpenHelper.a(), helper.e, helper.g)
                } else {
                    // Otherwise d goes through unchanged; when it is null, Android's
                    // SQLiteOpenHelper opens an in-memory database.
                    openHelper = FrameworkSQLiteOpenHelper.OpenHelper(helper.c, helper.d, FrameworkSQLiteOpenHelper.a(), helper.e, helper.g)
                }
                // The write-ahead logging setting from s is applied before returning, so callers
                // receive an already configured helper.
                openHelper.setWriteAheadLoggingEnabled(helper.s)
                return openHelper
            }
            18 ->{
                val fragment = t as DeviceHistoryFragment

                // requireArguments throws if the fragment has no arguments, and requireNotNull
                // throws IllegalArgumentException if PARAMS is absent, before the cast to
                // DeviceParams.
                return requireNotNull(fragment.requireArguments().getParcelable<Parcelable>("PARAMS")) as BaseHistoryScreen.DeviceParams
            }
            19 ->{
                val fragment = t as GatewayFirmwareUpdateFragment

                return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                                title = fragment.getString(R.string.commissioning_gatewayFirmwareUpdate_hb2_accessPointWrongWifiPassword_title),
                                message = fragment.getString(R.string.commissioning_gatewayFirmwareUpdate_hb2_accessPointWrongWifiPassword_description),
                                positiveButtonText = fragment.getString(R.string.common_retry)
                            ))
            }
            20 ->{
                val fragment = t as GenericPushInfoFragment

                (fragment.presenter as GenericPushInfoPresenter).onActionClicked()

                return Unit
            }
            21 ->{
                val holder = t as ContextHolder

                // The string input_method is the value of Context.INPUT_METHOD_SERVICE, so this
                // returns the InputMethodManager for the view's context.
                return holder.view.context.getSystemService("input_method") as InputMethodManager
            }
            22 ->{
                val fragment = t as InvitationDetailsFragment

                (fragment.presenter as InvitationDetailsPresenter).onCancel()

                return Unit
            }
            23 ->{
                val node = t as LazyLayoutSemanticsModifierNode

                return node.L.b()
            }
            24 ->{
                val listener = t as RefreshListener

                listener.refresh()

                return Unit
            }
            25 ->{
                val fragment = t as CommissioningOverviewFragment

                return AlertDialogFragment.newInstance(AlertDialogFragmentParams(
                            title = null,
                            message = fragment.getString(R.string.common_generic_error),
                            positiveButtonText = fragment.getString(R.string.common_ButtonTitleOK),
                            negativeButtonText = null
                        ))
            }
            26 ->{
                val state = t as PagerState

                // The page comes from k() unless k_2.a() holds; in that case a value in q other
                // than -1 wins, and otherwise the offset from l() is compared with a threshold.
                val page = if (!state.k_2.a()) {
                    state.k()
                } else {
                    val targetPage = state.q as IntStateHolder
                    if (targetPage.intValue != -1) {
                        targetPage.intValue
                    } else if (Math.abs(state.l()) >= Math.abs(Math.min(state.n.dpToPx(56.0f), state.p() / 2.0f) / state.p())) {
                        // Passing the threshold selects e + 1 when m() holds and e otherwise.
                        if (state.m()) state.e + 1 else state.e
                    } else {
                        state.k()
                    }
                }
                return state.j(page)
            }
            27 ->{
                val item = t as SmartNoteDetailsItem

                return item.smartNoteDetails.type.name
            }
            28 ->{
                val presenter = t as HemsAnalysisDetailsPresenter

                // filterNotNull drops the cooling series when analysisProvider.isEnabled is false,
                // along with any series that is itself null, so the list has zero to three
                // entries.
                return (arrayOf(
                    presenter.heatingSeries,
                    presenter.dhwSeries,
                    presenter.coolingSeries.takeIf { presenter.analysisProvider.isEnabled }
                )).filterNotNull()
            }
            else ->{
                val picker = t as PickerState

                return PickerOffsets.normalize(picker.currentPageOffsetFraction)
            }
        }
    }
}
