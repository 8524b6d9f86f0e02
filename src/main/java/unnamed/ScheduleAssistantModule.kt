package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager

/**
 * What the schedule assistant's screens take from the assistant activity's component
 * (ScheduleAssistantComponent implements it; the screens find it with findActivityComponent).
 */
interface ScheduleAssistantModule {

    fun connectionManager(): ConnectionManager

    fun resources(): Resources

    fun installationModelManager(): InstallationModelManager

    fun presenter(): ScheduleAssistantView

    fun scheduleEditor(): TemperatureScheduleEditor

    fun scheduleAssistantContext(): ScheduleAssistantContext<out TemperatureScheduleEditor>

    fun accountSettingsView(): AccountSettingsView

    companion object
}
