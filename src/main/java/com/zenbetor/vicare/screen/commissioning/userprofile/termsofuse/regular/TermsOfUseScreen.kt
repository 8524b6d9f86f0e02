/*
 * Holds the privacy and data-use checkbox states as parcelable state; the presenter replaces it
 * with copies and returns it to be saved.
 */
package com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class TermsOfUseScreen {
    @Parcelize
    data class ViewState(
        val privacyChecked: Boolean = false,
        val dataUseChecked: Boolean = false
    ) : Parcelable {
        /**
         * The printed labels use an is prefix that the property names lack.
         */
        override fun toString(): String {
            return "ViewState(isPrivacyChecked=$privacyChecked, isDataUseChecked=$dataUseChecked)"
        }
    }
}
