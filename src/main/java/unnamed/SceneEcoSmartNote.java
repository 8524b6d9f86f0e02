/*
 * Smart note of type SceneEco that only carries values fixed at construction: the scene spec, its
 * settings, the device roles and the device group. Each is returned unchanged by one build method.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.util.Set;

public final class SceneEcoSmartNote extends BaseDeviceNotification {
    public final SelfTypedSpec scene;
    public final SceneSettings settings;
    public final Set<DeviceRole> deviceRoles;
    public final DeviceGroup deviceGroup;

    public SceneEcoSmartNote(SelfTypedSpec scene, SceneSettings settings, Set<? extends DeviceRole> deviceRoles, DeviceGroup deviceGroup) {
        this.scene = scene;
        this.settings = settings;
        // The wildcard set is cast to Set<DeviceRole> without copying, so later changes to the
        // caller's set show through buildDeviceRoles.
        this.deviceRoles = (Set<DeviceRole>) deviceRoles;
        this.deviceGroup = deviceGroup;
    }

    @Override
    public final SmartNoteType getType() {
        return SmartNoteType.SceneEco;
    }

    @Override
    public final DeviceGroup buildDeviceGroup() {
        return this.deviceGroup;
    }

    @Override
    public final Set<DeviceRole> buildDeviceRoles() {
        return this.deviceRoles;
    }

    @Override
    public final SelfTypedSpec buildPriority() {
        return this.scene;
    }

    @Override
    public final SceneSettings buildRecovery() {
        return this.settings;
    }
}
