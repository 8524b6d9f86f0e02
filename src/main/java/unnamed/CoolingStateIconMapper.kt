/*
 * Maps a climate zone device to its cooling tile icon state by the device role, choosing one of
 * three drawables or the shared default. The instance mapper and the static companion function
 * share one lookup, so both give the same result.
 */
package unnamed

import com.zenbetor.vicare.R

class CoolingStateIconMapper : ModelMapper<ClimateZoneDevice> {
  override fun map(device: ClimateZoneDevice): FunctionalState = getCoolingStateIcon(device)

  companion object {
    // @JvmStatic makes this a static method on the class for Java callers.
    @JvmStatic
    fun getCoolingStateIcon(device: ClimateZoneDevice): FunctionalState {
      // Energy-saving maps to the standby icon, comfort to heating, and cooling to cooling. Any
      // other role gets FunctionalState.DEFAULT.
      return when (device.getDeviceRole()) {
        OperatingModeType.roomsEnergySavingMode -> {
          FunctionalState(fractal = R.drawable.ic_src_smart_cooling_tile_standby_normal)
        }

        OperatingModeType.comfortMode -> {
          FunctionalState(fractal = R.drawable.ic_src_smart_cooling_tile_heating_normal)
        }

        OperatingModeType.roomsCoolingMode -> {
          FunctionalState(fractal = R.drawable.ic_src_smart_cooling_tile_cooling_normal)
        }

        else -> {
          FunctionalState.DEFAULT
        }
      }
    }
  }
}
