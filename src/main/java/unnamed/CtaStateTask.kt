package unnamed

import com.zenbetor.vicare.service.cta.CtaManager.Companion.CtaType
import com.zenbetor.vicare.service.cta.CtaManagerImpl
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.functions.Action

/**
 * Sync step of CtaManagerImpl (LambdaDispatcher9 kind 8) for the selected gateway and the user's
 * role there. Kind 0, the only one built: stores the ViShare CTA states. Each is shown while its
 * feature flag is on and the account did not close it; the owner-only rule and the device group
 * per CTA are assumptions read from the CTA names and the role this step is given (the tree
 * states neither). The Household CTA needs no particular device.
 */
class CtaStateTask(
    private val kind: Int,
    private val gateway: Gateway,
    private val manager: CtaManagerImpl,
    private val role: UserRole,
) : Action {

    override fun run() {
        val flags = manager.configRepository
        val owner = role.isOwner()
        manager.storeState(CtaType.ViShareHeatPump, owner && flags.getBooleanValue(FeatureFlag.ShowViShareFlag.INSTANCE) &&
            gateway.getDevice(DeviceGroup.HeatPump) != null)
        manager.storeState(CtaType.ViShareFuelCell, owner && flags.getBooleanValue(FeatureFlag.ShowViShareFuelCellFlag.INSTANCE) &&
            gateway.getDevice(DeviceGroup.FuelCell) != null)
        manager.storeState(CtaType.ViShareVitocharge, owner && flags.getBooleanValue(FeatureFlag.ShowViShareVitochargeFlag.INSTANCE) &&
            (gateway.getDevice(DeviceGroup.BatteryPhotovoltaic) != null ||
                gateway.getDevice(DeviceGroup.VitochargeMonovalentCascade) != null))
        manager.storeState(CtaType.ViShareHousehold, owner && flags.getBooleanValue(FeatureFlag.ShowViShareHouseholdFlag.INSTANCE))
    }
}
