/*
 * Carries everything the today screen shows (current status name, description and icon, the today
 * label, the hourly forecast items and the current date) and makes it Parcelable. writeToParcel
 * and ViewModelCreator must agree field by field on order and encoding. The forecast list is
 * stored as a count plus each ForecastItem's own record, and the enum and date are stored in forms
 * that can be rebuilt.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.today

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.screen.roomsettings.ecowatt.today.list.ForecastItem
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus
import java.time.LocalDate

data class EcoWattSignalsTodayViewModel(
    val currentStatusName: String,
    val currentStatusDescription: String,
    val todayText: String,
    val forecastItems: ArrayList<ForecastItem>,
    val currentConsumptionStatus: ElectricityConsumptionStatus,
    val currentConsumptionStatusIcon: Int,
    val currentDate: LocalDate
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        with(parcel) {
            writeString(currentStatusName)
            writeString(currentStatusDescription)
            writeString(todayText)
            // The count prefix lets the creator presize the list and read exactly that many
            // ForecastItem records.
            writeInt(forecastItems.size)
            for (forecastItem in forecastItems) {
                forecastItem.writeToParcel(this, i)
            }
            // The enum is stored by its constant name and restored with valueOf, which throws
            // IllegalArgumentException for a name that has no matching constant.
            writeString(currentConsumptionStatus.name)
            writeInt(currentConsumptionStatusIcon)
            // LocalDate is Serializable, so the date goes through Java serialization, and reading
            // casts the result back to LocalDate.
            writeSerializable(currentDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ViewModelCreator()
    }

    class ViewModelCreator : Parcelable.Creator<EcoWattSignalsTodayViewModel> {
        override fun createFromParcel(parcel: Parcel): EcoWattSignalsTodayViewModel {
            // Each read must line up with the matching write above: three strings, then the list,
            // the status name, the icon and the date.
            with(parcel) {
                return EcoWattSignalsTodayViewModel(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt().let { count ->
                        ArrayList<ForecastItem>(count).apply {
                            repeat(count) { add(ForecastItem.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    ElectricityConsumptionStatus.valueOf(readString()!!),
                    readInt(),
                    readSerializable() as LocalDate
                )
            }
        }

        override fun newArray(size: Int): Array<EcoWattSignalsTodayViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
