package com.zenbetor.vicare.screen.monetization.congratulations

import android.os.Parcelable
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
}
