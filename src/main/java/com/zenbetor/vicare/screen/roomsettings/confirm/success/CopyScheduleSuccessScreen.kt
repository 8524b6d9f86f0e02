/*
 * Groups the parcelable arguments for the copy-success screen: its HTML header and a fragment tag.
 */
package com.zenbetor.vicare.screen.roomsettings.confirm.success

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class CopyScheduleSuccessScreen {

    @Parcelize
    data class Params(
        val htmlHeader: String,
        val backstackClearFragmentTag: String
    ) : Parcelable
}
