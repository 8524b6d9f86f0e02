/*
 * Holds the screen's modes and the parcelable view state the fragment restores after recreation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

class TariffWorkingPriceEditScreen {

  enum class Mode {
    Add,
    AddFromTariffSummary,
    Edit
  }

  /**
   * The defaults describe a fresh screen: no price, not legal, no initial price.
   */
  @Parcelize
  data class ViewState(
      val price: BigDecimal? = null,
      val priceIsLegal: Boolean = false,
      val initialPrice: BigDecimal? = null,
  ) : Parcelable
}
