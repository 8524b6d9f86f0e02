package unnamed

import com.zenbetor.vicare.R

class CoolingStateIconMapper : ModelMapper<ClimateZoneDevice, ColorsPalette> {
  override fun map(device: ClimateZoneDevice): ColorsPalette = getCoolingStateIcon(device)

  companion object {
    @JvmStatic
    fun getCoolingStateIcon(device: ClimateZoneDevice): ColorsPalette {
      // Energy-saving maps to the standby icon, comfort to heating, and cooling to cooling. Any
      // other role gets ColorsPalette.DEFAULT.
      return when (device.getDeviceRole()) {
        OperatingModeType.roomsEnergySavingMode -> {
          ColorsPalette(R.drawable.ic_src_smart_cooling_tile_standby_normal, null, 5)
        }

        OperatingModeType.comfortMode -> {
          ColorsPalette(R.drawable.ic_src_smart_cooling_tile_heating_normal, null, 5)
        }

        OperatingModeType.roomsCoolingMode -> {
          ColorsPalette(R.drawable.ic_src_smart_cooling_tile_cooling_normal, null, 5)
        }

        else -> {
          ColorsPalette.DEFAULT
        }
      }
    }
  }
}
