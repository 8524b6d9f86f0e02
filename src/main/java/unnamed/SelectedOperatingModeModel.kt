/*
 * Pairs an operating mode source and its parent name with the operating mode item that was picked.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeItem

data class SelectedOperatingModeModel(
    val model: OperatingModeSource,
    val parentName: String,
    val selectedMode: OperatingModeItem
)
