/*
 * Carries the inputs of the block picker: the block being edited, its level locator and schedule
 * type, behaviour flags, optional delete-dialog and tracking data, and string resource ids for
 * buttons and headers, with defaults for all but the first three. It is parcelled by hand, so
 * writeToParcel and ParamsCreator.createFromParcel together form one wire format that must list
 * fields in the same order. Booleans travel as 0 or 1 ints, and each nullable field is preceded by
 * a presence int.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks.picker

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType
import kotlinx.parcelize.parcelableCreator

data class DailyBlockScheduleParams(
    val scheduleBlock: ScheduleBlock,
    val levelListLocator: ScheduleLocators,
    val scheduleType: ScheduleType,
    val levelsOrderReversed: Boolean = false,
    val showSingleLevelPicker: Boolean = false,
    val hideRemoveWhenAdding: Boolean = false,
    val requireValueChange: Boolean = false,
    val deleteDialogWhenRemovingItemParams: DeleteDialogWhenRemovingItemParams? = null,
    val tracking: Tracking? = null,
    val addButtonRes: Int = R.string.common_AddButtonTitle,
    val deleteButtonRes: Int = R.string.common_remove,
    val startTimeHeaderRes: Int = R.string.daily_schedule_start_of_time_phase,
    val endTimeHeaderRes: Int = R.string.daily_schedule_end_of_time_phase,
    val selectorHeaderRes: Int = R.string.daily_schedule_select_level,
    val titleRes: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the format; adding, removing or moving a write without the matching read
     * in ParamsCreator shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(scheduleBlock)
        parcel.writeSerializable(levelListLocator)
        parcel.writeSerializable(scheduleType)
        parcel.writeInt(if (levelsOrderReversed) 1 else 0)
        parcel.writeInt(if (showSingleLevelPicker) 1 else 0)
        parcel.writeInt(if (hideRemoveWhenAdding) 1 else 0)
        parcel.writeInt(if (requireValueChange) 1 else 0)
        // Nested params are written inline without a class name, so the reader must call that
        // type's creator directly; a lone 0 marker means null.
        if (deleteDialogWhenRemovingItemParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deleteDialogWhenRemovingItemParams.writeToParcel(parcel, flags)
        }
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
        parcel.writeInt(addButtonRes)
        parcel.writeInt(deleteButtonRes)
        parcel.writeInt(startTimeHeaderRes)
        parcel.writeInt(endTimeHeaderRes)
        parcel.writeInt(selectorHeaderRes)
        // Example: a null titleRes writes one 0, while a set titleRes writes 1 then the id, so the
        // reader consumes two ints.
        if (titleRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleRes)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyBlockScheduleParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<DailyBlockScheduleParams> {
        /**
         * Kotlin evaluates arguments left to right, so these reads follow constructor order and
         * match the write order; any nonzero int reads as true, and a wrong type in the first
         * three slots fails with ClassCastException.
         */
        override fun createFromParcel(parcel: Parcel): DailyBlockScheduleParams {
            return DailyBlockScheduleParams(
                parcel.readSerializable() as ScheduleBlock,
                parcel.readSerializable() as ScheduleLocators,
                parcel.readSerializable() as ScheduleType,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DeleteDialogWhenRemovingItemParams.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Tracking>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<DailyBlockScheduleParams?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
