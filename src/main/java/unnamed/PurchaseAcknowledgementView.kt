/*
 * Dashboard view for purchase acknowledgement tiles. It inflates its item layout, forwards
 * activate clicks to its presenter, and on onPurchase shows a confirmation dialog with the plan
 * name and voucher code. setPresenter keeps the presenter and the view paired to each other: it
 * detaches the previous presenter through refresh and binds the new one. release detaches the
 * current presenter the same way.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlin.jvm.internal.Ref

class PurchaseAcknowledgementView(context: Context) : FrameLayout(
    context, null, 0
), PurchaseListener2, PresenterView6 {
    private var presenter: PurchaseAcknowledgementTilePresenter? = null
    override fun getPresenter(): PurchaseAcknowledgementTilePresenter? = presenter

    private val binding: ItemPurchaseAcknowledgementBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_purchase_acknowledgement, this, false)

        addView(view)

        binding = ItemPurchaseAcknowledgementBinding.bind(view)
        binding.activateNow.setOnClickListener(::activateVoucher)
    }

    override fun setPresenter(tile: DashboardTile<*, *>) {
        // Acts only when the tile is a PurchaseAcknowledgementTilePresenter and it either differs
        // from the current presenter or is not bound to this view.
        if ((presenter != tile || (tile as PurchaseAcknowledgementTilePresenter).view != this) &&
            tile is PurchaseAcknowledgementTilePresenter
        ) {
            // disconnect previous tile
            if (presenter != null && presenter != tile && presenter!!.view == this) {
                presenter!!.refresh()
            }
            val presenter = tile as PurchaseAcknowledgementTilePresenter
            if (presenter.view != this) {
                if (presenter.view != null) {
                    // A presenter bound to another view is refreshed first and then bound here.
                    presenter.refresh()
                }
                presenter.bindView(this)
            }
            this.presenter = presenter
        }
    }

    fun hideLoader() {
        binding.activateNow.visibility = View.GONE
    }

    override fun release() {
        if (presenter != null) {
            presenter!!.refresh()
        }
    }

    private fun activateVoucher(view: View) {
        presenter?.onActivateClicked()
    }

    override fun onPurchase(voucherCode: String, plan: MonetizationPlan, planName: String?) {
        val context = context
        // Reads presenter only when invoked, so it uses whichever presenter is set at click time.
        val activate: () -> Unit = {
            presenter?.activateVoucher(plan)
        }

        val dialogBinding = AlertDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context)

        // Filled only after create, so the click listeners built before then can still reach the
        // dialog.
        val dialogRef = Ref.ObjectRef<Dialog>()

        dialogBinding.title.run {
            text = context.getString(R.string.vicare_plus_voucher_activation_confirmation_title)
            visibility = View.VISIBLE
        }

        dialogBinding.message.run {
            // Formats the message with planName, which may be null, and the voucher code.
            text = ResourceUtils.getStringSafely(
                context,
                R.string.voucher_activation_confirmation_message, planName, voucherCode
            )
            visibility = View.VISIBLE
        }

        dialogBinding.positive.run {
            visibility = View.VISIBLE
            text = context.getString(R.string.common_Activate).uppercase()
            setOnClickListener(
                VoucherConfirmClickListener(plan, activate, dialogRef)
            )
        }

        dialogBinding.negative.run {
            visibility = View.VISIBLE
            text = context.getString(R.string.common_CancelButtonTitle).uppercase()
            setOnClickListener(
                ClickDispatcher8(1, plan, dialogRef)
            )
        }

        builder.setView(dialogBinding.root)

        val dialog = builder.create()
        dialogRef.element = dialog
        dialog.show()
    }
}
