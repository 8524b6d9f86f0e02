/*
 * Lists what the block picker can report: a created block, an edit holding the original and
 * possibly null new block, or a deletion.
 */
package com.zenbetor.vicare.view.schedule.details.daily.blocks.picker

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import java.io.Serializable

sealed class DailyBlockScheduleResult : Serializable {

    class Created(val block: ScheduleBlock?) : DailyBlockScheduleResult()

    class Edited(val block: ScheduleBlock, val editedBlock: ScheduleBlock?) : DailyBlockScheduleResult()

    class Deleted(val block: ScheduleBlock) : DailyBlockScheduleResult()
}
