package com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list

/**
 * An entry of the add-component lists: its icon, title and description resources.
 */
interface ListItemType {
    val iconId: Int
    val titleId: Int
    val descriptionId: Int
}
