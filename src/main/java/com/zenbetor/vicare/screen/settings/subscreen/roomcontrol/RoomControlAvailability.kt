/*
 * Either Unavailable, or Available with the title, subtitle, icon resource and pill color shown
 * for an entry.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol

sealed class RoomControlAvailability {
    data object Unavailable : RoomControlAvailability()
    data class Available(
        val title: String,
        val subtitle: String,
        val iconResInt: Int,
        val pillColorInt: Int,
    ) : RoomControlAvailability()
}
