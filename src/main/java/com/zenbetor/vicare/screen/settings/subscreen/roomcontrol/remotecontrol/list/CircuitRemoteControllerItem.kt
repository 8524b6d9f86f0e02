/*
 * Parcelable list entry for one circuit, holding its index, labels, an optional remote-controller
 * id, a mutable checked flag and an enabled flag.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ListEntry

@Parcelize
data class CircuitRemoteControllerItem(
    val circuitIndex: Int,
    val title: String,
    val subtitle: String?,
    val remoteControllerId: String?,
    var isChecked: Boolean,
    val isEnabled: Boolean
) : ListEntry, Parcelable
