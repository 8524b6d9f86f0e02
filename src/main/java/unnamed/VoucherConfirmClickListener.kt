/*
 * Handles the voucher activation confirm click. It logs an analytics event keyed by the plan, runs
 * onConfirm, then dismisses whatever dialog the ref holds at that moment.
 */
package unnamed

import android.view.View
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlin.jvm.internal.Ref

class VoucherConfirmClickListener(val plan: MonetizationPlan, val onConfirm: () -> Unit, val dialogRef: Ref.ObjectRef<android.app.Dialog>) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.trackEventWithParams("voucher_activation_popup_confirmed", StringParameter("name", MonetizationKeys.planToKey(plan)))

        onConfirm.invoke()

        // The ref may still be empty, in which case nothing is dismissed.
        dialogRef.element?.dismiss()
    }
}
