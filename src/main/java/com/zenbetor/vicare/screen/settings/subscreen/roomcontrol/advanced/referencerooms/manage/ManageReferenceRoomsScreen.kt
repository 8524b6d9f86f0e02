package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.RoomPickerView

/**
 * The manage-reference-rooms screen for Kotlin callers; the body is
 * ManageReferenceRoomsComposables.ManageReferenceRoomsScreen. A null modifier stands for Modifier.
 */
@Composable
fun ManageReferenceRoomsScreen(state: ManageReferenceRooms.ScreenState, interaction: RoomPickerView, modifier: Modifier?) {
    ManageReferenceRoomsComposables.ManageReferenceRoomsScreen(state, interaction, modifier ?: Modifier, currentComposer, 0)
}
