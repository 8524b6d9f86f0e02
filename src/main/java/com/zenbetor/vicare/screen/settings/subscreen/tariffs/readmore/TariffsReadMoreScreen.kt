/*
 * Lists the three read-more topics that the fragment maps to sections.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.readmore

class TariffsReadMoreScreen {
    enum class ReadMoreType {
        BASE_PRICE, DYNAMIC_PRICE, DYNAMIC_PRICE_INTERVAL
    }
}
