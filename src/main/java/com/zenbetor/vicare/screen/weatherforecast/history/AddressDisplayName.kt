package com.zenbetor.vicare.screen.weatherforecast.history

import com.zenbetor.vicare.util.formatter.AddressFormatter
import com.zenbetor.viconnect.logic.user.value.Address

/**
 * The installation address as the weather history title shows it: street and house number, then
 * postal code and city, on one line (see AddressFormatter.format).
 */
internal val Address.displayName: String
    get() = AddressFormatter.format(this)
