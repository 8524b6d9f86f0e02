/*
 * Carries one Wi-Fi error screen's title, description, image resource and ordered instruction
 * lines as a parcelable data class, so it can be put in a Bundle or saved state.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.errors.item

import android.os.Parcelable
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import kotlinx.parcelize.Parcelize

@Parcelize
data class E3NetworkError(
    val title: StringLocator,
    val description: StringLocator,
    val image: Int = 0,
    val instructions: List<StringLocator> = emptyList()
) : Parcelable {

    /**
     * Wraps each string resource ID in a StringResourceLocator and keeps the instruction order;
     * the image ID passes through unchanged.
     */
    constructor(
        title: Int,
        description: Int,
        image: Int = 0,
        instructions: List<Int> = emptyList()
    ) : this(
        StringResourceLocator(title),
        StringResourceLocator(description),
        image,
        instructions.map { inst -> StringResourceLocator(inst) })
}
