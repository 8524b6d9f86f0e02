/*
 * Parcelable state of the brand picker, holding the listed brands and the chosen one, which is
 * null when none is chosen.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand

import com.zenbetor.mvi.ViewState
import com.zenbetor.vicare.brand.DeviceBrand
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BrandPickerViewState(
        val brands: List<DeviceBrand>,
        val selectedBrand: DeviceBrand?
) : ViewState
