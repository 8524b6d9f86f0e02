package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary

import unnamed.TariffDiscountView

// Converts the handler's edit action into the renderer's listener interface.
fun EditDiscountClickAdapter(
    handler: TariffDiscountView
): TariffsDiscountSummaryRenderer.OnEditDiscountClickListener =
    TariffsDiscountSummaryRenderer.OnEditDiscountClickListener(handler::onEditDiscountClicked)
