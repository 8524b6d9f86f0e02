/*
 * Renders one row of a lazy list of remote controllers as a composable lambda. It marks the row
 * selected or assigned by comparing the controller's device id with the view state, and puts a
 * divider under every row except the last.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope as ContentScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.RemoteControllerRow
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.model.RemoteController

class RemoteControllerItem(
    val controllers: List<RemoteController>,
    val viewState: VentilationAssignRemoteController.ViewState,
    val onControllerSelected: (String?) -> Unit
) : Function4<ContentScope, Int, Composer, Int, Unit>
{
    override fun invoke(
        scope: ContentScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Two bits per parameter record whether it changed; when the caller left the scope bits at
        // zero, composer.changed decides, setting 0x4 for changed or 0x2 for unchanged.
        var dirty = if ((changed and 0x6) == 0) {
            (if (composer.changed(scope)) 0x4 else 0x2) or changed
        } else {
            changed
        }
        // The index uses the next bit pair in the same way: 0x20 for changed, 0x10 for unchanged.
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
            val controller = this.controllers[index]
            composer.startReplaceGroup(363819879)
            val modifier = Modifier.indexed(index)
            val deviceId = controller.deviceId
            val state = this.viewState
            RemoteControllerRow(
                modifier,
                controller,
                deviceId == state.selectedControllerId,
                controller.deviceId == state.assignedControllerId,
                onControllerSelected,
                composer,
                64
            )
            // The last index comes from the state's availableControllers, not from controllers;
            // for example, with three available controllers, rows 0 and 1 get a divider and row 2
            // does not.
            if (state.availableControllers.lastIndex != index) {
                composer.startReplaceGroup(364285002)
                listDivider(
                    null,
                    0.0f,
                    composer.consume(ColorSchemeLocal).dividerColor(),
                    composer,
                    0,
                    3
                )
                composer.endReplaceGroup()
            } else {
                // An empty group in this branch keeps the group structure matched with the divider
                // branch.
                composer.startReplaceGroup(364377258)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            // When nothing requires recomposition, the whole row group is skipped.
            composer.skipToGroupEnd()
        }
    }
}
