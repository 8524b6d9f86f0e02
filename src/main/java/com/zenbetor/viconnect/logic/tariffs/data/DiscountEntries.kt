package com.zenbetor.viconnect.logic.tariffs.data

import com.zenbetor.viconnect.logic.tariffs.model.TariffDiscountEntry

/**
 * Converts the discount the same way TariffEditor stores it when a discount is added or replaced.
 */
fun Discount.toDiscountEntry(): TariffDiscountEntry = TariffEditor.toDiscountEntry(this)
