package unnamed

import androidx.compose.runtime.Composer
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType

/**
 * Restart block for ShowDeviceTypeContent. It keeps the device type, the three click handlers and
 * the caller's changed flags so that Compose can repeat the call.
 */
class DeviceTypeContentUpdateBlock(
    private val type: VentilationDeviceType,
    private val onFilterInstructionsClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onNextClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The changed mask gets its lowest bit forced on. The Int argument is ignored.
        ShowDeviceTypeContent(type, onFilterInstructionsClick, onCancelClick, onNextClick, composer, AppUtils2.interleaveBits(changed or 1))
    }
}
