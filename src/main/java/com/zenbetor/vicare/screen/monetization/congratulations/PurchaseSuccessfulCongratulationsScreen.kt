package com.zenbetor.vicare.screen.monetization.congratulations

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import kotlinx.parcelize.Parcelize

class PurchaseSuccessfulCongratulationsScreen {
  @Parcelize
  data class Args(
    val purchaseType: PurchaseType,
    val needsToEnsureNotificationsEnabled: Boolean,
    val shouldOpenTariffFlowAfterwards: Boolean,
  ) : Parcelable

  /**
   * A purchase covers either one plan or a bundle of plans. BundlePlans does not check that its
   * list is non-empty.
   */
  sealed class PurchaseType : Parcelable {
    @Parcelize
    data class SinglePlan(val plan: MonetizationPlan) : PurchaseType()

    @Parcelize
    data class BundlePlans(val plans: List<MonetizationPlan>) : PurchaseType()
  }

  /**
   * The congratulations screen as its presenter fills it: an image, a title, a description, an
   * optional secondary (top) button - null hides it - and the primary (bottom) button with the
   * action it triggers.
   */
  interface View : MvpView {
    fun setImage(@DrawableRes res: Int)

    fun setTitle(@StringRes res: Int)

    fun setDescription(description: String?)

    fun setSecondaryButton(@StringRes res: Int?)

    fun setPrimaryButton(@StringRes label: Int, action: ButtonAction)

    /** The description that asks to allow notifications. */
    fun showNotificationsDescription()

    /** What the primary button does: finish the flow, or ask for the notification permission. */
    enum class ButtonAction {
      GET_STARTED,
      ALLOW_NOTIFICATIONS,
    }
  }
}
