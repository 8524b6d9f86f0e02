/*
 * Routes a View click to one of four handlers picked by an integer code. Each handler casts the
 * two untyped payloads to the types it needs, so a code paired with payloads of the wrong types
 * fails with a ClassCastException when the click happens, not when the listener is built.
 */
package unnamed

import android.view.View
import com.zenbetor.vicare.screen.newsfeed.NewsFeedFragment
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import kotlin.jvm.internal.Ref
import unnamed.StringResources2 as KeyboardUtils
import unnamed.MonetizationKeys as VoucherActivationGatewayMappingKt

class ClickDispatcher8(
    val opcode: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 0, 1 and 2 are matched exactly; every other value, negative ones included, runs
        // the time-confirm handler.
        when (opcode) {
            0 -> onNextClick(view)
            1 -> onVoucherCancelClick(view)
            2 -> onNotificationLevelClick(view)
            else -> onTimeConfirmClick(view)
        }
    }

    internal fun onNextClick(it: View) {
        val editNumericValueBinding = first as EditNumericValueBinding
        val editNumericValueFragment = second as EditNumericValueFragment
        // The keyboard is hidden before the presenter advances the setup flow.
        KeyboardUtils.hideKeyboard(editNumericValueBinding.valueInput)
        (editNumericValueFragment.getPresenter() as SetupView).showNextStep()
    }

    internal fun onVoucherCancelClick(view: View) {
        val selectedPlan = first as MonetizationPlan
        // The dialog is read through a Ref.ObjectRef, so it can be stored after this listener is
        // created; its element may still be null at click time.
        val dialog = second as Ref.ObjectRef<*>
        AnalyticsTracker.trackEventWithParams(
            "voucher_activation_popup_canceled",
            *arrayOf(StringParameter("name", VoucherActivationGatewayMappingKt.planToKey(selectedPlan)))
        )
        val value = dialog.element
        val alertDialog = value as androidx.appcompat.app.AlertDialog?
        if (alertDialog != null) {
            // Skipped when no dialog has been stored yet, so the click then only logs the cancel
            // event.
            alertDialog.dismiss()
        }
    }

    internal fun onNotificationLevelClick(view: View) {
        val f = first as NewsFeedFragment
        val selectedLevel = second as NotificationLevel
        (f.getPresenter() as PopupListener).showLevel(selectedLevel)
    }

    internal fun onTimeConfirmClick(view: View) {
        val f = first as InvalidTimeFragment
        val timeSettingBinding = second as TimeSettingBinding
        (f.getPresenter() as InstallationTimeListener).onTimeChanged(
            Time(timeSettingBinding.timePicker.getHour(), timeSettingBinding.timePicker.getMinute())
        )
    }
}
