/*
 * Sorts room control modes in the fixed order Heating, Cooling, HeatingCooling, StandBy; any mode
 * missing from modeOrder ranks as Int.MAX_VALUE, so it sorts after these and ties with other
 * missing modes.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode

object RoomControlModeComparator : Comparator<RoomControlOperatingMode> {
    val modeOrder = mapOf(
        RoomControlOperatingMode.Heating to 1,
        RoomControlOperatingMode.Cooling to 2,
        RoomControlOperatingMode.HeatingCooling to 3,
        RoomControlOperatingMode.StandBy to 4
    )

    override fun compare(
        lhs: RoomControlOperatingMode,
        rhs: RoomControlOperatingMode
    ): Int {
        return (modeOrder[lhs] ?: Int.MAX_VALUE).compareTo(
            modeOrder[rhs] ?: Int.MAX_VALUE
        )
    }
}
