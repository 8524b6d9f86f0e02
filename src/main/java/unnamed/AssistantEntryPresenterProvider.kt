package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext
import javax.inject.Provider

/**
 * Builds the AssistantEntryPresenter from the providers AssistantEntryFragment hands it, in the
 * presenter's constructor order: view, assistant navigator, assistant context, resources. A new
 * presenter per call; the fragment scopes it with DoubleCheck. kind is the binding index the
 * fragment passes (0, the presenter).
 */
class AssistantEntryPresenterProvider(
    val viewProvider: Provider<*>,
    val navigatorProvider: Provider<*>,
    val contextProvider: Provider<*>,
    val resourcesProvider: Provider<*>,
    val kind: Int,
) : Provider<AssistantEntryPresenter> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): AssistantEntryPresenter = AssistantEntryPresenter(
        viewProvider.get() as TitleListener,
        navigatorProvider.get() as ScheduleAssistantView,
        contextProvider.get() as ScheduleAssistantContext<out TemperatureScheduleEditor>,
        resourcesProvider.get() as Resources,
    )
}
