/*
 * Parcelable holder of five event key strings: the action and set keys are required, and the three
 * delete keys may be null.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracking(
    val actionEventKey: String,
    val setEventKey: String,
    val deleteClickEventKey: String?,
    val deleteConfirmEventKey: String?,
    val deleteCancelEventKey: String?
) : Parcelable
