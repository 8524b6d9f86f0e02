/*
 * Acts as a one-argument function with two modes, chosen by which constructor is used. The
 * presenter constructor selects the leakage-sensor list mode, and the materials constructor
 * selects the material-matching mode. Both modes work over the coupledDevices list given at
 * construction. Only the material mode reads the invoke argument.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListViewModel as LeakageSensorListPresenter
import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel
import com.zenbetor.viconnect.logic.materials.MaterialsProvider
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail

class LeakageSensorMapper private constructor(
    private val type: Int,

    private val coupledDevices: List<*>?,
) : Function1<Any?, Any?> {

    constructor(coupledDevices: List<*>?, presenter: LeakageSensorListPresenter) : this(0, coupledDevices)

    constructor(materials: MaterialsProvider, coupledDevices: List<*>?) : this(1, coupledDevices)

    /**
     * `invoke(p1)` returns either:
     *  - a `ViewState` listing the leakage sensors when `type == 0`;
     *  - a `List<DeviceMaterialName>` matching the materials against the details in `p1` otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Each device must be a LeakageSensorModel with a non-null index. The display
                // position counts from 1, so the third device gets 3. A null isLeaking counts as
                // not leaking, and a null device list gives an empty sensor list.
                val leakageItems: List<LeakageSensorList.LeakageSensorItem> =
                    coupledDevices?.mapIndexed { idx, it ->
                        val model = it as LeakageSensorModel
                        LeakageSensorList.LeakageSensorItem(
                            model.index!!.toInt(),
                            idx + 1,
                            model.location?.name,
                            model.isLeaking == true,
                            LeakageSensorModel.BatteryState.isBatteryWeak(model.batteryState)
                        )
                    } ?: emptyList()
                LeakageSensorList.ViewState(false, leakageItems)
            }

            else -> {
                // Expects a list of MaterialDetail. coupledDevices must be non-null here and hold
                // DeviceMaterial entries; the output keeps their order.
                val srcNames = p1 as List<*>
                coupledDevices!!.map { comm ->
                    val srcWrap = comm as MaterialsProvider.DeviceMaterial

                    // Picks the first detail of the same type, so later duplicates are ignored.
                    // With no match, the name falls back to a detail of dashes.
                    val match = srcNames.firstOrNull {
                        val name = it as MaterialDetail
                        srcWrap.type == name.type
                    } as MaterialDetail?
                    DeviceMaterialName(
                        match ?: MaterialDetail("-", "-", null),
                        srcWrap.deviceId,
                        srcWrap.type,
                        srcWrap.group
                    )
                }
            }
        }
    }
}
