/*
 * Creates a SmartTip from a backend note, passing on the set, device group and name exactly as
 * received, nulls included.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SmartTipFactoryAdapter3 : SmartTipRegistry.Factories.SmartTipCreator {

    override fun create(note: BackendSmartNote, set: Set<*>?, group: DeviceGroup?, name: String?): SmartNote =
        SmartTip(note, set, group, name)
}
