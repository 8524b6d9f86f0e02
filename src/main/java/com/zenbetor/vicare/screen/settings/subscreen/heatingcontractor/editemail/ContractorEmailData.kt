/*
 * Bundles a contractor id with two optional email addresses into one Parcelable value for passing
 * between screens.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractorEmailData(
    val contractorId: String,
    val primaryEmail: String?,
    val secondaryEmail: String?
): Parcelable
