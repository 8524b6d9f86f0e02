/*
 * Defines the contract of the base price details screen: the modes, the parcelable view state with
 * its starting defaults, and the calls the view makes to its presenter. Being parcelable, the
 * state can be stored in a Bundle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details

import android.os.Parcelable
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsCloseDialog
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog
import kotlinx.parcelize.Parcelize
import unnamed.BaseScreenView

interface TariffsBasePriceDetails {
    companion object {
        /**
         * A state built entirely from defaults: monthly period, no price or error, an invalid
         * form, a Next button and the close dialog.
         */
        val defaultViewState = ViewState()
    }

    enum class ScreenMode {
        INPUT, EDIT
    }

    /**
     * The Parcelize annotation generates the parcel code, so every field must itself be parcelable
     * or a primitive.
     */
    @Parcelize
    data class ViewState(
        val closeButtonMode: TariffsCloseDialog? = TariffsCloseDialog.Close,
        @StringRes val toolbarTitleTextRes: Int = R.string.tariffs_base_price_screen_title,
        @StringRes val screenDescriptionTextRes:
        Int = R.string.tariffs_base_price_initial_setup_description_decolored,
        val selectedBillingPeriod: BillingPeriod = BillingPeriod.MONTHLY,
        val price: String? = null,
        val priceUnit: String? = null,
        val error: String? = null,
        val formValid: Boolean = false,
        val isDynamicPrice: Boolean = false,
        @StringRes val buttonTextRes: Int = R.string.common_next,
        val dialog: TariffsDialog? = null,
    ) : com.zenbetor.mvi.ViewState, Parcelable

    /**
     * Along with the screen's own events, it takes over the shared dialog callbacks.
     */
    interface PresenterContract : BaseScreenView,
        TariffsDialog.CommonDialogType.CommonDialogCallbacks {

        fun onBillingPeriodSelected(billingPeriod: BillingPeriod)

        fun onPriceChanged(price: String)

        fun applyChanges()
        /**
         * Handles the button, whose label comes from buttonTextRes, Next by default.
         */
        fun onNextClicked()

        fun onReadMoreClicked()
    }
}
