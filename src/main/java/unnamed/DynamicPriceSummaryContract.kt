package unnamed

import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import java.math.BigDecimal

/**
 * What the dynamic price summary screen hands to DynamicPriceSummaryPresenter: the additional price
 * input, the resolution result, save, read more and the resolution row.
 */
interface DynamicPriceSummaryContract {
    fun updateSaveButton()

    /** The additional price input changed; isValidForm is the input's validity. */
    fun onPriceChanged(price: BigDecimal?, isValidForm: Boolean)

    /** The interval screen returned a time resolution (null: none chosen). */
    fun onResolutionChanged(resolution: Resolution?)

    fun onSave()

    fun onReadMoreClicked()

    /** The resolution row was tapped: opens the interval screen. */
    fun openIntervalScreen()
}
