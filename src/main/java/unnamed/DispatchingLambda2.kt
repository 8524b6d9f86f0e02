/*
 * Implements a zero-argument callback whose target and action are chosen by kind, so one class
 * stands behind six different lambdas. Kind 0 hides the firmware update notice progress and opens
 * the progress fragment, kind 1 returns the tariffs FAQ link text, kind 2 drives a tariffs view,
 * and kind 3 returns a Boolean computed from a transition. Kind 4 builds an alert dialog and every
 * other kind a legend dialog. Each branch casts target to the type its kind expects, so a
 * mismatched pair fails with a ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.Transition

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.SrcFirmwareUpdateNoticePresenter
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress.SrcFirmwareUpdateProgressFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffsEntryPresenter

class DispatchingLambda2(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val presenter = target as SrcFirmwareUpdateNoticePresenter
                // The state read and the new emission happen under the presenter's lock, so no
                // other block synchronized on it can change currentState between copy and onNext.
                synchronized(presenter) {
                    presenter.stateSubject.onNext(presenter.currentState.copy(showProgress = false))
                }
                val context = presenter.navigationManager.activityProvider.currentActivity
                // Navigation needs a MainActivity; otherwise only a failure is logged.
                if (context is MainActivity) {
                    val fragment = SrcFirmwareUpdateProgressFragment.create()
                    context.replaceFragment(
                        fragment = fragment,
                        tag = "SrcFirmwareUpdateProgressFragment"
                    )
                } else {
                    NavigationManager.logNavigationFailure()
                }
                return Unit
            }
            1 -> return with(target as TariffsEntryPresenter) {
                analytics.context.getString(R.string.tariffs_and_finance_faq_link)
            }
            2 -> {
                with(target as TariffsView) {
                    // Back handling runs before the error state is shown.
                    onBackPressed()
                    showErrorState()
                }
                return Unit
            }
            // Returns true when any of three conditions holds: d's value differs from a.a(), g's
            // long value is not Long.MIN_VALUE, or h holds true. Evaluation stops at the first
            // true condition.
            3 -> return with(target as Transition<*>) {
                (d as SnapshotValueState).value != a.a() ||
                        (g as SnapshotLongState).longValue != Long.MIN_VALUE ||
                        (h as SnapshotValueState).value as Boolean
            }
            4 -> return AlertDialogFragment.newInstance(target as AlertDialogFragmentParams)
            else -> return LegendFragment.newInstance(target as LegendFragment.Configuration) as androidx.fragment.app.DialogFragment
        }
    }
}
