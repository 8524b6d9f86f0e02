/*
 * Parcelable fragment argument holding a contractor id and its two optional phone numbers, null
 * when absent.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractorPhoneData(
    val contractorId: String,
    val primaryPhoneNumber: String?,
    val secondaryPhoneNumber: String?
) : Parcelable
