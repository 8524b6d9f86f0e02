package unnamed

import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import io.reactivex.Single
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EverestCommandResult

/**
 * Device feature with a time schedule and the commands that set or reset it. A ScheduledItem, so
 * that the installation model can observe it (ObservableFeature); its implementer is a Feature2.
 */
interface ScheduleRequester : ValueSource5, ScheduledItem {
    val isActive: Boolean
    val schedule: Schedule
    val metadata: Feature2.Metadata
    fun buildSetScheduleCommand(schedule: Schedule): Single<EverestCommandResult>
    fun isSetScheduleComplete(status: CommandStatus): Boolean
    fun buildResetScheduleCommand(): Single<EverestCommandResult>
}
