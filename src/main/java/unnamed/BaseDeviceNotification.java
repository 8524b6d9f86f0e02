/*
 * Base for smart notes tied to devices: subclasses supply recovery, priority, device group and
 * device roles through the abstract build methods. The level is fixed at Info, and the final
 * getters for group and roles call the builders again on every access.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;

import java.util.Set;

public abstract class BaseDeviceNotification extends SmartNote {
	public abstract SceneSettings buildRecovery();

	public abstract SelfTypedSpec buildPriority();

	public abstract DeviceGroup buildDeviceGroup();

	public abstract Set<DeviceRole> buildDeviceRoles();

	@Override
	public final NotificationLevel getLevel() {
		return NotificationLevel.Info;
	}

	@Override
	public final DeviceGroup getDeviceGroup() {
		return buildDeviceGroup();
	}

	@Override
	public final Set<DeviceRole> getDeviceRoles() {
		return buildDeviceRoles();
	}
}
