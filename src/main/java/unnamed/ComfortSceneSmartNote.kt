/*
 * Describes a comfort-scene smart note as plain data. Each build method returns one constructor
 * value unchanged, and the type is always SceneComfort. Equality and hashing come from the data
 * class over all four values.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class ComfortSceneSmartNote(
    private val scene: SelfTypedSpec,
    private val sceneSettings: SceneSettings,
    private val roles: Set<DeviceRole>?,
    private val group: DeviceGroup
) : BaseDeviceNotification() {

    override fun buildDeviceGroup(): DeviceGroup = this.group
    override fun buildPriority(): SelfTypedSpec = this.scene
    override fun buildRecovery(): SceneSettings = this.sceneSettings
    override val type: SmartNoteType get() = SmartNoteType.SceneComfort

    /**
     * A null role set is passed through as is.
     */
    override fun buildDeviceRoles(): Set<DeviceRole>? {
        return this.roles
    }
}
